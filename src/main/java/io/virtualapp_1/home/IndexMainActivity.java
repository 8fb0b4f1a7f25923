/*
 * Runs the home screen: a ViewPager of fragments with a bottom bar of tabs whose icon and text
 * colour mark the active page. onCreate binds the views, tints the status bar, wires the tab
 * clicks and a page listener, fills the pager, then starts a version check. Tab styling comes from
 * two paths that write the same icon and colour pairs: a tab click in onClick and a swipe in
 * MyPagerChangeListener. A back press is swallowed with a toast and exits the process only when
 * repeated within two seconds. A server reply that reports a newer version opens a download
 * dialog.
 */
package io.virtualapp_1.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.virtualapp_1.R;
import io.virtualapp_1.abs.ui.VActivity;
import io.virtualapp_1.bean.GetNewBean;
import io.virtualapp_1.home.adapters.TabFragmentPagerAdapter;
import io.virtualapp_1.mylibrary.callback.BaseCallback;
import io.virtualapp_1.mylibrary.http.HttpUtils;
import io.virtualapp_1.mylibrary.util.ToastUtils;
import io.virtualapp_1.widgets.DialogDownLoadAPK;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class IndexMainActivity extends VActivity implements View.OnClickListener {

    @BindView(R.id.myViewpager)
    ViewPager myViewpager;
    @BindView(R.id.img_zhizuo)
    ImageView imgZhizuo;
    @BindView(R.id.rv_zhizuo)
    RelativeLayout rvZhizuo;
    @BindView(R.id.img_shenqi)
    ImageView imgShenqi;
    @BindView(R.id.rv_shenqi)
    RelativeLayout rvShenqi;
    @BindView(R.id.txtz_zhizuo)
    TextView txtzZhizuo;
    @BindView(R.id.txt_shenqi)
    TextView txtShenqi;
    @BindView(R.id.img_center)
    ImageView imgCenter;
    @BindView(R.id.txt_center)
    TextView txtCenter;
    @BindView(R.id.rv_center)
    RelativeLayout rvCenter;
    private boolean isFirstInApp;
    private long surplus;

    private TabFragmentPagerAdapter adapter;
    private List<Fragment> list;

    /**
     * Time in milliseconds of the last back press that showed the toast; starting at 0 makes the
     * first press count as a first tap.
     */
    private long exitTime = 0;


    /**
     * Opens the home screen from any context. REORDER_TO_FRONT brings an existing instance forward
     * instead of stacking a new one, and NEW_TASK lets a context that is not an activity start it.
     */
    public static void goHome(Context context) {
        Intent intent = new Intent(context, IndexMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_main);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // inflated layout and every listener below uses them.
        ButterKnife.bind(this);

        // setStatusBarColor exists only from API 21, and the window must draw system bar
        // backgrounds for the colour to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.main_Color));
        }

        rvZhizuo.setOnClickListener(this);
        rvShenqi.setOnClickListener(this);
        rvCenter.setOnClickListener(this);
        myViewpager.setOnPageChangeListener(new MyPagerChangeListener());
        initData();

        // Runs once per creation, so recreating the activity repeats the version check.
        checkNews();

    }

    /**
     * Builds the page list, where each tab index maps to the fragment at that position; the list
     * holds one page, so the only valid index is 0.
     */
    private void initData() {
        list = new ArrayList<>();
        list.add(new MakeFragment());
        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), list);
        myViewpager.setAdapter(adapter);
        myViewpager.setCurrentItem(0);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rv_center:
                myViewpager.setCurrentItem(1);
                // ViewPager clamps a requested index to its last page, so with a one-page list the
                // pager stays on 0 and this check leaves the tab bar unchanged; the styling below
                // runs only once a second page exists.
                if (myViewpager.getCurrentItem() != 1) {
                    break;
                }
                // Greys the first two tabs and highlights the third, the same pairs as case 1 of
                // onPageSelected.
                imgZhizuo.setImageResource(R.mipmap.icon_huise_shouye);
                txtzZhizuo.setTextColor(getResources().getColor(R.color.index_textColor_hui));
                imgShenqi.setImageResource(R.mipmap.icon_huise_shenqi);
                txtShenqi.setTextColor(getResources().getColor(R.color.index_textColor_hui));
                imgCenter.setImageResource(R.mipmap.icon_heise_gerenzhongxin);
                txtCenter.setTextColor(getResources().getColor(R.color.index_textColor));
                break;
            case R.id.rv_zhizuo:
                // Selects page 0, highlights the first tab and greys the other two, matching case
                // 0 of onPageSelected.
                myViewpager.setCurrentItem(0);
                imgZhizuo.setImageResource(R.mipmap.icon_heise_shouye);
                txtzZhizuo.setTextColor(getResources().getColor(R.color.index_textColor));
                imgShenqi.setImageResource(R.mipmap.icon_huise_shenqi);
                txtShenqi.setTextColor(getResources().getColor(R.color.index_textColor_hui));
                imgCenter.setImageResource(R.mipmap.icon_huiise_gerenzhongxin);
                txtCenter.setTextColor(getResources().getColor(R.color.index_textColor_hui));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back presses return true, so the default back handling never finishes the activity;
        // other keys go to the superclass.
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            // Example: a press at 10000 ms with exitTime 0 gives a gap above 2000, so it toasts
            // and stores 10000. A press at 11500 gives 1500 and exits, while one at 12500 toasts
            // again and restarts the window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {

                ToastUtils.showShortToast("再按一次退出应用");
                exitTime = System.currentTimeMillis();
            } else {
                // Ends the whole process instead of finishing the activity.
                System.exit(0);
            }
        } else {

            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

    // 链接网络
    public void checkNews() {

        // The failure and error hooks are empty, so a network or parse problem shows no dialog and
        // no message.
        HttpUtils.getInstance().postNews(new BaseCallback<GetNewBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, GetNewBean o) {

                // The dialog needs an HTTP success, a parsed body and the new-version flag all
                // together; a null body is rejected before any getter is called on it.
                if (response.isSuccessful() && o != null && o.isHasnew()) {
                    final DialogDownLoadAPK loadAPK = new DialogDownLoadAPK(IndexMainActivity.this, "发现新版本，" + o.getVername() + "来啦");
                    loadAPK.show();

                    // The listener receives a flag. When it is true, the download URL from the
                    // reply is passed to openActionView; when it is false, nothing further
                    // happens.
                    loadAPK.setOnClickListener(isView -> {
                        if (isView) {
                            openActionView(o.getDownurl());
                        }
                    });


                }


            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {


            }
        });


    }

    /**
     * Keeps the tab bar in step with swipes. Only page selection is handled, and positions other
     * than 0 and 1 leave the bar as it is.
     */
    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    myViewpager.setCurrentItem(0);
                    imgZhizuo.setImageResource(R.mipmap.icon_heise_shouye);
                    txtzZhizuo.setTextColor(getResources().getColor(R.color.index_textColor));
                    imgShenqi.setImageResource(R.mipmap.icon_huise_shenqi);
                    txtShenqi.setTextColor(getResources().getColor(R.color.index_textColor_hui));
                    imgCenter.setImageResource(R.mipmap.icon_huiise_gerenzhongxin);
                    txtCenter.setTextColor(getResources().getColor(R.color.index_textColor_hui));
                    break;
                case 1:
                    myViewpager.setCurrentItem(1);
                    imgZhizuo.setImageResource(R.mipmap.icon_huise_shouye);
                    txtzZhizuo.setTextColor(getResources().getColor(R.color.index_textColor_hui));
                    imgShenqi.setImageResource(R.mipmap.icon_huise_shenqi);
                    txtShenqi.setTextColor(getResources().getColor(R.color.index_textColor_hui));
                    imgCenter.setImageResource(R.mipmap.icon_heise_gerenzhongxin);
                    txtCenter.setTextColor(getResources().getColor(R.color.index_textColor));
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

}

/*
 * Shows a full-screen, swipeable gallery of images that arrive as a JSON list in the launching
 * intent, opening on a requested index. The ViewPager's page listener keeps a "current/total"
 * label in sync. The exit icon and the adapter's callback both close the screen. onCreate binds
 * the views before wiring them, then loads the data.
 */
package io.virtualapp_1.home;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;

import io.virtualapp_1.R;
import io.virtualapp_1.bean.ImageBean;
import io.virtualapp_1.home.adapters.ImagePagerAdapter;
import io.virtualapp_1.mylibrary.util.GsonUtils;
import io.virtualapp_1.mylibrary.util.ToastUtils;
import io.virtualapp_1.widgets.MutipleTouchViewPager;

import java.io.File;
import java.util.List;

public class ImagesVIewActivity extends AppCompatActivity {

    /**
     * 表示查看大图的数组
     */
    public static final String IMG_DATAS = "datas";

    /**
     * 表示查看大图点击的位置
     */
    public static final String IMG_POS = "pos";

    public static final String IMG_URL = "url";

    private ImagePagerAdapter pagerAdapter;

    @BindView(R.id.vp_images)
    MutipleTouchViewPager vpImages;

    @BindView(R.id.tv_image_page)
    TextView tvImagePage;

    @BindView(R.id.iv_exit)
    ImageView ivExit;

    private List<ImageBean> datas;

    /**
     * Starting index read from IMG_POS; an index past the end of the list falls back to 0 when the
     * pager is positioned.
     */
    private int position = 0;
    private String url;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.su_activity_images_view);
        // The status bar is tinted only above KITKAT, that is from API 20 up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main_Color), false);
        }
        // Binding must come before initView, because the bound fields stay null until then.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected void initView() {
        vpImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The label is one-based, so page 0 of 5 shows "1/5". pagerAdapter is assigned in
                // initData before any page can be selected.
                tvImagePage.setText(String.valueOf(position + 1) + File.separator + String.valueOf(pagerAdapter.getSize()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ivExit.setOnClickListener(view -> finish());
    }

    protected void initData() {
        position = getIntent().getIntExtra(IMG_POS, 0);
       datas = GsonUtils.getFromList(getIntent().getStringExtra(IMG_DATAS), ImageBean.class);
       // A null or empty list shows a toast and closes; the return skips the adapter setup.
       if(datas==null||datas.size()<1){
           ToastUtils.showShortToast("参数错误");
           finish();
           return;
       }
        // Starts at "1/n"; if setCurrentItem moves to another page, the page listener rewrites
        // this label.
        tvImagePage.setText("1" + File.separator + String.valueOf(datas.size()));
        pagerAdapter = new ImagePagerAdapter(this, datas);
        pagerAdapter.setListener(() -> finish());
        vpImages.setAdapter(pagerAdapter);
        // With 5 images, index 7 opens page 0 and index 3 opens page 3.
        vpImages.setCurrentItem(position < datas.size() ? position : 0);
    }
}

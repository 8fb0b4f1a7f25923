/*
 * Shows the home grid of added apps, or, when it is empty, a layout with shortcut rows for four
 * fixed packages. It is the view half of HomeContract: clicks become add, launch and delete calls
 * on mPresenter, and the presenter redraws the grid through loadFinish, addAppToLauncher and
 * removeAppToLauncher. Every add from a shortcut row goes through addSuccess, which compares
 * counts kept in SpUtils with vip.getCount() and either adds the app or starts payment for the
 * first Gds row. Launching the item at position 0 is gated by a trial window measured from a
 * timestamp in SpUtils. EventBus events close the loading dialog, re-add an app after payment, or
 * add an app chosen on another screen.
 */
package io.virtualapp_1.home;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import io.virtualapp_1.R;
import io.virtualapp_1.abs.nestedadapter.SmartRecyclerAdapter;
import io.virtualapp_1.abs.ui.VFragment;
import io.virtualapp_1.abs.ui.VUiKit;
import io.virtualapp_1.bean.Contract;
import io.virtualapp_1.bean.EventBusBean;
import io.virtualapp_1.bean.EventBusMakeBean;
import io.virtualapp_1.bean.Gds;
import io.virtualapp_1.bean.Swt;
import io.virtualapp_1.bean.UpdateBean;
import io.virtualapp_1.home.adapters.LaunchpadAdapter;
import io.virtualapp_1.home.adapters.decorations.ItemOffsetDecoration;
import io.virtualapp_1.home.models.AppData;
import io.virtualapp_1.home.models.AppInfoLite;
import io.virtualapp_1.home.models.EmptyAppData;
import io.virtualapp_1.home.models.MultiplePackageAppData;
import io.virtualapp_1.home.models.PackageAppData;
import io.virtualapp_1.mylibrary.util.SpUtils;
import io.virtualapp_1.mylibrary.util.ToastUtils;
import io.virtualapp_1.utils.ApkTool;
import io.virtualapp_1.utils.CheckApkExist;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class MakeFragment extends VFragment implements View.OnClickListener ,HomeContract.HomeView {
    private RelativeLayout relativeLayout;//头部布局
    private TextView headCenterTitle;//头部标题
    private ImageView head_right_nmb;//头部右边布局
    private RelativeLayout headRelative;
    LinearLayout line1;//无app布局
    private TextView txtConract;//联系方式
    private ImageView imgMake;//定制按钮
    private RelativeLayout rv_weixin;//微信
    Button butt_sure;//现在定制
    private RelativeLayout rv_qq;
    private RelativeLayout rv_zhifubao;
    private RelativeLayout rv_weibo;
    private RecyclerView mLauncherView;
    private HomeContract.HomePresenter mPresenter;
    private LaunchpadAdapter mLaunchpadAdapter;
    private ImageView outCircle;
    private ObjectAnimator circleAnimator;//转圈动画


    /**
     * Gds rows loaded in onCreate. Only the first entry is ever read, as the product passed to
     * pay, so every pay path needs this list to be non-empty.
     */
    private List<Gds> mList;
    /**
     * Written only in addSuccess, from the app_first_in flag in SpUtils.
     */
    private boolean isFirstInApp;
    private UpdateBean bean;
    Contract contractBean;
    /**
     * Trial length in milliseconds, taken from the Swt row with code S0930001. It stays 0 until
     * such a row is found, and it keeps its last value between clicks.
     */
    private long surplus;
    /**
     * Loading dialog from the most recent showDialog call. getEventMessage dismisses it.
     */
    ZLoadingDialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_make, null);
    }

    /**
     * Views are looked up on the activity, not on the view returned by onCreateView, so this must
     * run after super.onActivityCreated(), once the fragment layout is in the activity hierarchy.
     * The order below matters: startCircleAnimation needs outCircle, initData needs txtConract, and
     * initLaunchpad needs mLauncherView.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //绑定控件
        head_right_nmb = getActivity().findViewById(R.id.head_right_nmb);
        headCenterTitle = getActivity().findViewById(R.id.head_center_title);
        headRelative = getActivity().findViewById(R.id.head_relative);
        line1 = getActivity().findViewById(R.id.line1);
        txtConract = getActivity().findViewById(R.id.txt_conract);
        imgMake = getActivity().findViewById(R.id.img_make);
        rv_weixin = getActivity().findViewById(R.id.rv_weixin);
        butt_sure = getActivity().findViewById(R.id.butt_sure);
        rv_qq = getActivity().findViewById(R.id.rv_qq);
        rv_zhifubao = getActivity().findViewById(R.id.rv_zhifubao);
        rv_weibo = getActivity().findViewById(R.id.rv_weibo);
        mLauncherView = getActivity().findViewById(R.id.home_launcher);
        outCircle = getActivity().findViewById(R.id.out_circle);
        relativeLayout = getActivity().findViewById(R.id.relativeLayout);
        rv_weixin.setOnClickListener(this);
        rv_qq.setOnClickListener(this);
        rv_weibo.setOnClickListener(this);
        rv_zhifubao.setOnClickListener(this);
        imgMake.setOnClickListener(this);
        head_right_nmb.setOnClickListener(this);
        butt_sure.setOnClickListener(this);
        relativeLayout.setOnClickListener(this);
        startCircleAnimation();//开始转圈

        initData();

        initLaunchpad();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPresenter is assigned only in setPresenter, and every presenter call in this class
        // depends on that assignment.
        new HomePresenterImpl(this).start();
        mList = new ArrayList<>();
        // The query result replaces the empty list unless findAll returns null.
        if (DataSupport.findAll(Gds.class) != null) {
            mList = DataSupport.findAll(Gds.class);
        }
        // Registration lasts from onCreate to onDestroy, so the three @Subscribe handlers can run
        // between onDestroyView and the next onActivityCreated.
        EventBus.getDefault().register(this);
    }

    private void initLaunchpad() {
        // Lets RecyclerView skip relaying out itself when item content changes.
        mLauncherView.setHasFixedSize(true);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mLauncherView.setLayoutManager(layoutManager);
        mLaunchpadAdapter = new LaunchpadAdapter(getActivity());
        // The adapter is wrapped so that a blank 90 dp footer follows the last row and leaves
        // space below the grid.
        SmartRecyclerAdapter wrap = new SmartRecyclerAdapter(mLaunchpadAdapter);
        View footer = new View(getActivity());
        footer.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, VUiKit.dpToPx(getActivity(), 90)));
        wrap.setFooterView(footer);
        mLauncherView.setAdapter(wrap);
        mLauncherView.addItemDecoration(new ItemOffsetDecoration(getActivity(), R.dimen.desktop_divider));
        mLaunchpadAdapter.setAppClickListener(new LaunchpadAdapter.OnAppClickListener() {
            @Override
            public void onAppClick(int pos, AppData data) {
                // A click on an item that is still loading does nothing.
                if (!data.isLoading()) {
                    // Only position 0 is checked against the trial window. An item at any other
                    // position launches at once.
                    if (pos == 0) {
                        List<Swt> swts = DataSupport.findAll(Swt.class);
                        if (swts.size() > 0) {
                            for (int i = 0; i < swts.size(); i++) {
                                if(swts.get(i).getCode().equals("S0930001")){
                                    // Example: val1 of 30 gives 30 * 60 * 1000 = 1,800,000 ms. If
                                    // several rows share the code, the last one wins.
                                    surplus = (long) (swts.get(i).getVal1() * 60 * 1000);
                                }
                            }
                        }
                        long everyTime = System.currentTimeMillis();
                        long oldTime = SpUtils.getInstance().getLong("app_first_in_time");
                        // Launch is refused once more than surplus milliseconds have passed since
                        // app_first_in_time. With surplus still 0, any positive elapsed time shows
                        // the dialog. addSuccess records this time on the first add when the limit
                        // is 0, and other paths overwrite it with a fixed value.
                        if (everyTime - oldTime > surplus) {
                            showistimeexpirseAlerDialog();
                        } else {
                            mPresenter.launchApp(data);
                        }
                    } else {
                        mPresenter.launchApp(data);
                    }
                }
            }
            @Override
            public void onAddClick() {
                // Uses the same request code, 110, as the butt_sure button in onClick.
                startActivityForResult(new Intent(getActivity(), ListAppActivity.class), 110);
            }
        });
        mLaunchpadAdapter.setAppLongClickListener(new LaunchpadAdapter.OnAppLongClickListener() {
            @Override
            public void onAppLongClick(int pos, AppData model) {
                // A long press always opens the repair/delete choice, whatever the position.
                showRepairDialog(model);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The animator is rebuilt in onActivityCreated, so cancelling it here ties its life to the
        // current view.
        circleAnimator.cancel();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //定制按钮
            case R.id.img_make:
               startActivity(new Intent(getActivity(), MainActivity.class));
                break;
            //我有App，选择添加
            case R.id.butt_sure:
                startActivityForResult(new Intent(getActivity(), ListAppActivity.class), 110);
                break;
            // Both the header area and head_right_nmb open SettingActivity. Only this one asks for
            // a result, with code 110.
            case R.id.relativeLayout:
                startActivityForResult(new Intent(getActivity(), SettingActivity.class), 110);
                break;
            //头部右边布局
            case R.id.head_right_nmb:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            //微信
            case R.id.rv_weixin:
                // Each of the four shortcut rows follows the same steps: check the package is
                // installed, look up its APK path, store the package, path and fastOpen in
                // SpUtils, then call addSuccess. The stored values are what getEventMakeMessage
                // reads back if addSuccess goes to payment instead of adding.
                if (CheckApkExist.checkApkExist(getActivity(), "com.tencent.mm")) {
                    //微信路径
                    String wxPath = ApkTool.getApkPath(getActivity(), "com.tencent.mm");
                    //添加成功存入SP
                    SpUtils.getInstance().putString("packgeName", "com.tencent.mm");
                    SpUtils.getInstance().putString("appPath", wxPath);
                    SpUtils.getInstance().putBoolean("fastOpen", true);
                  addSuccess("com.tencent.mm", wxPath, true);

                } else {
                    // Nothing is stored in SpUtils when the package is missing.
                    ToastUtils.showShortToast("检测到您还未安装微信");
                }
                break;
            case R.id.rv_qq:
                // Same steps as the row above, for a different fixed package.
                if (CheckApkExist.checkApkExist(getActivity(), "com.tencent.mobileqq")) {
                    //qq路径
                    String qqpath = ApkTool.getApkPath(getActivity(), "com.tencent.mobileqq");
                    //添加成功存入SP
                    SpUtils.getInstance().putString("packgeName", "com.tencent.mobileqq");
                    SpUtils.getInstance().putString("appPath", qqpath);
                    SpUtils.getInstance().putBoolean("fastOpen", true);
                    addSuccess("com.tencent.mobileqq",qqpath,true);


                } else {
                    ToastUtils.showShortToast("您还未安装此应用");
                }
                break;
            case R.id.rv_weibo:
                if (CheckApkExist.checkApkExist(getActivity(), "com.sina.weibo")) {
                    //微博路径
                    String weibopath = ApkTool.getApkPath(getActivity(), "com.sina.weibo");
                    //添加成功存入SP
                    SpUtils.getInstance().putString("packgeName", "com.sina.weibo");
                    SpUtils.getInstance().putString("appPath", weibopath);
                    SpUtils.getInstance().putBoolean("fastOpen", true);
                    addSuccess("com.sina.weibo",weibopath,true);

                } else {
                    ToastUtils.showShortToast("您还未安装此应用");
                }
                break;
            case R.id.rv_zhifubao:
                if (CheckApkExist.checkApkExist(getActivity(), "com.eg.android.AlipayGphone")) {
                    //支付宝路径
                    String alipath = ApkTool.getApkPath(getActivity(), "com.eg.android.AlipayGphone");
                    //添加成功存入SP
                    SpUtils.getInstance().putString("packgeName", "com.eg.android.AlipayGphone");
                    SpUtils.getInstance().putString("appPath", alipath);
                    SpUtils.getInstance().putBoolean("fastOpen", true);
                    addSuccess("com.eg.android.AlipayGphone",alipath,true);


                } else {
                    ToastUtils.showShortToast("您还未安装此应用");
                }
                break;


        }
    }

    //添加成功后
    private void addSuccess(String pakegeName, String apkPath, boolean fastOpen) {
        // Decides between adding and paying by comparing software_count with vip.getCount().
        // Worked cases: count 2 with limit 3 adds; count 3 with limit 3 pays; count 0 with limit 0
        // adds and starts the trial clock once; count 0 with limit 2 writes the fixed timestamp
        // and adds.
        int softCount = SpUtils.getInstance().getInt("software_count");
        if (softCount > 0) {//说明付费用户
            // Adds only while the stored count is below the limit. At or above it, the first Gds
            // is paid for, and the add waits for the successPay event.
            if (softCount < vip.getCount()) {
                // 还可以在添加,添加成功
                mPresenter.addApp(new AppInfoLite(pakegeName, apkPath, true), false);
                showDialog();
            } else {
                Gds gds = mList.get(0);
                pay(gds.getGid(), false);
            }
        } else {//说明付费用户没有添加成功
            if (vip.getCount() == 0) {
                //说明免费用户
                isFirstInApp = SpUtils.getInstance().getBoolean("app_first_in", true);
                if (isFirstInApp) {
                    long firstTime = System.currentTimeMillis();
                    SpUtils.getInstance().putLong("app_first_in_time", firstTime);
                    SpUtils.getInstance().putBoolean("app_first_in", false);
                }
                mPresenter.addApp(new AppInfoLite(pakegeName, apkPath, true), false);
                showDialog();
            } else {
                // Whenever the limit is nonzero, this fixed value overwrites any trial start
                // recorded earlier, and onAppClick subtracts it from the current time.
                SpUtils.getInstance().putLong("app_first_in_time",4124250886000L);
                // Here softCount is 0 or less, so any positive limit adds. A negative limit goes
                // to payment.
                if (vip.getCount() > softCount) {//说明没有添加成功
                    mPresenter.addApp(new AppInfoLite(pakegeName, apkPath, true), false);
                    showDialog();
                } else {
                    Gds gds = mList.get(0);
                    pay(gds.getGid(), false);
                }

            }
        }


    }

        @Override
    public void setPresenter(HomeContract.HomePresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * This and the other empty HomeView callbacks below mean that loading, error, guide,
     * bottom-action and fab requests from the presenter have no visible effect.
     */
    @Override
    public void showBottomAction() {

    }

    @Override
    public void hideBottomAction() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadFinish(List<AppData> appModels) {
        // Shows either the empty-state layout line1, with its shortcut rows, or the grid, never
        // both. An empty list shows line1.
        if (appModels.size() > 0) {
            line1.setVisibility(View.GONE);
            mLauncherView.setVisibility(View.VISIBLE);
        } else {
            line1.setVisibility(View.VISIBLE);
            mLauncherView.setVisibility(View.GONE);
        }
        mLaunchpadAdapter.setList(appModels);
    }

    @Override
    public void loadError(Throwable err) {

    }

    @Override
    public void showGuide() {

    }

    @Override
    public void addAppToLauncher(AppData model) {
        // A new app takes the slot of the first EmptyAppData placeholder. Only when there is none
        // is it appended at the end.
        List<AppData> dataList = mLaunchpadAdapter.getList();
        boolean replaced = false;

        for (int i = 0; i < dataList.size(); i++) {
            AppData data = dataList.get(i);
            if (data instanceof EmptyAppData) {
                mLaunchpadAdapter.replace(i, model);
                replaced = true;
                break;
            }
        }

        if (!replaced) {
            mLaunchpadAdapter.add(model);
        }
    }

    @Override
    public void removeAppToLauncher(AppData model) {
        mLaunchpadAdapter.remove(model);
    }

    @Override
    public void refreshLauncherItem(AppData model) {
        // The model argument is not used. The presenter is asked to refresh all data instead of
        // this one item.
        mPresenter.dataChanged();

    }

    @Override
    public void askInstallGms() {

    }

    @Override
    public void showFab() {

    }

    @Override
    public void hideFab() {

    }

    //开始转圈
    private void startCircleAnimation() {
        // 旋转360°
        circleAnimator = ObjectAnimator.ofFloat(outCircle, "rotation", 0f,
                360f);
        circleAnimator.setInterpolator(new LinearInterpolator());
        // One full turn takes 5000 ms, and the linear interpolator keeps the speed even.
        circleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        circleAnimator.setDuration(5000);
        circleAnimator.start();
    }

    //设置联系方式
    private void initData() {
        // Only the Contract row affects the screen. With no row stored, the contact text keeps
        // whatever the layout gives it.
        bean = DataSupport.findFirst(UpdateBean.class);
        contractBean = DataSupport.findFirst(Contract.class);
        if (contractBean != null) {
            txtConract.setText("联系方式:" + contractBean.getTxt() + "-" + contractBean.getNum());
        }

    }

    //弹出制作中的加载dialog
    private void showDialog() {
        // Each call builds a new dialog and overwrites the field. getEventMessage dismisses only
        // the dialog stored in the field, if one has been shown.
        dialog = new ZLoadingDialog(getActivity());
        // Touches outside do not close this dialog. Within this class, getEventMessage is what
        // dismisses it.
        dialog.setLoadingBuilder(Z_TYPE.STAR_LOADING)//设置类型
                .setCanceledOnTouchOutside(false)
                .setLoadingColor(Color.GREEN)//颜色
                .setHintText("制作中...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GREEN)  // 设置字体颜色
                .setDurationTime(0.5) // 设置动画时间百分比 - 0.5倍
                .setDialogBackgroundColor(Color.parseColor("#CC111111")) // 设置背景色
                .show();

    }

    //判断时间过后不能用
    private void showistimeexpirseAlerDialog() {
        // Shown when the trial window checked in onAppClick has passed. Confirming starts payment
        // for the first Gds with true as the second argument, where addSuccess passes false.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("温馨提示");
        builder.setMessage("您的试用时间已过，打开将收费.");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //这里添加点击确定后的逻辑
                Gds gds = mList.get(0);
                pay(gds.getGid(), true);
                dialog.dismiss();
            }
        });
        builder.show();
    }


    //接收消息后关闭加载dialog
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventMessage(EventBusBean messageEvent) {
        // dialog is null until showDialog first runs, so an event that arrives before any add is
        // ignored.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
    //支付成功后接收消息,并添加app
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventMakeMessage(EventBusMakeBean eventBusMakeBean) {
        // Only the successPay message is acted on. The app added is the one whose package, path
        // and fastOpen flag the shortcut rows in onClick last stored in SpUtils.
        if (eventBusMakeBean.message.equals("successPay")) {
            String packgeName = SpUtils.getInstance().getString("packgeName");
            String path = SpUtils.getInstance().getString("appPath");
            boolean fastOpen = SpUtils.getInstance().getBoolean("fastOpen");
            // Unlike the other add paths, this one shows no loading dialog.
            mPresenter.addApp(new AppInfoLite(packgeName, path, fastOpen), false);
        }

    }
    //从选择app页面接收数据,并添加app
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFinishEventMessage(AppInfoLite appInfoLite) {
        // Receives the app chosen on the list screen, adds it, shows the loading dialog and
        // redraws the grid.
        mPresenter.addApp(appInfoLite, false);
        showDialog();
        mLaunchpadAdapter.notifyDataSetChanged();
    }

    /**
     * Repair deletes the app and adds it again from the installed APK's current path, with true as
     * the second addApp argument. Delete first asks for confirmation in showDeleteDialog.
     */
    private void showRepairDialog(final AppData data) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle("温馨提示");
        dialog.setMessage("您可以对此app做如下操作");
        dialog.setPositiveButton("修复app", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Both branches take the same steps. They differ only in where the package name
                // and the open flag are read. Any other AppData type does nothing.
                if (data instanceof PackageAppData) {
                    mPresenter.deleteApp(data);
                    String path = ApkTool.getApkPath(getActivity(), ((PackageAppData) data).packageName);
                    mPresenter.addApp(new AppInfoLite(((PackageAppData) data).packageName, path, ((PackageAppData) data).fastOpen), true);
                    showDialog();
                    // With a nonzero limit, the stored trial start is overwritten with the same
                    // fixed value that addSuccess uses.
                    if (vip.getCount()>0){
                        SpUtils.getInstance().putLong("app_first_in_time",4124250886000L);
                    }

                } else if (data instanceof MultiplePackageAppData) {
                    mPresenter.deleteApp(data);
                    String path = ApkTool.getApkPath(getActivity(), ((MultiplePackageAppData) data).appInfo.packageName);
                    mPresenter.addApp(new AppInfoLite(((MultiplePackageAppData) data).appInfo.packageName, path, ((MultiplePackageAppData) data).isFirstOpen), true);
                    showDialog();
                    if (vip.getCount()>0){
                        SpUtils.getInstance().putLong("app_first_in_time",4124250886000L);
                    }

                }

            }
        });
        dialog.setNegativeButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showDeleteDialog(data);
            }
        });
        dialog.show();
    }

    //删除app的dialog
    private void showDeleteDialog(final AppData data) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle("温馨提示");
        dialog.setMessage("是否删除此app?(删除后数据不可恢复，需重新付费！)");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Which layout shows is decided from the adapter list size read right after
                // deleteApp returns.
                mPresenter.deleteApp(data);
                if(mLaunchpadAdapter.getList().size()>0){
                    line1.setVisibility(View.GONE);
                    mLauncherView.setVisibility(View.VISIBLE);
                }else{
                    line1.setVisibility(View.VISIBLE);
                    mLauncherView.setVisibility(View.GONE);
                }

            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}

/*
 * Home screen that shows apps in a four-column launcher grid and offers repair or delete on a long
 * press. onCreate binds the grid, reads the stored UpdateBean, builds the adapter, then starts a
 * HomePresenterImpl. The presenter's callbacks fill and edit the adapter's list, and many other
 * view callbacks are empty. mPresenter is set only through setPresenter, and the long-press
 * dialogs rely on it. A repair deletes and re-adds an app, then shows a loading dialog that only
 * an EventBus event closes.
 */
package io.virtualapp_1.home;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import io.virtualapp_1.R;
import io.virtualapp_1.abs.nestedadapter.SmartRecyclerAdapter;
import io.virtualapp_1.abs.ui.VActivity;
import io.virtualapp_1.abs.ui.VUiKit;
import io.virtualapp_1.bean.EventBusBean;
import io.virtualapp_1.bean.UpdateBean;
import io.virtualapp_1.home.adapters.LaunchpadAdapter;
import io.virtualapp_1.home.adapters.decorations.ItemOffsetDecoration;
import io.virtualapp_1.home.models.AppData;
import io.virtualapp_1.home.models.AppInfoLite;
import io.virtualapp_1.home.models.EmptyAppData;
import io.virtualapp_1.home.models.MultiplePackageAppData;
import io.virtualapp_1.home.models.PackageAppData;
import io.virtualapp_1.mylibrary.util.SpUtils;
import io.virtualapp_1.utils.ApkTool;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class MainActivity extends VActivity implements  View.OnClickListener,HomeContract.HomeView{
    RecyclerView mLauncherView;
    /**
     * Holds only the loading dialog of the latest repair, so getEventMessage can dismiss only the
     * newest one.
     */
    ZLoadingDialog dialog;
    private LaunchpadAdapter mLaunchpadAdapter;
    private HomeContract.HomePresenter mPresenter;
    private long surplus;
    /**
     * The first UpdateBean row in the LitePal store, read once in onCreate.
     */
    private UpdateBean bean;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This lookup must follow setContentView, because the grid exists only after the layout is
        // inflated.
        mLauncherView = getActivity().findViewById(R.id.home_launcher);
        initData();
        initLaunchpad();
        new HomePresenterImpl(this).start();
        // Registration comes after the presenter starts, so non-sticky events posted before this
        // line never reach getEventMessage.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering lets the default bus drop its reference to this activity.
        EventBus.getDefault().unregister(this);
    }

    // Closes the loading dialog once the repair's add is finished.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventMessage(EventBusBean messageEvent) {
        // The field stays null until the first repair, so an event that comes before any repair
        // does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {

    }
    private void initData(){
        bean=DataSupport.findFirst(UpdateBean.class);
    }

    @Override
    public void setPresenter(HomeContract.HomePresenter presenter) {
        this.mPresenter = presenter;
    }

    private void initLaunchpad() {
        mLauncherView.setHasFixedSize(true);
        // Four columns that scroll vertically; items fill the shortest column first.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        mLauncherView.setLayoutManager(layoutManager);
        mLaunchpadAdapter = new LaunchpadAdapter(getActivity());
        SmartRecyclerAdapter wrap = new SmartRecyclerAdapter(mLaunchpadAdapter);
        // Add footer
        View footer = new View(getActivity());
        // A blank footer, full width and 90dp tall, that the wrapping adapter adds after the last
        // app.
        footer.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT, VUiKit.dpToPx(getActivity(), 90)));
        wrap.setFooterView(footer);
        mLauncherView.setAdapter(wrap);
        mLauncherView.addItemDecoration(new ItemOffsetDecoration(getActivity(), R.dimen.desktop_divider));
        mLaunchpadAdapter.setAppLongClickListener(new LaunchpadAdapter.OnAppLongClickListener() {
            @Override
            public void onAppLongClick(int pos, AppData model) {
                showRepairDialog(model);

            }
        });
    }
    /**
     * The positive button repairs; the negative button opens a second dialog that confirms the
     * deletion.
     */
    private void showRepairDialog(AppData data){
        AlertDialog.Builder dialog=new AlertDialog.Builder(getActivity());
        dialog.setTitle("温馨提示");
        dialog.setMessage("您可以对此app做如下操作");
        dialog.setPositiveButton("修复app", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Both branches use the same steps: delete, look up the APK path for the package
                // name, re-add with the flag true, then show loading. PackageAppData gives
                // packageName and fastOpen, while MultiplePackageAppData gives appInfo.packageName
                // and isFirstOpen. Any other AppData type, such as EmptyAppData, is ignored.
                if(data instanceof PackageAppData) {
                    mPresenter.deleteApp(data);
                    // The path comes from the package name, so the installed package is still
                    // needed after deleteApp has run.
                    String path = ApkTool.getApkPath(getActivity(), ((PackageAppData) data).packageName);
                    mPresenter.addApp(new AppInfoLite(((PackageAppData) data).packageName, path, ((PackageAppData) data).fastOpen), true);
                    showDialog();
                    if(vip.getCount()>0){
                        SpUtils.getInstance().putLong("app_first_in_time",4124250886000L);
                    }
                }else if(data instanceof MultiplePackageAppData){
                    mPresenter.deleteApp(data);
                    String path = ApkTool.getApkPath(getActivity(), ((MultiplePackageAppData) data).appInfo.packageName);
                    mPresenter.addApp(new AppInfoLite(((MultiplePackageAppData) data).appInfo.packageName, path, ((MultiplePackageAppData) data).isFirstOpen), true);
                    showDialog();
                    if(vip.getCount()>0){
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


    /**
     * Touching outside does not close this dialog, and in this class only getEventMessage
     * dismisses it.
     */
    private void showDialog(){
        dialog = new ZLoadingDialog(getActivity());
        dialog.setLoadingBuilder(Z_TYPE.STAR_LOADING)//设置类型
                .setCanceledOnTouchOutside(false)//设置外部是否可以点击
                .setLoadingColor(Color.GREEN)//颜色
                .setHintText("制作中...")
                .setHintTextSize(16.0F) // 设置字体大小
                .setHintTextColor(Color.GREEN)  // 设置字体颜色
                .setDurationTime(0.5) // 设置动画时间百分比 - 0.5倍
                .setDialogBackgroundColor(Color.parseColor("#CC111111")) // 设置背景色
                .show();
    }
    @Override
    public void showBottomAction() {

    }

    @Override
    public void hideBottomAction() {

    }

    @Override
    public void showFab() {

    }

    @Override
    public void hideFab() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadFinish(List<AppData> appModels) {
        // Replaces the whole grid with the presenter's list.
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
        // Fills the first empty slot before growing the list. For example, with [A, Empty, B] the
        // model replaces index 1 and the list keeps three items; with [A, B] the model is appended
        // at index 2.
        boolean hasVacancy = false;
        List<AppData> dataList = mLaunchpadAdapter.getList();
        for (int i = 0; i < dataList.size(); i++) {
            AppData data = dataList.get(i);
            if (data instanceof EmptyAppData) {
                mLaunchpadAdapter.replace(i, model);
                hasVacancy = true;
                break;
            }
        }
        if (!hasVacancy) {
            mLaunchpadAdapter.add(model);
        }

    }

    @Override
    public void removeAppToLauncher(AppData model) {
        mLaunchpadAdapter.remove(model);
    }

    @Override
    public void refreshLauncherItem(AppData model) {

        // Ignores the given model and asks the presenter to handle the change as a whole.
        mPresenter.dataChanged();
    }

    @Override
    public void askInstallGms() {

    }

    private void showDeleteDialog(AppData data){
        AlertDialog.Builder dialog=new AlertDialog.Builder(getActivity());
        dialog.setTitle("温馨提示");
        // On confirm, the adapter is not changed here; any removal from the grid depends on the
        // presenter calling removeAppToLauncher. AlertDialog closes itself when any button is
        // pressed.
        dialog.setMessage("是否删除此app?(删除后数据不可恢复，需重新付费！)");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.deleteApp(data);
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

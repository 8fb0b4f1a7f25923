/*
 * Links the launcher view to a VirtualEngine created from the view's Activity. Each ClonedApp
 * becomes a tile model, and launch, install and uninstall go through the engine. After every
 * install or uninstall the number of clones is saved to shared preferences. The constructor
 * registers this presenter with its view, and start then triggers the first load. List rebuilds
 * and the end of each add are queued on a main-looper Handler.
 */
package io.virtualapp_1.home;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import io.virtualapp_1.bean.EventBusBean;
import io.virtualapp_1.home.models.AppData;
import io.virtualapp_1.home.models.AppInfoLite;
import io.virtualapp_1.home.models.MultiplePackageAppData;
import io.virtualapp_1.home.models.PackageAppData;
import io.virtualapp_1.mylibrary.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import virtualengine.ClonedApp;
import virtualengine.VirtualEngine;

/**
 * Keeps the launcher in step with the cloned apps. Loads and finished adds reach the view on the
 * main thread after the caller returns, so a view may call it before its views exist.
 */
class HomePresenterImpl implements HomeContract.HomePresenter {

    private HomeContract.HomeView mView;
    private Activity mActivity;
    private VirtualEngine mEngine;
    /**
     * Bound to the main looper, so posted work runs on the UI thread in a later pass of the
     * message loop.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    HomePresenterImpl(HomeContract.HomeView view) {
        mView = view;
        mActivity = view.getActivity();
        mEngine = new VirtualEngine(mActivity);
        // Registered last, so the view gets a presenter whose fields are already set.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        dataChanged();
    }

    @Override
    public void launchApp(AppData data) {
        // Tile types other than these two are ignored.
        if (data instanceof PackageAppData) {
            mEngine.launch(((PackageAppData) data).packageName);
        } else if (data instanceof MultiplePackageAppData) {
            mEngine.launch(((MultiplePackageAppData) data).appInfo.packageName);
        }
    }

    @Override
    public void dataChanged() {
        mHandler.post(() -> {
            List<AppData> models = new ArrayList<>();
            // The whole list is rebuilt from the engine on each call rather than patched, so the
            // view always receives a complete list.
            for (ClonedApp app : mEngine.getClonedApps()) {
                models.add(toModel(app));
            }
            mView.loadFinish(models);
        });
    }

    /**
     * A package that is already cloned goes into its next user slot. The tile loads until the
     * add is finished, which also closes the callers' loading dialogs.
     */
    @Override
    public void addApp(AppInfoLite info, boolean isRepair) {
        // install returns the new ClonedApp directly. It is wrapped by the same rule toModel
        // applies to loaded apps.
        AppData model = toModel(mEngine.install(info.packageName, info.path, info.fastOpen));
        model.isLoading = true;
        mView.addAppToLauncher(model);
        // Saved after the install, so the count includes the new app.
        saveCount();
        // The same model object is changed and refreshed, so the view must still hold that
        // instance for the refresh to find it.
        mHandler.post(() -> {
            model.isLoading = false;
            mView.refreshLauncherItem(model);
            EventBus.getDefault().post(new EventBusBean());
        });
    }

    @Override
    public void deleteApp(AppData data) {
        if (data instanceof PackageAppData) {
            // Single-package tiles uninstall user 0. Clone tiles pass their own userId.
            mEngine.uninstall(((PackageAppData) data).packageName, 0);
        } else if (data instanceof MultiplePackageAppData) {
            MultiplePackageAppData multiple = (MultiplePackageAppData) data;
            mEngine.uninstall(multiple.appInfo.packageName, multiple.userId);
        }
        // The count is saved before the tile leaves the view, so it already excludes the removed
        // app.
        saveCount();
        mView.removeAppToLauncher(data);
    }

    private AppData toModel(ClonedApp app) {
        // userId 0 becomes a PackageAppData. Any other userId, such as 2, becomes a
        // MultiplePackageAppData.
        if (app.userId == 0) {
            return new PackageAppData(mActivity, app);
        }
        return new MultiplePackageAppData(mActivity, app);
    }

    /**
     * software_count holds the number of cloned apps, against which adds are paid for.
     */
    private void saveCount() {
        // Counts every entry the engine returns, every user slot included. Two copies of one
        // package count as 2.
        SpUtils.getInstance().putInt("software_count", mEngine.getClonedApps().size());
    }
}

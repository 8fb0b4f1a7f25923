/*
 * Pairs the launcher's presenter and view interfaces. HomePresenterImpl drives a HomeView. It
 * calls loadFinish with every tile, and addAppToLauncher, refreshLauncherItem or
 * removeAppToLauncher for single changes.
 */
package io.virtualapp_1.home;

import io.virtualapp_1.abs.BasePresenter;
import io.virtualapp_1.abs.BaseView;
import io.virtualapp_1.home.models.AppData;
import io.virtualapp_1.home.models.AppInfoLite;

import java.util.List;

/**
 * Groups the launcher presenter and view interfaces.
 */
class HomeContract {

    interface HomePresenter extends BasePresenter {

        void launchApp(AppData data);

        void dataChanged();

        void addApp(AppInfoLite info, boolean isRepair);

        void deleteApp(AppData data);
    }

    interface HomeView extends BaseView<HomePresenter> {

        void showBottomAction();

        void hideBottomAction();

        void showLoading();

        void hideLoading();

        /**
         * HomePresenterImpl calls this on the main thread with a list it built fresh from the
         * engine.
         */
        void loadFinish(List<AppData> appModels);

        void loadError(Throwable err);

        void showGuide();

        /**
         * Receives a model whose isLoading is true. refreshLauncherItem follows later for that
         * same object.
         */
        void addAppToLauncher(AppData model);

        /**
         * Called after the engine has uninstalled the app and the stored count is updated.
         */
        void removeAppToLauncher(AppData model);

        void refreshLauncherItem(AppData model);

        void askInstallGms();

        void showFab();

        void hideFab();
    }
}

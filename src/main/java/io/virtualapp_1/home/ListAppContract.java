/*
 * Pairs the presenter and view interfaces for the app list screen; the view is told when loading
 * starts and is then given the loaded AppInfo list.
 */
package io.virtualapp_1.home;

import io.virtualapp_1.abs.BasePresenter;
import io.virtualapp_1.abs.BaseView;
import io.virtualapp_1.home.models.AppInfo;

import java.util.List;

class ListAppContract {

    interface ListAppPresenter extends BasePresenter {

    }

    interface ListAppView extends BaseView<ListAppPresenter> {

        void startLoading();

        void loadFinish(List<AppInfo> infoList);

    }
}

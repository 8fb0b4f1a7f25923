/*
 * Loads a list of apps and hands it to a list view. The presenter registers itself with the view
 * when it is built and again in start. start shows loading, then queries the repository, which
 * delivers its result through a done callback into loadFinish.
 */
package io.virtualapp_1.home;

import android.app.Activity;

import io.virtualapp_1.home.repo.AppDataSource;
import io.virtualapp_1.home.repo.AppRepository;

import java.io.File;

class ListAppPresenterImpl implements ListAppContract.ListAppPresenter {

    private ListAppContract.ListAppView mView;
    private AppDataSource mRepository;
    private Activity mActivity;
    private File from;

    ListAppPresenterImpl(Activity activity, ListAppContract.ListAppView view, File fromWhere) {
        mActivity = activity;
        mView = view;
        mRepository = new AppRepository(activity);
        mView.setPresenter(this);
        from=fromWhere;
    }


    @Override
    public void start() {
        mView.setPresenter(this);
        mView.startLoading();
        // With no directory, the installed apps are listed; otherwise only apps found in that
        // directory.
        if(from==null) {
            mRepository.getInstalledApps(mActivity).done(o -> mView.loadFinish(o));
        }else{
            mRepository.getStorageApps(mActivity,from).done(o -> mView.loadFinish(o));
        }
    }
}

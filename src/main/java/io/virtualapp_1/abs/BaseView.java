/*
 * Contract for views: a view receives its presenter and exposes its hosting Activity.
 */
package io.virtualapp_1.abs;

import android.app.Activity;

public interface BaseView<T> {

    void setPresenter(T presenter);

    Activity getActivity();
}

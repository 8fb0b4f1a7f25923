/*
 * Assigns ImagesVIewActivity's three view fields by id from a view tree and clears them again in
 * unbind. The one-argument constructor searches the window's decor view, so the content must
 * already be set.
 */
package io.virtualapp_1.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.virtualapp_1.R;
import io.virtualapp_1.widgets.MutipleTouchViewPager;

/**
 * Binds the views of ImagesVIewActivity by id and releases them in unbind.
 */
public class ImagesVIewActivity_ViewBinding implements Unbinder {
  private ImagesVIewActivity target;

  @UiThread
  public ImagesVIewActivity_ViewBinding(ImagesVIewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagesVIewActivity_ViewBinding(ImagesVIewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.vpImages = Utils.findRequiredViewAsType(source, R.id.vp_images, "field 'vpImages'", MutipleTouchViewPager.class);
    target.tvImagePage = Utils.findRequiredViewAsType(source, R.id.tv_image_page, "field 'tvImagePage'", TextView.class);
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesVIewActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the activity even while its fields are
    // being reset.
    this.target = null;

    target.vpImages = null;
    target.tvImagePage = null;
    target.ivExit = null;
  }
}

/*
 * Binds and releases the three header view fields of ListAppActivity. The constructor resolves
 * each id under the given root, which defaults to the window's decor view. unbind nulls the fields
 * and may be called only once.
 */
package io.virtualapp_1.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.virtualapp_1.R;

public class ListAppActivity_ViewBinding implements Unbinder {
  private ListAppActivity target;

  @UiThread
  public ListAppActivity_ViewBinding(ListAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListAppActivity_ViewBinding(ListAppActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or the view has another type, naming the field in the message.
    target.headBack = Utils.findRequiredViewAsType(source, R.id.head_back, "field 'headBack'", ImageView.class);
    target.headCenterTitle = Utils.findRequiredViewAsType(source, R.id.head_center_title, "field 'headCenterTitle'", TextView.class);
    target.headRelative = Utils.findRequiredViewAsType(source, R.id.head_relative, "field 'headRelative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAppActivity target = this.target;
    // A second call finds the target already cleared and throws instead of proceeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBack = null;
    target.headCenterTitle = null;
    target.headRelative = null;
  }
}

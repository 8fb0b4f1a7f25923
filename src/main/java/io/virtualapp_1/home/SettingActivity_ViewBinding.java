/*
 * Assigns SettingActivity's six header and row fields by id from a view tree and clears them again
 * in unbind. The one-argument constructor searches the window's decor view, so the content must
 * already be set.
 */
package io.virtualapp_1.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.virtualapp_1.R;

/**
 * Binds the views of SettingActivity by id and releases them in unbind.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so a layout without
    // one of these ids fails while binding.
    target.headBack = Utils.findRequiredViewAsType(source, R.id.head_back, "field 'headBack'", ImageView.class);
    target.headRelative = Utils.findRequiredViewAsType(source, R.id.head_relative, "field 'headRelative'", RelativeLayout.class);
    target.lvCheckUpdate = Utils.findRequiredViewAsType(source, R.id.lv_checkUpdate, "field 'lvCheckUpdate'", LinearLayout.class);
    target.lin_about = Utils.findRequiredViewAsType(source, R.id.lin_about, "field 'lin_about'", LinearLayout.class);
    target.lvFeedback = Utils.findRequiredViewAsType(source, R.id.lv_feedback, "field 'lvFeedback'", LinearLayout.class);
    target.txtConract = Utils.findRequiredViewAsType(source, R.id.txt_conract, "field 'txtConract'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so code that runs later in SettingActivity must not use
    // them.
    target.headBack = null;
    target.headRelative = null;
    target.lvCheckUpdate = null;
    target.lin_about = null;
    target.lvFeedback = null;
    target.txtConract = null;
  }
}

/*
 * Wires five views of a ListAppFragment layout into the fragment's fields and clears them again.
 * The constructor looks up each view by id in the source view and casts it. After that, unbind
 * should run exactly once: it drops the held target and nulls every bound field.
 */
package io.virtualapp_1.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.virtualapp_1.R;

public class ListAppFragment_ViewBinding implements Unbinder {
  private ListAppFragment target;

  @UiThread
  public ListAppFragment_ViewBinding(ListAppFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing from source or the view
    // has another type, and the quoted text names the field in that error.
    target.rela_wx = Utils.findRequiredViewAsType(source, R.id.rela_wx, "field 'rela_wx'", LinearLayout.class);
    target.rela_QQ = Utils.findRequiredViewAsType(source, R.id.rela_QQ, "field 'rela_QQ'", LinearLayout.class);
    target.rela_zfb = Utils.findRequiredViewAsType(source, R.id.rela_zfb, "field 'rela_zfb'", LinearLayout.class);
    target.rela_wb = Utils.findRequiredViewAsType(source, R.id.rela_wb, "field 'rela_wb'", LinearLayout.class);
    target.butt_add = Utils.findRequiredViewAsType(source, R.id.butt_add, "field 'butt_add'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAppFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above.
    this.target = null;

    target.rela_wx = null;
    target.rela_QQ = null;
    target.rela_zfb = null;
    target.rela_wb = null;
    target.butt_add = null;
  }
}

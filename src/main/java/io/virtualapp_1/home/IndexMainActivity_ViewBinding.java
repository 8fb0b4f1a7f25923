/*
 * Connects the annotated view fields of IndexMainActivity to views in its layout and disconnects
 * them again. Construction looks up each id under a source view and assigns it to the matching
 * field. unbind clears every field and the stored target, and it may run only once.
 */
package io.virtualapp_1.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.virtualapp_1.R;

public class IndexMainActivity_ViewBinding implements Unbinder {
  private IndexMainActivity target;

  @UiThread
  public IndexMainActivity_ViewBinding(IndexMainActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexMainActivity_ViewBinding(IndexMainActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not of the stated
    // class, so layout ids and field types must stay in step.
    target.myViewpager = Utils.findRequiredViewAsType(source, R.id.myViewpager, "field 'myViewpager'", ViewPager.class);
    target.imgZhizuo = Utils.findRequiredViewAsType(source, R.id.img_zhizuo, "field 'imgZhizuo'", ImageView.class);
    target.rvZhizuo = Utils.findRequiredViewAsType(source, R.id.rv_zhizuo, "field 'rvZhizuo'", RelativeLayout.class);
    target.imgShenqi = Utils.findRequiredViewAsType(source, R.id.img_shenqi, "field 'imgShenqi'", ImageView.class);
    target.rvShenqi = Utils.findRequiredViewAsType(source, R.id.rv_shenqi, "field 'rvShenqi'", RelativeLayout.class);
    target.txtzZhizuo = Utils.findRequiredViewAsType(source, R.id.txtz_zhizuo, "field 'txtzZhizuo'", TextView.class);
    target.txtShenqi = Utils.findRequiredViewAsType(source, R.id.txt_shenqi, "field 'txtShenqi'", TextView.class);
    target.imgCenter = Utils.findRequiredViewAsType(source, R.id.img_center, "field 'imgCenter'", ImageView.class);
    target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    target.rvCenter = Utils.findRequiredViewAsType(source, R.id.rv_center, "field 'rvCenter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexMainActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding; any later use
    // of them meets a null.
    target.myViewpager = null;
    target.imgZhizuo = null;
    target.rvZhizuo = null;
    target.imgShenqi = null;
    target.rvShenqi = null;
    target.txtzZhizuo = null;
    target.txtShenqi = null;
    target.imgCenter = null;
    target.txtCenter = null;
    target.rvCenter = null;
  }
}

/*
 * Wires GoodsDetailHolder.SpecsHolder's tvName and tvContext to views looked up by id, and clears
 * them in unbind. ButterKnife.bind locates this class by the holder's name plus _ViewBinding, so
 * the two names must stay in step.
 */
package com.rm.orchard.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rm.orchard.R;

public class GoodsDetailHolder$SpecsHolder_ViewBinding implements Unbinder {
  private GoodsDetailHolder.SpecsHolder target;

  @UiThread
  public GoodsDetailHolder$SpecsHolder_ViewBinding(GoodsDetailHolder.SpecsHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView; the quoted text names the field in
    // that message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailHolder.SpecsHolder target = this.target;
    // target is nulled before the fields, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvContext = null;
  }
}

/*
 * Wires HomeHolder.ChildViewHolder's two ImageViews and four TextViews to views found by id, and
 * nulls them again in unbind. ButterKnife.bind finds this class by the holder's name with
 * _ViewBinding appended, so renaming the holder needs a matching rename here.
 */
package com.rm.orchard.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rm.orchard.R;

public class HomeHolder$ChildViewHolder_ViewBinding implements Unbinder {
  private HomeHolder.ChildViewHolder target;

  @UiThread
  public HomeHolder$ChildViewHolder_ViewBinding(HomeHolder.ChildViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, naming the field
    // from the quoted text.
    target.ivAddCart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'ivAddCart'", ImageView.class);
    // Checked only as ImageView, so any ImageView subclass in the layout passes.
    target.rivPic = Utils.findRequiredViewAsType(source, R.id.riv_pic, "field 'rivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHolder.ChildViewHolder target = this.target;
    // The first unbind() nulls target, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddCart = null;
    target.rivPic = null;
    target.tvName = null;
    target.tvDescribe = null;
    target.tvPrice = null;
    target.tvOriginalPrice = null;
  }
}

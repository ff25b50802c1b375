/*
 * Connects six views of a PresaleHolder.ViewHolder to the inflated item row and disconnects them
 * in unbind. The constructor stores the holder, then resolves each id with a required,
 * type-checked lookup. unbind swaps the stored holder for null and nulls the six fields in turn.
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

public class PresaleHolder$ViewHolder_ViewBinding implements Unbinder {
  private PresaleHolder.ViewHolder target;

  @UiThread
  public PresaleHolder$ViewHolder_ViewBinding(PresaleHolder.ViewHolder target, View source) {
    this.target = target;

    target.rivPic = Utils.findRequiredViewAsType(source, R.id.riv_pic, "field 'rivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    // ivAddCart is typed as ImageView, so the layout's iv_add_cart view must be an ImageView or a
    // subclass, or this lookup throws.
    target.ivAddCart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'ivAddCart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresaleHolder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference is what lets a second call be detected.
    this.target = null;

    target.rivPic = null;
    target.tvName = null;
    target.tvDescribe = null;
    target.tvPrice = null;
    target.tvOriginalPrice = null;
    target.ivAddCart = null;
  }
}

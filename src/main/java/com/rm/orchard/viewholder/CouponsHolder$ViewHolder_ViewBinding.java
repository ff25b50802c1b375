/*
 * Binds a coupon row's container and three text views into a CouponsHolder.ViewHolder, and clears
 * them on unbind. unbind is valid once per binding.
 */
package com.rm.orchard.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rm.orchard.R;

public class CouponsHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind.
   */
  private CouponsHolder.ViewHolder target;

  @UiThread
  public CouponsHolder$ViewHolder_ViewBinding(CouponsHolder.ViewHolder target, View source) {
    this.target = target;

    // ll_usable must be a LinearLayout or a subclass of it. Any other view type throws
    // IllegalStateException naming 'llUsable'.
    target.llUsable = Utils.findRequiredViewAsType(source, R.id.ll_usable, "field 'llUsable'", LinearLayout.class);
    target.tvCouponsMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupons_money, "field 'tvCouponsMoney'", TextView.class);
    target.tvLimitMoney = Utils.findRequiredViewAsType(source, R.id.tv_limit_money, "field 'tvLimitMoney'", TextView.class);
    target.tvLimitTime = Utils.findRequiredViewAsType(source, R.id.tv_limit_time, "field 'tvLimitTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsHolder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first turns a second unbind into an IllegalStateException.
    this.target = null;

    target.llUsable = null;
    target.tvCouponsMoney = null;
    target.tvLimitMoney = null;
    target.tvLimitTime = null;
  }
}

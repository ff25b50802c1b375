/*
 * Fills the ten view fields of OrderHolder.ViewHolder, one order row, from the row's inflated
 * layout, and nulls them again on unbind. Each lookup goes through Utils.findRequiredViewAsType,
 * which throws if the id is missing from the layout or the view is not of the requested class. The
 * row layout must therefore contain all ten ids with matching view types.
 */
package com.rm.orchard.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rm.orchard.R;

public class OrderHolder$ViewHolder_ViewBinding implements Unbinder {
  private OrderHolder.ViewHolder target;

  @UiThread
  public OrderHolder$ViewHolder_ViewBinding(OrderHolder.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message if this lookup fails.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.btOrange = Utils.findRequiredViewAsType(source, R.id.bt_orange, "field 'btOrange'", TextView.class);
    target.btGray = Utils.findRequiredViewAsType(source, R.id.bt_gray, "field 'btGray'", TextView.class);
    target.btCircleOrange = Utils.findRequiredViewAsType(source, R.id.bt_circle_orange, "field 'btCircleOrange'", TextView.class);
    // rcvSon is the only field bound as a RecyclerView, so each order row holds its own list view.
    target.rcvSon = Utils.findRequiredViewAsType(source, R.id.rcv_son, "field 'rcvSon'", RecyclerView.class);
    target.tvFreightOrSave = Utils.findRequiredViewAsType(source, R.id.tv_freight_or_save, "field 'tvFreightOrSave'", TextView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHolder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means a repeated unbind hits the null check above
    // instead of clearing the fields twice.
    this.target = null;

    target.tvOrderId = null;
    target.tvOrderState = null;
    target.tvGoodsNum = null;
    target.tvPrice = null;
    target.btOrange = null;
    target.btGray = null;
    target.btCircleOrange = null;
    target.rcvSon = null;
    target.tvFreightOrSave = null;
    target.llButton = null;
  }
}

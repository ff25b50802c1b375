/*
 * Wires the four views of an order-detail goods row into the public fields of an
 * OrderHolder.OrderDeatilViewHolder and clears them again later. The constructor looks each view
 * up by id in the inflated row and writes it into the holder. unbind nulls the same fields and may
 * run only once per binding.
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

public class OrderHolder$OrderDeatilViewHolder_ViewBinding implements Unbinder {
  private OrderHolder.OrderDeatilViewHolder target;

  @UiThread
  public OrderHolder$OrderDeatilViewHolder_ViewBinding(OrderHolder.OrderDeatilViewHolder target,
      View source) {
    this.target = target;

    target.rivGoodsPic = Utils.findRequiredViewAsType(source, R.id.riv_goods_pic, "field 'rivGoodsPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHolder.OrderDeatilViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivGoodsPic = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNumber = null;
  }
}

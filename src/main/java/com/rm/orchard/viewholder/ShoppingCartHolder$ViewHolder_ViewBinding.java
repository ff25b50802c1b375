/*
 * Binds the eight views of a ShoppingCartHolder.ViewHolder row: its goods text and image views, a
 * selection CheckBox and two icon ImageViews. The constructor resolves them in order with
 * required, type-checked lookups. unbind clears them all after checking that the binding has not
 * already been released.
 */
package com.rm.orchard.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rm.orchard.R;

public class ShoppingCartHolder$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingCartHolder.ViewHolder target;

  @UiThread
  public ShoppingCartHolder$ViewHolder_ViewBinding(ShoppingCartHolder.ViewHolder target,
      View source) {
    this.target = target;

    target.rivGoodsPic = Utils.findRequiredViewAsType(source, R.id.riv_goods_pic, "field 'rivGoodsPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    // The field name tvInitPrice does not match its id, tv_shopping_car_original_price; the lookup
    // uses only the id.
    target.tvInitPrice = Utils.findRequiredViewAsType(source, R.id.tv_shopping_car_original_price, "field 'tvInitPrice'", TextView.class);
    // cbSelect must be a CheckBox in the layout, the only view of that class in this row.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartHolder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, calling unbind again throws because the null check above fires.
    this.target = null;

    target.rivGoodsPic = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNumber = null;
    target.tvInitPrice = null;
    target.cbSelect = null;
    target.ivReduce = null;
    target.ivAdd = null;
  }
}

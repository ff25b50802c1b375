/*
 * Binds twenty-eight views of OrderDetailActivity by id and attaches no click listeners, so unbind
 * only has to null the same fields. Every lookup is required and, by default, searches the decor
 * view. The layout must therefore contain every id with a matching class, or construction fails.
 */
package com.rm.orchard.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.TitleBar;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The decor view is the search root when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Failure messages name the field, which points straight at a missing or mistyped id.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTell = Utils.findRequiredViewAsType(source, R.id.tv_tell, "field 'tvTell'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // rcv_view must be a RecyclerView; the activity is left to give it a layout manager and
    // adapter.
    target.rcvView = Utils.findRequiredViewAsType(source, R.id.rcv_view, "field 'rcvView'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // ll_coupon, ll_delivery_time, ll_logistics, ll_to_pay and ll_button are all bound as
    // LinearLayout, so changing their layout type means changing these classes too.
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actual_price, "field 'tvActualPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llDeliveryTime = Utils.findRequiredViewAsType(source, R.id.ll_delivery_time, "field 'llDeliveryTime'", LinearLayout.class);
    target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
    target.llToPay = Utils.findRequiredViewAsType(source, R.id.ll_to_pay, "field 'llToPay'", LinearLayout.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_buy_time, "field 'tvBuyTime'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    target.tvLogisticsNum = Utils.findRequiredViewAsType(source, R.id.tv_logistics_num, "field 'tvLogisticsNum'", TextView.class);
    // bt_gray, bt_circle_orange and bt_orange are bound as TextView, so any TextView subclass,
    // such as Button, also passes the check.
    target.btGray = Utils.findRequiredViewAsType(source, R.id.bt_gray, "field 'btGray'", TextView.class);
    target.btCircleOrange = Utils.findRequiredViewAsType(source, R.id.bt_circle_orange, "field 'btCircleOrange'", TextView.class);
    target.btOrange = Utils.findRequiredViewAsType(source, R.id.bt_orange, "field 'btOrange'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    // ll_note is bound as RelativeLayout despite its prefix, so that layout element must be a
    // RelativeLayout.
    target.llNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'llNote'", RelativeLayout.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    // The three check boxes are plain CheckBox views; nothing here links them, so any exclusive
    // selection is up to the activity.
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    target.cbPurse = Utils.findRequiredViewAsType(source, R.id.cb_purse, "field 'cbPurse'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound; keep this list in step with the constructor
    // when adding views.
    target.titleBar = null;
    target.tvName = null;
    target.tvTell = null;
    target.tvAddress = null;
    target.tvState = null;
    target.rcvView = null;
    target.tvMoney = null;
    target.llCoupon = null;
    target.tvFee = null;
    target.tvActualPrice = null;
    target.tvPrice = null;
    target.llDeliveryTime = null;
    target.llLogistics = null;
    target.llToPay = null;
    target.llButton = null;
    target.tvOrderNum = null;
    target.tvBuyTime = null;
    target.tvDeliveryTime = null;
    target.tvLogisticsNum = null;
    target.btGray = null;
    target.btCircleOrange = null;
    target.btOrange = null;
    target.tvSave = null;
    target.llNote = null;
    target.tvNote = null;
    target.cbWechat = null;
    target.cbAlipay = null;
    target.cbPurse = null;
  }
}

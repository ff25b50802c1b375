/*
 * Binds the order-confirm screen's views and click handlers to an OrderConfirmActivity. The
 * constructor looks up each required view under the source root, checks its type and stores it in
 * a field of the target. Three clickable views (the address row, ll_yhj and bt_orange) are kept in
 * this object's own fields, and each sends debounced clicks to target.onClick. unbind must run
 * once after construction; it clears the target's fields and detaches those listeners.
 */
package com.rm.orchard.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.TitleBar;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means the bindings are already
   * released.
   */
  private OrderConfirmActivity target;

  /**
   * Holds the rl_address view so unbind can remove its click listener.
   */
  private View view2131231085;

  /**
   * Holds the ll_yhj view so unbind can remove its click listener.
   */
  private View view2131230992;

  /**
   * Holds the bt_orange view so unbind can remove its click listener.
   */
  private View view2131230770;

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's whole content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not of the given class. The
    // quoted field name only labels that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTell = Utils.findRequiredViewAsType(source, R.id.tv_tell, "field 'tvTell'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rcvView = Utils.findRequiredViewAsType(source, R.id.rcv_view, "field 'rcvView'", RecyclerView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvYhje = Utils.findRequiredViewAsType(source, R.id.tv_yhje, "field 'tvYhje'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvHj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tvHj'", TextView.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", TextView.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.cbPurse = Utils.findRequiredViewAsType(source, R.id.cb_purse, "field 'cbPurse'", CheckBox.class);
    target.tvFinalMoney = Utils.findRequiredViewAsType(source, R.id.tv_final_money, "field 'tvFinalMoney'", TextView.class);
    // All three click views share target.onClick, so that method must tell them apart by the id of
    // the view it gets.
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onClick'");
    view2131231085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yhj, "method 'onClick'");
    view2131230992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_orange, "method 'onClick'");
    view2131230770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvName = null;
    target.tvTell = null;
    target.tvAddress = null;
    target.rcvView = null;
    target.tvTotalMoney = null;
    target.tvYhje = null;
    target.tvFee = null;
    target.tvHj = null;
    target.etNote = null;
    target.cbWechat = null;
    target.cbAlipay = null;
    target.tvMoney = null;
    target.cbPurse = null;
    target.tvFinalMoney = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the target.
    view2131231085.setOnClickListener(null);
    view2131231085 = null;
    view2131230992.setOnClickListener(null);
    view2131230992 = null;
    view2131230770.setOnClickListener(null);
    view2131230770 = null;
  }
}

/*
 * Binds a ShoppingCartFragment to its layout. The constructor finds each required view in the
 * source view and stores it in the fragment's fields. Clicks on cbSelecter and btClearing both go
 * to the fragment's onViewClicked through debouncing listeners. unbind reverses this by nulling
 * the fields and detaching both listeners. It may run once per binding: a second call finds target
 * already null and throws IllegalStateException.
 */
package com.rm.orchard.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.TitleBar;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  private ShoppingCartFragment target;

  /**
   * Holds the cbSelecter view so unbind can remove its click listener after the fragment's fields
   * are cleared.
   */
  private View view2131230788;

  /**
   * Holds the btClearing view for the same reason, detaching its listener in unbind.
   */
  private View view2131230765;

  @UiThread
  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rcvView = Utils.findRequiredViewAsType(source, R.id.rcv_view, "field 'rcvView'", RecyclerView.class);
    // Fetched once as a plain View so one reference serves the typed field, the listener and the
    // field kept for unbind.
    view = Utils.findRequiredView(source, R.id.cb_selecter, "field 'cbSelecter' and method 'onViewClicked'");
    target.cbSelecter = Utils.castView(view, R.id.cb_selecter, "field 'cbSelecter'", CheckBox.class);
    view2131230788 = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, which lets one handler serve both clickable views.
        target.onViewClicked(p0);
      }
    });
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvDeliverCost = Utils.findRequiredViewAsType(source, R.id.tv_deliver_cost, "field 'tvDeliverCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_clearing, "field 'btClearing' and method 'onViewClicked'");
    target.btClearing = Utils.castView(view, R.id.bt_clearing, "field 'btClearing'", Button.class);
    view2131230765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layNo = Utils.findRequiredViewAsType(source, R.id.lay_no, "field 'layNo'", LinearLayout.class);
    target.layYes = Utils.findRequiredViewAsType(source, R.id.lay_yes, "field 'layYes'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartFragment target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rcvView = null;
    target.cbSelecter = null;
    target.tvTotalMoney = null;
    target.tvDeliverCost = null;
    target.btClearing = null;
    target.layNo = null;
    target.layYes = null;

    // Detaching the listeners drops the anonymous classes' hold on the fragment, which they
    // capture as target.
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
    view2131230765.setOnClickListener(null);
    view2131230765 = null;
  }
}

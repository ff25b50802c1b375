/*
 * Binds CashOutActivity's views by id under Butter Knife's Unbinder contract. Clicks on the
 * bank-card text, the code button and the submit button all go to the activity's onViewClicked,
 * which branches on the view id. Those three views are kept in fields so unbind can remove their
 * listeners before dropping them.
 */
package com.rm.orchard.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.utils.CountDownButton;
import com.rm.orchard.widget.TitleBar;

public class CashOutActivity_ViewBinding implements Unbinder {
  private CashOutActivity target;

  private View viewBankCard;
  private View viewGetCode;
  /**
   * bt_submit has no activity field, so viewSubmit is the only handle for clearing its listener.
   */
  private View viewSubmit;

  @UiThread
  public CashOutActivity_ViewBinding(CashOutActivity target) {
    // The decor view is the search root, so every id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashOutActivity_ViewBinding(final CashOutActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // One lookup serves both the field and the listener; castView fails with the description if
    // tv_bank_card is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_bank_card, "field 'tvBankCard' and method 'onViewClicked'");
    target.tvBankCard = Utils.castView(view, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    viewBankCard = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPoints = Utils.findRequiredViewAsType(source, R.id.et_points, "field 'etPoints'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    // tv_get_code must be a CountDownButton, because the activity calls start on it after the code
    // is sent.
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", CountDownButton.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntroduct = Utils.findRequiredViewAsType(source, R.id.tv_introduct, "field 'tvIntroduct'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashOutActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvBankCard = null;
    target.etPoints = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvIntroduct = null;

    // Listeners are removed so later clicks cannot reach the released activity.
    viewBankCard.setOnClickListener(null);
    viewBankCard = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}

/*
 * Binds the bank card item's image view and three text views into a BankCardHolder.ViewHolder, and
 * clears them on unbind. Fields are usable only after the constructor has run, and unbind works
 * once per binding.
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

public class BankCardHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private BankCardHolder.ViewHolder target;

  @UiThread
  public BankCardHolder$ViewHolder_ViewBinding(BankCardHolder.ViewHolder target, View source) {
    this.target = target;

    // iv_bank_card must be an ImageView or a subclass of it. A missing id or another view type
    // throws IllegalStateException naming 'ivBankCard'.
    target.ivBankCard = Utils.findRequiredViewAsType(source, R.id.iv_bank_card, "field 'ivBankCard'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardHolder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes a repeated unbind throw at the null check rather than clear the
    // fields twice.
    this.target = null;

    target.ivBankCard = null;
    target.tvBankName = null;
    target.tvCardType = null;
    target.tvCardNum = null;
  }
}

/*
 * Wires a money-detail row holder to its layout: the constructor finds the tv_do, pay-type and
 * date views in the source view and stores each one as a TextView in the holder, and unbind
 * releases them once.
 */
package com.rm.orchard.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rm.orchard.R;

public class MoneyDetailHolder$ViewHolder_ViewBinding implements Unbinder {
  private MoneyDetailHolder.ViewHolder target;

  @UiThread
  public MoneyDetailHolder$ViewHolder_ViewBinding(MoneyDetailHolder.ViewHolder target, View source) {
    this.target = target;

    target.tvDo = Utils.findRequiredViewAsType(source, R.id.tv_do, "field 'tvDo'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyDetailHolder.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws rather than clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDo = null;
    target.tvPayType = null;
    target.tvDate = null;
  }
}

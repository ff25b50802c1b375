/*
 * Wires a logistics row holder to its layout: the constructor looks up the time, state and
 * state-detail views in the source view and stores each one, cast to TextView, in the holder's
 * public fields, while unbind drops the holder reference first and then nulls those fields.
 */
package com.rm.orchard.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rm.orchard.R;

public class LogisticsHolder$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsHolder.ViewHolder target;

  @UiThread
  public LogisticsHolder$ViewHolder_ViewBinding(LogisticsHolder.ViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvStateDetail = Utils.findRequiredViewAsType(source, R.id.tv_state_detail, "field 'tvStateDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsHolder.ViewHolder target = this.target;
    // Clearing this.target before the fields means a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvState = null;
    target.tvStateDetail = null;
  }
}

/*
 * Connects FlashFragment's view fields to views in a layout, and clears them again. The
 * constructor looks up each required view by id and type and assigns it to the target. unbind
 * nulls those fields and the stored target, so it works only once per binding.
 */
package com.rm.orchard.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.CountTimerView;

public class FlashFragment_ViewBinding implements Unbinder {
  private FlashFragment target;

  @UiThread
  public FlashFragment_ViewBinding(FlashFragment target, View source) {
    this.target = target;

    target.rcvFlash = Utils.findRequiredViewAsType(source, R.id.rcv_flash, "field 'rcvFlash'", RecyclerView.class);
    target.ctvDjs = Utils.findRequiredViewAsType(source, R.id.ctv_djs, "field 'ctvDjs'", CountTimerView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvFlash = null;
    target.ctvDjs = null;
    target.tvState = null;
  }
}

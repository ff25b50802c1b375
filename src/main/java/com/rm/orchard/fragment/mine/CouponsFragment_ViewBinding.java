/*
 * Binds the coupon fragment's RecyclerView from the inflated layout and clears the field again on
 * unbind.
 */
package com.rm.orchard.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rm.orchard.R;

public class CouponsFragment_ViewBinding implements Unbinder {
    private CouponsFragment target;

    @UiThread
    public CouponsFragment_ViewBinding(CouponsFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or if that view is not a RecyclerView.
        target.rcvCoupons = Utils.findRequiredViewAsType(source, R.id.rcv_coupons, "field 'rcvCoupons'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponsFragment target = this.target;
        // A second unbind fails fast instead of quietly clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvCoupons = null;
    }
}

/*
 * Binds the after-sales fragment's RecyclerView from the inflated layout and clears the field
 * again on unbind.
 */
package com.rm.orchard.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rm.orchard.R;

public class RefundAfterFragment_ViewBinding implements Unbinder {
    private RefundAfterFragment target;

    @UiThread
    public RefundAfterFragment_ViewBinding(RefundAfterFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or if that view is not a RecyclerView.
        target.rcvView = Utils.findRequiredViewAsType(source, R.id.rcv_view, "field 'rcvView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundAfterFragment target = this.target;
        // Calling unbind a second time throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvView = null;
    }
}

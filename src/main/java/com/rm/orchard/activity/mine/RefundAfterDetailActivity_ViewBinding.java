/*
 * Binds the eight views that RefundAfterDetailActivity fills from its refund response, taking each
 * from a root view by id and class, and releases them in unbind. The fields stay null until this
 * constructor runs, so binding must finish before the activity touches any of them.
 */
package com.rm.orchard.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.TitleBar;

public class RefundAfterDetailActivity_ViewBinding implements Unbinder {
  private RefundAfterDetailActivity target;

  @UiThread
  public RefundAfterDetailActivity_ViewBinding(RefundAfterDetailActivity target) {
    // Without an explicit root, the window's decor view is searched; it covers every view inflated
    // into the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundAfterDetailActivity_ViewBinding(RefundAfterDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the field name, when an id is absent or its view is
    // of another class. A layout change therefore shows up here at startup rather than later as a
    // null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.rcvView = Utils.findRequiredViewAsType(source, R.id.rcv_view, "field 'rcvView'", RecyclerView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llImgs = Utils.findRequiredViewAsType(source, R.id.ll_imgs, "field 'llImgs'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundAfterDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvState = null;
    target.rcvView = null;
    target.tvOrderNum = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvReason = null;
    target.llImgs = null;
  }
}

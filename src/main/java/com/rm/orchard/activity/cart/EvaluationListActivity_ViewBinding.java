/*
 * Finds the review screen's title bar and list under a root view and puts them in the activity's
 * fields, then sets those fields back to null on unbind. No click listeners are attached, so
 * unbind only has fields to clear.
 */
package com.rm.orchard.activity.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.TitleBar;

public class EvaluationListActivity_ViewBinding implements Unbinder {
  private EvaluationListActivity target;

  @UiThread
  public EvaluationListActivity_ViewBinding(EvaluationListActivity target) {
    // The search root is the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationListActivity_ViewBinding(EvaluationListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rcvEvaluation = Utils.findRequiredViewAsType(source, R.id.rcv_evaluation, "field 'rcvEvaluation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationListActivity target = this.target;
    // target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rcvEvaluation = null;
  }
}

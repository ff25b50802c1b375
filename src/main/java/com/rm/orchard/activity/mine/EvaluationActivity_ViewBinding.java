/*
 * Wires EvaluationActivity to its layout. The constructor finds the title bar, reason field and
 * star bar under the given root view, writes them into the activity's fields, and routes
 * submit-button clicks to onViewClicked through a debouncing listener. unbind reverses this by
 * nulling those fields and detaching the listener, and it may run only once.
 */
package com.rm.orchard.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.StarEvaluationBar;
import com.rm.orchard.widget.TitleBar;

public class EvaluationActivity_ViewBinding implements Unbinder {
  private EvaluationActivity target;

  /**
   * Keeps the submit button so that unbind can remove its click listener later.
   */
  private View view2131230773;

  @UiThread
  public EvaluationActivity_ViewBinding(EvaluationActivity target) {
    // Uses the window's decor view as the root, so the lookups find the views only once the
    // activity's content is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationActivity_ViewBinding(final EvaluationActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.evaRating = Utils.findRequiredViewAsType(source, R.id.eva_rating, "field 'evaRating'", StarEvaluationBar.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
    view2131230773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etReason = null;
    target.evaRating = null;

    view2131230773.setOnClickListener(null);
    view2131230773 = null;
  }
}

/*
 * ButterKnife binding for MoneyDetailActivity. The constructor looks up the title bar, the two
 * date text views and the list in the given root view and stores them in the activity's fields. It
 * also routes clicks on the start date, end date and search views to onViewClicked. unbind clears
 * those fields and detaches the listeners, and it can run only once per binding.
 */
package com.rm.orchard.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.TitleBar;

public class MoneyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MoneyDetailActivity target;

  /**
   * Kept so unbind can remove the listener from the start-date view.
   */
  private View view2131231306;

  /**
   * Kept so unbind can remove the listener from the end-date view.
   */
  private View view2131231305;

  /**
   * Kept so unbind can remove the listener from the search view, which has no matching activity
   * field.
   */
  private View view2131231294;

  @UiThread
  public MoneyDetailActivity_ViewBinding(MoneyDetailActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set as the content
    // view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyDetailActivity_ViewBinding(final MoneyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'onViewClicked'");
    target.tvTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    view2131231306 = view;
    // Forwards the clicked view to the activity so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'onViewClicked'");
    target.tvTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    view2131231305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvMoney = Utils.findRequiredViewAsType(source, R.id.rcv_money, "field 'rcvMoney'", RecyclerView.class);
    // Only the click is bound here; the search view is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131231294 = view;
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
    MoneyDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.rcvMoney = null;

    // Detaching the listeners drops the views' references back to the activity through the click
    // callbacks.
    view2131231306.setOnClickListener(null);
    view2131231306 = null;
    view2131231305.setOnClickListener(null);
    view2131231305 = null;
    view2131231294.setOnClickListener(null);
    view2131231294 = null;
  }
}

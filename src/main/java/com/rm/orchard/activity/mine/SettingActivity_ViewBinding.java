/*
 * Connects SettingActivity to its layout. The constructor fills the title bar and version text
 * fields. It also routes taps on the contact row, feedback row, push checkbox and exit button to
 * onViewClicked through debouncing listeners. Each of those four views is kept in a field so
 * unbind can remove its listener, and unbind clears the bound fields as well. A second unbind
 * throws because the target is already null.
 */
package com.rm.orchard.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.TitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null marks the bindings as cleared.
   */
  private SettingActivity target;

  /**
   * Views holding click listeners, kept only so unbind can detach them.
   */
  private View view2131230965;

  private View view2131230970;

  private View view2131230785;

  private View view2131230766;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field if the layout lacks the view or it has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_contact_us, "method 'onViewClicked'");
    view2131230965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
    view2131230970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox gets a click listener like the rows, and a CheckBox toggles itself before its
    // listener runs, so onViewClicked reads the new checked state.
    view = Utils.findRequiredView(source, R.id.cb_message_push, "method 'onViewClicked'");
    view2131230785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_exit, "method 'onViewClicked'");
    view2131230766 = view;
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
    SettingActivity target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvVersion = null;

    view2131230965.setOnClickListener(null);
    view2131230965 = null;
    view2131230970.setOnClickListener(null);
    view2131230970 = null;
    view2131230785.setOnClickListener(null);
    view2131230785 = null;
    view2131230766.setOnClickListener(null);
    view2131230766 = null;
  }
}

/*
 * Connects SelectShengShiQu1Activity to its layout. The constructor looks up the three wheel views
 * and stores them in the activity's fields. It also sends taps on cancel and save to onViewClicked
 * through debouncing listeners. Each button is kept in a field so unbind can detach its listener;
 * unbind clears the wheel fields and the listeners, and a second call throws.
 */
package com.rm.orchard.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.weigan.loopview.LoopView;

public class SelectShengShiQu1Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is nulled by unbind, and that null marks the bindings as already
   * cleared.
   */
  private SelectShengShiQu1Activity target;

  private View view2131230776;

  private View view2131230778;

  @UiThread
  public SelectShengShiQu1Activity_ViewBinding(SelectShengShiQu1Activity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectShengShiQu1Activity_ViewBinding(final SelectShengShiQu1Activity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field if the layout lacks the view or
    // it is not a LoopView.
    target.wvSheng = Utils.findRequiredViewAsType(source, R.id.wv_sheng, "field 'wvSheng'", LoopView.class);
    target.wvShi = Utils.findRequiredViewAsType(source, R.id.wv_shi, "field 'wvShi'", LoopView.class);
    target.wvQu = Utils.findRequiredViewAsType(source, R.id.wv_qu, "field 'wvQu'", LoopView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view2131230776 = view;
    // The debouncing listener drops extra taps that arrive in quick succession, so a double tap on
    // save does not finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view2131230778 = view;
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
    SelectShengShiQu1Activity target = this.target;
    // Only the first unbind succeeds; later calls throw because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvSheng = null;
    target.wvShi = null;
    target.wvQu = null;

    view2131230776.setOnClickListener(null);
    view2131230776 = null;
    view2131230778.setOnClickListener(null);
    view2131230778 = null;
  }
}

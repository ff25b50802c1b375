/*
 * Connects SelectShengShiQuActivity to its layout. The constructor fills the three wheel fields
 * from the view tree and sends taps on cancel and save to onViewClicked through debouncing
 * listeners. Each button is kept in a field so unbind can detach its listener; unbind clears the
 * wheel fields and the listeners and refuses a second call.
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

public class SelectShengShiQuActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private SelectShengShiQuActivity target;

  private View view2131230776;

  private View view2131230778;

  @UiThread
  public SelectShengShiQuActivity_ViewBinding(SelectShengShiQuActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectShengShiQuActivity_ViewBinding(final SelectShengShiQuActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field when the layout lacks the view or its type
    // does not match.
    target.wvSheng = Utils.findRequiredViewAsType(source, R.id.wv_sheng, "field 'wvSheng'", LoopView.class);
    target.wvShi = Utils.findRequiredViewAsType(source, R.id.wv_shi, "field 'wvShi'", LoopView.class);
    target.wvQu = Utils.findRequiredViewAsType(source, R.id.wv_qu, "field 'wvQu'", LoopView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view2131230776 = view;
    // Debouncing drops rapid repeat taps, so a double tap on save delivers only one result.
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
    SelectShengShiQuActivity target = this.target;
    // Only the first unbind succeeds; after that target is null and this throws.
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

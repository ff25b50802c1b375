/*
 * Fills RefundAfterActivity's title bar, indicator and pager fields from a root view and empties
 * them again in unbind. Each lookup throws if the id is missing or its view has a different class,
 * so the layout must contain all three ids.
 */
package com.rm.orchard.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RefundAfterActivity_ViewBinding implements Unbinder {
  private RefundAfterActivity target;

  @UiThread
  public RefundAfterActivity_ViewBinding(RefundAfterActivity target) {
    // With no explicit root, the decor view is used; it holds the whole content set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundAfterActivity_ViewBinding(RefundAfterActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vpRefund = Utils.findRequiredViewAsType(source, R.id.vp_refund, "field 'vpRefund'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundAfterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the held reference is cleared before the fields, any later unbind call reaches the
    // exception above.
    this.target = null;

    target.titleBar = null;
    target.magicIndicator = null;
    target.vpRefund = null;
  }
}

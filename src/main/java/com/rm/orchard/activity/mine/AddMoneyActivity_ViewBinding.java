/*
 * ButterKnife binding for the recharge screen. It looks up five views into the activity's fields,
 * keeps the submit button, and calls the no-argument onViewClicked when that button is clicked.
 * unbind clears every field and the listener, and throws if it is called twice.
 */
package com.rm.orchard.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.TitleBar;

public class AddMoneyActivity_ViewBinding implements Unbinder {
  private AddMoneyActivity target;

  /**
   * Kept only so unbind can remove the submit listener.
   */
  private View view2131230773;

  @UiThread
  public AddMoneyActivity_ViewBinding(AddMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMoneyActivity_ViewBinding(final AddMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    target.rgView = Utils.findRequiredViewAsType(source, R.id.rg_view, "field 'rgView'", RadioGroup.class);
    // The submit view is looked up once and used both as the btSubmit field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    view2131230773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view because this screen binds a single button.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMoneyActivity target = this.target;
    // A second unbind throws instead of acting on a cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.cbWechat = null;
    target.cbAlipay = null;
    target.rgView = null;
    target.btSubmit = null;

    view2131230773.setOnClickListener(null);
    view2131230773 = null;
  }
}

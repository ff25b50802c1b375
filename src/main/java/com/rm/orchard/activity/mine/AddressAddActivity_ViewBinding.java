/*
 * ButterKnife binding for the add-address screen. It fills five view fields and routes clicks on
 * the region row and the save button to the activity's onViewClicked. unbind clears those fields
 * and both listeners, and fails fast when called twice.
 */
package com.rm.orchard.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.TitleBar;

public class AddressAddActivity_ViewBinding implements Unbinder {
  private AddressAddActivity target;

  /**
   * The two clickable views are held only so unbind can detach their listeners.
   */
  private View view2131230957;

  private View view2131230772;

  @UiThread
  public AddressAddActivity_ViewBinding(AddressAddActivity target) {
    // With no explicit root, views are looked up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressAddActivity_ViewBinding(final AddressAddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of another type, so a layout
    // mismatch fails when the screen binds.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etReceive = Utils.findRequiredViewAsType(source, R.id.et_receive, "field 'etReceive'", EditText.class);
    target.etTell = Utils.findRequiredViewAsType(source, R.id.et_tell, "field 'etTell'", EditText.class);
    target.etLocalDetail = Utils.findRequiredViewAsType(source, R.id.et_local_detail, "field 'etLocalDetail'", EditText.class);
    target.tvLocal = Utils.findRequiredViewAsType(source, R.id.tv_local, "field 'tvLocal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    view2131230957 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap saves only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    view2131230772 = view;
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
    AddressAddActivity target = this.target;
    // Throws on a repeated unbind, because the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etReceive = null;
    target.etTell = null;
    target.etLocalDetail = null;
    target.tvLocal = null;

    view2131230957.setOnClickListener(null);
    view2131230957 = null;
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
  }
}

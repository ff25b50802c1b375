/*
 * Wires MineAddressActivity to its layout. The constructor finds the title bar and the address
 * list under the given root, stores them in the activity, and routes clicks on the add button to
 * onViewClicked through a debouncing listener. unbind clears those fields and the listener and
 * throws if it is called a second time.
 */
package com.rm.orchard.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.TitleBar;

public class MineAddressActivity_ViewBinding implements Unbinder {
  private MineAddressActivity target;

  /**
   * Keeps the add button so that unbind can remove its click listener.
   */
  private View view2131230761;

  @UiThread
  public MineAddressActivity_ViewBinding(MineAddressActivity target) {
    // Uses the window's decor view as the root, which holds the views only after the content is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAddressActivity_ViewBinding(final MineAddressActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rcvAddress = Utils.findRequiredViewAsType(source, R.id.rcv_address, "field 'rcvAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_add, "method 'onViewClicked'");
    view2131230761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAddressActivity target = this.target;
    // Guards against a repeat call, since target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rcvAddress = null;

    view2131230761.setOnClickListener(null);
    view2131230761 = null;
  }
}

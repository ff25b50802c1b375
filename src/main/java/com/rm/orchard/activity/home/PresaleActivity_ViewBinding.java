/*
 * Binds PresaleActivity's titleBar, tvNotice and rcvPresale fields to the views with matching ids.
 * By default it looks them up in the activity's decor view, otherwise in a given source view.
 * unbind nulls the three fields and can run only once per binding.
 */
package com.rm.orchard.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.TitleBar;

public class PresaleActivity_ViewBinding implements Unbinder {
  private PresaleActivity target;

  @UiThread
  public PresaleActivity_ViewBinding(PresaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresaleActivity_ViewBinding(PresaleActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // Each lookup throws if the id is absent or the view has a different type, so the layout must
    // contain all three views.
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.rcvPresale = Utils.findRequiredViewAsType(source, R.id.rcv_presale, "field 'rcvPresale'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresaleActivity target = this.target;
    // target is cleared before the fields, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvNotice = null;
    target.rcvPresale = null;
  }
}

/*
 * Connects PlatNewsActivity's titleBar and rcvNews fields to the views with the matching ids. It
 * looks them up in the activity's decor view unless a source view is given, and unbind clears both
 * fields again.
 */
package com.rm.orchard.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.TitleBar;

public class PlatNewsActivity_ViewBinding implements Unbinder {
  private PlatNewsActivity target;

  @UiThread
  public PlatNewsActivity_ViewBinding(PlatNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatNewsActivity_ViewBinding(PlatNewsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rcvNews = Utils.findRequiredViewAsType(source, R.id.rcv_news, "field 'rcvNews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatNewsActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails here instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rcvNews = null;
  }
}

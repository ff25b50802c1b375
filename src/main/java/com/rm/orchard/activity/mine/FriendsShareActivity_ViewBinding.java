/*
 * Binds only FriendsShareActivity's title bar by id and nulls it on unbind. There are no
 * listeners, so unbind has nothing else to release.
 */
package com.rm.orchard.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.TitleBar;

public class FriendsShareActivity_ViewBinding implements Unbinder {
  private FriendsShareActivity target;

  @UiThread
  public FriendsShareActivity_ViewBinding(FriendsShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendsShareActivity_ViewBinding(FriendsShareActivity target, View source) {
    this.target = target;

    // Fails with the quoted description if title_bar is missing or is not a TitleBar.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsShareActivity target = this.target;
    // Throws on a second unbind because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}

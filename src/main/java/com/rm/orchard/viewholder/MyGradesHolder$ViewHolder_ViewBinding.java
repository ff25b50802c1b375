/*
 * Wires a grade row holder to its layout: the constructor finds the name and number text views,
 * the CustomProgressBar and the upgrade button in the source view, and stores each one, cast to
 * its type, in the holder's fields.
 */
package com.rm.orchard.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.CustomProgressBar;

public class MyGradesHolder$ViewHolder_ViewBinding implements Unbinder {
  private MyGradesHolder.ViewHolder target;

  @UiThread
  public MyGradesHolder$ViewHolder_ViewBinding(MyGradesHolder.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // The lookup is typed to CustomProgressBar, so the cpb_bar view in the layout must be that
    // widget.
    target.cpbBar = Utils.findRequiredViewAsType(source, R.id.cpb_bar, "field 'cpbBar'", CustomProgressBar.class);
    target.btUpgrade = Utils.findRequiredViewAsType(source, R.id.bt_upgrade, "field 'btUpgrade'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGradesHolder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw.
    this.target = null;

    target.tvName = null;
    target.tvNum = null;
    target.cpbBar = null;
    target.btUpgrade = null;
  }
}

/*
 * Binds the three text views of a PointsDetailHolder.ViewHolder row from the inflated layout and
 * clears them on unbind. The constructor requires every id to be present as a TextView, and unbind
 * may be called only once.
 */
package com.rm.orchard.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rm.orchard.R;

public class PointsDetailHolder$ViewHolder_ViewBinding implements Unbinder {
  private PointsDetailHolder.ViewHolder target;

  @UiThread
  public PointsDetailHolder$ViewHolder_ViewBinding(PointsDetailHolder.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAddPoints = Utils.findRequiredViewAsType(source, R.id.tv_add_points, "field 'tvAddPoints'", TextView.class);
    target.tvWhat = Utils.findRequiredViewAsType(source, R.id.tv_what, "field 'tvWhat'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsDetailHolder.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddPoints = null;
    target.tvWhat = null;
    target.tvDate = null;
  }
}

/*
 * Wires a team-member row holder to its layout: the constructor finds the picture as an ImageView
 * and the name as a TextView in the source view, and unbind clears both after dropping the holder
 * reference.
 */
package com.rm.orchard.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rm.orchard.R;

public class TeamPeopleHolder$ViewHolder_ViewBinding implements Unbinder {
  private TeamPeopleHolder.ViewHolder target;

  @UiThread
  public TeamPeopleHolder$ViewHolder_ViewBinding(TeamPeopleHolder.ViewHolder target, View source) {
    this.target = target;

    // The picture is typed as a plain ImageView, so any ImageView subclass in the layout fits.
    target.rivPic = Utils.findRequiredViewAsType(source, R.id.riv_pic, "field 'rivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamPeopleHolder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivPic = null;
    target.tvName = null;
  }
}

/*
 * Binds the picture, name and time views of a PlatNewsHolder.ViewHolder from its row layout and
 * releases them on unbind. Each lookup throws if the id is absent or the view has the wrong class.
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

public class PlatNewsHolder$ViewHolder_ViewBinding implements Unbinder {
  private PlatNewsHolder.ViewHolder target;

  @UiThread
  public PlatNewsHolder$ViewHolder_ViewBinding(PlatNewsHolder.ViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatNewsHolder.ViewHolder target = this.target;
    // Guards against a second unbind. this.target is cleared just below, so the holder's views are
    // no longer reachable from this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
    target.tvTime = null;
  }
}

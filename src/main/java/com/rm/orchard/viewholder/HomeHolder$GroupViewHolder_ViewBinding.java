/*
 * Wires HomeHolder.GroupViewHolder's tvMore, tvKindName and nested rcvSon RecyclerView to views
 * found by id, and nulls them in unbind; ButterKnife.bind finds this class by the holder's name
 * plus _ViewBinding.
 */
package com.rm.orchard.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rm.orchard.R;

public class HomeHolder$GroupViewHolder_ViewBinding implements Unbinder {
  private HomeHolder.GroupViewHolder target;

  @UiThread
  public HomeHolder$GroupViewHolder_ViewBinding(HomeHolder.GroupViewHolder target, View source) {
    this.target = target;

    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvKindName = Utils.findRequiredViewAsType(source, R.id.tv_kind_name, "field 'tvKindName'", TextView.class);
    // Needs a RecyclerView under rcv_son, or the type check throws when the holder is built.
    target.rcvSon = Utils.findRequiredViewAsType(source, R.id.rcv_son, "field 'rcvSon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHolder.GroupViewHolder target = this.target;
    // Clearing target first makes a second unbind() throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMore = null;
    target.tvKindName = null;
    target.rcvSon = null;
  }
}

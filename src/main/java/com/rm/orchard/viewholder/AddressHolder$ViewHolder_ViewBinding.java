/*
 * Binds the six views of an AddressHolder.ViewHolder to their ids in the item view, and releases
 * them again. The constructor fills the holder's public fields from source, and unbind clears
 * them. Each binding can be unbound only once.
 */
package com.rm.orchard.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rm.orchard.R;

public class AddressHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding sets. It is null after unbind, which is how a repeated unbind
   * is detected.
   */
  private AddressHolder.ViewHolder target;

  @UiThread
  public AddressHolder$ViewHolder_ViewBinding(AddressHolder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from source
    // or the view is not the requested type. The layout must therefore hold all six ids with these
    // types.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTell = Utils.findRequiredViewAsType(source, R.id.tv_tell, "field 'tvTell'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", CheckBox.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressHolder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a second unbind fails at the
    // check above instead of touching the holder again.
    this.target = null;

    target.tvName = null;
    target.tvTell = null;
    target.tvAddress = null;
    target.cbDefault = null;
    target.tvEdit = null;
    target.tvDelete = null;
  }
}

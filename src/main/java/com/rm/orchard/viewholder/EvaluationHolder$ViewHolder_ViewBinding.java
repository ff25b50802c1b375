/*
 * Binds an evaluation row's rounded image, rating bar and three text views into an
 * EvaluationHolder.ViewHolder, and clears them on unbind. Two lookups require library or app
 * widget types, so the layout must use those exact classes or their subclasses.
 */
package com.rm.orchard.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rm.orchard.R;
import com.rm.orchard.widget.StarEvaluationBar;

public class EvaluationHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind resets this to null.
   */
  private EvaluationHolder.ViewHolder target;

  @UiThread
  public EvaluationHolder$ViewHolder_ViewBinding(EvaluationHolder.ViewHolder target, View source) {
    this.target = target;

    // The cast is to RoundedImageView, not ImageView, so a plain ImageView at riv_pic throws
    // IllegalStateException naming 'rivPic'.
    target.rivPic = Utils.findRequiredViewAsType(source, R.id.riv_pic, "field 'rivPic'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // eva_rating must be a StarEvaluationBar or a subclass of it, for the same reason.
    target.evaRating = Utils.findRequiredViewAsType(source, R.id.eva_rating, "field 'evaRating'", StarEvaluationBar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationHolder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before clearing, so a second unbind throws at the null check.
    this.target = null;

    target.rivPic = null;
    target.tvName = null;
    target.evaRating = null;
    target.tvTime = null;
    target.tvEvaluate = null;
  }
}

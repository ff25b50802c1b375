/*
 * Binds PersonalDataActivity's views by id under Butter Knife's Unbinder contract. Clicks from the
 * avatar and five rows go to the activity's onViewClicked, which opens a screen or the picker
 * depending on the id. The avatar is both a field and a click target, while the five rows are
 * click targets only. All six clicked views are kept here so unbind can detach their listeners
 * after the activity's fields are nulled.
 */
package com.rm.orchard.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rm.orchard.R;
import com.rm.orchard.widget.TitleBar;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;
  /**
   * These six views hold the listeners; the five row views have no activity field, so these are
   * the only references unbind can use.
   */
  private View viewIvHead;
  private View viewTvAddress;
  private View viewTvCertification;
  private View viewTvBankCard;
  private View viewTvShare;
  private View viewTvChangePass;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // The decor view is the search root, so every id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    // iv_head must be a RoundedImageView, since the activity's field has that type.
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    viewIvHead = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTell = Utils.findRequiredViewAsType(source, R.id.tv_tell, "field 'tvTell'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    // Row lookups still fail if the id is missing, even though no field is set.
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onViewClicked'");
    viewTvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certification, "method 'onViewClicked'");
    viewTvCertification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_card, "method 'onViewClicked'");
    viewTvBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_pass, "method 'onViewClicked'");
    viewTvChangePass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDataActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTell = null;
    target.tvGrade = null;

    // Listeners are removed so later clicks cannot reach the released activity.
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewTvCertification.setOnClickListener(null);
    viewTvCertification = null;
    viewTvBankCard.setOnClickListener(null);
    viewTvBankCard = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewTvChangePass.setOnClickListener(null);
    viewTvChangePass = null;
  }
}

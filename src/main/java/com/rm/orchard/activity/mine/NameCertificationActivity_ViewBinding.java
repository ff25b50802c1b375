/*
 * Binds the name-certification screen's title bar, two text inputs and two card images to the
 * activity's fields. It sends taps on both card images and on the submit button to the activity's
 * single onViewClicked(View) handler. The constructor finds each view under the source view and
 * keeps the three clickable views so unbind can detach their listeners. unbind clears the
 * activity's fields and may run only once after construction; a second call throws.
 */
package com.rm.orchard.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.TitleBar;

public class NameCertificationActivity_ViewBinding implements Unbinder {
  private NameCertificationActivity target;

  /**
   * Holds the face-side card image so unbind can remove the click listener set in the constructor.
   */
  private View view2131230918;

  private View view2131230917;

  private View view2131230773;

  @UiThread
  public NameCertificationActivity_ViewBinding(NameCertificationActivity target) {
    // Searches from the window's decor view, so each required id may sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameCertificationActivity_ViewBinding(final NameCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has a different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_card_face, "field 'ivCardFace' and method 'onViewClicked'");
    target.ivCardFace = Utils.castView(view, R.id.iv_card_face, "field 'ivCardFace'", ImageView.class);
    view2131230918 = view;
    // A debouncing listener drops a second tap that arrives before the first has been handled, so
    // a double tap can't start onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_back, "field 'ivCardBack' and method 'onViewClicked'");
    target.ivCardBack = Utils.castView(view, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
    view2131230917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The submit button has no field on the activity, so it is only found and kept here for
    // listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
    view2131230773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NameCertificationActivity target = this.target;
    // Setting target to null before clearing the fields is what makes a repeated unbind hit this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etRealName = null;
    target.etIdCard = null;
    target.ivCardFace = null;
    target.ivCardBack = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity through the
    // captured target.
    view2131230918.setOnClickListener(null);
    view2131230918 = null;
    view2131230917.setOnClickListener(null);
    view2131230917 = null;
    view2131230773.setOnClickListener(null);
    view2131230773 = null;
  }
}

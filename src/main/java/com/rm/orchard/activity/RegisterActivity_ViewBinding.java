/*
 * Binds a registration screen's views to the activity's fields and sends clicks on two of them to
 * its onViewClicked handler, then undoes both on unbind. The two-argument constructor finds each
 * required view under the given root and stores it in the target. It also keeps the two clickable
 * views in private fields so that unbind can remove their listeners later. unbind must come after
 * construction and can run only once.
 */
package com.rm.orchard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.utils.CountDownButton;
import com.rm.orchard.widget.TitleBar;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view7f080099;

  private View view7f0801ab;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    // The code button is both a field and a click source, so it is looked up untyped first and
    // then cast to CountDownButton.
    view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onViewClicked'");
    target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", CountDownButton.class);
    view7f080099 = view;
    // Both listeners call the same onViewClicked, which must tell the two sources apart by view
    // id. The debouncing base class also drops repeated clicks that come in too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRecommentd = Utils.findRequiredViewAsType(source, R.id.et_phone_recommend, "field 'etRecommentd'", EditText.class);
    // The register button is only a click source, so no field receives it.
    view = Utils.findRequiredView(source, R.id.bt_register, "method 'onViewClicked'");
    view7f0801ab = view;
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
    RegisterActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws here and does not run the
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etPhone = null;
    target.etYzm = null;
    target.etPass = null;
    target.tvYzm = null;
    target.etRecommentd = null;

    // Removing the listeners means the views no longer hold a reference to the activity through
    // the anonymous listener classes.
    view7f080099.setOnClickListener(null);
    view7f080099 = null;
    view7f0801ab.setOnClickListener(null);
    view7f0801ab = null;
  }
}

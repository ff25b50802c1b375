/*
 * Binds SearchActivity's search box, tab indicator and pager fields. It routes clicks on iv_back
 * and tv_search to onViewClicked through debouncing listeners. The two clicked views are kept in
 * fields so unbind can remove their listeners as well as clear the activity's fields.
 */
package com.rm.orchard.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rm.orchard.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept only so unbind can detach the iv_back listener.
   */
  private View view7f0800c2;

  /**
   * Kept only so unbind can detach the tv_search listener.
   */
  private View view7f08023e;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vpClassification = Utils.findRequiredViewAsType(source, R.id.vp_classification, "field 'vpClassification'", ViewPager.class);
    // findRequiredView throws if the id is missing, with a message that names the method the click
    // would reach.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0800c2 = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view7f08023e = view;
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
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.magicIndicator = null;
    target.vpClassification = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    view7f0800c2.setOnClickListener(null);
    view7f0800c2 = null;
    view7f08023e.setOnClickListener(null);
    view7f08023e = null;
  }
}

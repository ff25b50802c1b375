/*
 * ButterKnife binding for MyGradesActivity that fills its title bar, level text, amount text and
 * list fields from the root view. It sets no click listeners. unbind nulls those four fields and
 * throws if the binding was already cleared.
 */
package com.rm.orchard.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.TitleBar;

public class MyGradesActivity_ViewBinding implements Unbinder {
  private MyGradesActivity target;

  @UiThread
  public MyGradesActivity_ViewBinding(MyGradesActivity target) {
    // Resolves views from the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGradesActivity_ViewBinding(MyGradesActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rcvGrade = Utils.findRequiredViewAsType(source, R.id.rcv_grade, "field 'rcvGrade'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGradesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.titleBar = null;
    target.tvGrade = null;
    target.tvMoney = null;
    target.rcvGrade = null;
  }
}

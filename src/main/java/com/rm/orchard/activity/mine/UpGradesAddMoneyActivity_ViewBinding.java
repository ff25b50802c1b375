/*
 * Binds UpGradesAddMoneyActivity's title bar, amount text and the two payment check boxes. The
 * submit button is bound both as the btSubmit field and as the trigger for onViewClicked, from a
 * single lookup that is then cast separately. unbind clears all five fields, then detaches the
 * submit listener, and throws if called a second time.
 */
package com.rm.orchard.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.TitleBar;

public class UpGradesAddMoneyActivity_ViewBinding implements Unbinder {
    private UpGradesAddMoneyActivity target;

    private View view2131230773;

    @UiThread
    public UpGradesAddMoneyActivity_ViewBinding(UpGradesAddMoneyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpGradesAddMoneyActivity_ViewBinding(final UpGradesAddMoneyActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
        target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
        // castView checks that the found view is a Button and fails with the given description
        // otherwise.
        target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
        view2131230773 = view;
        // Debounced so a fast double tap does not send the payment request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UpGradesAddMoneyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvMoney = null;
        target.cbWechat = null;
        target.cbAlipay = null;
        target.btSubmit = null;

        // Without this, a click after unbind would call onViewClicked on an activity whose views
        // are already null.
        view2131230773.setOnClickListener(null);
        view2131230773 = null;
    }
}

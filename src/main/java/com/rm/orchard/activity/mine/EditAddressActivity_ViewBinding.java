/*
 * Binds EditAddressActivity's title bar, three text inputs and region label. Clicks on the region
 * row and the save button both go to onViewClicked, which tells them apart by view id. Both
 * clickable views are kept in fields so unbind can detach their listeners. unbind nulls the target
 * first, so a repeat call throws instead of touching released fields.
 */
package com.rm.orchard.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.TitleBar;

public class EditAddressActivity_ViewBinding implements Unbinder {
    private EditAddressActivity target;

    /**
     * Kept only for unbind, which removes its click listener; the next field serves the save
     * button the same way.
     */
    private View view2131230957;
    private View view2131230772;

    @UiThread
    public EditAddressActivity_ViewBinding(EditAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.etReceive = Utils.findRequiredViewAsType(source, R.id.et_receive, "field 'etReceive'", EditText.class);
        target.etTell = Utils.findRequiredViewAsType(source, R.id.et_tell, "field 'etTell'", EditText.class);
        target.etLocalDetail = Utils.findRequiredViewAsType(source, R.id.et_local_detail, "field 'etLocalDetail'", EditText.class);
        target.tvLocal = Utils.findRequiredViewAsType(source, R.id.tv_local, "field 'tvLocal'", TextView.class);
        // The quoted description names the bound method in the error raised when the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
        view2131230957 = view;
        // Passing v lets onViewClicked switch on its id; the debouncing listener ignores a click
        // that follows straight after another, so a double tap opens the wheel once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
        view2131230772 = view;
        // Debouncing here keeps a quick double tap on save from sending two edit requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.etReceive = null;
        target.etTell = null;
        target.etLocalDetail = null;
        target.tvLocal = null;

        // Removing the listeners drops the anonymous listeners, which hold the activity as target,
        // from the views.
        view2131230957.setOnClickListener(null);
        view2131230957 = null;
        view2131230772.setOnClickListener(null);
        view2131230772 = null;
    }
}

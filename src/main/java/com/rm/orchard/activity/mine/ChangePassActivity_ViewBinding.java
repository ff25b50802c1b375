/*
 * Connects ChangePassActivity's view fields and its confirm button to views in a layout tree, and
 * undoes that wiring in unbind. The one-argument constructor searches the activity window's decor
 * view. The two-argument one assigns each required view to its field and keeps the button so its
 * listener can be removed later. unbind clears the target first, so a second call throws.
 */
package com.rm.orchard.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.TitleBar;

public class ChangePassActivity_ViewBinding implements Unbinder {
    private ChangePassActivity target;

    /**
     * Held only so unbind can detach the click listener from the confirm button.
     */
    private View view2131230774;

    @UiThread
    public ChangePassActivity_ViewBinding(ChangePassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePassActivity_ViewBinding(final ChangePassActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup raises an error naming the quoted field when the id is missing from
        // source or the view has another type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.etExPass = Utils.findRequiredViewAsType(source, R.id.et_ex_pass, "field 'etExPass'", EditText.class);
        target.etNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'etNewPass'", EditText.class);
        target.etPassSure = Utils.findRequiredViewAsType(source, R.id.et_pass_sure, "field 'etPassSure'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
        view2131230774 = view;
        // The debouncing listener ignores a click that follows straight after another, so a quick
        // double tap calls onViewClicked once.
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
        ChangePassActivity target = this.target;
        // Because target is set to null right after this check, a repeated unbind fails here
        // instead of touching fields already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.etExPass = null;
        target.etNewPass = null;
        target.etPassSure = null;

        view2131230774.setOnClickListener(null);
        view2131230774 = null;
    }
}

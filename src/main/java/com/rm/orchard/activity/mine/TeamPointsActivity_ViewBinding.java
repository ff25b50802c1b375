/*
 * Binds TeamPointsActivity's title bar and points text view, and hooks the bt_cash_out button to
 * the activity's argument-free onViewClicked. Lookups are required, so binding fails fast when the
 * layout lacks an id or the view has a different type. The button's view is held in a field so
 * unbind can remove its listener after clearing the fields, and a second unbind throws.
 */
package com.rm.orchard.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.TitleBar;

public class TeamPointsActivity_ViewBinding implements Unbinder {
    private TeamPointsActivity target;

    private View view2131230763;

    @UiThread
    public TeamPointsActivity_ViewBinding(TeamPointsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeamPointsActivity_ViewBinding(final TeamPointsActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_cash_out, "method 'onViewClicked'");
        view2131230763 = view;
        // Debouncing drops a rapid second tap, so the cash-out screen is not started twice.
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
        TeamPointsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvPoints = null;

        view2131230763.setOnClickListener(null);
        view2131230763 = null;
    }
}

/*
 * Binds TeamActivity's title bar and two text views from its layout, and wires the ll_people_num
 * and ll_points rows to the activity's onViewClicked. The clicked view is passed along so one
 * handler can tell the two rows apart. Every lookup is required, so binding fails at once if the
 * layout lacks an id. unbind reverses all of it and may run only once.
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

public class TeamActivity_ViewBinding implements Unbinder {
    private TeamActivity target;

    /**
     * Kept so unbind can detach the listener from the people-number row.
     */
    private View view2131230977;
    private View view2131230979;

    @UiThread
    public TeamActivity_ViewBinding(TeamActivity target) {
        // With no explicit root, lookups search the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeamActivity_ViewBinding(final TeamActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_people_num, "method 'onViewClicked'");
        view2131230977 = view;
        // Debounced listener, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_points, "method 'onViewClicked'");
        view2131230979 = view;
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
        TeamActivity target = this.target;
        // A second unbind throws rather than silently doing nothing, because target was nulled the
        // first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvPeopleNum = null;
        target.tvMoney = null;

        // Clearing the listeners stops later clicks from calling into the released activity.
        view2131230977.setOnClickListener(null);
        view2131230977 = null;
        view2131230979.setOnClickListener(null);
        view2131230979 = null;
    }
}

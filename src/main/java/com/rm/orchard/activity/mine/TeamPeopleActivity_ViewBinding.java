/*
 * Looks up TeamPeopleActivity's title bar, RecyclerView and TwinklingRefreshLayout by id and
 * stores them in its fields; no click handlers are wired. Each lookup is required and checked
 * against the expected type, so a missing or mismatched view fails during binding. unbind clears
 * the same three fields and may be called only once.
 */
package com.rm.orchard.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rm.orchard.R;
import com.rm.orchard.widget.TitleBar;

public class TeamPeopleActivity_ViewBinding implements Unbinder {
    private TeamPeopleActivity target;

    @UiThread
    public TeamPeopleActivity_ViewBinding(TeamPeopleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeamPeopleActivity_ViewBinding(TeamPeopleActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.rcvView = Utils.findRequiredViewAsType(source, R.id.rcv_view, "field 'rcvView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_people, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamPeopleActivity target = this.target;
        // Guards against a second unbind; target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rcvView = null;
        target.refreshLayout = null;
    }
}

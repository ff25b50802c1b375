/*
 * Connects HomeFragment to its layout in the same way. Five view fields are looked up in the root
 * view and assigned, including the two text views for the picture tiles. Six clickable views
 * forward their clicks to the fragment's onViewClicked. Each clickable view is kept in a field so
 * that unbind can remove its listener. unbind clears everything and throws if it is called a
 * second time.
 */
package com.rm.orchard.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.TaobaoHeadline;

import loopviewpager.LoopViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeated unbind is caught.
     */
    private HomeFragment target;

    /**
     * Held only so unbind can remove each view's click listener.
     */
    private View view2131230857;
    private View view2131230922;
    private View view2131230925;
    private View view2131231088;
    private View view2131231089;
    private View view2131231090;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type. leftTv and midTv come from tv_pic1 and tv_pic2.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", LoopViewPager.class);
        target.rcvKind = Utils.findRequiredViewAsType(source, R.id.rcv_kind, "field 'rcvKind'", RecyclerView.class);
        target.taobaoHeadline = Utils.findRequiredViewAsType(source, R.id.taobao_headline, "field 'taobaoHeadline'", TaobaoHeadline.class);
        target.leftTv = Utils.findRequiredViewAsType(source, R.id.tv_pic1, "field 'leftTv'", TextView.class);
        target.midTv = Utils.findRequiredViewAsType(source, R.id.tv_pic2, "field 'midTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_kefu, "method 'onViewClicked'");
        view2131230922 = view;
        // The debouncing listener drops a repeat click that arrives before the previous one is
        // done, then passes the clicked view on, so the fragment can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
        view2131230857 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
        view2131230925 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The picture tiles take clicks on their containers rl_pic1 to rl_pic3, not on the text
        // views. The fragment's handler therefore sees the rl_pic ids.
        view = Utils.findRequiredView(source, R.id.rl_pic1, "method 'onViewClicked'");
        view2131231088 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_pic2, "method 'onViewClicked'");
        view2131231089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_pic3, "method 'onViewClicked'");
        view2131231090 = view;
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
        HomeFragment target = this.target;
        // The local copy keeps the fragment in reach while its fields are cleared. The null check
        // turns a second unbind into an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.rcvKind = null;
        target.taobaoHeadline = null;
        // After unbind, leftTv and midTv are null, like the other view fields, so the fragment
        // must not use them.
        target.leftTv = null;
        target.midTv = null;

        // Removing each listener drops the captured fragment reference that the view held through
        // its listener.
        view2131230922.setOnClickListener(null);
        view2131230922 = null;
        view2131230857.setOnClickListener(null);
        view2131230857 = null;
        view2131230925.setOnClickListener(null);
        view2131230925 = null;
        view2131231088.setOnClickListener(null);
        view2131231088 = null;
        view2131231089.setOnClickListener(null);
        view2131231089 = null;
        view2131231090.setOnClickListener(null);
        view2131231090 = null;
    }
}

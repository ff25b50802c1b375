/*
 * Connects HomeFragment1 to its layout. The constructor finds the banner, the category list and
 * the headline view in the given root view and writes them into the fragment's fields. It then
 * attaches a click listener to each of the eight clickable views, and each listener forwards to
 * onViewClicked. Every one of those views is kept in a field so that unbind can detach its
 * listener later. unbind clears all fields and listeners and works only once per instance.
 */
package com.rm.orchard.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.TaobaoHeadline;

import loopviewpager.LoopViewPager;

public class HomeFragment1_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; this is how a repeated unbind is detected.
     */
    private HomeFragment1 target;

    /**
     * One field for each view that has a click listener, kept only so unbind can remove that
     * listener.
     */
    private View view2131230857;
    private View view2131230922;
    private View view2131230925;
    private View view2131230928;
    private View view2131230931;
    private View view2131230932;
    private View view2131230933;
    private View view2131231264;

    @UiThread
    public HomeFragment1_ViewBinding(final HomeFragment1 target, View source) {
        this.target = target;

        View view;
        // If a view is missing from the layout or has another type, findRequiredViewAsType throws
        // an exception that names the field. A layout change therefore fails at bind time rather
        // than as a later null.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", LoopViewPager.class);
        target.rcvKind = Utils.findRequiredViewAsType(source, R.id.rcv_kind, "field 'rcvKind'", RecyclerView.class);
        target.taobaoHeadline = Utils.findRequiredViewAsType(source, R.id.taobao_headline, "field 'taobaoHeadline'", TaobaoHeadline.class);
        // Every view wired to onViewClicked must exist in the layout, even if the handler does
        // nothing for it; otherwise binding throws.
        view = Utils.findRequiredView(source, R.id.iv_kefu, "method 'onViewClicked'");
        view2131230922 = view;
        // The debouncing listener ignores a second click that arrives before the first has
        // finished being handled on the main thread, so a fast double tap calls onViewClicked
        // once. It passes on the clicked view, so the fragment can switch on its id.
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
        view = Utils.findRequiredView(source, R.id.iv_pic1, "method 'onViewClicked'");
        view2131230931 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pic2, "method 'onViewClicked'");
        view2131230932 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pic3, "method 'onViewClicked'");
        view2131230933 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_news, "method 'onViewClicked'");
        view2131231264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_news_more, "method 'onViewClicked'");
        view2131230928 = view;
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
        HomeFragment1 target = this.target;
        // The reference is copied to a local before clearing, so the rest of unbind still works on
        // the fragment. A second call finds null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields lets the fragment drop its references to the views of the old
        // layout.
        target.banner = null;
        target.rcvKind = null;
        target.taobaoHeadline = null;

        // Each anonymous listener captures the fragment. Removing the listeners stops the views
        // from keeping the fragment reachable, and the stored views are then released too.
        view2131230922.setOnClickListener(null);
        view2131230922 = null;
        view2131230857.setOnClickListener(null);
        view2131230857 = null;
        view2131230925.setOnClickListener(null);
        view2131230925 = null;
        view2131230931.setOnClickListener(null);
        view2131230931 = null;
        view2131230932.setOnClickListener(null);
        view2131230932 = null;
        view2131230933.setOnClickListener(null);
        view2131230933 = null;
        view2131231264.setOnClickListener(null);
        view2131231264 = null;
        view2131230928.setOnClickListener(null);
        view2131230928 = null;
    }
}

/*
 * Binds the product-detail screen's views to the activity's fields and sends clicks on the collect
 * checkbox, the add-to-cart area and the "more" view to onViewClicked. Each view must exist under
 * the root with the expected type, or the lookup throws and names the field. The three click
 * sources are kept in private fields so that unbind can remove their listeners. unbind also sets
 * all seventeen bound fields back to null.
 */
package com.rm.orchard.activity.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rm.orchard.R;
import com.rm.orchard.widget.CountTimerView;
import com.rm.orchard.widget.TitleBar;

import loopviewpager.LoopViewPager;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Holds the collect checkbox so its listener can be removed in unbind.
   */
  private View view7f080086;

  /**
   * Holds the add-to-cart area so its listener can be removed in unbind.
   */
  private View view7f080151;

  /**
   * Holds the "more" view, which has no field in the activity, so its listener can still be
   * removed in unbind.
   */
  private View view7f080368;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // The search root is the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing under the root or the view has
    // the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", LoopViewPager.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.saleCountTv = Utils.findRequiredViewAsType(source, R.id.tv_original_sale_count, "field 'saleCountTv'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvPriceIn = Utils.findRequiredViewAsType(source, R.id.tv_price_in, "field 'tvPriceIn'", TextView.class);
    target.rcvParameters = Utils.findRequiredViewAsType(source, R.id.rcv_parameters, "field 'rcvParameters'", RecyclerView.class);
    target.llEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation, "field 'llEvaluation'", LinearLayout.class);
    target.tvEvaluationHead = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_head, "field 'tvEvaluationHead'", TextView.class);
    target.rcvEvaluation = Utils.findRequiredViewAsType(source, R.id.rcv_evaluation, "field 'rcvEvaluation'", RecyclerView.class);
    // The checkbox is both a field and a click source, so it is looked up untyped first and then
    // cast to CheckBox.
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'cbCollect' and method 'onViewClicked'");
    target.cbCollect = Utils.castView(view, R.id.cb_collect, "field 'cbCollect'", CheckBox.class);
    view7f080086 = view;
    // All three listeners call the same onViewClicked, which tells the sources apart by view id.
    // The debouncing base class drops repeated clicks that come in too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add-to-cart area is handled the same way as the checkbox: looked up untyped, cast,
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.rt_add_cart, "field 'rtAddCart' and method 'onViewClicked'");
    target.rtAddCart = Utils.castView(view, R.id.rt_add_cart, "field 'rtAddCart'", RelativeLayout.class);
    view7f080151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHtml = Utils.findRequiredViewAsType(source, R.id.tv_html, "field 'tvHtml'", WebView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ctvDjs = Utils.findRequiredViewAsType(source, R.id.ctv_djs, "field 'ctvDjs'", CountTimerView.class);
    // The "more" view is only a click source, so no field receives it.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    view7f080368 = view;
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
    GoodsDetailActivity target = this.target;
    // target is cleared first, so a second unbind throws here and does not run the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.banner = null;
    target.tvGoodsName = null;
    target.tvIntroduce = null;
    target.saleCountTv = null;
    target.tvPrice = null;
    target.tvOriginalPrice = null;
    target.tvPriceIn = null;
    target.rcvParameters = null;
    target.llEvaluation = null;
    target.tvEvaluationHead = null;
    target.rcvEvaluation = null;
    target.cbCollect = null;
    target.rtAddCart = null;
    target.tvHtml = null;
    target.tvState = null;
    target.ctvDjs = null;

    // Removing the listeners means the three views no longer hold a reference to the activity
    // through the anonymous listener classes.
    view7f080086.setOnClickListener(null);
    view7f080086 = null;
    view7f080151.setOnClickListener(null);
    view7f080151 = null;
    view7f080368.setOnClickListener(null);
    view7f080368 = null;
  }
}

/*
 * Connects MineFragment's profile header, order shortcuts and menu rows to its fields, and routes
 * every clickable one to the fragment's single onViewClicked(View) handler. The constructor finds
 * each view under the given root and stores it in the fragment. For clickable views it also keeps
 * a private reference and installs a debounced listener, and unbind reverses both steps. Because
 * all clicks share one handler, onViewClicked has to tell the views apart by the view it receives.
 */
package com.rm.orchard.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rm.orchard.R;
import com.rm.orchard.widget.ScrollChangeScrollView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private MineFragment target;
  /**
   * These 19 references exist so that unbind can remove the listeners. iv_more has one even though
   * the fragment has no field for it.
   */
  private View viewIvKefu;
  private View viewIvSetting;
  private View viewIvMimePic;
  private View viewTvGrade;
  private View viewLlPersonInfo;
  private View viewTvAllOrder;
  private View viewLlToPay;
  private View viewLlToSendGoods;
  private View viewLlForGoods;
  private View viewLlToEvaluate;
  private View viewLlRefundAfter;
  private View viewLlCollection;
  private View viewLlCoupons;
  private View viewLlTeam;
  private View viewLlAccount;
  private View viewLlShare;
  private View viewLlQrCode;
  private View viewLlContactUs;
  private View viewIvMore;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing id reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.iv_kefu, "field 'ivKefu' and method 'onViewClicked'");
    // castView checks the class separately from the lookup, so a layout that uses another widget
    // for iv_kefu fails here rather than on first use.
    target.ivKefu = Utils.castView(view, R.id.iv_kefu, "field 'ivKefu'", ImageView.class);
    viewIvKefu = view;
    // The debounce state is shared by all these listeners. A second tap on any bound view is
    // dropped until the main thread has handled the first, so a double tap gives one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, passed through unchanged.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    viewIvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding go straight through findRequiredViewAsType and get no listener
    // and no private reference.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    // ivMimePic is a RoundedImageView, so castView needs that exact class here, not a plain
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_mime_pic, "field 'ivMimePic' and method 'onViewClicked'");
    target.ivMimePic = Utils.castView(view, R.id.iv_mime_pic, "field 'ivMimePic'", RoundedImageView.class);
    viewIvMimePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_grade, "field 'tvGrade' and method 'onViewClicked'");
    target.tvGrade = Utils.castView(view, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    viewTvGrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTell = Utils.findRequiredViewAsType(source, R.id.tv_tell, "field 'tvTell'", TextView.class);
    // llPersonInfo is a RelativeLayout. Tapping it and tapping the avatar both reach
    // onViewClicked, each with its own view.
    view = Utils.findRequiredView(source, R.id.ll_person_info, "field 'llPersonInfo' and method 'onViewClicked'");
    target.llPersonInfo = Utils.castView(view, R.id.ll_person_info, "field 'llPersonInfo'", RelativeLayout.class);
    viewLlPersonInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here titleBar is a plain RelativeLayout, not the TitleBar widget that the activities bind
    // under the same id.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_order, "field 'tvAllOrder' and method 'onViewClicked'");
    target.tvAllOrder = Utils.castView(view, R.id.tv_all_order, "field 'tvAllOrder'", TextView.class);
    viewTvAllOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The counters tv1 to tv5 are display-only; clicks are bound to the ll_ rows instead.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_to_pay, "field 'llToPay' and method 'onViewClicked'");
    target.llToPay = Utils.castView(view, R.id.ll_to_pay, "field 'llToPay'", LinearLayout.class);
    viewLlToPay = view;
    // Each clickable row gets its own listener instance, but all instances share the one debounce
    // state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_to_send_goods, "field 'llToSendGoods' and method 'onViewClicked'");
    target.llToSendGoods = Utils.castView(view, R.id.ll_to_send_goods, "field 'llToSendGoods'", LinearLayout.class);
    viewLlToSendGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_for_goods, "field 'llForGoods' and method 'onViewClicked'");
    target.llForGoods = Utils.castView(view, R.id.ll_for_goods, "field 'llForGoods'", LinearLayout.class);
    viewLlForGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_to_evaluate, "field 'llToEvaluate' and method 'onViewClicked'");
    target.llToEvaluate = Utils.castView(view, R.id.ll_to_evaluate, "field 'llToEvaluate'", LinearLayout.class);
    viewLlToEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_refund_after, "field 'llRefundAfter' and method 'onViewClicked'");
    target.llRefundAfter = Utils.castView(view, R.id.ll_refund_after, "field 'llRefundAfter'", LinearLayout.class);
    viewLlRefundAfter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the menu rows have no counter views; each is bound the same way as the order
    // rows.
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
    target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    viewLlCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupons, "field 'llCoupons' and method 'onViewClicked'");
    target.llCoupons = Utils.castView(view, R.id.ll_coupons, "field 'llCoupons'", LinearLayout.class);
    viewLlCoupons = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_team, "field 'llTeam' and method 'onViewClicked'");
    target.llTeam = Utils.castView(view, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
    viewLlTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account, "field 'llAccount' and method 'onViewClicked'");
    target.llAccount = Utils.castView(view, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    viewLlAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qr_code, "field 'llQrCode' and method 'onViewClicked'");
    target.llQrCode = Utils.castView(view, R.id.ll_qr_code, "field 'llQrCode'", LinearLayout.class);
    viewLlQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_us, "field 'llContactUs' and method 'onViewClicked'");
    target.llContactUs = Utils.castView(view, R.id.ll_contact_us, "field 'llContactUs'", LinearLayout.class);
    viewLlContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field rlA is bound to the id a. The field name and the id differ, so search the layout
    // for a, not rl_a.
    target.rlA = Utils.findRequiredViewAsType(source, R.id.a, "field 'rlA'", RelativeLayout.class);
    // scsvView, like rlA, only gets a field and no listener.
    target.scsvView = Utils.findRequiredViewAsType(source, R.id.scsv_view, "field 'scsvView'", ScrollChangeScrollView.class);
    // iv_more is click-only: no fragment field is assigned, and the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After unbind the fragment's fields are null, and none of the clickable views still holds a
   * listener that refers to the fragment, so they can no longer call into it.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 29 view fields set in the constructor are nulled, including those that have no listener.
    target.ivKefu = null;
    target.ivSetting = null;
    target.ivBackground = null;
    target.ivMimePic = null;
    target.tvName = null;
    target.tvGrade = null;
    target.tvTell = null;
    target.llPersonInfo = null;
    target.titleBar = null;
    target.tvAllOrder = null;
    target.tv1 = null;
    target.llToPay = null;
    target.tv2 = null;
    target.llToSendGoods = null;
    target.tv3 = null;
    target.llForGoods = null;
    target.tv4 = null;
    target.llToEvaluate = null;
    target.tv5 = null;
    target.llRefundAfter = null;
    target.llCollection = null;
    target.llCoupons = null;
    target.llTeam = null;
    target.llAccount = null;
    target.llShare = null;
    target.llQrCode = null;
    target.llContactUs = null;
    target.rlA = null;
    target.scsvView = null;

    // Listeners are removed through the private references rather than the fragment fields, which
    // are already null at this point.
    viewIvKefu.setOnClickListener(null);
    viewIvKefu = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewIvMimePic.setOnClickListener(null);
    viewIvMimePic = null;
    viewTvGrade.setOnClickListener(null);
    viewTvGrade = null;
    viewLlPersonInfo.setOnClickListener(null);
    viewLlPersonInfo = null;
    viewTvAllOrder.setOnClickListener(null);
    viewTvAllOrder = null;
    viewLlToPay.setOnClickListener(null);
    viewLlToPay = null;
    viewLlToSendGoods.setOnClickListener(null);
    viewLlToSendGoods = null;
    viewLlForGoods.setOnClickListener(null);
    viewLlForGoods = null;
    viewLlToEvaluate.setOnClickListener(null);
    viewLlToEvaluate = null;
    viewLlRefundAfter.setOnClickListener(null);
    viewLlRefundAfter = null;
    viewLlCollection.setOnClickListener(null);
    viewLlCollection = null;
    viewLlCoupons.setOnClickListener(null);
    viewLlCoupons = null;
    viewLlTeam.setOnClickListener(null);
    viewLlTeam = null;
    viewLlAccount.setOnClickListener(null);
    viewLlAccount = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewLlQrCode.setOnClickListener(null);
    viewLlQrCode = null;
    viewLlContactUs.setOnClickListener(null);
    viewLlContactUs = null;
    // iv_more can only be reached through viewIvMore, so this is the only place its listener is
    // removed.
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
  }
}

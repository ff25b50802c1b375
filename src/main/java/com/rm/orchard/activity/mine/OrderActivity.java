/*
 * Shows the user's orders as five swipeable tabs: all, awaiting payment, awaiting shipment,
 * awaiting receipt and completed. initVariables reads the starting tab from the intent. init
 * builds one OrderFragment per tab, gives them to the ViewPager, wires the MagicIndicator tab
 * strip, and then selects the starting tab. The strip and the pager drive each other. Tapping a
 * title sets the pager's page, and the pager's page-selected callback moves the indicator through
 * FragmentContainerHelper.
 */
package com.rm.orchard.activity.mine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.rm.orchard.R;
import com.rm.orchard.adapter.FragmentAdapter;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.fragment.mine.OrderFragment;
import com.rm.orchard.widget.TitleBar;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class OrderActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;
    /**
     * Matches CHANNELS by index: fragments[i] is the page shown under title i.
     */
    private Fragment[] fragments;

    /**
     * The order and count here must match the fragments array in init; the indicator takes its tab
     * count from this list.
     */
    private static final String[] CHANNELS = new String[]{"全部", "待付款", "待发货", "待收货", "已完成"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    /**
     * Index into CHANNELS and fragments of the tab shown first.
     */
    private int page;//是哪一页

    @Override
    protected void initVariables() {
        //获取上级页面的值
        // Defaults to 0, the first tab, when the caller passes no page.
        page = getIntent().getIntExtra("page", 0);

    }

    @Override
    protected void init() {
        setTitlebar();

        // Each fragment gets a filter string in CHANNELS order: empty for the all tab, then "0",
        // "1", "2" and "20".
        fragments = new Fragment[]{
                new OrderFragment(""),
                new OrderFragment("0"),
                new OrderFragment("1"),
                new OrderFragment("2"),
                new OrderFragment("20")
        };

        vpOrder.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // With five pages, a limit of 5 keeps every page alive once created, so switching tabs
        // never rebuilds a fragment.
        vpOrder.setOffscreenPageLimit(5);

        // Runs before setCurrentItem so the page-change listener is in place. A nonzero start page
        // then also moves the indicator. For page 0 the pager and the indicator both start there
        // already.
        initMagicIndicator();
        vpOrder.setCurrentItem(page);
    }

    //标题栏
    private void setTitlebar() {
        titleBar.setTitleText(this, "我的订单");
    }


    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the five titles evenly across the full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends from the gray normal color to the orange
                // selected color as a page scrolls in.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff6d00"));
                simplePagerTitleView.setTextSize(12);
                simplePagerTitleView.setText(mDataList.get(index));
                // index is final and captured per title, so each title selects its own page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vpOrder.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 25dp width set below, whatever the
                // title's text width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setColors(Color.parseColor("#ff6d00"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // Dividers appear only between titles. The ColorDrawable has no color set, so it is
        // transparent, and its width override turns it into 15dp of spacing.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(OrderActivity.this, 15);
            }
        });
        // The helper animates the indicator with a 300 ms overshoot. Only page selections are
        // forwarded to it, not scroll offsets, so the line moves once a page is chosen rather than
        // following the finger.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        vpOrder.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order;
    }


}

/*
 * Builds the refund and after-sales screen as three swipeable pages, each a RefundAfterFragment
 * given a status filter, with a tab strip above them. The strip reads its titles from CHANNELS by
 * index, and clicking a title moves the pager. ViewPagerHelper feeds pager scrolling back to the
 * strip, so tabs and pages stay in step in both directions.
 */
package com.rm.orchard.activity.mine;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.rm.orchard.R;
import com.rm.orchard.adapter.FragmentAdapter;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.fragment.mine.RefundAfterFragment;
import com.rm.orchard.widget.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 退款/售后：全部、待审核(11)、已退订(12)
 */
public class RefundAfterActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_refund)
    ViewPager vpRefund;

    /**
     * Tab titles by position. They must keep the same order as the fragments handed to the pager,
     * because the title at index i selects page i.
     */
    private static final String[] CHANNELS = {"全部", "待审核", "已退订"};

    @Override
    protected void initVariables() {

    }

    @Override
    protected void init() {
        titleBar.setTitleText(this, "退款/售后");
        vpRefund.setAdapter(new FragmentAdapter(getSupportFragmentManager(), new Fragment[]{
                new RefundAfterFragment(""), new RefundAfterFragment("11"), new RefundAfterFragment("12")}));
        // With three pages, any limit of two or more keeps every fragment attached, so switching
        // tabs does not destroy a page's view.
        vpRefund.setOffscreenPageLimit(3);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the titles share the strip's width equally instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CHANNELS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A color-transition title blends from the grey to the orange as the pager is
                // dragged, rather than switching at once.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setSelectedColor(Color.parseColor("#ff6d00"));
                titleView.setText(CHANNELS[index]);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each listener keeps the position of its own title.
                        vpRefund.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 25dp width set next, whatever the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setColors(Color.parseColor("#ff6d00"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Without this call the indicator would move only on title clicks and would not follow
        // swipes.
        ViewPagerHelper.bind(magicIndicator, vpRefund);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_refund_after;
    }
}

/*
 * Shows the user's coupons in three swipeable tabs, one CouponsFragment per status, with a
 * MagicIndicator tab strip above the ViewPager. initVariables reads the isCheck flag from the
 * launching intent. init passes that flag to every fragment, attaches the fragments through
 * FragmentAdapter, then builds the indicator. Pager and indicator are linked in both directions:
 * tapping a title moves the pager, and page selections are reported to a FragmentContainerHelper
 * that animates the indicator.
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
import com.rm.orchard.fragment.mine.CouponsFragment;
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

public class CouponsActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_coupons)
    ViewPager vpCoupons;


    /**
     * Tab titles in page order, meaning unused, used and expired; their positions line up with the
     * status strings 0, 1 and 2 given to the fragments in init.
     */
    private final static String[] CHANNELS = new String[]{"未使用", "已使用", "已过期"};
    /**
     * The navigator adapter reads this for the tab count and each title, so its size must match
     * the number of fragments.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private Fragment[] fragments;
    /**
     * Taken from the intent, false when the extra is absent, and handed unchanged to every
     * fragment.
     */
    private boolean isCheck;

    @Override
    protected void initVariables() {
        isCheck = getIntent().getBooleanExtra("isCheck", false);

    }

    @Override
    protected void init() {
        setTitlebar();

        // The order of this array sets the page order and must follow CHANNELS, since title index
        // and page index are used interchangeably.
        fragments = new Fragment[]{new CouponsFragment("0", isCheck), new CouponsFragment("1", isCheck), new CouponsFragment("2", isCheck)};


        vpCoupons.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // A limit of 3 keeps up to three pages alive on each side of the current one, so with
        // three tabs no fragment is torn down while swiping.
        vpCoupons.setOffscreenPageLimit(3);

        initMagicIndicator();
    }

    private void setTitlebar() {
        titleBar.setTitleText(this,"优惠券");
    }

    private void initMagicIndicator() {

        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width instead of making the strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal grey and the selected
                // orange as the selection changes.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff6d00"));
                simplePagerTitleView.setTextSize(13);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each title's listener jumps to the page it was built
                        // for.
                        vpCoupons.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 25dp width set next, not at the
                // title's text width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setColors(Color.parseColor("#ff6d00"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // The title container is read after setNavigator, since the navigator builds its views
        // when it is attached to the indicator.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The ColorDrawable has no color set, so it acts only as a 15dp gap between adjacent
        // titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(CouponsActivity.this, 15);
            }
        });
        // This helper moves the indicator from page selections alone, animating with an overshoot
        // over 300 ms.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2));
        fragmentContainerHelper.setDuration(300);

        // Only onPageSelected is forwarded, not scroll offsets, so the indicator jumps to a new
        // tab by the helper's animation instead of following the finger.
        vpCoupons.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);

            }
        });

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_coupons;
    }
}

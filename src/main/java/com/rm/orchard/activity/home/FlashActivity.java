/*
 * Lists flash-sale time slots as tabs over a ViewPager, with one FlashFragment per slot. init asks
 * the presenter for the slots. On result 2, each skillTime of the form "start~end" is split and
 * both halves are parsed as yyyy-MM-dd HH:mm into epoch milliseconds, which build the fragment
 * together with the slot id. The HH:mm part of the start time becomes the tab title.
 * initMagicIndicator runs only after the pager has its adapter; it builds the tab strip from
 * mTitles and binds it to the pager so swipes and tab taps stay in step.
 */
package com.rm.orchard.activity.home;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.rm.orchard.R;
import com.rm.orchard.adapter.FragmentAdapter;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.fragment.home.FlashFragment;
import com.rm.orchard.model.home.FlashTimeRP;
import com.rm.orchard.presenter.activity.FlashP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.widget.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 限时抢购：每个场次（skillTime 为 "开始~结束"）一个 FlashFragment 标签
 */
public class FlashActivity extends BaseActivity<FlashP> {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_flash)
    ViewPager vpFlash;

    /**
     * Filled in returnData and read by the navigator adapter for both the tab count and the tab
     * text, so it must hold one entry per fragment before initMagicIndicator runs.
     */
    private List<String> mTitles = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_flash;
    }

    @Override
    protected void initVariables() {
        presenter = new FlashP(this, this);
    }

    @Override
    protected void init() {
        titleBar.setTitleText(this, "限时抢购");
        token = PreferenceUtils.getPrefString(this, "token", "");
        presenter.getSkilltimeList(token, new HashMap());
    }

    @Override
    public void returnData(int type, Object data) {
        super.returnData(type, data);
        switch (type) {
            case 2:
                List<FlashTimeRP.SkillTimeListBean> slots = ((FlashTimeRP) data).getSkillTimeList();
                Fragment[] fragments = new Fragment[slots.size()];
                // SimpleDateFormat uses the device's default time zone, so the millisecond values
                // passed to each fragment depend on the phone's zone setting.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    for (int i = 0; i < slots.size(); i++) {
                        String[] time = slots.get(i).getSkillTime().split("~");
                        fragments[i] = new FlashFragment(format.parse(time[0]).getTime(), format.parse(time[1]).getTime(), slots.get(i).getSkillTimeId());
                        // Index 11 skips the ten-character date and the space and leaves HH:mm, so
                        // a start ending in 10:00 gets the title 10:00.
                        mTitles.add(time[0].substring(11));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                vpFlash.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
                initMagicIndicator();
                break;
        }
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(mTitles.get(index));
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setSelectedColor(Color.parseColor("#ff6d00"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vpFlash.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at its own set width instead of matching the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#ff6d00"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding passes page scroll events to the indicator so it follows swipes; title taps move
        // the pager the other way through setCurrentItem.
        ViewPagerHelper.bind(magicIndicator, vpFlash);
    }
}

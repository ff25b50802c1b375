/*
 * Shows goods categories as swipeable tabs under a search box. init only requests the category
 * list. returnData type 0 then builds one ClassificationFragment and one title per category,
 * attaches them to the ViewPager and binds a MagicIndicator tab strip to it. If the launching
 * intent carried a name extra, the first category whose title appears in that name is selected.
 * The search button passes the typed text to SearchResultActivity, and the back icon finishes the
 * screen.
 */
package com.rm.orchard.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.rm.orchard.R;
import com.rm.orchard.adapter.FragmentAdapter;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.fragment.home.ClassificationFragment;
import com.rm.orchard.model.home.SearchRP;
import com.rm.orchard.presenter.activity.SearchP;
import com.rm.orchard.utils.PreferenceUtils;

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

public class SearchActivity extends BaseActivity<SearchP> {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_classification)
    ViewPager vpClassification;

    /**
     * Tab titles in the same order as fragments, so index i in both refers to the same category.
     */
    private List<String> mTitles;
    private Fragment[] fragments;
    /**
     * An empty value means no category is preselected. init sets it from the name extra when one
     * is present.
     */
    private String nameStr = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initVariables() {
        // The presenter is created in initVariables, so it exists before init sends its request.
        presenter = new SearchP(this, this);
    }


    @Override
    protected void init() {
        if (getIntent().hasExtra("name")) {
            nameStr = getIntent().getStringExtra("name");
        }
        token = PreferenceUtils.getPrefString(this, "token", "");
        // The category request carries no parameters besides the token.
        HashMap map = new HashMap();
        presenter.getGoodsType(token, map);
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Sets the fraction of the strip width at which the selected title is placed when the
        // strip scrolls.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns zero before the categories arrive, so no titles are created until
                // returnData fills mTitles.
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(mTitles.get(index));
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setSelectedColor(Color.parseColor("#ff6d00"));
                titleView.setTextSize(13);
                // Tapping a title moves the pager to the index captured for that title.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vpClassification.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#ff6d00"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind forwards the pager's scroll and page-selection events to the
        // indicator, so the highlight follows swipes.
        ViewPagerHelper.bind(magicIndicator, vpClassification);
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // The raw text is passed even when it is empty. SearchResultActivity reads it
                // under the key text.
                startActivity(new Intent(this, SearchResultActivity.class).putExtra("text", etSearch.getText().toString()));
                break;
        }
    }

    @Override
    public void returnData(int type, Object data) {
        super.returnData(type, data);
        switch (type) {
            case 0:
                SearchRP rp = (SearchRP) data;
                // The array and the list are sized and filled in one pass, so fragments[i] and
                // mTitles.get(i) always describe the same category.
                fragments = new Fragment[rp.getGoodsTypeList().size()];
                mTitles = new ArrayList<>();
                for (int i = 0; i < rp.getGoodsTypeList().size(); i++) {
                    fragments[i] = new ClassificationFragment(rp.getGoodsTypeList().get(i).getGoodsTypeName(), rp.getGoodsTypeList().get(i).getGoodsTypeId());
                    mTitles.add(rp.getGoodsTypeList().get(i).getGoodsTypeName());
                }

                vpClassification.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
                // Keeps up to two pages on each side of the current one alive, so nearby category
                // fragments are not rebuilt on every swipe.
                vpClassification.setOffscreenPageLimit(2);
                // Called only after mTitles is filled, because getCount and getTitleView read it.
                initMagicIndicator();
                // Open the first tab whose title appears in the passed name
                if (!TextUtils.isEmpty(nameStr)) {
                    for (int i = 0; i < mTitles.size(); i++) {
                        // Matching uses contains. For example, a name of "Fresh apples" selects a
                        // tab titled "apples". The loop stops at the first match in tab order.
                        if (nameStr.contains(mTitles.get(i))) {
                            vpClassification.setCurrentItem(i);
                            break;
                        }
                    }
                }
                break;
        }
    }
}

/*
 * Hosts three tabs (home, cart and mine) in fl_content, selected by the rg_tab radio group. Each
 * fragment is created on its first display and only hidden or shown afterwards, so its state
 * survives tab switches. current holds the visible index and is -1 before the first showTab.
 * Choosing cart or mine without a stored token opens LoginActivity and re-checks the previously
 * selected radio button.
 */
package com.rm.orchard.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.fragment.HomeFragment;
import com.rm.orchard.fragment.MineFragment;
import com.rm.orchard.fragment.ShoppingCartFragment;
import com.rm.orchard.utils.PreferenceUtils;

/**
 * 主页：首页、购物车、我的三个标签
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    private final Fragment[] fragments = new Fragment[3];
    private int current = -1;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void init() {
        showTab(0);
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps radio ids to indexes: rb_cart is 1, rb_mine is 2, and any other id,
                // including rb_home, is 0.
                int index = checkedId == R.id.rb_cart ? 1 : checkedId == R.id.rb_mine ? 2 : 0;
                if (index == current) {
                    return;
                }
                //购物车和我的需要登录
                if (index > 0 && TextUtils.isEmpty(PreferenceUtils.getPrefString(mActivity, "token", ""))) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                    // Re-checking the old button fires this listener again, but that index equals
                    // current, so the second call returns early.
                    group.check(current == 1 ? R.id.rb_cart : current == 2 ? R.id.rb_mine : R.id.rb_home);
                    return;
                }
                showTab(index);
            }
        });
    }

    /**
     * 显示第 index 个标签，第一次显示时才创建
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            fragments[index] = index == 0 ? new HomeFragment() : index == 1 ? new ShoppingCartFragment() : new MineFragment();
            transaction.add(R.id.fl_content, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commit();
        current = index;
    }
}

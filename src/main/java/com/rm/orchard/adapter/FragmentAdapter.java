/*
 * Supplies a view pager with fragments from a fixed array, one page per element in array order;
 * the list constructor copies its list into that array.
 */
package com.rm.orchard.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.rm.orchard.utils.LogUtils;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {

    private Fragment[] mBaseFragments;

    public FragmentAdapter(FragmentManager fm, Fragment[] baseFragments) {
        super(fm);
        mBaseFragments = baseFragments;
    }

    public FragmentAdapter(FragmentManager fm, List<Fragment> fs) {
        super(fm);
        // Copies the list into a new array, so later changes to the list don't reach the pager.
        mBaseFragments = fs.toArray(new Fragment[0]);
    }

    public void setBaseFragments(Fragment[] baseFragments) {
        this.mBaseFragments = baseFragments;
    }

    @Override
    public Fragment getItem(int position) {
        LogUtils.d(position + "");
        return mBaseFragments[position];
    }

    @Override
    public int getCount() {
        return mBaseFragments.length;
    }
}

/*
 * Inflates and binds a fragment's layout once, then turns lifecycle and visibility callbacks into
 * two hooks through changeVisible. onStart, onStop, setUserVisibleHint and onHiddenChanged all
 * report into the same isFragmentVisible flag, so the hooks see one consistent state.
 */
package com.rm.orchard.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Fragment 基类：绑定视图后调用 init()，第一次可见时调用 onFragmentFirstVisible()，
 * 每次可见或不可见时调用 onFragmentVisibleChange()（ViewPager 内外都适用，回到页面时也算可见）
 */
public abstract class BaseFragment<T extends BaseP> extends Fragment implements BaseV {
    protected T presenter;
    protected Activity mActivity;
    private View rootView;
    /**
     * Cleared on the first visible report and never reset, so onFragmentFirstVisible runs at most
     * once per instance.
     */
    private boolean isFirstVisible = true;
    private boolean isFragmentVisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView outlives onDestroyView, so init runs once per instance. When the view is
        // reused, it is first detached from its old parent, because a view that has a parent
        // cannot be added to a new container.
        if (rootView == null) {
            rootView = inflater.inflate(getLayout(), container, false);
            ButterKnife.bind(this, rootView);
            init();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A page that is not selected in a ViewPager, or a hidden fragment, is not reported
        // visible just because it started.
        if (getUserVisibleHint() && !isHidden()) {
            changeVisible(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        changeVisible(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists the hint is only stored; onStart reads it back later through
        // getUserVisibleHint.
        if (rootView != null) {
            changeVisible(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (rootView != null) {
            changeVisible(!hidden);
        }
    }

    private void changeVisible(boolean visible) {
        if (visible && isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        // Only real changes are reported. A repeated true, for example from onStart after
        // setUserVisibleHint(true), does not fire the hook twice.
        if (visible != isFragmentVisible) {
            isFragmentVisible = visible;
            onFragmentVisibleChange(visible);
        }
    }

    /**
     * 布局
     */
    protected abstract int getLayout();

    /**
     * 初始化
     */
    protected abstract void init();

    /**
     * 第一次可见
     */
    protected void onFragmentFirstVisible() {

    }

    /**
     * 可见状态改变
     */
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    @Override
    public void returnData(int requestCode, Object object) {

    }

    @Override
    public void httpFinish() {

    }

    @Override
    public void showShortToast(String string) {
        Toast.makeText(mActivity, string, Toast.LENGTH_SHORT).show();
    }
}

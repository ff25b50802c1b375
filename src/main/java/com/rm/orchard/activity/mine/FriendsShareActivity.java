/*
 * Shows a screen titled for sharing with friends. It only sets the title text and supplies its
 * layout, with no presenter and no other behaviour.
 */
package com.rm.orchard.activity.mine;

import butterknife.BindView;

import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.widget.TitleBar;

public class FriendsShareActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @Override
    protected void initVariables() {

    }

    @Override
    protected void init() {
        setTitlebar();
    }

    private void setTitlebar() {
        titleBar.setTitleText(this, "分享好友");

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_friends_share;
    }


}

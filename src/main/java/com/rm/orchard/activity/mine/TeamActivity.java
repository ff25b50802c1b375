/*
 * Shows the user's team summary, invite count and total amount, and opens the team member and team
 * points lists. init sets the title, creates the presenter, reads the stored token and requests
 * the summary. onResume requests it again, so the totals refresh each time the screen returns to
 * view. The reply arrives in returnData as what 6 and fills the two text views.
 */
package com.rm.orchard.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.model.mine.TeamMineRP;
import com.rm.orchard.presenter.activity.PointsP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.widget.TitleBar;

import java.util.HashMap;

public class TeamActivity extends BaseActivity<PointsP> {

    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @Override
    protected int getLayout() {
        return R.layout.activity_team;
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void init() {
        setTitlebar();
        // The presenter is created in init rather than initVariables; onResume calls it with
        // token, so both must already be set by init.
        presenter = new PointsP(this, this);
        token = PreferenceUtils.getPrefString(this, "token", "");
        // The summary request sends an empty parameter map, so the token is the only thing that
        // selects the data.
        HashMap map = new HashMap<>();
        presenter.getTeamMine(token, map);
    }

    private void setTitlebar() {
        titleBar.setTitleText(this, "我的团队");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the request on every resume so counts changed on the member or points screens
        // show up on return.
        HashMap map = new HashMap<>();
        presenter.getTeamMine(token, map);
    }

    @Override
    public void returnData(int what, Object obj) {
        super.returnData(what, obj);
        switch (what) {
            case 6:
                TeamMineRP teamMineRP= (TeamMineRP) obj;
                // Appends the 人 and 元 unit suffixes to the raw values from the reply, so 12
                // invites shows as 12人.
                tvPeopleNum.setText(teamMineRP.getInviteCount()+"人");
                tvMoney.setText(teamMineRP.getAllAmount()+"元");
                break;
        }
    }

    /**
     * Both rows only open their detail screens; any refresh on return comes from onResume.
     */
    @OnClick({R.id.ll_people_num, R.id.ll_points})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_people_num:
                startActivity(new Intent(this, TeamPeopleActivity.class));
                break;
            case R.id.ll_points:
                startActivity(new Intent(this, TeamPointsActivity.class));
                break;
        }
    }
}

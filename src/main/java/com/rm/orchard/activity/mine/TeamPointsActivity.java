/*
 * Shows the user's points balance, with a title-bar action that opens PointsDetailActivity and a
 * cash-out button that opens CashOutActivity. The balance comes from PointsP.getPoints with the
 * stored token and an empty parameter map. returnData writes the cent value of a request-code-0
 * response into tvPoints. onResume asks again, so the figure is fetched anew when the user comes
 * back from either screen.
 */
package com.rm.orchard.activity.mine;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.model.mine.PointsRP;
import com.rm.orchard.presenter.activity.PointsP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

public class TeamPointsActivity extends BaseActivity<PointsP> {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_points)
    TextView tvPoints;

    @Override
    protected void initVariables() {
        presenter = new PointsP(this, this);
    }

    @Override
    protected void init() {
        setTitlebar();
        token = PreferenceUtils.getPrefString(this, "token", "");
        Map<String, String> map = new HashMap<>();
        presenter.getPoints(token, map);
    }

    private void setTitlebar() {
        titleBar.setTitleText(this, "我的积分");
        titleBar.setRightText("明细");
        titleBar.setTitleOnlicListener(new TitleBar.TitleOnlicListener() {
            @Override
            public void onClick(int id) {
                startActivity(new Intent(mActivity,PointsDetailActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        // Re-requesting here keeps the balance current after a cash-out or other change made on
        // another screen.
        super.onResume();
        Map<String, String> map = new HashMap<>();
        presenter.getPoints(token, map);
    }

    @Override
    public void returnData(int requestCode, Object object) {
        super.returnData(requestCode, object);
        switch (requestCode) {
            case 0:
                PointsRP rp = (PointsRP) object;
                // Prefixing an empty string converts the cent value to text for setText.
                tvPoints.setText(""+rp.getObject().getCent());
                break;
        }
    }

    @OnClick(R.id.bt_cash_out)
    public void onViewClicked() {
        startActivity(new Intent(this, CashOutActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_team_points;
    }
}

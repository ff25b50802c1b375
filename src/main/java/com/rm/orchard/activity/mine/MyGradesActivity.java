/*
 * Shows the user's current membership level and accrued amount, plus a list of levels with
 * progress toward each one. init reads the token, creates MyGradesP, requests the data and
 * installs the adapter. returnData with request code 0 fills the two headline texts and hands the
 * level list to the adapter. Each row's upgrade button opens UpGradesAddMoneyActivity with the
 * level id and the amount still missing.
 */
package com.rm.orchard.activity.mine;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.base.BaseRecycleAdapter;
import com.rm.orchard.model.mine.MyGradesRP;
import com.rm.orchard.presenter.activity.MyGradesP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.viewholder.MyGradesHolder;
import com.rm.orchard.widget.TitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的等级
 * 
 */
public class MyGradesActivity extends BaseActivity<MyGradesP> {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rcv_grade)
    RecyclerView rcvGrade;

    private BaseRecycleAdapter adapter;
    /**
     * Null until a response arrives and replaced by each response.
     */
    List<MyGradesRP.VipDifferListBean> list;
    @Override
    protected void initVariables() {

    }

    @Override
    protected void init() {
        setTitlebar();
        token = PreferenceUtils.getPrefString(this, "token", "");
        presenter = new MyGradesP(this, this);
        Map<String, String> map = new HashMap<>();
        // The request sends an empty parameter map alongside the token.
        presenter.getMyGrades(token, map);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvGrade.setLayoutManager(layoutManager);
        adapter = new BaseRecycleAdapter<MyGradesHolder.ViewHolder, MyGradesRP.VipDifferListBean>(list) {
            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                return MyGradesHolder.getHolder(parent);
            }

            @Override
            protected void MyonBindViewHolder(MyGradesHolder.ViewHolder holder, MyGradesRP.VipDifferListBean data) {
                // Prefixing "" turns the name into a String for setText.
                holder.tvName.setText("" + data.getVipTypeName());
                holder.tvNum.setText(data.getAccruingAmount() + "/" + data.getVipTypeStandard());
                // Resetting to 0 before animating makes a recycled row start from empty rather
                // than from the previous row's value.
                holder.cpbBar.setProgress(0);
                // The 1.0F factor forces float division; for example, 300 accrued against a
                // standard of 1000 gives 30.0, which rounds to 30.
                float percent = data.getAccruingAmount() * 1.0F / data.getVipTypeStandard() * 100.0F;
                // Animates to the rounded percentage over 1000 ms.
                holder.cpbBar.setCurProgress(Math.round(percent),1000L);
                holder.btUpgrade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The amount sent is standard minus accrued, for example 1000 - 300 sends
                        // "700"; both extras go as strings.
                        MyGradesActivity.this.startActivity(new Intent(mActivity, UpGradesAddMoneyActivity.class).putExtra("vipTypeId", "" + data.getVipTypeId()).putExtra("amount", "" + (data.getVipTypeStandard() - data.getAccruingAmount())));
                    }
                });
            }
        };
        rcvGrade.setAdapter(adapter);
    }

    private void setTitlebar() {
        titleBar.setTitleText(this, "我的等级");
    }

    @Override
    public void returnData(int requestCode, Object object) {
        super.returnData(requestCode, object);
        if (requestCode == 0) {
            MyGradesRP rp = (MyGradesRP) object;
            tvGrade.setText(rp.getVipTypeName());
            // Appending "" turns the accrued amount into text before it is shown.
            tvMoney.setText(rp.getAccruingAmount()+"");
            list=rp.getVipDifferList();
            // The adapter keeps the new list, so any later response replaces the rows.
            adapter.setList(list);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_grades;
    }
}

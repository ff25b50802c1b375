/*
 * Shows the reviews of one product in a vertical list. init sets the title and creates the
 * presenter. It then reads the saved token and asks for page 1 of reviews for the goods id passed
 * in the "id" extra, and installs an adapter over a list that is still null. The presenter answers
 * through returnData with code 0, which stores the review list and hands it to the adapter. Only
 * the first page is ever requested here.
 */
package com.rm.orchard.activity.cart;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.base.BaseRecycleAdapter;
import com.rm.orchard.model.cart.EvaluationListRP;
import com.rm.orchard.presenter.activity.EvaluationListP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.viewholder.EvaluationHolder;
import com.rm.orchard.widget.TitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluationListActivity extends BaseActivity<EvaluationListP> {
    /**
     * Stays null until the first result arrives. The adapter is built over this null reference,
     * and setList supplies the real list later.
     */
    List<EvaluationListRP.EvaluateListBean> list;
    private BaseRecycleAdapter adapter;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rcv_evaluation)
    RecyclerView rcvEvaluation;

    @Override
    protected void initVariables() {

    }

    @Override
    protected void init() {
        setTitlebar();
        presenter = new EvaluationListP(this, this);
        token = PreferenceUtils.getPrefString(this, "token", "");
        // The request parameters are the goods id from the launching intent and a fixed page
        // number of "1".
        Map map = new HashMap();
        map.put("goodsId", getIntent().getStringExtra("id"));
        map.put("page", "1");
        // returnData calls adapter.setList, so the result must arrive after init has assigned
        // adapter below.
        presenter.getEvaluationList(token, map);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvEvaluation.setLayoutManager(layoutManager);
        adapter = new BaseRecycleAdapter<EvaluationHolder.ViewHolder, EvaluationListRP.EvaluateListBean>(list) {
            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                return EvaluationHolder.getHolder(parent);
            }

            @Override
            protected void MyonBindViewHolder(EvaluationHolder.ViewHolder holder, EvaluationListRP.EvaluateListBean data) {
                // The reviewer's avatar path is added to the end of the shop's base address to
                // form the image URL.
                Glide.with(mActivity).load("http://www.orchard-shop.example/" + data.getUserHead()).into(holder.rivPic);
                holder.tvName.setText(data.getUserName());
                // The review's grade sets the number of stars shown.
                holder.evaRating.setRating(data.getGrade());
                holder.evaRating.setShow(true);
                holder.tvTime.setText(data.getCreateDate());
                holder.tvEvaluate.setText(data.getContent());
            }
        };
        rcvEvaluation.setAdapter(adapter);
    }

    @Override
    public void returnData(int i, Object data) {
        super.returnData(i, data);
        // Only code 0 is handled here. Any other code is passed only to super.returnData.
        if (i == 0) {
            list = ((EvaluationListRP) data).getEvaluateList();
            adapter.setList(list);
        }
    }

    private void setTitlebar() {
        titleBar.setTitleText(this, "商品评价");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_evaluation_list;
    }
}

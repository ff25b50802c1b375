/*
 * Pages through the user's points history. init creates PointsP and requests page 1;
 * pull-to-refresh resets page to 1, and load-more increments it. returnData replaces the list on
 * page 1 or appends to it otherwise, then hands it to the adapter. httpFinish ends both refresh
 * indicators after each request.
 */
package com.rm.orchard.activity.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.base.BaseRecycleAdapter;
import com.rm.orchard.model.mine.PointsDetailRP;
import com.rm.orchard.presenter.activity.PointsP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.viewholder.PointsDetailHolder;
import com.rm.orchard.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分明细
 */
public class PointsDetailActivity extends BaseActivity<PointsP> {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rcv_view)
    RecyclerView rcvView;
    @BindView(R.id.refreshLayout_points)
    TwinklingRefreshLayout refreshLayout;

    /**
     * Shared with the adapter and changed in place, so it accumulates every loaded page.
     */
    List<PointsDetailRP.CentDetailListBean> list = new ArrayList<>();
    private BaseRecycleAdapter adapter;
    /**
     * The page number sent with the next request; it starts at 1.
     */
    private int page = 1;

    @Override
    protected void initVariables() {
    }

    @Override
    protected void init() {
        titleBar.setTitleText(this, "积分明细");
        token = PreferenceUtils.getPrefString(this, "token", "");
        presenter = new PointsP(this, this);
        // The request goes out before adapter is assigned. returnData dereferences adapter, so the
        // reply must arrive after init returns.
        getData();
        rcvView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseRecycleAdapter<PointsDetailHolder.ViewHolder, PointsDetailRP.CentDetailListBean>(list) {
            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                return PointsDetailHolder.getHolder(parent);
            }

            @Override
            protected void MyonBindViewHolder(PointsDetailHolder.ViewHolder holder, PointsDetailRP.CentDetailListBean data) {
                // getCent, getTitle and getCreateDate are put into the text views as returned.
                holder.tvAddPoints.setText(data.getCent());
                holder.tvWhat.setText(data.getTitle());
                holder.tvDate.setText(data.getCreateDate());
            }
        };
        rcvView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 are shown, load-more sends page 3 and its rows are
                // appended.
                page++;
                getData();
            }
        });
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        presenter.getPointsDetail(token, map);
    }

    @Override
    public void returnData(int requestCode, Object object) {
        super.returnData(requestCode, object);
        if (requestCode == 2) {
            // Page 1 replaces the list; for example, a refresh after three pages drops them and
            // shows only the new first page.
            if (page == 1) list.clear();
            list.addAll(((PointsDetailRP) object).getCentDetailList());
            adapter.setList(list);
        }
    }

    @Override
    public void httpFinish() {
        super.httpFinish();
        // Both indicators are stopped because this one callback serves refresh and load-more
        // alike.
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefreshing();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_points_detail;
    }
}

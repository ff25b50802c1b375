/*
 * Shows a paged list of invited team members, each row with an avatar loaded by Glide and a name.
 * init reads the stored token, builds the PointsP presenter and asks for page 1. Pull-to-refresh
 * resets page to 1 and load-more advances it, and both go through getData. Responses come back
 * through returnData, which replaces the list for page 1 or appends for later pages, while
 * httpFinish stops both refresh indicators.
 */
package com.rm.orchard.activity.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.base.BaseRecycleAdapter;
import com.rm.orchard.model.mine.TeamPeopleRP;
import com.rm.orchard.presenter.activity.PointsP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.viewholder.TeamPeopleHolder;
import com.rm.orchard.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamPeopleActivity extends BaseActivity<PointsP> {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rcv_view)
    RecyclerView rcvView;
    @BindView(R.id.refreshLayout_people)
    TwinklingRefreshLayout refreshLayout;
    /**
     * Backing list shared with the adapter; returnData changes it and then hands it back through
     * setList.
     */
    List<TeamPeopleRP.InviteListBean> list = new ArrayList<>();
    private BaseRecycleAdapter adapter;
    /**
     * Next page to request, starting at 1; its value also decides replace versus append in
     * returnData.
     */
    private int page=1;

    @Override
    protected void initVariables() {
    }

    @Override
    protected void init() {
        setTitlebar();
        token = PreferenceUtils.getPrefString(this, "token", "");
        presenter = new PointsP(this, this);
        getData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvView.setLayoutManager(layoutManager);
        adapter = new BaseRecycleAdapter<TeamPeopleHolder.ViewHolder, TeamPeopleRP.InviteListBean>(list) {
            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                return TeamPeopleHolder.getHolder(parent);
            }

            @Override
            protected void MyonBindViewHolder(TeamPeopleHolder.ViewHolder holder, TeamPeopleRP.InviteListBean inviteListBean) {
                // The avatar field holds a path that is appended to a fixed host.
                Glide.with(mActivity).load("http://www.fruit-shop.example/" + inviteListBean.getBeInviterHead()).into(holder.rivPic);
                holder.tvName.setText(inviteListBean.getBeInviterName());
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
                // Example: after two load-mores page is 3, so getData sends "3" and the response
                // is appended.
                page++;
                getData();
            }
        });
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // The presenter gets the page number as a string, e.g. "1".
        map.put("page", "" + page);
        presenter.getTeamPeople(token, map);
    }

    @Override
    public void returnData(int requestCode, Object object) {
        super.returnData(requestCode, object);
        switch (requestCode) {
            case 1:
                TeamPeopleRP rp = (TeamPeopleRP) object;
                // A page-1 response replaces everything, so a pull-down refresh after scrolling to
                // page 3 drops pages 2 and 3 rather than duplicating page 1.
                if (page == 1) {
                    refreshLayout.finishRefreshing();
                    list.clear();
                }else {
                    refreshLayout.finishLoadmore();
                }
                list.addAll(rp.getInviteList());
                adapter.setList(list);
                break;
        }
    }

    @Override
    public void httpFinish() {
        super.httpFinish();
        // Both finishers are called because this hook does not know whether a refresh or a
        // load-more was running.
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefreshing();
    }

    private void setTitlebar() {
        titleBar.setTitleText(this, "总人数");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_people;
    }
}

/*
 * Shows the tracking steps of one shipment in a vertical list. init asks OrderP for the logistics
 * of the orderBusChildId extra, then builds the adapter over list, which is still null at that
 * point. Rows appear when returnData receives requestCode 11 and hands the traces of the reply's
 * status to the adapter.
 */
package com.rm.orchard.activity.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.base.BaseRecycleAdapter;
import com.rm.orchard.model.mine.LogisticsRP;
import com.rm.orchard.presenter.activity.OrderP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.viewholder.LogisticsHolder;
import com.rm.orchard.widget.TitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticsActivity extends BaseActivity<OrderP> {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rcv_view)
    RecyclerView rcvView;
    private BaseRecycleAdapter adapter;
    /**
     * Null until returnData fills it from the reply.
     */
    List<LogisticsRP.StatusBean.TracesBean> list;

    @Override
    protected void initVariables() {

    }

    @Override
    protected void init() {
        setTitlebar();
        presenter = new OrderP(this, this);
        token = PreferenceUtils.getPrefString(mActivity, "token", "");
        Map<String, String> map = new HashMap<>();
        map.put("orderBusChildId", getIntent().getStringExtra("orderBusChildId"));
        // Sends the stored token together with the order child id taken from the intent.
        presenter.getLogistics(token, map);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvView.setLayoutManager(manager);
        adapter = new BaseRecycleAdapter<LogisticsHolder.ViewHolder, LogisticsRP.StatusBean.TracesBean>(list) {
            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                return LogisticsHolder.getHolder(parent);
            }

            @Override
            protected void MyonBindViewHolder(LogisticsHolder.ViewHolder holder, LogisticsRP.StatusBean.TracesBean tracesBean) {
                // Replaces every space in the accept time with a line break, so a date and a time
                // separated by a space show on two lines.
                holder.tvTime.setText(tracesBean.getAcceptTime().replace(" ", "\n"));
                holder.tvState.setText(tracesBean.getAcceptStation());
                holder.tvStateDetail.setText(tracesBean.getLocation());
            }
        };
        rcvView.setAdapter(adapter);
    }

    private void setTitlebar() {
        titleBar.setTitleText(this, "查看物流");
    }

    @Override
    public void returnData(int requestCode, Object object) {
        super.returnData(requestCode, object);
        // Only requestCode 11 carries a LogisticsRP. The cast below relies on that.
        if (requestCode == 11) {
            // Replaces both the field and the adapter's data with the new traces.
            list = ((LogisticsRP) object).getStatus().getTraces();
            adapter.setList(list);
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_logistics;
    }


}

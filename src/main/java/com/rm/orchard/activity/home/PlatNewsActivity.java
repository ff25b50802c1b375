/*
 * Shows a vertical list of platform notices. init reads the saved token, asks the presenter for
 * page 1, and builds a RecyclerView adapter around the still-null list field. The presenter
 * answers through returnData with type 0, and that list replaces the adapter's contents. Tapping a
 * row opens NewsDetailActivity with that notice's id as a string extra.
 */
package com.rm.orchard.activity.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.base.BaseRecycleAdapter;
import com.rm.orchard.model.home.PlatNewsRP;
import com.rm.orchard.presenter.activity.PlatNewsP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.viewholder.PlatNewsHolder;
import com.rm.orchard.widget.TitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlatNewsActivity extends BaseActivity<PlatNewsP> {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rcv_news)
    RecyclerView rcvNews;

    private BaseRecycleAdapter adapter;
    /**
     * Null when it is handed to the adapter in init. Only returnData type 0 fills it.
     */
    List<PlatNewsRP> list;
    @Override
    protected int getLayout() {
        return R.layout.activity_plat_news;
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void init() {
        setTitlebar();
        // The default is an empty string when no token was saved, and that value is still sent
        // with the request.
        token = PreferenceUtils.getPrefString(this, "token","");
        presenter = new PlatNewsP(this,this);
        Map map = new HashMap();
        // Only the first page is requested. The page number goes in as an Integer here, while the
        // presale and search screens send the string "1".
        map.put("page",1);
        presenter.getPlatNews(token,map);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvNews.setLayoutManager(manager);
        adapter = new BaseRecycleAdapter<PlatNewsHolder.ViewHolder,PlatNewsRP> (list) {
            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                return PlatNewsHolder.getHolder(parent);
            }

            @Override
            protected void MyonBindViewHolder(PlatNewsHolder.ViewHolder holder, PlatNewsRP data) {
                // The item's image path is appended to a fixed host prefix to form the full URL
                // that Glide loads.
                Glide.with(mActivity).load("http://www.fruitshop.example/"+data.getImgUrl()).into(holder.ivPic);
                holder.tvName.setText(data.getTitle());
                holder.tvTime.setText(data.getCreateDate());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapter.notifyDataSetChanged();
                        // Appending "" turns the notice id into a String, so the detail screen
                        // always receives it as a string extra under noticeId.
                        startActivity(new Intent(getBaseContext(), NewsDetailActivity.class).putExtra("noticeId",data.getNoticeId()+""));
                    }
                });
            }
        };
        rcvNews.setAdapter(adapter);
    }

    private void setTitlebar() {
        titleBar.setTitleText(this, "平台公告");
    }

    @Override
    public void returnData(int type,Object data){
        super.returnData(type,data);
        switch (type){
            case 0:
                // Type 0 carries the notice list. The unchecked cast relies on the presenter
                // sending a List of PlatNewsRP for this code.
                list = (List<PlatNewsRP>) data;
                adapter.setList(list);
                break;
        }
    }
}

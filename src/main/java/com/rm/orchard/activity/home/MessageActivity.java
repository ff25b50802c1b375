/*
 * Shows the user's message list and opens a message's detail in a dialog when its row is tapped.
 * It uses HomeFragmentP for both requests and passes the stored token each time. getMessage
 * requests page 1, and returnData fills the adapter on code 0. On code 1, returnData shows the
 * detail dialog and reloads the list, so the row shows the read flag the server now reports.
 */
package com.rm.orchard.activity.home;

import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.base.BaseRecycleAdapter;
import com.rm.orchard.model.home.MessageDetailRP;
import com.rm.orchard.model.home.MessageRP;
import com.rm.orchard.presenter.fragment.HomeFragmentP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息中心：点一条看详情（服务器标为已读）
 */
public class MessageActivity extends BaseActivity<HomeFragmentP> {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rcv_message)
    RecyclerView rcvMessage;

    /**
     * Created in init with a null initial list; rows appear only after returnData calls setList.
     */
    private BaseRecycleAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    protected void initVariables() {
        presenter = new HomeFragmentP(this, this);
    }

    @Override
    protected void init() {
        titleBar.setTitleText(this, "消息中心");
        token = PreferenceUtils.getPrefString(this, "token", "");
        rcvMessage.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseRecycleAdapter<RecyclerView.ViewHolder, MessageRP.MessageListBean>(null) {
            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                // The empty anonymous subclass is needed because RecyclerView.ViewHolder is
                // abstract.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false)) {
                };
            }

            @Override
            protected void MyonBindViewHolder(RecyclerView.ViewHolder holder, final MessageRP.MessageListBean data) {
                ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(data.getTitle());
                ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(data.getCreateDate());
                TextView tvRead = holder.itemView.findViewById(R.id.tv_read);
                // An isRead value of 1 means read and gets gray text; any other value counts as
                // unread and gets orange text.
                tvRead.setText(data.getIsRead() == 1 ? "已读" : "未读");
                tvRead.setTextColor(ContextCompat.getColor(mActivity, data.getIsRead() == 1 ? R.color.text_gray : R.color.orange));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map map = new HashMap();
                        // data is final so this listener can capture the row's item. Each bind
                        // installs a new listener for whichever item the recycled row now shows.
                        map.put("messageId", data.getMessageId());
                        presenter.getMessageDetail(token, map);
                    }
                });
            }
        };
        rcvMessage.setAdapter(adapter);
        getMessage();
    }

    private void getMessage() {
        Map map = new HashMap();
        // Always requests the first page; later pages are never requested here.
        map.put("page", "1");
        presenter.getMessage(token, map);
    }

    @Override
    public void returnData(int type, Object data) {
        super.returnData(type, data);
        switch (type) {
            case 0:
                adapter.setList(((MessageRP) data).getMessageList());
                break;
            case 1:
                MessageDetailRP rp = (MessageDetailRP) data;
                new AlertDialog.Builder(this).setTitle(rp.getTitle()).setMessage(rp.getCreateDate() + "\n\n" + rp.getContent())
                        .setPositiveButton("确定", null).show();
                getMessage();
                break;
        }
    }
}

/*
 * Displays one notice, fetched with the noticeId string extra and the stored token, and fills in
 * the title, time and content when the presenter returns code 1. The content goes through
 * Html.fromHtml, so simple markup from the server appears as formatted text rather than raw tags.
 */
package com.rm.orchard.activity.home;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.model.home.PlatNewsDetailRP;
import com.rm.orchard.presenter.activity.PlatNewsP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 公告详情（extra noticeId）
 */
public class NewsDetailActivity extends BaseActivity<PlatNewsP> {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int getLayout() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void initVariables() {
        presenter = new PlatNewsP(this, this);
    }

    @Override
    protected void init() {
        titleBar.setTitleText(this, "公告详情");
        token = PreferenceUtils.getPrefString(this, "token", "");
        Map map = new HashMap();
        // getStringExtra returns null when the extra is absent, and that null is put into the
        // request map unchanged.
        map.put("noticeId", getIntent().getStringExtra("noticeId"));
        presenter.getPlatNewsDetail(token, map);
    }

    @Override
    public void returnData(int type, Object data) {
        super.returnData(type, data);
        switch (type) {
            case 1:
                PlatNewsDetailRP rp = (PlatNewsDetailRP) data;
                tvTitle.setText(rp.getTitle());
                tvTime.setText(rp.getCreateDate());
                tvContent.setText(Html.fromHtml(rp.getContent()));
                break;
        }
    }
}

/*
 * Collects free-text feedback and sends it through MineFragmentP's getFeedback along with the
 * stored token. init sets the title, the presenter and the token. The submit click rejects empty
 * text, and returnData closes the screen with a thank-you toast when requestCode 1 arrives.
 */
package com.rm.orchard.activity.mine;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.presenter.fragment.MineFragmentP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends BaseActivity<MineFragmentP> {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_feedback)
    EditText etFeedback;

    @Override
    protected void initVariables() {

    }

    @Override
    protected void init() {
        setTitlebar();
        presenter = new MineFragmentP(this, this);
        token = PreferenceUtils.getPrefString(this, "token", "");


    }

    @Override
    public void returnData(int requestCode, Object object) {
        super.returnData(requestCode, object);
        // Only requestCode 1 is handled. Other codes reach the base class but leave the screen
        // open.
        if (requestCode == 1) {
            showShortToast("感谢反馈！");
            finish();
        }

    }

    private void setTitlebar() {
        titleBar.setTitleText(this, "意见反馈");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_feedback;
    }

    @OnClick(R.id.bt_submit)
    public void onViewClicked() {
        String content = etFeedback.getText().toString();
        // Empty input shows a toast and sends nothing.
        if (TextUtils.isEmpty(content)) {
            showShortToast("请输入反馈信息");
            return;
        }
        // The request map carries only the content key, and the token is passed separately.
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        presenter.getFeedback(token, map);
    }
}

/*
 * Lets the user rate an order item with a star bar and a written reason, then sends both through
 * EvaluationP. init sets the title, a starting grade of "0", the presenter and the stored token,
 * and keeps grade in step with the star bar. The submit click builds a request map from the intent
 * extra, the grade and the text. returnData closes the screen once requestCode 0 arrives.
 */
package com.rm.orchard.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.presenter.activity.EvaluationP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.widget.StarEvaluationBar;
import com.rm.orchard.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

public class EvaluationActivity extends BaseActivity<EvaluationP> {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.eva_rating)
    StarEvaluationBar evaRating;
    @BindView(R.id.et_reason)
    EditText etReason;
    /**
     * Last mark reported by the star bar, as text. It stays "0" if the user never touches the bar,
     * and that value is then sent.
     */
    private String grade;

    @Override
    protected void initVariables() {

    }

    @Override
    protected void init() {
        setTitlebar();
        grade = "0";
        presenter = new EvaluationP(this, this);
        token = PreferenceUtils.getPrefString(this, "token", "");
        evaRating.setOnTouchingListener(new StarEvaluationBar.OnTouchingListener() {
            @Override
            public void onTouchingChanged(String mark) {
                // Each touch overwrites the previous mark, so only the last one is submitted.
                grade = mark;
            }
        });
    }

    private void setTitlebar() {
        titleBar.setTitleText(this, "评价");
    }

    @Override
    public void returnData(int requestCode, Object object) {
        super.returnData(requestCode, object);
        // Only requestCode 0 is handled here. Other codes still reach the base class above but
        // leave the screen open.
        if (requestCode == 0) {
            showShortToast("感谢反馈");
            finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_evaluation;
    }


    @OnClick({R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                String content = etReason.getText().toString();
                // Empty text stops the submit with a toast, so no request is sent without content.
                if (TextUtils.isEmpty(content)) {
                    showShortToast("请输入评价内容");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("orderDetailsId", getIntent().getStringExtra("orderDetailsId"));
                // Drops ".0" so that a whole mark such as "4.0" is sent as "4". A mark such as
                // "3.5" passes unchanged.
                map.put("grade", grade.replace(".0", ""));
                map.put("content", content);
                presenter.Evaluation(token, map);
                break;
        }
    }
}

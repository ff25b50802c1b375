/*
 * Collects a refund reason and up to three optional photos for the order item named by the
 * orderBusChildId extra. Tapping a photo slot opens the picker with request code 1, 2 or 3.
 * onActivityResult stores the compressed path in pics at index code minus one and shows a preview
 * in the matching ImageView. Submit sends the reason along with either no files or only the filled
 * slots, and result 10 shows a confirmation and closes the screen.
 */
package com.rm.orchard.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.presenter.activity.OrderP;
import com.rm.orchard.utils.PictureSelectorUtils;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.widget.TitleBar;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 申请退款：extra orderBusChildId；填写原因，可附最多三张图片（img_file1..3）
 */
public class ApplyRefundActivity extends BaseActivity<OrderP> {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.iv_pic1)
    ImageView ivPic1;
    @BindView(R.id.iv_pic2)
    ImageView ivPic2;
    @BindView(R.id.iv_pic3)
    ImageView ivPic3;
    /**
     * Slot i holds the compressed path for photo i+1, or null if none was picked; picking again
     * replaces that slot.
     */
    private String[] pics = new String[3];

    @Override
    protected void initVariables() {

    }

    @Override
    protected void init() {
        titleBar.setTitleText(this, "申请退款");
        presenter = new OrderP(this, this);
        token = PreferenceUtils.getPrefString(this, "token", "");
    }

    @OnClick({R.id.iv_pic1, R.id.iv_pic2, R.id.iv_pic3, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pic1:
                PictureSelectorUtils.ChoiceIdCard(mActivity, 1);
                break;
            case R.id.iv_pic2:
                PictureSelectorUtils.ChoiceIdCard(mActivity, 2);
                break;
            case R.id.iv_pic3:
                PictureSelectorUtils.ChoiceIdCard(mActivity, 3);
                break;
            case R.id.bt_submit:
                String reason = etReason.getText().toString();
                if (TextUtils.isEmpty(reason)) {
                    showShortToast("请输入退款原因");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("orderBusChildId", getIntent().getStringExtra("orderBusChildId"));
                map.put("reason", reason);
                Map<String, File> files = new HashMap<>();
                for (int i = 0; i < pics.length; i++) {
                    if (pics[i] != null) {
                        // Keys follow the slot, not the number of photos: if only photo 3 was
                        // picked, only img_file3 is sent.
                        files.put("img_file" + (i + 1), new File(pics[i]));
                    }
                }
                // With no photos, the presenter overload without a file map is used.
                if (files.isEmpty()) {
                    presenter.getOrderRefund(token, map);
                } else {
                    presenter.getOrderRefund(token, map, files);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The range check skips cancelled picks and other request codes, so an unpicked slot stays
        // null.
        if (resultCode == RESULT_OK && requestCode >= 1 && requestCode <= 3) {
            // Only the first picked image is used.
            pics[requestCode - 1] = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
            // The inline array maps code 1 to ivPic1, 2 to ivPic2 and 3 to ivPic3.
            Glide.with(mActivity).load(pics[requestCode - 1]).into(new ImageView[]{ivPic1, ivPic2, ivPic3}[requestCode - 1]);
        }
    }

    @Override
    public void returnData(int requestCode, Object object) {
        super.returnData(requestCode, object);
        if (requestCode == 10) {
            showShortToast("退款申请已提交");
            finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_refund;
    }
}

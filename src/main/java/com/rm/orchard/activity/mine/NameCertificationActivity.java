/*
 * Runs a real-name identity check: the user enters a name and ID-card number and picks photos of
 * the card's front and back. Tapping either image opens the picture selector with request code 101
 * or 102. onActivityResult stores the compressed file path for that side and previews it with
 * Glide. Submit validates the four inputs in order and sends the text fields and both image files
 * to NameCertificationP.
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
import com.rm.orchard.presenter.activity.NameCertificationP;
import com.rm.orchard.utils.PictureSelectorUtils;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.widget.TitleBar;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证
 */
public class NameCertificationActivity extends BaseActivity<NameCertificationP> {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.iv_card_face)
    ImageView ivCardFace;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    /**
     * Compressed path of the front photo; it stays null until a selection returns with code 101,
     * and submit treats that as missing.
     */
    String CardFace;
    /**
     * Compressed path of the back photo, set by a result with code 102 and likewise required by
     * submit.
     */
    String CardBack;

    @Override
    protected void initVariables() {
        // The token is read here so submit can pass it to the presenter.
        token = PreferenceUtils.getPrefString(this, "token", "");
    }

    @Override
    protected void init() {
        presenter = new NameCertificationP(this, this);
        setTitlebar();
    }

    private void setTitlebar() {
        titleBar.setTitleText(this, "实名认证");
    }

    @OnClick({R.id.iv_card_back, R.id.iv_card_face, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_card_face:
                // Code 101 marks the result as the front side in onActivityResult; 102 below marks
                // the back.
                PictureSelectorUtils.ChoiceIdCard(mActivity, 101);
                break;
            case R.id.iv_card_back:
                PictureSelectorUtils.ChoiceIdCard(mActivity, 102);
                break;
            case R.id.bt_submit:
                String realName = etRealName.getText().toString();
                String cardNo = etIdCard.getText().toString();
                // The checks stop at the first missing value and show its own toast, in the order
                // name, card number, front photo, back photo.
                if (TextUtils.isEmpty(realName)) {
                    this.showShortToast("请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(cardNo)) {
                    this.showShortToast("请输入身份证号码");
                    return;
                }
                if (TextUtils.isEmpty(CardFace)) {
                    this.showShortToast("请上传身份证正面照片");
                    return;
                }
                if (TextUtils.isEmpty(CardBack)) {
                    this.showShortToast("请上传身份证反面照片");
                    return;
                }
                // The text fields go as form values and the photos as files under frontCard_file
                // and backCard_file.
                Map<String, String> map = new HashMap<>();
                map.put("userName", realName);
                map.put("cardNo", cardNo);
                Map<String, File> files = new HashMap<>();
                files.put("frontCard_file", new File(CardFace));
                files.put("backCard_file", new File(CardBack));
                presenter.NameCertification(token, map, files);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled selection leaves the stored paths and previews unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // Only the first selected item is used, and its compressed path is both stored
                    // and previewed.
                    CardFace = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                    Glide.with(mActivity)
                            .load(PictureSelector.obtainMultipleResult(data).get(0)
                                    .getCompressPath()).into(ivCardFace);
                    break;
                case 102:
                    CardBack = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                    Glide.with(mActivity)
                            .load(PictureSelector.obtainMultipleResult(data).get(0)
                                    .getCompressPath()).into(ivCardBack);
                    break;

            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_name_certification;
    }
}

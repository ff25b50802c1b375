/*
 * Drives the points cash-out screen. init creates two presenters that both report to this
 * activity: PointsP for the introduction text, the verification code and the withdrawal request,
 * and BankCardP for the card list. returnData therefore separates their replies by request code.
 * onResume reloads the cards; the user picks one in a dialog, requests an SMS code, and submit
 * checks the inputs before sending the withdrawal. The chosen card's id lives in bankcardId and
 * survives reloads.
 */
package com.rm.orchard.activity.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.model.mine.BankCardRP;
import com.rm.orchard.model.mine.CashOutIntroductRP;
import com.rm.orchard.presenter.activity.BankCardP;
import com.rm.orchard.presenter.activity.PointsP;
import com.rm.orchard.utils.CountDownButton;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分提现：提现说明、到账银行卡、短信验证码
 */
public class CashOutActivity extends BaseActivity<PointsP> {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.et_points)
    EditText etPoints;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    CountDownButton tvGetCode;
    @BindView(R.id.tv_introduct)
    TextView tvIntroduct;

    /**
     * This second presenter must exist before onResume uses it, so init has to run first.
     */
    private BankCardP bankCardP;
    private List<BankCardRP.BankcardListBean> cards = new ArrayList<>();
    /**
     * Stays null until a card is picked or auto-selected; submit refuses while it is null.
     */
    private String bankcardId;

    @Override
    protected void initVariables() {
    }

    @Override
    protected void init() {
        titleBar.setTitleText(this, "积分提现");
        token = PreferenceUtils.getPrefString(this, "token", "");
        presenter = new PointsP(this, this);
        bankCardP = new BankCardP(this, this);
        presenter.getCashOutIntroduct(token, new HashMap());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume picks up a card added after jumping to BankCardActivity.
        bankCardP.getBankcardList(token, new HashMap());
    }

    /**
     * The index follows the dialog order, which matches cards. For example, with two cards,
     * tapping the second item passes 1, stores that card's id and shows its bank name and card
     * number.
     */
    private void selectCard(int i) {
        bankcardId = cards.get(i).getBankcardId();
        tvBankCard.setText(cards.get(i).getBankName() + " " + cards.get(i).getCardNo());
    }

    @OnClick({R.id.tv_bank_card, R.id.tv_get_code, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bank_card:
                // With no cards loaded, the tap opens the card list screen instead of an empty
                // dialog.
                if (cards.isEmpty()) {
                    startActivity(new Intent(this, BankCardActivity.class));
                    break;
                }
                String[] items = new String[cards.size()];
                for (int i = 0; i < items.length; i++) {
                    items[i] = cards.get(i).getBankName() + " " + cards.get(i).getCardNo();
                }
                new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectCard(which);
                    }
                }).show();
                break;
            case R.id.tv_get_code:
                Map<String, String> codeMap = new HashMap<>();
                // The mobile number comes from the "tel" preference, and "withdraw" is sent as the
                // code type.
                codeMap.put("mobile", PreferenceUtils.getPrefString(this, "tel", ""));
                codeMap.put("type", "withdraw");
                presenter.getVerificationCode(codeMap);
                break;
            case R.id.bt_submit:
                // Checks run in the order points, card, code; the first failure shows its toast
                // and stops, so one tap shows at most one message.
                if (TextUtils.isEmpty(etPoints.getText().toString())) {
                    showShortToast("请输入提现积分");
                    return;
                }
                if (bankcardId == null) {
                    showShortToast("请选择银行卡");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    showShortToast("请输入验证码");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                // The points figure is sent under "cent" exactly as typed.
                map.put("cent", etPoints.getText().toString());
                map.put("bankcardId", bankcardId);
                map.put("code", etCode.getText().toString());
                presenter.getCashOut(token, map);
                break;
        }
    }

    @Override
    public void returnData(int requestCode, Object object) {
        super.returnData(requestCode, object);
        switch (requestCode) {
            case 1:
                cards = ((BankCardRP) object).getBankcardList();
                // Auto-selects the first card only while nothing is chosen, so later reloads keep
                // the user's choice.
                if (bankcardId == null && !cards.isEmpty()) selectCard(0);
                break;
            // Code 3 means the withdrawal request was accepted, so the screen closes.
            case 3:
                showShortToast("提现申请已提交");
                finish();
                break;
            case 4:
                tvIntroduct.setText(((CashOutIntroductRP) object).getContent());
                break;
            case 5:
                // The countdown starts only after the server confirms the code was sent, not on
                // the tap itself.
                tvGetCode.start();
                showShortToast("验证码已发送");
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_cash_out;
    }
}

/*
 * Screen for adding a bank card, with three clickable areas routed through onViewClicked. Picking
 * a bank asks the presenter for the bank list; the reply arrives in returnData as task 1 and opens
 * a picker that stores the chosen bankId. Picking a location opens a region screen whose result,
 * handled in onActivityResult, sets ciyCode and the location label. Submit checks the inputs,
 * sends holder, bankId, card number and ciyCode to the presenter, and closes the screen when task
 * 0 comes back.
 */
package com.rm.orchard.activity.mine;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.model.home.BankTypeRP;
import com.rm.orchard.presenter.activity.BankCardP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.widget.TitleBar;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Describe: 我-添加银行卡
 */
public class AddBankCardActivity extends BaseActivity<BankCardP>{
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_card_owner)
    EditText etCardOwner;
    @BindView(R.id.et_bank_name)
    TextView etBankName;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.et_bank_local)
    TextView etBankLocal;
    /**
     * Starts as an empty string and is replaced only when an item is chosen in the bank picker.
     */
    private String bankId="";
    /**
     * Null until the region screen returns a result, so a submit before picking a location sends a
     * null ciyCode.
     */
    private String ciyCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void initVariables() {
        presenter=new BankCardP(this,this);
    }

    @Override
    protected void init() {
        setTitlebar();
        // The token is read once here and reused by every presenter call on this screen.
        token = PreferenceUtils.getPrefString(mActivity, "token", "");
    }

    private void setTitlebar() {
        titleBar.setTitleText(this, "添加银行卡");
    }

    @OnClick({R.id.ll_bank_belongs, R.id.ll_bank_local, R.id.bt_submit})
    public void onViewClicked(View view) {
        // One fresh map per click; only the bank list branch and the submit branch fill it.
        Map<String, String> map=new HashMap<>();
        switch (view.getId()) {
            case R.id.ll_bank_belongs:
                //选择所属银行
                map.put("page","1");
                map.put("type","");
                presenter.getBankType(token,map);
                break;
            case R.id.ll_bank_local:
                //选择所在地
                startActivityForResult(new Intent(mActivity, SelectShengShiQuActivity.class), 10);
                break;
            case R.id.bt_submit:
                //提交
                String persion=etCardOwner.getText().toString();
                String bank=etBankName.getText().toString();
                String cardNo=etCardNum.getText().toString();
                // Checks run in order (holder, bank, card number), and the first empty field stops
                // submission with its own toast; the location is not checked.
                if(TextUtils.isEmpty(persion)){
                    showShortToast("请输入持卡人姓名");
                    return;
                }
                if(TextUtils.isEmpty(bank)){
                    showShortToast("请选择开户行");
                    return;
                }
                if(TextUtils.isEmpty(cardNo)){
                    showShortToast("请输卡号");
                    return;
                }
                map.put("cardHolderName",persion);
                map.put("bankId",bankId);
                map.put("cardNo",cardNo);
                map.put("ciyCode",ciyCode);
                presenter.addBankcard(token,map);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves ciyCode and the label unchanged.
        if(resultCode!=RESULT_OK){
            return;
        }
        switch (requestCode){
            case 10://地址选择
                  // Only the city id ("shiId") is kept, while the label shows province and city
                  // joined by " - ".
                  ciyCode = data.getStringExtra("shiId");
                  etBankLocal.setText(data.getStringExtra("sheng")+" - "+data.getStringExtra("shi"));
                  break;
        }
    }

    @Override
    public void returnData(int taskId, Object result) {
        super.returnData(taskId, result);
        switch (taskId) {
             // Task 0 is treated as a successful add: it shows a toast and closes the screen.
             case 0:
                 ToastUtils.showShortToast(AddBankCardActivity.this,"添加成功");
                 finish();
                 break;
            case 1:
                try {
                    BankTypeRP bankRP=(BankTypeRP) result;
                    // Two parallel arrays share one index, so the picker's index maps a displayed
                    // entry back to its id. For example, two banks give names [A, B] and ids [idA,
                    // idB], and picking index 1 shows B and stores idB.
                    String bankNames[] = new String[bankRP.getData().size()];
                    String bankIds[] = new String[bankRP.getData().size()];

                    for (int i = 0; i < bankRP.getData().size(); i++) {
                        bankNames[i] = bankRP.getData().get(i).getBankName();
                        bankIds[i] = bankRP.getData().get(i).getBankId();
                    }
                    onbankTypePicker(bankNames,bankIds);
                }
                catch (Exception ignored){
                    System.out.print("");
                }
                break;
        }
    }

    //选择所属银行
    private void onbankTypePicker(String[] bankName,final String[] bankId) {
        String temp[]=bankId;
        // The picker shows bank names only when the device's display language contains "中文";
        // otherwise it lists the raw bank ids.
        if(Locale.getDefault().getDisplayLanguage().contains("中文")){
            temp=bankName;
        }else{
            temp=bankId;
        }
        SinglePicker<String> picker = new SinglePicker<>(this, temp);
        picker.setCanLoop(true);//不禁用循环
        picker.setTopBackgroundColor(0xFFEEEEEE);
        picker.setTopHeight(50);
        picker.setTopLineColor(0xFF999999);
        picker.setTopLineHeight(1);
        picker.setTitleTextColor(0xFF999999);
        picker.setTitleTextSize(12);
        picker.setCancelTextColor(0xFF999999);
        picker.setCancelTextSize(13);
        picker.setSubmitTextColor(0xFFFF6D00);
        picker.setSubmitTextSize(13);
        picker.setSelectedTextColor(0xFFFF6D00);
        picker.setUnSelectedTextColor(0xFF999999);
        LineConfig config = new LineConfig();
        config.setColor(0xFF999999);//线颜色
        config.setAlpha(140);//线透明度
        config.setRatio((float) (1.0 / 8.0));//线比率
        picker.setLineConfig(config);
        picker.setItemWidth(200);
        picker.setBackgroundColor(0xFFE1E1E1);
        // The picker opens with the fourth entry (index 3) selected.
        picker.setSelectedIndex(3);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                etBankName.setText(item);
                // The id comes from the bankId array whichever array is shown, so the stored id
                // always matches the picked position.
                AddBankCardActivity.this.bankId=bankId[index];
            }
        });
        picker.show();
    }
}

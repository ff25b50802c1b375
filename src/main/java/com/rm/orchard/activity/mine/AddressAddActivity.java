/*
 * Screen for adding a delivery address. Tapping the region row opens a region picker; its result,
 * read in onActivityResult, stores province, city and district ids and shows their names. Save
 * checks the contact name, the phone (empty, then format through CheckUtils) and the detail text,
 * then sends them with the three region ids to the presenter's addAddress. Every returnData call
 * is treated as success and closes the screen.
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

import com.google.gson.Gson;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.model.mine.AddressRP;
import com.rm.orchard.presenter.activity.AddressEditP;
import com.rm.orchard.utils.CheckUtils;
import com.rm.orchard.utils.LogUtils;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe: 我-添加收货地址
 */
public class AddressAddActivity extends BaseActivity<AddressEditP>{
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_receive)
    EditText etReceive;
    @BindView(R.id.et_tell)
    EditText etTell;
    @BindView(R.id.et_local_detail)
    EditText etLocalDetail;
    @BindView(R.id.tv_local)
    TextView tvLocal;
    /**
     * These three ids are set only by a region result; the region is not checked on save, so they
     * stay null if no region was picked.
     */
    private String cityId;
    private String provinceId;
    private String districtId;
    AddressRP.DeliveryAddressListBean data;
    CityPickerView mCityPickerView = new CityPickerView();

    @Override
    protected void initVariables() {
        token = PreferenceUtils.getPrefString(mActivity, "token", "");
        presenter=new AddressEditP(this,mActivity);
    }

    @Override
    protected void init() {
        setTitlebar();
        // The city picker is initialised against this activity when the screen starts.
        mCityPickerView.init(this);
    }

    private void setTitlebar() {
        titleBar.setTitleText(this, "收货地址");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_address;
    }

    @OnClick({R.id.ll_address, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                //选择所在地区
                startActivityForResult(new Intent(mActivity, SelectShengShiQu1Activity.class),10);
                break;
            case R.id.bt_save:
                //保存
                String receive=etReceive.getText().toString();
                String tell=etTell.getText().toString();
                String detail=etLocalDetail.getText().toString();
                // Checks run in order, and the first failure shows its own toast and stops the
                // save.
                if(TextUtils.isEmpty(receive)){
                    showShortToast("请输入联系人姓名");
                    return;
                }
                if(TextUtils.isEmpty(tell)){
                    showShortToast("请输入电话号码");
                    return;
                }
                if(!CheckUtils.checkPhone(tell)){
                    showShortToast("请输入正确的电话号码");
                    return;
                }
                if(TextUtils.isEmpty(detail)){
                    showShortToast("请输入详细地址");
                    return;
                }
                Map<String,String> map=new HashMap<>();
                map.put("linkman",receive);
                map.put("mobile",tell);
                map.put("province",provinceId);
                map.put("city",cityId);
                map.put("district",districtId);
                map.put("addressDetails",detail);
                LogUtils.e(new Gson().toJson(map));
                presenter.addAddress(token,map);
                break;
        }
    }

    @Override
    public void returnData(int taskId, Object result) {
        super.returnData(taskId, result);
        // The task id and result are not inspected, so any reply from the presenter is reported as
        // a successful add.
        showShortToast("添加地址成功！");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the previous region.
        if(resultCode!=RESULT_OK){
            return;
        }
        switch (requestCode){
            case 10:
                // Ids and names come from separate extras: the ids go to the request, and the
                // names joined by two spaces go to the label.
                provinceId=data.getStringExtra("shengId");
                cityId=data.getStringExtra("shiId");
                districtId=data.getStringExtra("quId");
                tvLocal.setText(data.getStringExtra("sheng") + "  " + data.getStringExtra("shi")+ "  "+ data.getStringExtra("qu"));
                break;
        }
    }
}

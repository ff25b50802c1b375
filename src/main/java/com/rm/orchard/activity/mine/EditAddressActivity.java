/*
 * Edits one saved delivery address. The address arrives as JSON in the intent extra data and is
 * parsed into a DeliveryAddressListBean, which fills the form and seeds the province, city and
 * district ids. Tapping the region row opens a three-level city wheel whose selection replaces the
 * shown region and the ids. Tapping save sends the contact, phone, ids, detail and address id to
 * AddressEditP. Result code 0 shows a toast and closes the screen.
 */
package com.rm.orchard.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.model.mine.AddressRP;
import com.rm.orchard.presenter.activity.AddressEditP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

public class EditAddressActivity extends BaseActivity<AddressEditP> {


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
     * Created with the field, but it is only set up when init calls init(this) with the activity.
     */
    CityPickerView mCityPickerView = new CityPickerView();
    /**
     * The region ids start from the stored address and change only when a wheel selection is made;
     * save sends whatever values they hold at that moment.
     */
    private String provinceId;
    private String cityId;
    private String districtId;
    AddressRP.DeliveryAddressListBean data;

    @Override
    protected void initVariables() {
        token = PreferenceUtils.getPrefString(mActivity, "token", "");
        // The TypeToken tells Gson the target bean type; the launching screen must supply this
        // extra, since init reads fields of data straight away.
        data = new Gson().fromJson(getIntent().getStringExtra("data"), new TypeToken<AddressRP.DeliveryAddressListBean>() {
        }.getType());
        presenter = new AddressEditP(this, mActivity);
    }


    @Override
    protected void init() {

        setTitlebar();
        mCityPickerView.init(this);

        etReceive.setText(data.getLinkman());
        etTell.setText(data.getMobile());
        // The stored names are joined with no separator here, while a wheel selection joins them
        // with hyphens.
        tvLocal.setText(data.getProvinceName() + data.getCityName() + data.getDistrictName());
        etLocalDetail.setText(data.getAddressDetails());
        provinceId = data.getProvince();
        cityId = data.getCity();
        districtId = data.getDistrict();
    }


    private void setTitlebar() {
        titleBar.setTitleText(this, "编辑收货地址");
    }

    @OnClick({R.id.ll_address, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                wheel();
                break;
            case R.id.bt_save:
                String receive = etReceive.getText().toString();
                String tell = etTell.getText().toString();
                String detail = etLocalDetail.getText().toString();
                // The texts are sent as typed; the ids are the stored ones unless a wheel
                // selection replaced them.
                Map<String, String> map = new HashMap<>();
                map.put("linkman", receive);
                map.put("mobile", tell);
                map.put("province", provinceId);
                map.put("city", cityId);
                map.put("district", districtId);
                map.put("addressDetails", detail);
                // Carries the id of the address parsed from the intent, tying the edit to that
                // record.
                map.put("deliveryAddressId", data.getDeliveryAddressId());
                presenter.AddressEdit(token, map);
                break;
        }
    }

    private void wheel() {
        // The wheel always opens on the stored address's names, because it reads data each time
        // and onSelected never updates data.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")//标题
                .visibleItemsCount(5)
                .province(data.getProvinceName())
                .city(data.getCityName())
                .district(data.getDistrictName())
                .provinceCyclic(true)//省份滚轮是否可以循环滚动
                .cityCyclic(true)//城市滚轮是否可以循环滚动
                .districtCyclic(true)//地区（县）滚轮是否可以循环滚动
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .setShowGAT(true)
                .build();

        mCityPickerView.setConfig(cityConfig);
        // A new listener replaces the previous one each time the wheel is opened.
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                tvLocal.setText(province.getName() + "-" + city.getName() + "-" + district.getName());
                provinceId = province.getId();
                cityId = city.getId();
                districtId = district.getId();
            }

            @Override
            public void onCancel() {
                ToastUtils.showLongToast(mActivity, "已取消");
            }
        });
        mCityPickerView.showCityPicker();
    }


    @Override
    public void returnData(int code, Object obj) {
        super.returnData(code, obj);
        // Only code 0 is handled here; finish closes the editor once the change is confirmed.
        switch (code) {
            case 0:
                showShortToast("修改成功");
                finish();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_address;
    }
}

/*
 * Lets the user choose a bank-area province and city from two linked wheels, then returns their
 * codes and names as the activity result. initVariables asks the presenter for provinces.
 * returnData with what 0 builds the province wheel and requests that province's cities; what 1
 * builds the city wheel. Scrolling the province wheel empties and hides the city wheel and
 * requests cities for the new province. Labels and records share indexes, so a wheel position
 * picks the record to return.
 */
package com.rm.orchard.activity.mine;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.model.mine.BankCityRP;
import com.rm.orchard.model.mine.BankProviceRP;
import com.rm.orchard.presenter.activity.SelectShengShiQuP;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择地址
 */
public class SelectShengShiQuActivity extends BaseActivity<SelectShengShiQuP> {

    @BindView(R.id.wv_sheng)
    LoopView wvSheng;
    @BindView(R.id.wv_shi)
    LoopView wvShi;
    @BindView(R.id.wv_qu)
    LoopView wvQu;
    /**
     * Wheel labels in the same order as provice and cityList, so one index addresses both.
     */
    List<String> sheng;
    private List<String> shi;
    List<String> qu;
    /**
     * Province and city records from the latest replies; each reply replaces the list, and save
     * reads it by wheel position.
     */
    List<BankProviceRP.ProviceBean> provice;
    private List<BankCityRP.CityListBean> cityList;


    @Override
    protected int getLayout() {
        return R.layout.activity_select_sheng_shi_qu;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initVariables() {
        presenter = new SelectShengShiQuP(this, mActivity);
        // Starts the cascade; the province list arrives as what 0 in returnData.
        presenter.getBankProvice();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_save:
                // Both levels are required: null means never loaded, and empty means a province
                // scroll cleared the cities and no non-empty reply has replaced them.
                if (sheng == null || shi == null) {
                    showShortToast("请选择完整地区信息");
                    break;
                }
                if (sheng.size() == 0 || shi.size() == 0) {
                    showShortToast("请选择完整地区信息");
                    break;
                }
                Intent intent = new Intent();
                // Codes go in shengId and shiId and names in sheng and shi; no district extras are
                // added.
                intent.putExtra("shengId", provice.get(wvSheng.getSelectedItem()).getProvinceCode());
                intent.putExtra("shiId", cityList.get(wvShi.getSelectedItem()).getCityCode());
                intent.putExtra("sheng", provice.get(wvSheng.getSelectedItem()).getProvinceName());
                intent.putExtra("shi", cityList.get(wvShi.getSelectedItem()).getCityName());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void returnData(int what, Object obj) {
        super.returnData(what, obj);
        switch (what) {
            case 0:
                provice = ((BankProviceRP) obj).getProvice();
                showSheng();
                break;

            case 1:
                BankCityRP cityRP = (BankCityRP) obj;
                // An empty or missing city reply is dropped, leaving the city wheel hidden and
                // empty after a province scroll, so save refuses.
                if (cityRP == null || cityRP.getCityList() == null || cityRP.getCityList().size() == 0) {
                    break;
                }
                cityList = cityRP.getCityList();
                showShi();
                break;
        }
    }

    /*
     *  显示省
     * */
    private void showSheng() {
        try {
            sheng = new ArrayList<>();
            for (int i = 0; i < provice.size(); i++) {
                sheng.add(provice.get(i).getProvinceName());
            }

            //设置选项，不循环滚动
            wvSheng.setItems(sheng);
            wvSheng.setItemsVisibleCount(10);
            wvSheng.setNotLoop();
            // Starts on the first province before its cities are requested just below.
            wvSheng.setInitPosition(0);

            Map<String, Object> map = new HashMap<>();
            // Bank city requests are keyed by ProvinceCode, taken from the province at the wheel's
            // current position.
            map.put("ProvinceCode", provice.get(wvSheng.getSelectedItem()).getProvinceCode());
            presenter.getBankCity(map);

            //滚动监听
            wvSheng.setListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {

                    if (qu != null) {
                        qu.clear();
                        wvQu.setVisibility(View.INVISIBLE);
                    }
                    // Empties and hides the city wheel before the new request, so save cannot pair
                    // the new province with the old province's cities.
                    if (shi != null) {
                        shi.clear();
                        wvShi.setVisibility(View.INVISIBLE);
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("ProvinceCode", provice.get(wvSheng.getSelectedItem()).getProvinceCode());
                    presenter.getBankCity(map);
                }
            });
        } catch (Exception e) {
            return;
        }
    }


    /*
     *  显示市
     * */
    private void showShi() {
        try {
            shi = new ArrayList<>();
            for (int i = 0; i < cityList.size(); i++) {
                shi.add(cityList.get(i).getCityName());
            }
            // Turns the city wheel visible again after a province scroll hid it, but only when the
            // reply has cities.
            if (shi.size() > 0) {
                wvShi.setVisibility(View.VISIBLE);
            }
            //设置选项，不循环滚动
            wvShi.setItems(shi);
            wvShi.setItemsVisibleCount(10);
            wvShi.setNotLoop();
            wvShi.setInitPosition(0);

            //滚动监听
            wvShi.setListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    if (qu != null) {
                        qu.clear();
                        wvQu.setVisibility(View.INVISIBLE);
                    }
                }
            });
        } catch (Exception e) {

            return;
        }
    }
}

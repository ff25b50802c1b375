/*
 * Lets the user pick a province, city and district from three linked wheel pickers, then returns
 * the chosen IDs and names to the caller as an activity result. initVariables asks the presenter
 * for provinces, and each reply comes back through returnData keyed by what: 0 for provinces, 1
 * for cities, 2 for districts. Each reply rebuilds the matching wheel, and the province and city
 * replies at once request the next level for their first entry. Scrolling a wheel empties and
 * hides the wheels below it and requests children for the new selection. Name lists and area lists
 * are built in the same order, so a wheel position indexes both.
 */
package com.rm.orchard.activity.mine;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.model.mine.AreaRP;
import com.rm.orchard.model.mine.CityRP;
import com.rm.orchard.model.mine.ProviceRP;
import com.rm.orchard.presenter.activity.SelectShengShiQu1P;
import com.rm.orchard.utils.LogUtils;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择地址
 */
public class SelectShengShiQu1Activity extends BaseActivity<SelectShengShiQu1P> {

    @BindView(R.id.wv_sheng)
    LoopView wvSheng;
    @BindView(R.id.wv_shi)
    LoopView wvShi;
    @BindView(R.id.wv_qu)
    LoopView wvQu;
    /**
     * Wheel labels, one per area record in provice, cityList and AreaList at the same index, so a
     * wheel's selected position also picks the record to return.
     */
    List<String> sheng;
    private List<String> shi;
    List<String> qu;
    /**
     * Area records from the latest presenter replies; each reply replaces the list as a whole, and
     * save reads it by wheel position.
     */
    private List<ProviceRP.AreasBean> provice;
    private List<CityRP.AreasBean> cityList;
    private List<AreaRP.AreasBean> AreaList;


    @Override
    protected int getLayout() {
        return R.layout.activity_select_sheng_shi_qu1;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initVariables() {
        presenter = new SelectShengShiQu1P(this, mActivity);
        // Starts the cascade; the province list comes back through returnData with what 0.
        presenter.getProvice();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_save:
                // Province and city are required: a null list means that level never loaded, and
                // an empty one means a province scroll cleared it and no city reply has refilled
                // it yet.
                if (sheng == null || shi == null) {
                    showShortToast("请选择完整地区信息");
                    break;
                }
                if (sheng.size() == 0 || shi.size() == 0) {
                    showShortToast("请选择完整地区信息");
                    break;
                }
                Intent intent = new Intent();
                intent.putExtra("shengId", provice.get(wvSheng.getSelectedItem()).getAreaId());
                intent.putExtra("sheng", provice.get(wvSheng.getSelectedItem()).getAreaName());
                intent.putExtra("shiId", cityList.get(wvShi.getSelectedItem()).getAreaId());
                intent.putExtra("shi", cityList.get(wvShi.getSelectedItem()).getAreaName());
                // District is optional; when none loaded, or a scroll above cleared them, both
                // district extras are sent as empty strings so the caller still finds the keys.
                if (qu == null || qu.size() == 0) {
                    intent.putExtra("quId", "");
                    intent.putExtra("qu", "");
                }else {
                    intent.putExtra("quId", AreaList.get(wvQu.getSelectedItem()).getAreaId());
                    intent.putExtra("qu", AreaList.get(wvQu.getSelectedItem()).getAreaName());
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void returnData(int what, Object obj) {
        super.returnData(what, obj);
        // what tells which request answered: 0 provinces, 1 cities, 2 districts.
        switch (what) {
            case 0:
                provice = ((ProviceRP) obj).getAreas();
                showSheng();
                break;
            case 1:
                CityRP cityRP= (CityRP) obj;
                // An empty or missing city reply is dropped, so after a province scroll the city
                // wheel stays hidden with an empty list and save refuses.
                if(cityRP==null||cityRP.getAreas()==null||cityRP.getAreas().size()==0){
                    break;
                }
                cityList = cityRP.getAreas();
                showShi();
                break;
            case 2:
                AreaRP areaRP= (AreaRP) obj;
                // An empty or missing district reply is dropped too, and save then sends empty
                // district extras.
                if(areaRP==null||areaRP.getAreas()==null||areaRP.getAreas().size()==0){
                    break;
                }
                AreaList =areaRP.getAreas();
                showQu();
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
                sheng.add(provice.get(i).getAreaName());
            }
            //设置选项，不循环滚动
            wvSheng.setItems(sheng);
            wvSheng.setItemsVisibleCount(10);
            wvSheng.setNotLoop();
            // Starts on the first province, which is why the city request below uses
            // provice.get(0).
            wvSheng.setInitPosition(0);

            Map<String, Object> map = new HashMap<>();
            // Loads cities for the first province so the lower wheels fill without any user input.
            map.put("areaId", provice.get(0).getAreaId());//省id
            presenter.getCity(map);
            //滚动监听
            wvSheng.setListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    LogUtils.d("" + index);

                    if (qu != null) {
                        qu.clear();
                        wvQu.setVisibility(View.INVISIBLE);
                    }
                    if (shi != null) {
                        shi.clear();
                        wvShi.setVisibility(View.INVISIBLE);
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("areaId", provice.get(wvSheng.getSelectedItem()).getAreaId());//省id
                    presenter.getCity(map);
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
                shi.add(cityList.get(i).getAreaName());
            }
            // Turns the wheel visible again after a province scroll hid it, but only when the
            // reply has entries.
            if (shi.size() > 0) {
                wvShi.setVisibility(View.VISIBLE);
            }
            //设置选项，不循环滚动
            wvShi.setItems(shi);
            wvShi.setItemsVisibleCount(10);
            wvShi.setNotLoop();
            wvShi.setInitPosition(0);

            Map<String, Object> map = new HashMap<>();
            // Requests districts for the first city so the district wheel fills along with the
            // city wheel.
            map.put("areaId", cityList.get(0).getAreaId());//市id
            presenter.getArea(map);

            //滚动监听
            wvShi.setListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    if (qu != null) {
                        qu.clear();
                        wvQu.setVisibility(View.INVISIBLE);
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("areaId", cityList.get(wvShi.getSelectedItem()).getAreaId());//市id
                    presenter.getArea(map);
                }
            });
        } catch (Exception e) {

            return;
        }
    }

    /*
     *  显示区
     * */
    private void showQu() {
        try {
            qu = new ArrayList<>();
            for (int i = 0; i < AreaList.size(); i++) {
                qu.add(AreaList.get(i).getAreaName());
            }
            // Shows the district wheel again after an upper scroll hid it, but only when entries
            // came back.
            if (qu.size() > 0) {
                wvQu.setVisibility(View.VISIBLE);
            }
            //设置选项，不循环滚动
            wvQu.setItems(qu);
            wvQu.setItemsVisibleCount(10);
            wvQu.setNotLoop();
            wvQu.setInitPosition(0);
        } catch (Exception e) {
            return;
        }
    }
}

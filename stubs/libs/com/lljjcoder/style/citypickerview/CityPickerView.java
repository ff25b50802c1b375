// Stand-in for citypicker's CityPickerView (com.lljjcoder, not served by any registry): a bottom
// dialog with province/city/district wheels over its own cities.json (national 6-digit codes).
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CityPickerView {
    private Context context;
    private List<ProvinceBean> provinces;
    private CityConfig config;
    private OnCityItemClickListener listener;

    public void init(Context c) {
        context = c;
        try (InputStream in = CityPickerView.class.getResourceAsStream("cities.json")) {
            provinces = new Gson().fromJson(new InputStreamReader(in, "UTF-8"), new TypeToken<List<ProvinceBean>>() {
            }.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setConfig(CityConfig c) {
        config = c;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener l) {
        listener = l;
    }

    public void showCityPicker() {
        final LoopView pro = wheel(config.provinceCyclic), city = wheel(config.cityCyclic), dis = wheel(config.districtCyclic);
        fill(pro, provinces, config.province);
        fill(city, cities(pro), config.city);
        fill(dis, districts(pro, city), config.district);
        pro.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fill(city, cities(pro), null);
                fill(dis, districts(pro, city), null);
            }
        });
        city.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fill(dis, districts(pro, city), null);
            }
        });

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = text("取消", 0xff999999), title = text(config.title, 0xff333333), ok = text("确定", 0xffff6d00);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        for (LoopView w : new LoopView[]{pro, city, dis}) {
            wheels.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        dialog.setContentView(root);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                listener.onCancel();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                List<DistrictBean> d = districts(pro, city);
                listener.onSelected(provinces.get(pro.getSelectedItem()), cities(pro).get(city.getSelectedItem()),
                        d.isEmpty() ? new DistrictBean() : d.get(dis.getSelectedItem()));
            }
        });
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private List<CityBean> cities(LoopView pro) {
        return provinces.get(pro.getSelectedItem()).getCities();
    }

    private List<DistrictBean> districts(LoopView pro, LoopView city) {
        return cities(pro).get(city.getSelectedItem()).getDistricts();
    }

    private LoopView wheel(boolean cyclic) {
        LoopView w = new LoopView(context);
        w.setItemsVisibleCount(config.visibleItemsCount);
        if (!cyclic) w.setNotLoop();
        return w;
    }

    /** Shows the names of list on the wheel and selects the one called name (else the first). */
    private static void fill(LoopView w, List<?> list, String name) {
        List<String> names = new ArrayList<>();
        for (Object o : list) names.add(o.toString());
        w.setItems(names);
        w.setInitPosition(Math.max(0, names.indexOf(name)));
    }

    private TextView text(String s, int color) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(15);
        t.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }
}

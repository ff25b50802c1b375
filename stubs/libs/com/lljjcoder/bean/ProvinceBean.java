// Stand-in for citypicker's ProvinceBean (com.lljjcoder, not served by any registry): one entry of cities.json.
package com.lljjcoder.bean;

import java.util.List;

public class ProvinceBean {
    private String id = "", name = "";
    private List<CityBean> cities;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCities() {
        return cities;
    }

    @Override
    public String toString() {
        return name;
    }
}

// Stand-in for citypicker's CityBean (com.lljjcoder, not served by any registry): one entry of cities.json.
package com.lljjcoder.bean;

import java.util.List;

public class CityBean {
    private String id = "", name = "";
    private List<DistrictBean> districts;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DistrictBean> getDistricts() {
        return districts;
    }

    @Override
    public String toString() {
        return name;
    }
}

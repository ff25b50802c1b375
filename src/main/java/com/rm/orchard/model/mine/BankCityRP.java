/*
 * Wraps a list of cityCode/cityName string pairs; BankProviceRP uses the same pair shape for
 * provinces under provinceCode/provinceName.
 */
package com.rm.orchard.model.mine;

import java.util.List;

public class BankCityRP {
    private List<CityListBean> cityList;

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public static class CityListBean {
        private String cityCode;
        private String cityName;

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }
    }
}

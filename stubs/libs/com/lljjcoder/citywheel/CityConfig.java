// Stand-in for citypicker's CityConfig (com.lljjcoder, not served by any registry): the picker's
// title, visible rows, preset names and looping wheels.
package com.lljjcoder.citywheel;

public class CityConfig {
    public enum WheelType { PRO_CITY_DIS }

    public String title, province, city, district;
    public int visibleItemsCount;
    public boolean provinceCyclic, cityCyclic, districtCyclic;

    public static class Builder {
        private final CityConfig c = new CityConfig();

        public Builder title(String t) {
            c.title = t;
            return this;
        }

        public Builder visibleItemsCount(int n) {
            c.visibleItemsCount = n;
            return this;
        }

        public Builder province(String name) {
            c.province = name;
            return this;
        }

        public Builder city(String name) {
            c.city = name;
            return this;
        }

        public Builder district(String name) {
            c.district = name;
            return this;
        }

        public Builder provinceCyclic(boolean b) {
            c.provinceCyclic = b;
            return this;
        }

        public Builder cityCyclic(boolean b) {
            c.cityCyclic = b;
            return this;
        }

        public Builder districtCyclic(boolean b) {
            c.districtCyclic = b;
            return this;
        }

        /** Only province/city/district wheels exist here. */
        public Builder setCityWheelType(WheelType type) {
            return this;
        }

        /** cities.json holds no Hong Kong, Macau or Taiwan entries, so there is nothing to show or hide. */
        public Builder setShowGAT(boolean show) {
            return this;
        }

        public CityConfig build() {
            return c;
        }
    }
}

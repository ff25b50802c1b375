// Stand-in for citypicker's DistrictBean (com.lljjcoder, not served by any registry): one entry of cities.json.
package com.lljjcoder.bean;

public class DistrictBean {
    private String id = "", name = "";

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}

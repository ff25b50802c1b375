/*
 * Loads the lists for a three-level region choice: provinces (request 0), cities (1) and districts
 * (2), with each reply typed as its own model.
 */
package com.rm.orchard.presenter.activity;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.mine.AreaRP;
import com.rm.orchard.model.mine.CityRP;
import com.rm.orchard.model.mine.ProviceRP;

import java.util.HashMap;
import java.util.Map;

public class SelectShengShiQu1P extends BaseP{
    public SelectShengShiQu1P(BaseV baseV, Activity activity) {
        super(baseV, activity);
    }
    /**
     * Sends an empty token string and a new empty HashMap, so the province request uses no caller
     * input.
     */
    public void getProvice(){
        post("https://www.shop-api.example/api/prov_list.rm",0,"",new HashMap(),new TypeToken<ProviceRP>(){}.getType());
    }
    /**
     * getCity and getArea also send an empty token string, but forward the caller's parameter map.
     */
    public void getCity(Map parm){
        post("https://www.shop-api.example/api/city_list.rm",1,"",parm,new TypeToken<CityRP>(){}.getType());
    }
    public void getArea(Map parm){
        post("https://www.shop-api.example/api/district_list.rm",2,"",parm,new TypeToken<AreaRP>(){}.getType());
    }
}

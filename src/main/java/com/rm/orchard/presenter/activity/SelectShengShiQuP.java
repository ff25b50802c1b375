/*
 * Loads bank province lists (request 0) and bank city lists (request 1), sending an empty token
 * string with each and typing the replies as BankProviceRP and BankCityRP.
 */
package com.rm.orchard.presenter.activity;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.mine.BankCityRP;
import com.rm.orchard.model.mine.BankProviceRP;

import java.util.HashMap;
import java.util.Map;

public class SelectShengShiQuP extends BaseP {

    public SelectShengShiQuP(BaseV baseV, Activity activity) {
        super(baseV, activity);
    }

    /**
     * Takes no arguments and posts a new empty HashMap, while getBankCity forwards the caller's
     * map.
     */
    public void getBankProvice() {
        post("https://www.shop-api.example/api/bank_provice_list.rm", 0,
                "", new HashMap(), new TypeToken<BankProviceRP>() {
                }.getType());
    }

    public void getBankCity(Map parm) {
        post("https://www.shop-api.example/api/bank_city_list.rm", 1,
                "", parm, new TypeToken<BankCityRP>() {
                }.getType());
    }
}

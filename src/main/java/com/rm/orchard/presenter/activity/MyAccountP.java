/*
 * Reads the account balance and its history and submits a charge, all through post with the
 * caller's token and map.
 */
package com.rm.orchard.presenter.activity;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.mine.MoneyDetailRP;
import com.rm.orchard.model.mine.MyAccountRP;

import java.util.Map;

public class MyAccountP extends BaseP {
    public MyAccountP(BaseV baseView, Activity activity) {
        super(baseView, activity);
    }

    public void getAccount(String token, Map contentMap) {
        post("https://www.fruitshop.example/api/my_balance.rm", 0, token, contentMap, new TypeToken<MyAccountRP>() {
        }.getType());

    }

    /**
     * The balance history uses request code 1 and maps to MoneyDetailRP, whose entry list is null
     * until set.
     */
    public void getMoneyDetail(String token, Map contentMap) {
        post("https://www.fruitshop.example/api/balance_log.rm", 1, token, contentMap, new TypeToken<MoneyDetailRP>() {}.getType());

    }

    /**
     * Takes its request code from the caller instead of fixing it, so one presenter can send
     * several charge requests with distinct codes.
     */
    public void getCharge(int requestCode,String token, Map contentMap) {
        post("https://www.fruitshop.example/api/charge_sub.rm", requestCode, token, contentMap, new TypeToken<Object>() {}.getType());

    }
    
}

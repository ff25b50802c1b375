/*
 * Serves order details with four post calls on request codes 0 to 3: balance, cancel, detail and
 * payment. Each call passes the caller's token and map unchanged.
 */
package com.rm.orchard.presenter.activity;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.mine.MyAccountRP;
import com.rm.orchard.model.mine.OrderDetailRP;

import java.util.Map;

public class OrderDetailP extends BaseP{
    public OrderDetailP(BaseV baseView, Activity activity) {
        super(baseView, activity);
    }
    public  void getAccount(String token, Map contentMap) {
        post("https://www.fruitshop.example/api/my_balance.rm", 0, token, contentMap, new TypeToken<MyAccountRP>() {}.getType());

    }
    public  void getOrderCancel(String token, Map contentMap) {
        // The cancel reply is read as a String rather than a model class.
        post("https://www.fruitshop.example/api/orderbus_cancel.rm", 1, token, contentMap, new TypeToken<String>() {}.getType());

    }
    public  void getOrderDetail(String token, Map contentMap) {
        post("https://www.fruitshop.example/api/orderbus_details.rm", 2, token, contentMap, new TypeToken<OrderDetailRP>() {}.getType());

    }
    public  void getOrderPay(String token, Map contentMap) {
        // Payment expects only a plain Object reply. The balance call above uses the same endpoint
        // and type as MyAccountP.getAccount, with code 0 here.
        post("https://www.fruitshop.example/api/pay_sub.rm", 3, token, contentMap, new TypeToken<Object>() {}.getType());

    }


}

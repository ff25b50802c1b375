/*
 * Wraps the order endpoints for a view. Each method posts the caller's token and parameter map to
 * one fixed URL through the inherited post or UploadFile helper, along with a request number and a
 * Gson type token describing the expected reply. No method returns a value or keeps state. Request
 * numbers are fixed per method, except in getOrderAll and getOrderPay, where the caller supplies
 * them.
 */
package com.rm.orchard.presenter.activity;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.mine.AfterSalesRP;
import com.rm.orchard.model.mine.LogisticsRP;
import com.rm.orchard.model.mine.MyAccountRP;
import com.rm.orchard.model.mine.OrderDetailRP;
import com.rm.orchard.model.mine.OrderRP;

import java.io.File;
import java.util.List;
import java.util.Map;

public class OrderP extends BaseP {
    public OrderP(BaseV baseV, Activity activity) {
        super(baseV, activity);
    }
    /**
     * The caller picks the request number here; most other methods in this class fix theirs at 0,
     * 2, 3 or 5 through 12.
     */
    public void getOrderAll(int request,String token, Map parm){
        post("https://www.shop-api.example/api/orderbus_list.rm",request,token,parm,new TypeToken<OrderRP>(){}.getType());
    }
    /**
     * Uses request number 0 and a List<OrderRP> type token, so the reply is read as a list,
     * whereas getOrderAll expects a single OrderRP.
     */
    public void getOrderAdd(String token, Map parm){
        post("https://www.shop-api.example/api/add_order.rm",0,token,parm,new TypeToken<List<OrderRP>>(){}.getType());
    }

    public void getOrderCancel(String token, Map parm){
        post("https://www.shop-api.example/api/orderbus_cancel.rm",3,token,parm,new TypeToken<String>(){}.getType());
    }
    public void getOrderDetail(String token, Map parm){
        post("https://www.shop-api.example/api/orderbus_details.rm",2,token,parm,new TypeToken<OrderDetailRP>(){}.getType());
    }
    public void getOrderPay(int request, String token, Map parm){
        post("https://www.shop-api.example/api/pay_sub.rm",request,token,parm,new TypeToken<Object>(){}.getType());
    }
    public void getOrderToPay(String token, Map parm){
        post("https://www.shop-api.example/api/no_payinfo.rm",5,token,parm,new TypeToken<List<OrderRP>>(){}.getType());
    }
    public void getOrderToReceived(String token, Map parm){
        post("https://www.shop-api.example/api/no_goods.rm",6,token,parm,new TypeToken<List<OrderRP>>(){}.getType());
    }
    public void getOrderToAppraise(String token, Map parm){
        post("https://www.shop-api.example/api/no_appraise.rm",7,token,parm,new TypeToken<List<OrderRP>>(){}.getType());
    }
    public void getAfterSales(String token, Map parm){
        post("https://www.shop-api.example/api/orderbus_refund_list.rm",8,token,parm,new TypeToken<AfterSalesRP>(){}.getType());
    }
    public void orderComplete(String token, Map parm){
        post("https://www.shop-api.example/api/order_arriveConfirm.rm",9,token,parm,new TypeToken<String>(){}.getType());
    }
    public void getOrderRefund(String token, Map parm){
        post("https://www.shop-api.example/api/order_refund.rm",10,token,parm,new TypeToken<Object>(){}.getType());
    }
    /**
     * Uses the same URL and request number 10 as the map-only overload, but sends the files in map
     * through UploadFile, which takes the request number first. It expects a String reply instead
     * of Object.
     */
    public void getOrderRefund(String token, Map parm, Map<String ,File> map){
        UploadFile(10,"https://www.shop-api.example/api/order_refund.rm",token,parm,map,new TypeToken<String>(){}.getType());
    }
    public void getLogistics(String token, Map parm){
        post("https://www.shop-api.example/api/particulars.rm",11,token,parm,new TypeToken<LogisticsRP>(){}.getType());
    }
    public void getAccount(String token, Map parm){
        post("https://www.shop-api.example/api/my_balance.rm",12,token,parm,new TypeToken<MyAccountRP>(){}.getType());
    }
}

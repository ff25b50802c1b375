/*
 * Supports order confirmation by submitting the order, reading the balance and loading delivery
 * addresses through post. The balance and address calls use fixed codes 3 and 5, while the order
 * submission takes its request code from the caller.
 */
package com.rm.orchard.presenter.activity;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.mine.AddressRP;
import com.rm.orchard.model.mine.MyAccountRP;

import java.util.HashMap;
import java.util.Map;

public class OrderConfirmP extends BaseP{
    public OrderConfirmP(BaseV baseView, Activity activity) {
        super(baseView, activity);
    }
public  void  OrderConfirm(int requestCode,String token, Map contentMap){
    post("https://www.fruitshop.example/api/orderbus_add_shoppingcart.rm",requestCode,token,contentMap,new TypeToken<Object>(){}.getType());
}
    public  void getAccount(String token, Map contentMap) {
        post("https://www.fruitshop.example/api/my_balance.rm", 3, token, contentMap, new TypeToken<MyAccountRP>() {}.getType());
    }
    /**
     * Needs only the token and posts an empty map, unlike MineAddressP's version of the same
     * request, which takes the caller's map.
     */
    public  void  getAddressList(String token){
        post("https://www.fruitshop.example/api/deliveryaddress_list.rm",5,token,new HashMap(),new TypeToken<AddressRP>(){}.getType());
    }

}

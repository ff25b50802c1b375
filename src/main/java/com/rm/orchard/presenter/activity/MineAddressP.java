/*
 * Lists the user's delivery addresses and deletes one. Each call goes through post with the token
 * and the caller's map.
 */
package com.rm.orchard.presenter.activity;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.mine.AddressRP;

import java.util.Map;

public class MineAddressP extends BaseP {
    public MineAddressP(BaseV baseView, Activity activity) {
        super(baseView, activity);
    }

public void getAddressList(String token, Map contentMap){
    post("https://www.fruitshop.example/api/deliveryaddress_list.rm",0,token,contentMap,new TypeToken<AddressRP>(){}.getType());

}
    /**
     * Request code 1 separates the delete reply from the list reply on code 0. The delete expects
     * only a plain Object reply.
     */
    public void Addressde(String token, Map contentMap){
        post("https://www.fruitshop.example/api/deliveryaddress_delete.rm",1,token,contentMap,new TypeToken<Object>(){}.getType());

    }
}

/*
 * Loads presale goods as one PresaleRP (request 0) and adds items to the shopping cart (request
 * 1); both methods post the token and parameter map to fixed URLs.
 */
package com.rm.orchard.presenter.activity;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.home.PresaleRP;

import java.util.List;
import java.util.Map;

public class PresaleP extends BaseP{
    public PresaleP(BaseV baseV, Activity activity) {
        super(baseV, activity);
    }
    public void getPresaleList(String token, Map parm){
        post("https://www.shop-api.example/api/pregoods_list.rm",0,token,parm,new TypeToken<PresaleRP>(){}.getType());
    }
    /**
     * The raw List type token names no element class for the reply.
     */
    public void AddShoppingCart(String token, Map parm){
        post("https://www.shop-api.example/api/shoppingcart_add.rm",1,token,parm,new TypeToken<List>(){}.getType());
    }
}

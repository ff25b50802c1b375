/*
 * Loads the user's collected goods list and adds goods to the shopping cart, both through post
 * with the caller's token and parameters.
 */
package com.rm.orchard.presenter.activity;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.mine.CollectionRP;

import java.util.List;
import java.util.Map;

public class CollectionP extends BaseP {
    public CollectionP(BaseV baseView, Activity activity) {
        super(baseView, activity);
    }
    public   void  getCollectionList(String token,Map contentMap){
        post("https://www.fruitshop.example/api/collecon_list.rm",0,token,contentMap,new TypeToken<CollectionRP>(){}.getType());
    }
    /**
     * Uses a raw List type token, so no element class is given for the reply.
     */
    public   void  AddShoppingCart(String token,Map contentMap){
        post("https://www.fruitshop.example/api/shoppingcart_add.rm",1,token,contentMap,new TypeToken<List>(){}.getType());
    }
}

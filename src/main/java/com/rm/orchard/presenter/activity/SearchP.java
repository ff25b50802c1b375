/*
 * Loads goods types as a SearchRP (request 0), runs a search that returns a SearchListRP (request
 * 1) and adds to the cart (request 2), each posting the token and parameter map.
 */
package com.rm.orchard.presenter.activity;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.home.SearchListRP;
import com.rm.orchard.model.home.SearchRP;

import java.util.List;
import java.util.Map;

public class SearchP extends BaseP{
    public SearchP(BaseV baseV, Activity activity) {
        super(baseV, activity);
    }
    public void getGoodsType(String token, Map parm){
        post("https://www.shop-api.example/api/goodstype_list.rm",0,token,parm,new TypeToken<SearchRP>(){}.getType());
    }
    public void getSearchList(String token, Map parm){
        post("https://www.shop-api.example/api/index_search.rm",1,token,parm,new TypeToken<SearchListRP>(){}.getType());
    }
    /**
     * Posts to the same cart URL as PresaleP.AddShoppingCart, but with request number 2 instead of
     * 1.
     */
    public void AddShoppingCart(String token, Map parm){
        post("https://www.shop-api.example/api/shoppingcart_add.rm",2,token,parm,new TypeToken<List>(){}.getType());
    }
}

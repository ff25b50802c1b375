/*
 * Lists sale goods and sale time slots and adds goods to the cart. Each call goes through post
 * with its own request code from 0 to 2 and passes the caller's token and map unchanged.
 */
package com.rm.orchard.presenter.activity;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.home.FlashRP;
import com.rm.orchard.model.home.FlashTimeRP;

import java.util.List;
import java.util.Map;

public class FlashP extends BaseP {
    public FlashP(BaseV baseView, Activity activity) {
        super(baseView, activity);

    }
    public  void getSkillgoodsList(String token, Map contentMap){
        post("https://www.fruitshop.example/api/skillgoods_list.rm",0,token,contentMap,new TypeToken<FlashRP>(){}.getType());

    }
    /**
     * Uses the same cart endpoint as CollectionP, again with a raw List type token, here under
     * request code 1.
     */
    public void AddShoppingCart(String token, Map contentMap){
        post("https://www.fruitshop.example/api/shoppingcart_add.rm",1,token,contentMap,new TypeToken<List>(){}.getType());
    }
    public void getSkilltimeList(String token,Map contentMap){
        post("https://www.fruitshop.example/api/skilltime_list.rm",2,token,contentMap,new TypeToken<FlashTimeRP>(){}.getType());
    }
}

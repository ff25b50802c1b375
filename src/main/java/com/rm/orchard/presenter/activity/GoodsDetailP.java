/*
 * Serves goods details. It loads a detail record, adds goods to or removes them from the
 * collection, and adds goods to the cart, with request codes 0 to 3 passed to post. Only the
 * detail call names a model class; the other three expect a plain Object reply.
 */
package com.rm.orchard.presenter.activity;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.cart.GoodsDetailRP;

import java.util.Map;

public class GoodsDetailP extends BaseP {
    public GoodsDetailP(BaseV baseView, Activity activity) {
        super(baseView, activity);
    }
    public  void getGoodsDetail(String token, Map contentMap){
        post("https://www.fruitshop.example/api/goods_details.rm",0,token,contentMap,new TypeToken<GoodsDetailRP>(){}.getType());
    }
    public void  colleconAdd(String  token,Map contentMap){
        post("https://www.fruitshop.example/api/collecon_add.rm",1,token,contentMap,new TypeToken<Object>(){}.getType());
    }
    public  void  colletionDel(String token,Map contentMap){
        post("https://www.fruitshop.example/api/collecon_delete.rm",2,token,contentMap,new TypeToken<Object>(){}.getType());
    }
    /**
     * Unlike the cart calls in CollectionP and FlashP, this one asks for Object rather than a raw
     * List.
     */
    public void  AddCart(String token,Map contentMap){
        post("https://www.fruitshop.example/api/shoppingcart_add.rm",3,token,contentMap,new TypeToken<Object>(){}.getType());
    }

}

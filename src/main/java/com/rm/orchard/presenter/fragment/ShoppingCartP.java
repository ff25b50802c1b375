/*
 * Presenter for the cart screen that lists, edits, deletes and adds cart items. Each method
 * forwards the token and the caller's parameters to the inherited post with its own endpoint,
 * numeric argument and reply type.
 */
package com.rm.orchard.presenter.fragment;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.cart.ShoppingCartRP;

import java.util.Map;

public class ShoppingCartP extends BaseP {

    public ShoppingCartP(BaseV v, Activity context) {
        super(v, context);
    }

    public void getShoppingCart(String token, Map map) {
        post("https://www.shop.example/api/shoppingcart_list.rm", 0, token, map, new TypeToken<ShoppingCartRP>(){}.getType());
    }
    public void getShoppingEdit(String token, Map map) {
        // With Object as the reply type, Gson accepts any JSON shape without a dedicated model.
        post("https://www.shop.example/api/shoppingcart_edit.rm", 1, token, map, new TypeToken<Object>(){}.getType());
    }
    public void DelShoppingCart(String token, Map map) {
        post("https://www.shop.example/api/shoppingcart_detele.rm", 1, token, map, new TypeToken<ShoppingCartRP>(){}.getType());
    }
    public void AddShoppingCart(String token, Map map) {
        // Expects a ShoppingCartRP reply, unlike the add call in MainFragmentP, which reads a raw
        // List.
        post("https://www.shop.example/api/shoppingcart_add.rm", 2, token, map, new TypeToken<ShoppingCartRP>(){}.getType());
    }

}

/*
 * Presenter behind the main fragment that issues the home-page, add-to-cart, contact, QQ-number
 * and version-check requests through the inherited post. Each method only picks an endpoint, a
 * numeric argument and the Gson reply type, and the view supplies the token and parameters.
 */
package com.rm.orchard.presenter.fragment;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.home.CheckVersionRP;
import com.rm.orchard.model.home.HomeFragment1RP;
import com.rm.orchard.model.home.HomeFragmentRP;
import com.rm.orchard.model.mine.CallUsRP;
import com.rm.orchard.model.mine.QQNumRP;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainFragmentP extends BaseP {

    public MainFragmentP(BaseV v, Activity context) {
        super(v, context);
    }

    public void getHomeFragment(String token, Map map) {
        post("https://www.shop.example/api/index.rm", 0, token, map, new TypeToken<HomeFragmentRP>(){}.getType());
    }
    /**
     * Hits the same endpoint with the same number as getHomeFragment but reads the reply as
     * HomeFragment1RP instead of HomeFragmentRP.
     */
    public void HomeFragment(String token, Map map) {
        post("https://www.shop.example/api/index.rm", 0, token, map, new TypeToken<HomeFragment1RP>(){}.getType());
    }
    public void AddShoppingCart(String token, Map map) {
        // The raw List TypeToken names no element type, so Gson fills the list with its default
        // maps and lists.
        post("https://www.shop.example/api/shoppingcart_add.rm", 1, token, map, new TypeToken<List>(){}.getType());
    }
    public void CallUs(String token, Map map) {
        // Posts a fresh empty parameter map alongside the token.
        post("https://www.shop.example/api/call_us.rm", 5, token, new HashMap(), new TypeToken<CallUsRP>(){}.getType());
    }
    public void getQQ(String token) {
        post("https://www.shop.example/api/get_qq.rm", 6, token, new HashMap(), new TypeToken<QQNumRP>(){}.getType());
    }

    public void checkVersion(Map map) {
        // Calls the post overload that takes no token argument.
        post("https://www.shop.example/api/get_version.rm", 2, map, new TypeToken<CheckVersionRP>(){}.getType());
    }
}

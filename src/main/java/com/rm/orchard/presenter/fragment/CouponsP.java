/*
 * Presenter that asks the server for the user's coupon list by handing the view's token and
 * parameters unchanged to the inherited post call.
 */
package com.rm.orchard.presenter.fragment;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.mine.CouponsRP;

import java.util.Map;

public class CouponsP extends BaseP {

    public CouponsP(BaseV v, Activity context) {
        super(v, context);
    }

    public void getCoupons(String token, Map map) {
        // The anonymous TypeToken subclass keeps CouponsRP as a runtime Type so Gson can build
        // that model from the reply.
        post("https://www.shop.example/api/my_coupon_list.rm", 0, token, map, new TypeToken<CouponsRP>(){}.getType());
    }
}

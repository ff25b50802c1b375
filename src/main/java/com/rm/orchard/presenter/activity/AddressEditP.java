/*
 * Sends delivery address changes to the server through the inherited post method, using one
 * endpoint to edit an address and another to add one.
 */
package com.rm.orchard.presenter.activity;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;

import java.util.Map;

public class AddressEditP extends BaseP {
    public AddressEditP(BaseV baseView, Activity activity) {
        super(baseView, activity);
    }

    /**
     * Request code 0 here and code 1 in addAddress keep the two calls apart. Both expect only a
     * plain Object reply.
     */
    public void AddressEdit(String token, Map contentMap) {
        post("https://www.fruitshop.example/api/deliveryaddress_edit.rm", 0, token, contentMap, new TypeToken<Object>() {}.getType());
    }

    public void addAddress(String token, Map contentMap) {
        post("https://www.fruitshop.example/api/deliveryaddress_add.rm", 1, token, contentMap, new TypeToken<Object>() {}.getType());
    }
}

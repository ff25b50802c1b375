/*
 * Fetches launch advertisement data using the post overload that takes no token. It sends an empty
 * parameter map with request code 1 and expects a LaunchRP reply.
 */
package com.rm.orchard.presenter.activity;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.home.LaunchRP;

import java.util.HashMap;

public class LaunchP extends BaseP {
    public LaunchP(BaseV baseView, Activity activity) {
        super(baseView, activity);
    }

    public void getLaunchPic() {
        post("https://www.fruitshop.example/api/get_adverte.rm",1,new HashMap(),new TypeToken<LaunchRP>() {
        }.getType());

    }
}

/*
 * Fetches platform notices: getPlatNews posts to the list endpoint with request number 0 and
 * expects a List<PlatNewsRP>, and getPlatNewsDetail posts to the detail endpoint with request
 * number 1 and expects one PlatNewsDetailRP.
 */
package com.rm.orchard.presenter.activity;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.home.PlatNewsDetailRP;
import com.rm.orchard.model.home.PlatNewsRP;

import java.util.List;
import java.util.Map;

public class PlatNewsP extends BaseP{
    public PlatNewsP(BaseV baseV, Activity activity) {
        super(baseV, activity);
    }
    public void getPlatNews(String token, Map parm){
        post("https://www.shop-api.example/api/notice_list.rm",0,token,parm,new TypeToken<List<PlatNewsRP>>(){}.getType());
    }
    public void getPlatNewsDetail(String token, Map parm){
        post("https://www.shop-api.example/api/notice_details.rm",1,token,parm,new TypeToken<PlatNewsDetailRP>(){}.getType());
    }

}

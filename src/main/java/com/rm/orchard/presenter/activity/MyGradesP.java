/*
 * Loads the user's tier data as MyGradesRP and submits an upgrade payment, both through post with
 * the caller's token and map.
 */
package com.rm.orchard.presenter.activity;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.mine.MyGradesRP;

import java.util.Map;

public class MyGradesP extends BaseP {
    public MyGradesP(BaseV baseView, Activity activity) {
        super(baseView, activity);
    }

    public void getMyGrades(String token, Map contentMap) {
        post("https://www.fruitshop.example/api/user_viptype.rm", 0, token, contentMap, new TypeToken<MyGradesRP>() {}.getType());

    }
    /**
     * The request code comes from the caller rather than being fixed, and the reply is read only
     * as a plain Object.
     */
    public void getGradesMoney(int requestCode,String token,Map contentMap){
        post("https://www.fruitshop.example/api/viptype_upgrade_recharge.rm",requestCode,token,contentMap,new TypeToken<Object>(){}.getType());
    }
    
}

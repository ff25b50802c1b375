/*
 * Handles requesting an SMS code and logging in. Both calls use the post overload that takes no
 * token. The code request expects a String reply, and the login call expects a LoginRP.
 */
package com.rm.orchard.presenter.activity;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.LoginRP;

import java.util.Map;

public class LoginP extends BaseP {
    public LoginP(BaseV baseView, Activity activity) {
        super(baseView, activity);
    }
     public void getVerificationCode(Map contentMap){
         post("https://www.fruitshop.example/api/get_smscode.rm",0,contentMap,new TypeToken<String>() {}.getType());
     }
     public void getLoginInfo(Map contentMap){
         post("https://www.fruitshop.example/api/account_login.rm",1,contentMap,new TypeToken<LoginRP>() {}.getType());
     }
}

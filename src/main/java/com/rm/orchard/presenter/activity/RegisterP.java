/*
 * Groups the account endpoints: SMS code (request 0), registration (1), password change (2) and
 * password modify (3), each posted with a Gson reply type.
 */
package com.rm.orchard.presenter.activity;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.RegisterRP;

import java.util.Map;

public class RegisterP extends BaseP {
    public RegisterP(BaseV baseV, Activity activity) {
        super(baseV, activity);
    }
    /**
     * These first three methods use the post overload without a token, while getPassModify sends
     * one. Registration and password change both expect a RegisterRP.
     */
    public void getVerificationCode(Map parm){
        post("https://www.shop-api.example/api/get_smscode.rm",0,parm,new TypeToken<String>(){}.getType());
    }
    public void getRegisterInfo(Map parm){
        post("https://www.shop-api.example/api/account_reg.rm",1,parm,new TypeToken<RegisterRP>(){}.getType());
    }
    public void getChangePass(Map parm){
        post("https://www.shop-api.example/api/update_pwd.rm",2,parm,new TypeToken<RegisterRP>(){}.getType());
    }
    public void getPassModify(String token, Map parm){
        post("https://www.shop-api.example/api/update_pwd2.rm",3,token,parm,new TypeToken<String>(){}.getType());
    }

}

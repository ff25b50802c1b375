/*
 * Built from a view and an activity through BaseP, and exposes exitLogin, which takes a token and
 * a parameter map.
 */
package com.rm.orchard.presenter.activity;

import android.app.Activity;

import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;

import java.util.Map;

public class SettingP extends BaseP {
    public SettingP(BaseV baseV, Activity activity) {
        super(baseV, activity);
    }
    public void exitLogin(String token, Map parm){
    }
}

/*
 * Submits an order evaluation through post with request code 0, the caller's token and content
 * map, and expects a String reply rather than a model object.
 */
package com.rm.orchard.presenter.activity;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;

import java.util.Map;

public class EvaluationP extends BaseP {
    public EvaluationP(BaseV baseView, Activity activity) {
        super(baseView, activity);
    }
    public void Evaluation(String token,Map contentMap){
        post("https://www.fruitshop.example/api/orderevaluate_sub.rm",0,token,contentMap,new TypeToken<String>(){}.getType());
    }



}

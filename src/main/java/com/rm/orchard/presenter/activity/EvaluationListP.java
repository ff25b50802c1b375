/*
 * Fetches goods evaluations by posting the token and the caller's parameters with request code 0.
 * The reply is typed as EvaluationListRP through an anonymous TypeToken subclass.
 */
package com.rm.orchard.presenter.activity;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.cart.EvaluationListRP;

import java.util.Map;

public class EvaluationListP extends BaseP {
    public EvaluationListP(BaseV baseView, Activity activity) {
        super(baseView, activity);
    }
    public void getEvaluationList(String token, Map contentMap){
        post("https://www.fruitshop.example/api/goods_evaluate.rm",0,token,contentMap,new TypeToken<EvaluationListRP>(){}.getType());
    }



}

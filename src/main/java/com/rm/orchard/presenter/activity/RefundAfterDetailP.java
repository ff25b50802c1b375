/*
 * Requests the details of one after-sales refund, posting the token and parameters to a fixed URL
 * and describing the reply as RefundAfterDetailRP.
 */
package com.rm.orchard.presenter.activity;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.mine.RefundAfterDetailRP;

import java.util.Map;

public class RefundAfterDetailP extends BaseP {

    public RefundAfterDetailP(BaseV baseV, Activity activity) {
        super(baseV, activity);
    }

    /**
     * The request number comes from the caller rather than being fixed.
     */
    public void getRefundAfterDetail(int request,String token, Map parm){
        post("https://www.shop-api.example/api/orderbus_refund_details.rm",request,token,parm,new TypeToken<RefundAfterDetailRP>(){}.getType());
    }
}

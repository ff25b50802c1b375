/*
 * WXPayBuilder copies each given value into one PayReq, and build wraps it in a WXPayUtils whose
 * constructor is private, so the builder is the only way to get one. toWXPayNotSign then creates a
 * WeChat API for the context, registers the app id and sends the request. It computes no
 * signature, so every field, the sign included, must come from the caller.
 */
package com.rm.orchard.wxapi.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

// Hands a server-signed WeChat pay request to the WeChat SDK.
public class WXPayUtils {
    private final PayReq req;

    private WXPayUtils(PayReq req) {
        this.req = req;
    }

    public void toWXPayNotSign(Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(appId);
        api.sendReq(req);
    }

    public static class WXPayBuilder {
        /**
         * There is one PayReq per builder: calling build twice yields objects that share it, so
         * later setter calls change both.
         */
        private final PayReq req = new PayReq();

        public WXPayBuilder setAppId(String appId) {
            req.appId = appId;
            return this;
        }

        public WXPayBuilder setPartnerId(String partnerId) {
            req.partnerId = partnerId;
            return this;
        }

        public WXPayBuilder setPrepayId(String prepayId) {
            req.prepayId = prepayId;
            return this;
        }

        public WXPayBuilder setPackageValue(String packageValue) {
            req.packageValue = packageValue;
            return this;
        }

        public WXPayBuilder setNonceStr(String nonceStr) {
            req.nonceStr = nonceStr;
            return this;
        }

        public WXPayBuilder setTimeStamp(String timeStamp) {
            req.timeStamp = timeStamp;
            return this;
        }

        public WXPayBuilder setSign(String sign) {
            req.sign = sign;
            return this;
        }

        public WXPayUtils build() {
            return new WXPayUtils(req);
        }
    }
}

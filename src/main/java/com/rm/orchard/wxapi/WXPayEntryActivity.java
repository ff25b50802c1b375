/*
 * Both onCreate and onNewIntent pass the launching intent to a WeChat API instance, which answers
 * through onReq or onResp; an intent it cannot handle closes the screen at once. onResp broadcasts
 * only for pay responses and then finishes for every response.
 */
package com.rm.orchard.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

// WeChat opens this screen with the pay result; it tells the waiting pay screens ("com.rm.orchard") and closes.
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent rather than the first
        // one.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (!WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this)) finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // The broadcast carries no result, so success, failure and cancel all look the same to its
        // receivers.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) sendBroadcast(new Intent("com.rm.orchard"));
        finish();
    }
}

/*
 * Presenter for the home fragment's messages that loads either the message list or one message's
 * details. Each method forwards the token and the caller's parameters to the inherited post with
 * its own endpoint and reply model.
 */
package com.rm.orchard.presenter.fragment;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.home.MessageDetailRP;
import com.rm.orchard.model.home.MessageRP;

import java.util.Map;

public class HomeFragmentP extends BaseP {

    public HomeFragmentP(BaseV v, Activity context) {
        super(v, context);
    }

    public void getMessage(String token, Map map) {
        post("https://www.shop.example/api/message_list.rm", 0, token, map, new TypeToken<MessageRP>(){}.getType());
    }

    public void getMessageDetail(String token, Map map) {
        // Passes 1 rather than the list request's 0 as its numeric argument, and expects a
        // MessageDetailRP reply.
        post("https://www.shop.example/api/message_details.rm", 1, token, map, new TypeToken<MessageDetailRP>(){}.getType());
    }
}

/*
 * Calls two presenters directly, with a minimal BaseV that records the last reply and the last
 * toast, to check the network round trip against the test server. The first test logs in with the
 * demo mobile, then passes the returned token to the account request and expects the "500.00"
 * balance. The second sends an empty token and expects the server's info to come back as the toast
 * text.
 */
package com.rm.orchard;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.LoginRP;
import com.rm.orchard.model.mine.MyAccountRP;
import com.rm.orchard.presenter.activity.LoginP;
import com.rm.orchard.presenter.activity.MyAccountP;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

/** BaseP's round trip: multipart text parts and the token header reach the set server. */
public class NetworkTest extends ShopTestBase {
    /**
     * Single-slot arrays let the anonymous view write results that the test then polls; a slot is
     * set back to null before reuse.
     */
    private final Object[] reply = new Object[1];
    private final String[] toast = new String[1];
    private final BaseV view = new BaseV() {
        @Override
        public void returnData(int requestCode, Object object) {
            reply[0] = object;
        }

        @Override
        public void httpFinish() {
        }

        @Override
        public void showShortToast(String string) {
            toast[0] = string;
        }
    };
    /**
     * A bare Activity serves as the presenters' context; no screen of the app is needed.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void partsAndTokenHeaderReachTheServer() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", DEMO_MOBILE);
        map.put("password", "123456");
        new LoginP(view, activity).getLoginInfo(map);
        waitFor("login reply", () -> reply[0] != null);
        String token = ((LoginRP) reply[0]).getToken();

        reply[0] = null;
        // The token from the login reply must be sent for the account request to succeed.
        new MyAccountP(view, activity).getAccount(token, new HashMap());
        waitFor("balance reply", () -> reply[0] != null);
        assertEquals("500.00", ((MyAccountRP) reply[0]).getBalance());
    }

    @Test
    public void aReplyOtherThan100ShowsItsInfo() {
        // An empty token is refused, and the presenter reports the server's info through
        // showShortToast.
        new MyAccountP(view, activity).getAccount("", new HashMap());
        waitFor("toast", () -> toast[0] != null);
        assertEquals("请先登录", toast[0]);
    }
}

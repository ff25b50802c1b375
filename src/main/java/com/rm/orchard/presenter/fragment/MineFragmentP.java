/*
 * Presenter for the user's profile screen that loads personal info, submits feedback, uploads a
 * new avatar, and fetches the QR code, share data, contact details and QQ number. Every request
 * goes through the inherited post or UploadFile helpers with a numeric argument from 0 to 6 that
 * differs for each method. Each also passes a Gson Type naming the expected reply.
 */
package com.rm.orchard.presenter.fragment;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.mine.CallUsRP;
import com.rm.orchard.model.mine.PersonalInfoRP;
import com.rm.orchard.model.mine.QQNumRP;
import com.rm.orchard.model.mine.QrCodeRP;
import com.rm.orchard.model.mine.ShareInfoRP;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MineFragmentP extends BaseP {

    public MineFragmentP(BaseV v, Activity context) {
        super(v, context);
    }

    public void getPersonalInfo(String token, Map map) {
        post("https://www.shop.example/api/userinfo.rm", 0, token, map, new TypeToken<PersonalInfoRP>(){}.getType());
    }

    public void getFeedback(String token, Map map) {
        // With String as the reply type, no model class is built from the feedback response.
        post("https://www.shop.example/api/consult_sub.rm", 1, token, map, new TypeToken<String>(){}.getType());
    }

    public void getPhoto(String token, Map<String,File> map){
        // UploadFile takes the number first and the URL second, the reverse of post. The empty
        // HashMap fills the plain-parameter slot, and map supplies the File entries.
        UploadFile(2,"https://www.shop.example/api/userhead_edit.rm",token,new HashMap<>(),map,new TypeToken<String>(){}.getType());
    }
    public void getQrCode(String token) {
        // Posts only the token, with an empty parameter map.
        post("https://www.shop.example/api/qrcode_info.rm", 3, token, new HashMap(), new TypeToken<QrCodeRP>(){}.getType());
    }
    public void getShareInfo(String token,Map map) {
        post("https://www.shop.example/api/share_app.rm", 4, token, new HashMap(), new TypeToken<ShareInfoRP>(){}.getType());
    }
    public void CallUs(String token,Map map) {
        post("https://www.shop.example/api/call_us.rm", 5, token, new HashMap(), new TypeToken<CallUsRP>(){}.getType());
    }
    public void getQQ(String token) {
        post("https://www.shop.example/api/get_qq.rm", 6, token, new HashMap(), new TypeToken<QQNumRP>(){}.getType());
    }
}

/*
 * Uploads files along with form fields through the inherited UploadFile, which takes the request
 * code before the URL, unlike post. The identity submission sends the caller's fields with request
 * code 0. The head image upload sends an empty field map with code 2 and expects a String reply.
 */
package com.rm.orchard.presenter.activity;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class NameCertificationP extends BaseP {
    public NameCertificationP(BaseV baseView, Activity activity) {
        super(baseView, activity);
    }
    public void NameCertification(String token, Map contentMap, Map<String, File> map){
        UploadFile(0,"https://www.fruitshop.example/api/identification_sub.rm",token,contentMap,map,new TypeToken<Object>(){}.getType());
    }

    public void getPhoto(String token, Map<String, File> map){
        UploadFile(2,"https://www.fruitshop.example/api/userhead_edit.rm",token,new HashMap<>(),map,new TypeToken<String>(){}.getType());
    }

}

/*
 * Groups the bank card requests behind one presenter: adding a card, listing cards, and looking up
 * bank names, provinces and cities. Each method passes the token and the content map to post
 * unchanged. Each call also supplies its own request code and a Gson type built from an anonymous
 * TypeToken subclass that names the reply class.
 */
package com.rm.orchard.presenter.activity;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.home.BankTypeRP;
import com.rm.orchard.model.mine.BankCardRP;
import com.rm.orchard.model.mine.BankCityRP;
import com.rm.orchard.model.mine.BankProviceRP;
import com.rm.orchard.model.mine.BanknameRP;

import java.util.Map;

public class BankCardP extends BaseP {

    public BankCardP(BaseV baseView, Activity activity) {
        super(baseView, activity);
    }
    /**
     * Expects only a plain Object reply, unlike the lookup methods below, which each name a model
     * class.
     */
    public void addBankcard(String token,Map contentMap){
        post("https://www.fruitshop.example/api/bankcard_add.rm",0,token,contentMap,new TypeToken<Object>(){}.getType());
    }
    public void getBankcardList(String token,Map contentMap){
        post("https://www.fruitshop.example/api/bankcard_list.rm",1,token,contentMap,new TypeToken<BankCardRP>(){}.getType());
    }
    public void getBanknameList(String token,Map contentMap){
        post("https://www.fruitshop.example/api/get_bankname.rm",2,token,contentMap,new TypeToken<BanknameRP>(){}.getType());
    }
    public void getBankProvice(String token,Map contentMap){
        post("https://www.fruitshop.example/api/bank_provice_list.rm",3,token,contentMap,new TypeToken<BankProviceRP>(){}.getType());
    }
    public void getBankCity(String token,Map contentMap){
        post("https://www.fruitshop.example/api/bank_city_list.rm",4,token,contentMap,new TypeToken<BankCityRP>(){}.getType());
    }
    public void getBankType(String token,Map contentMap){
        // Calls the same bank name endpoint as getBanknameList but asks for a BankTypeRP reply.
        post("https://www.fruitshop.example/api/get_bankname.rm",1,token,contentMap,new TypeToken<BankTypeRP>(){}.getType());
    }
}

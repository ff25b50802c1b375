/*
 * Wraps the points, team and withdrawal endpoints. Each method posts its parameter map to a fixed
 * URL with a request number from 0 to 6 and a Gson type for the reply, and every method except
 * getVerificationCode also sends the token.
 */
package com.rm.orchard.presenter.activity;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rm.orchard.base.BaseP;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.mine.CashOutIntroductRP;
import com.rm.orchard.model.mine.PointsDetailRP;
import com.rm.orchard.model.mine.PointsRP;
import com.rm.orchard.model.mine.TeamMineRP;
import com.rm.orchard.model.mine.TeamPeopleRP;

import java.util.Map;

public class PointsP extends BaseP{
    public PointsP(BaseV baseV, Activity activity) {
        super(baseV, activity);
    }
    public void getPoints(String token, Map parm){
        post("https://www.shop-api.example/api/my_cent.rm",0,token,parm,new TypeToken<PointsRP>(){}.getType());
    }
    public void getTeamPeople(String token, Map parm){
        post("https://www.shop-api.example/api/team_invite_list.rm",1,token,parm,new TypeToken<TeamPeopleRP>(){}.getType());
    }
    public void getPointsDetail(String token, Map parm){
        post("https://www.shop-api.example/api/my_centdetail.rm",2,token,parm,new TypeToken<PointsDetailRP>(){}.getType());
    }
    /**
     * Reuses PointsDetailRP as the reply type, the same type getPointsDetail expects, even though
     * it posts to the withdrawal URL.
     */
    public void getCashOut(String token, Map parm){
        post("https://www.shop-api.example/api/cent_withdraw.rm",3,token,parm,new TypeToken<PointsDetailRP>(){}.getType());
    }
    public void getCashOutIntroduct(String token, Map parm){
        post("https://www.shop-api.example/api/cent_withdraw_introduct.rm",4,token,parm,new TypeToken<CashOutIntroductRP>(){}.getType());
    }
    /**
     * Calls the post overload that takes no token, on the same SMS-code URL that RegisterP uses,
     * but with request number 5 instead of 0.
     */
    public void getVerificationCode(Map parm){
        post("https://www.shop-api.example/api/get_smscode.rm",5,parm,new TypeToken<String>(){}.getType());
    }
    public void getTeamMine(String token, Map parm){
        post("https://www.shop-api.example/api/team_index.rm",6,token,parm,new TypeToken<TeamMineRP>(){}.getType());
    }
}

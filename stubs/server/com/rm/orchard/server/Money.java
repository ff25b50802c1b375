// Part of the stand-in for the shop's back end: balance, recharge, bank cards, coupons, team, points, cash-out, grades.
package com.rm.orchard.server;

/*
 * Shapes chosen here (API.md gives none):
 *   get_bankname         BankTypeRP = BanknameRP {data[{bankId, bankName}]}
 *   bankcard_list        BankCardRP {bankcardList[{bankcardId, bankName, bankLogo, cardType ("储蓄卡"), cardNo (masked, last 4 digits)}]}
 *   my_centdetail        PointsDetailRP {centDetailList[{centDetailId, title, cent ("+120" / "-100"), createDate}]}, newest first
 *   cent_withdraw        params cent (whole points), bankcardId, code (get_smscode type "withdraw"); object null
 *   cent_withdraw_introduct  CashOutIntroductRP {content}
 * Points: when an invited user confirms receipt, the inviter gets rewardPercent % of the order amount as points.
 * Levels follow accruingAmount: the highest level whose vipTypeStandard it reaches (else the lowest).
 */

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import static com.rm.orchard.server.ShopServer.i;
import static com.rm.orchard.server.ShopServer.m;
import static com.rm.orchard.server.ShopServer.now;
import static com.rm.orchard.server.ShopServer.num;
import static com.rm.orchard.server.ShopServer.pick;
import static com.rm.orchard.server.ShopServer.s;

class Money {
    final ShopServer s;

    Money(final ShopServer s) {
        this.s = s;
        s.on("my_balance", r -> s.o("balance", s(r.user(), "balance")));
        s.on("balance_log", this::balanceLog);
        s.on("charge_sub", this::recharge);
        s.on("bankcard_add", this::addCard);
        s.on("bankcard_list", this::cards);
        s.on("get_bankname", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : s.rows("banks")) list.add(pick(b, "bankId", "bankName"));
            return s.o("data", list);
        });
        s.on("my_coupon_list", this::coupons);
        s.on("my_cent", r -> s.o("object", s.o("cent", s(r.user(), "cent"))));
        s.on("my_centdetail", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : s.mineNewest("centDetails", r.uid())) list.add(pick(c, "centDetailId", "title", "cent", "createDate"));
            return s.o("centDetailList", r.page(list));
        });
        s.on("cent_withdraw", this::cashOut);
        s.on("cent_withdraw_introduct", r -> s.o("content", s(s.cfg, "cashOutIntro")));
        s.on("team_index", r -> s.o("inviteCount", s.where("invites", "inviterId", r.uid()).size(), "allAmount", i(r.user(), "teamAmount")));
        s.on("team_invite_list", this::invites);
        s.on("user_viptype", this::grades);
        s.on("viptype_upgrade_recharge", this::upgrade);
    }

    static int couponStatus(JsonObject c) {
        return i(c, "used") == 1 ? 1 : s(c, "expireDate").compareTo(ShopServer.today()) < 0 ? 2 : 0;
    }

    static JsonObject vip(ShopServer s, JsonObject user) {
        JsonObject level = s.rows("vipTypes").get(0);
        for (JsonObject v : s.rows("vipTypes")) if (i(user, "accruingAmount") >= i(v, "vipTypeStandard")) level = v;
        return level;
    }

    static String day(String date) {
        try {
            return ShopServer.fmt(new SimpleDateFormat("yyyy-M-d").parse(date).getTime(), "yyyy-MM-dd");
        } catch (ParseException e) {
            throw new ShopServer.Fail("日期格式错误");
        }
    }

    Object balanceLog(ShopServer.Req r) {
        String type = r.p("type"), begin = r.p("beginDate"), end = r.p("endDate");
        boolean dates = !begin.isEmpty() && !end.isEmpty();
        if (dates) {
            begin = day(begin);
            end = day(end);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : s.mineNewest("balanceLogs", r.uid())) {
            int sign = m(b, "optAmount").signum();
            String d = s(b, "createDate").substring(0, 10);
            if (type.equals("1") && sign <= 0 || type.equals("-1") && sign >= 0) continue;
            if (dates && (d.compareTo(begin) < 0 || d.compareTo(end) > 0)) continue;
            list.add(s.o("balanceLogId", s(b, "balanceLogId"), "title", s(b, "title"), "optAmount", num(m(b, "optAmount")),
                    "body", s(b, "body"), "createDate", s(b, "createDate")));
        }
        return s.o("balanceLogList", r.page(list));
    }

    BigDecimal positive(ShopServer.Req r) {
        BigDecimal amount = r.money("amount");
        if (amount.signum() <= 0) throw new ShopServer.Fail("金额必须大于0");
        return amount;
    }

    Object recharge(ShopServer.Req r) {
        JsonObject user = r.user();
        String payType = s.orders.payType(r, false);
        return s.orders.pay(user, "recharge", "CZ" + s.id(), positive(r), payType, "余额充值");
    }

    Object addCard(ShopServer.Req r) {
        String uid = r.uid(), holder = r.need("cardHolderName", "请输入持卡人姓名");
        JsonObject bank = s.find("banks", "bankId", r.need("bankId", "请选择开户银行"));
        if (bank == null) throw new ShopServer.Fail("请选择开户银行");
        String cardNo = r.p("cardNo").replace(" ", "");
        if (!cardNo.matches("\\d{12,19}")) throw new ShopServer.Fail("请输入正确的银行卡号");
        s.add("bankcards", s.o("bankcardId", s.id(), "userId", uid, "cardHolderName", holder, "bankId", s(bank, "bankId"),
                "cardNo", cardNo, "cityCode", r.need("ciyCode", "请选择开户地区"), "createDate", now()));
        return null;
    }

    Object cards(ShopServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : s.where("bankcards", "userId", r.uid())) {
            JsonObject bank = s.find("banks", "bankId", s(c, "bankId"));
            String no = s(c, "cardNo");
            list.add(s.o("bankcardId", s(c, "bankcardId"), "bankName", s(bank, "bankName"), "bankLogo", s(bank, "bankLogo"),
                    "cardType", "储蓄卡", "cardNo", "**** **** **** " + no.substring(no.length() - 4)));
        }
        return s.o("bankcardList", list);
    }

    Object coupons(ShopServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : s.where("coupons", "userId", r.uid()))
            if (String.valueOf(couponStatus(c)).equals(r.p("status")))
                list.add(s.o("ucouponId", s(c, "ucouponId"), "counonName", s(c, "counonName"), "amount", num(m(c, "amount")),
                        "requireAmount", num(m(c, "requireAmount")), "createDate", s(c, "createDate"),
                        "expireDate", s(c, "expireDate"), "status", couponStatus(c)));
        return s.o("couponList", r.page(list));
    }

    Object cashOut(ShopServer.Req r) {
        JsonObject user = r.user();
        int cent = r.num("cent", 0);
        if (cent <= 0) throw new ShopServer.Fail("请输入提现积分");
        if (cent > i(user, "cent")) throw new ShopServer.Fail("积分不足");
        JsonObject card = s.mine("bankcards", "bankcardId", r.need("bankcardId", "请选择银行卡"), s(user, "userId"), "银行卡不存在");
        s.accounts.checkCode(s(user, "mobile"), "withdraw", r.p("code"));
        user.addProperty("cent", i(user, "cent") - cent);
        String no = s(card, "cardNo");
        s.add("centDetails", s.o("centDetailId", s.id(), "userId", s(user, "userId"), "title", "提现到尾号" + no.substring(no.length() - 4) + "的银行卡",
                "cent", "-" + cent, "createDate", now()));
        return null;
    }

    Object invites(ShopServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : s.where("invites", "inviterId", r.uid())) {
            JsonObject u = s.find("users", "userId", s(v, "beInviterId"));
            list.add(0, s.o("inviteId", s(v, "inviteId"), "inviterId", s(v, "inviterId"), "beInviterId", s(u, "userId"),
                    "beInviterName", s(u, "userName"), "beInviterHead", s(u, "userHead"), "createDate", s(v, "createDate"),
                    "accountInfoId", s(u, "userId")));
        }
        return s.o("inviteList", r.page(list));
    }

    Object grades(ShopServer.Req r) {
        JsonObject user = r.user(), level = vip(s, user);
        int accruing = i(user, "accruingAmount");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : s.rows("vipTypes"))
            list.add(s.o("vipTypeId", s(v, "vipTypeId"), "vipTypeName", s(v, "vipTypeName"), "accruingAmount", accruing,
                    "vipTypeStandard", i(v, "vipTypeStandard")));
        return s.o("accruingAmount", accruing, "vipId", s(level, "vipTypeId"), "vipTypeName", s(level, "vipTypeName"), "vipDifferList", list);
    }

    Object upgrade(ShopServer.Req r) {
        JsonObject user = r.user(), v = s.find("vipTypes", "vipTypeId", r.p("vipTypeId"));
        if (v == null) throw new ShopServer.Fail("会员等级不存在");
        if (i(user, "accruingAmount") >= i(v, "vipTypeStandard")) throw new ShopServer.Fail("您已达到该等级");
        BigDecimal amount = positive(r);
        return s.orders.pay(user, "upgrade", "SJ" + s.id(), amount, s.orders.payType(r, false), "会员升级");
    }
}

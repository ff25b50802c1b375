// Part of the stand-in for the shop's back end: SMS codes, accounts, profile, messages, certification and settings.
package com.rm.orchard.server;

/*
 * Shapes chosen here (API.md gives none):
 *   account_reg, update_pwd  RegisterRP {token, userId, mobile} (the token logs the user in)
 *   message_list     MessageRP {messageList[{messageId, title, content, createDate, isRead int (0/1)}]}, newest first
 *   message_details  MessageDetailRP {messageId, title, content, createDate}; marks the message read
 *   qrcode_info      QrCodeRP {qrCodeImg, inviteCode (the user's mobile, typed as referrer at registration), shareUrl}
 * Certification is reviewed at once: an 18-character ID number passes (message IDENTITY_PASS), else IDENTITY_FAIL.
 */

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.rm.orchard.server.Catalog.DAY;
import static com.rm.orchard.server.ShopServer.fmt;
import static com.rm.orchard.server.ShopServer.i;
import static com.rm.orchard.server.ShopServer.now;
import static com.rm.orchard.server.ShopServer.pick;
import static com.rm.orchard.server.ShopServer.s;

class Accounts {
    static final long CODE_LIFE = 5 * 60_000L;
    final ShopServer s;
    final Map<String, String> codes = new HashMap<>();

    Accounts(final ShopServer s) {
        this.s = s;
        s.accounts = this;
        s.on("get_smscode", this::smsCode);
        s.on("account_login", this::login);
        s.on("account_reg", this::register);
        s.on("update_pwd", this::resetPassword);
        s.on("update_pwd2", this::changePassword);
        s.on("userinfo", this::userInfo);
        s.on("userhead_edit", this::head);
        s.on("identification_sub", this::certify);
        s.on("consult_sub", r -> {
            s.add("feedback", s.o("userId", r.uid(), "content", r.need("content", "请输入反馈内容"), "createDate", now()));
            return null;
        });
        s.on("get_version", this::version);
        s.on("call_us", r -> s.o("Call_US", s(s.cfg, "qq"), "call_Tell", s(s.cfg, "callTell")));
        s.on("get_qq", r -> s.o("configVal", s(s.cfg, "qq")));
        s.on("share_app", r -> s.o("shareUrl", shareUrl(r.userOrNull()), "shareTitle", s(s.cfg, "shareTitle"),
                "shareDetails", s(s.cfg, "shareDetails"), "shareImg", s(s.cfg, "shareImg")));
        s.on("qrcode_info", r -> s.o("qrCodeImg", s(s.cfg, "qrCodeImg"), "inviteCode", s(r.user(), "mobile"), "shareUrl", shareUrl(r.user())));
        s.on("message_list", this::messages);
        s.on("message_details", this::message);
    }

    String shareUrl(JsonObject user) {
        return s(s.cfg, "shareUrl") + (user == null ? "" : "?inviteCode=" + s(user, "mobile"));
    }

    String mobile(ShopServer.Req r) {
        String mobile = r.p("mobile");
        if (!mobile.matches("1\\d{10}")) throw new ShopServer.Fail("请输入正确的手机号");
        return mobile;
    }

    Object smsCode(ShopServer.Req r) {
        String mobile = mobile(r), type = r.p("type");
        if (!type.matches("reg|pwd|withdraw|login")) throw new ShopServer.Fail("参数错误：type");
        boolean known = s.find("users", "mobile", mobile) != null;
        if (type.equals("reg") && known) throw new ShopServer.Fail("该手机号已注册");
        if (!type.equals("reg") && !known) throw new ShopServer.Fail("该手机号未注册");
        String code = String.format("%06d", s.random.nextInt(1000000));
        codes.put(mobile + "|" + type, code + "@" + (System.currentTimeMillis() + CODE_LIFE));
        // This stub sends no SMS: the code only goes to the server log, and checkCode accepts it
        // for five minutes.
        s.log("SMS " + mobile + " " + type + " " + code);
        return null;
    }

    /** Checks and uses up the code sent to the mobile for that purpose. */
    void checkCode(String mobile, String type, String code) {
        String v = codes.get(mobile + "|" + type);
        if (v == null || code.isEmpty() || !v.startsWith(code + "@") || Long.parseLong(v.substring(7)) < System.currentTimeMillis())
            throw new ShopServer.Fail("验证码错误");
        codes.remove(mobile + "|" + type);
    }

    String password(ShopServer.Req r, String key) {
        String pwd = r.p(key);
        if (pwd.length() < 6) throw new ShopServer.Fail("密码不能少于6位");
        return pwd;
    }

    Object login(ShopServer.Req r) {
        JsonObject u = s.find("users", "mobile", r.p("mobile"));
        if (r.p("password").isEmpty() && !r.p("code").isEmpty()) {
            if (u == null) throw new ShopServer.Fail("该手机号未注册");
            checkCode(r.p("mobile"), "login", r.p("code"));
        } else if (u == null || !s(u, "password").equals(r.p("password"))) {
            throw new ShopServer.Fail("手机号或密码错误");
        }
        return s.o("token", s.login(u), "userId", s(u, "userId"), "mobile", s(u, "mobile"), "userName", s(u, "userName"),
                "userHead", s(u, "userHead"));
    }

    Object register(ShopServer.Req r) {
        String mobile = mobile(r), pwd = password(r, "password");
        if (s.find("users", "mobile", mobile) != null) throw new ShopServer.Fail("该手机号已注册");
        checkCode(mobile, "reg", r.p("code"));
        String uid = s.id();
        JsonObject u = s.add("users", s.o("userId", uid, "mobile", mobile, "password", pwd, "userName", "用户" + mobile.substring(7),
                "userHead", s(s.cfg, "defaultHead"), "balance", "0.00", "cent", 0, "teamAmount", 0, "accruingAmount", 0,
                "createDate", now()));
        for (JsonObject t : s.rows("couponTemplates"))
            s.add("coupons", s.o("ucouponId", s.id(), "userId", uid, "counonName", s(t, "counonName"), "amount", s(t, "amount"),
                    "requireAmount", s(t, "requireAmount"), "createDate", ShopServer.today(),
                    "expireDate", fmt(System.currentTimeMillis() + i(t, "days") * DAY, "yyyy-MM-dd"), "used", 0));
        JsonObject inviter = s.find("users", "mobile", r.p("recommendMobile"));
        if (inviter != null && inviter != u)
            s.add("invites", s.o("inviteId", s.id(), "inviterId", s(inviter, "userId"), "beInviterId", uid, "createDate", now()));
        s.message(uid, "SYS", "欢迎来到果园商城", "注册成功，新人优惠券已放入您的账户。");
        return s.o("token", s.login(u), "userId", uid, "mobile", mobile);
    }

    Object resetPassword(ShopServer.Req r) {
        JsonObject u = s.find("users", "mobile", mobile(r));
        if (u == null) throw new ShopServer.Fail("该手机号未注册");
        String pwd = password(r, "password");
        checkCode(s(u, "mobile"), "pwd", r.p("code"));
        u.addProperty("password", pwd);
        return s.o("token", s.login(u), "userId", s(u, "userId"), "mobile", s(u, "mobile"));
    }

    Object changePassword(ShopServer.Req r) {
        JsonObject u = r.user();
        if (!s(u, "password").equals(r.p("oldpwd"))) throw new ShopServer.Fail("原密码错误");
        String pwd = password(r, "newpwd");
        if (!pwd.equals(r.p("repeatpwd"))) throw new ShopServer.Fail("两次输入的密码不一致");
        u.addProperty("password", pwd);
        return null;
    }

    Object userInfo(ShopServer.Req r) {
        JsonObject u = r.user();
        List<JsonObject> nums = new ArrayList<>();
        for (int st : new int[]{0, 1, 2, 20, 11}) {
            int n = 0;
            for (JsonObject o : s.where("orders", "userId", s(u, "userId"))) if (i(o, "orderStatus") == st) n++;
            nums.add(s.o("orderstatus", st, "pointNum", n));
        }
        return s.o("telephone", s(u, "mobile"), "userHead", s(u, "userHead"), "userName", s(u, "userName"),
                "vipName", s(Money.vip(s, u), "vipTypeName"), "orderStausNum", nums);
    }

    Object head(ShopServer.Req r) {
        JsonObject u = r.user();
        if (r.files.isEmpty()) throw new ShopServer.Fail("请选择头像");
        String path = s.save("head", r.files.values().iterator().next());
        u.addProperty("userHead", path);
        return path;
    }

    Object certify(ShopServer.Req r) {
        String uid = r.uid(), name = r.need("userName", "请输入真实姓名"), cardNo = r.need("cardNo", "请输入身份证号");
        byte[] front = r.files.get("frontCard_file"), back = r.files.get("backCard_file");
        if (front == null || back == null) throw new ShopServer.Fail("请上传身份证正反面照片");
        boolean pass = cardNo.matches("\\d{17}[\\dXx]");
        s.add("certifications", s.o("userId", uid, "userName", name, "cardNo", cardNo, "frontImg", s.save("card", front),
                "backImg", s.save("card", back), "status", pass ? 1 : 2, "createDate", now()));
        if (pass) s.message(uid, "IDENTITY_PASS", "实名认证已通过", "您的实名认证已通过审核。");
        else s.message(uid, "IDENTITY_FAIL", "实名认证未通过", "身份证号码有误，请重新提交。");
        return null;
    }

    Object version(ShopServer.Req r) {
        JsonObject v = s.cfg.getAsJsonObject("version");
        String[] latest = s(v, "versionName").split("\\."), mine = r.p("versionNo").split("\\.");
        int cmp = 0;
        for (int k = 0; k < Math.max(latest.length, mine.length) && cmp == 0; k++)
            cmp = Integer.compare(part(latest, k), part(mine, k));
        JsonObject reply = pick(v, "versionId", "url", "title", "content", "force");
        if (cmp <= 0) reply.addProperty("versionId", "");
        return reply;
    }

    static int part(String[] parts, int k) {
        try {
            return k < parts.length ? Integer.parseInt(parts[k].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    Object messages(ShopServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : s.mineNewest("messages", r.uid())) list.add(pick(m, "messageId", "title", "content", "createDate", "isRead"));
        return s.o("messageList", r.page(list));
    }

    Object message(ShopServer.Req r) {
        JsonObject m = s.mine("messages", "messageId", r.p("messageId"), r.uid(), "消息不存在");
        m.addProperty("isRead", 1);
        return pick(m, "messageId", "title", "content", "createDate");
    }
}

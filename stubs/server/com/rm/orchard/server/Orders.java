// Part of the stand-in for the shop's back end: cart, checkout, payment, orders, logistics, reviews and refunds.
package com.rm.orchard.server;

/*
 * Shapes chosen here (API.md gives none):
 *   orderbus_refund_details  RefundAfterDetailRP: the order's OrderRP row plus reason, createDate (of the refund)
 *       and imgs (comma-separated image paths, "" if none)
 *   shoppingcart_list / shoppingcart_detele  ShoppingCartRP {shoppingCartList[...], freight}
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.rm.orchard.server.ShopServer.i;
import static com.rm.orchard.server.ShopServer.m;
import static com.rm.orchard.server.ShopServer.money;
import static com.rm.orchard.server.ShopServer.now;
import static com.rm.orchard.server.ShopServer.num;
import static com.rm.orchard.server.ShopServer.objs;
import static com.rm.orchard.server.ShopServer.pick;
import static com.rm.orchard.server.ShopServer.s;

class Orders {
    final ShopServer s;

    Orders(final ShopServer s) {
        this.s = s;
        s.on("shoppingcart_add", this::cartAdd);
        s.on("shoppingcart_list", r -> cart(r.user()));
        s.on("shoppingcart_edit", this::cartEdit);
        s.on("shoppingcart_detele", this::cartDelete);
        s.on("orderbus_add_shoppingcart", this::checkout);
        s.on("orderbus_list", this::list);
        s.on("orderbus_details", this::details);
        s.on("orderbus_cancel", this::cancel);
        s.on("pay_sub", this::paySub);
        s.on("particulars", this::logistics);
        s.on("order_arriveConfirm", this::arrive);
        s.on("orderevaluate_sub", this::evaluate);
        s.on("order_refund", this::refund);
        s.on("orderbus_refund_list", this::refunds);
        s.on("orderbus_refund_details", this::refundDetails);
    }

    // ---- cart ----

    Object cartAdd(ShopServer.Req r) {
        String uid = r.uid(), goodsId = s.catalog.goods(r.p("goodsId")).get("goodsId").getAsString();
        int count = r.num("count", 1);
        if (count < 1) throw new ShopServer.Fail("数量不能小于1");
        JsonObject c = s.mineOrNull("cart", "goodsId", goodsId, uid);
        if (c != null) c.addProperty("count", i(c, "count") + count);
        else s.add("cart", s.o("shoppingCartId", s.id(), "userId", uid, "goodsId", goodsId, "count", count));
        return null;
    }

    JsonObject cart(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : s.where("cart", "userId", s(user, "userId"))) {
            JsonObject g = s.catalog.goods(s(c, "goodsId"));
            BigDecimal price = s.catalog.price(g);
            list.add(s.o("shoppingCartId", s(c, "shoppingCartId"), "goodsId", s(g, "goodsId"), "goodsHead", s(g, "goodsHead"),
                    "goodsName", s(g, "goodsName"), "count", i(c, "count"), "originalPrice", num(price),
                    "initialPrice", price.compareTo(m(g, "originalPrice")) < 0 ? s(g, "originalPrice") : s(g, "initialPrice")));
        }
        return s.o("shoppingCartList", list, "freight", s(s.cfg, "freight"));
    }

    Object cartEdit(ShopServer.Req r) {
        JsonObject c = s.mine("cart", "shoppingCartId", r.p("shoppingCartId"), r.uid(), "购物车商品不存在");
        int count = r.num("count", 0);
        if (count < 1) throw new ShopServer.Fail("数量不能小于1");
        c.addProperty("count", count);
        return null;
    }

    Object cartDelete(ShopServer.Req r) {
        JsonObject user = r.user();
        for (String id : r.need("shoppingCartIds", "请选择商品").split(","))
            s.remove("cart", s.mine("cart", "shoppingCartId", id.trim(), s(user, "userId"), "购物车商品不存在"));
        return cart(user);
    }

    // ---- checkout and payment ----

    Object checkout(ShopServer.Req r) {
        JsonObject user = r.user();
        String uid = s(user, "userId"), payType = payType(r, true);
        List<JsonObject> carts = new ArrayList<>();
        for (String id : r.need("shoppingCartIds", "请选择商品").split(","))
            carts.add(s.mine("cart", "shoppingCartId", id.trim(), uid, "购物车商品不存在"));
        JsonObject a = s.mine("addresses", "deliveryAddressId", r.need("deliveryAddressId", "请选择收货地址"), uid, "收货地址不存在");
        BigDecimal total = BigDecimal.ZERO, couponAmount = BigDecimal.ZERO;
        JsonArray details = new JsonArray();
        for (JsonObject c : carts) {
            JsonObject g = s.catalog.goods(s(c, "goodsId"));
            BigDecimal line = s.catalog.price(g).multiply(new BigDecimal(i(c, "count")));
            total = total.add(line);
            details.add(s.o("orderDetailsId", s.id(), "goodsId", s(g, "goodsId"), "goodsHead", s(g, "goodsHead"),
                    "goodsName", s(g, "goodsName"), "count", s(c, "count"), "amount", money(line)));
        }
        JsonObject coupon = null;
        if (!r.p("ucouponId").isEmpty()) {
            coupon = s.mine("coupons", "ucouponId", r.p("ucouponId"), uid, "优惠券不存在");
            if (Money.couponStatus(coupon) != 0) throw new ShopServer.Fail("优惠券不可用");
            if (total.compareTo(m(coupon, "requireAmount")) <= 0) throw new ShopServer.Fail("未满足优惠券使用条件");
            couponAmount = m(coupon, "amount");
        }
        BigDecimal amount = total.subtract(couponAmount).max(BigDecimal.ZERO);
        if (payType.equals("Balance") && m(user, "balance").compareTo(amount) < 0) throw new ShopServer.Fail("余额不足");
        String id = s.id();
        JsonObject order = s.add("orders", s.o("orderBusChildId", id, "orderNo", ShopServer.fmt(System.currentTimeMillis(), "yyyyMMddHHmmss") + id,
                "userId", uid, "orderStatus", 0, "linkman", s(a, "linkman"), "mobile", s(a, "mobile"),
                "provinceName", s(a, "provinceName"), "cityName", s(a, "cityName"), "districtName", s(a, "districtName"),
                "deliveryAddress", s(a, "addressDetails"), "originalAmount", money(total), "amount", money(amount),
                "couponAmount", money(couponAmount), "ucouponId", r.p("ucouponId"), "createDate", now(), "remark", r.p("remark"),
                "logisticsNo", "", "sendforDate", "", "details", details, "traces", new JsonArray()));
        for (JsonObject c : carts) {
            s.remove("cart", c);
            JsonObject f = s.catalog.flashOf(s(c, "goodsId"));
            if (f != null) f.addProperty("skillGoodsStock", Math.max(0, i(f, "skillGoodsStock") - i(c, "count")));
        }
        if (coupon != null) coupon.addProperty("used", 1);
        return payOrder(user, order, payType);
    }

    String payType(ShopServer.Req r, boolean balanceToo) {
        String t = r.p("payType");
        if (t.equals("WxPay") || t.equals("AliPay") || balanceToo && t.equals("Balance")) return t;
        throw new ShopServer.Fail("请选择支付方式");
    }

    Object payOrder(JsonObject user, JsonObject order, String payType) {
        Object reply = pay(user, "order", s(order, "orderNo"), m(order, "amount"), payType, "购物消费");
        if (payType.equals("Balance")) {
            order.addProperty("orderStatus", 1);
            for (JsonObject d : objs(order.getAsJsonArray("details"))) {
                JsonObject g = s.catalog.goods(s(d, "goodsId"));
                g.addProperty("salesCount", i(g, "salesCount") + i(d, "count"));
            }
            s.message(s(user, "userId"), "ORDER", "订单支付成功", "您的订单" + s(order, "orderNo") + "已支付，商家将尽快发货。");
        }
        return reply;
    }

    /**
     * Records a payment. Balance is paid at once; WeChat and Alipay payments stay unpaid here (their services
     * can't be reached), the reply is the request the app hands to their SDKs.
     */
    Object pay(JsonObject user, String kind, String no, BigDecimal amount, String payType, String title) {
        if (payType.equals("Balance")) s.balance(user, amount.negate(), title, "余额支付");
        s.add("payments", s.o("payId", s.id(), "userId", s(user, "userId"), "kind", kind, "no", no, "amount", money(amount),
                "payType", payType, "paid", payType.equals("Balance") ? 1 : 0, "createDate", now()));
        if (payType.equals("WxPay")) {
            // The prepayId is built from the order number instead of being issued by WeChat's
            // order service, so the SDK request returned here is not one WeChat has registered and
            // cannot complete a real payment.
            String appId = s(s.cfg, "wxAppId"), partnerId = s(s.cfg, "wxPartnerId"), prepayId = "wx" + no,
                    nonce = Long.toHexString(s.random.nextLong()), time = String.valueOf(System.currentTimeMillis() / 1000);
            String sign = md5("appid=" + appId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partnerId
                    + "&prepayid=" + prepayId + "&timestamp=" + time + "&key=" + s(s.cfg, "wxKey"));
            return s.o("appId", appId, "partnerId", partnerId, "prepayId", prepayId, "nonceStr", nonce, "timeStamp", time, "sign", sign);
        }
        if (payType.equals("AliPay"))
            return "app_id=" + s(s.cfg, "aliAppId") + "&method=alipay.trade.app.pay&out_trade_no=" + no
                    + "&total_amount=" + money(amount) + "&subject=" + title;
        return null;
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, d));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // ---- orders ----

    JsonObject order(ShopServer.Req r) {
        return s.mine("orders", "orderBusChildId", r.p("orderBusChildId"), r.uid(), "订单不存在");
    }

    JsonObject row(JsonObject order) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject d : objs(order.getAsJsonArray("details")))
            lines.add(pick(d, "orderDetailsId", "goodsHead", "goodsName", "amount", "count"));
        return s.o("orderBusChildId", s(order, "orderBusChildId"), "orderNo", s(order, "orderNo"), "amount", s(order, "amount"),
                "orderStatus", i(order, "orderStatus"), "orderDetailsList", lines);
    }

    List<JsonObject> rows(String uid, String... statuses) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : s.mineNewest("orders", uid))
            for (String st : statuses) if (st.isEmpty() || st.equals(s(o, "orderStatus"))) list.add(row(o));
        return list;
    }

    Object list(ShopServer.Req r) {
        return s.o("orderBusList", s.page(rows(r.uid(), r.p("status")), r.page(), r.num("rows", s.pageSize())));
    }

    Object details(ShopServer.Req r) {
        JsonObject o = order(r);
        JsonObject child = pick(o, "orderBusChildId", "orderNo", "orderStatus", "linkman", "mobile", "provinceName", "cityName",
                "districtName", "deliveryAddress", "originalAmount", "amount", "createDate", "remark", "logisticsNo", "sendforDate");
        child.addProperty("couponAmount", num(m(o, "couponAmount")));
        return s.o("orderBusChild", child, "orderDetailsList", row(o).get("orderDetailsList"));
    }

    JsonObject status(JsonObject order, int from, String info) {
        if (i(order, "orderStatus") != from) throw new ShopServer.Fail(info);
        return order;
    }

    Object cancel(ShopServer.Req r) {
        JsonObject o = status(order(r), 0, "只能取消待付款的订单");
        o.addProperty("orderStatus", -1);
        JsonObject c = s.find("coupons", "ucouponId", s(o, "ucouponId"));
        if (c != null) c.addProperty("used", 0);
        return null;
    }

    Object paySub(ShopServer.Req r) {
        JsonObject o = status(order(r), 0, "订单不是待付款状态");
        return payOrder(r.user(), o, payType(r, true));
    }

    void trace(JsonObject order, String station) {
        order.getAsJsonArray("traces").add(s.o("acceptTime", now(), "acceptStation", station, "location", s(order, "cityName")));
    }

    void ship(String orderBusChildId) {
        JsonObject o = s.find("orders", "orderBusChildId", orderBusChildId);
        if (o == null) throw new ShopServer.Fail("订单不存在");
        status(o, 1, "订单不是待发货状态");
        o.addProperty("orderStatus", 2);
        o.addProperty("logisticsNo", "SF" + (1000000000L + s.random.nextInt(999999999)));
        o.addProperty("sendforDate", now());
        trace(o, "商家已发货");
        trace(o, "快递员已揽收，运单号" + s(o, "logisticsNo"));
        s.message(s(o, "userId"), "ORDER", "订单已发货", "您的订单" + s(o, "orderNo") + "已发货，运单号" + s(o, "logisticsNo") + "。");
        s.log("SHIP " + orderBusChildId + " " + s(o, "logisticsNo"));
    }

    Object logistics(ShopServer.Req r) {
        List<JsonObject> traces = objs(order(r).getAsJsonArray("traces"));
        Collections.reverse(traces);
        return s.o("status", s.o("traces", traces));
    }

    Object arrive(ShopServer.Req r) {
        JsonObject o = status(order(r), 2, "订单不是待收货状态");
        o.addProperty("orderStatus", 20);
        trace(o, "已签收");
        JsonObject invite = s.find("invites", "beInviterId", s(o, "userId"));
        int points = m(o, "amount").multiply(new BigDecimal(i(s.cfg, "rewardPercent"))).intValue() / 100;
        if (invite != null && points > 0) {
            JsonObject inviter = s.find("users", "userId", s(invite, "inviterId"));
            inviter.addProperty("cent", i(inviter, "cent") + points);
            inviter.addProperty("teamAmount", i(inviter, "teamAmount") + points);
            s.add("centDetails", s.o("centDetailId", s.id(), "userId", s(inviter, "userId"), "title", "好友消费奖励",
                    "cent", "+" + points, "createDate", now()));
        }
        return null;
    }

    Object evaluate(ShopServer.Req r) {
        JsonObject user = r.user();
        for (JsonObject o : s.where("orders", "userId", s(user, "userId")))
            for (JsonObject d : objs(o.getAsJsonArray("details")))
                if (s(d, "orderDetailsId").equals(r.p("orderDetailsId"))) {
                    status(o, 20, "该订单不能评价");
                    double grade;
                    try {
                        grade = Double.parseDouble(r.p("grade"));
                    } catch (NumberFormatException e) {
                        throw new ShopServer.Fail("请选择评分");
                    }
                    if (grade < 0 || grade > 5) throw new ShopServer.Fail("请选择评分");
                    s.add("reviews", s.o("goodsId", s(d, "goodsId"), "userId", s(user, "userId"), "userHead", s(user, "userHead"),
                            "userName", s(user, "userName"), "grade", grade, "createDate", now(),
                            "content", r.need("content", "请填写评价内容")));
                    o.addProperty("orderStatus", 21);
                    return null;
                }
        throw new ShopServer.Fail("订单不存在");
    }

    // ---- refunds ----

    Object refund(ShopServer.Req r) {
        JsonObject o = order(r);
        int st = i(o, "orderStatus");
        if (st != 1 && st != 2 && st != 20 && st != 21) throw new ShopServer.Fail("该订单不能申请退款");
        String reason = r.need("reason", "请填写退款原因");
        List<String> imgs = new ArrayList<>();
        for (byte[] png : r.files.values()) imgs.add(s.save("refund", png));
        o.add("refund", s.o("reason", reason, "imgs", String.join(",", imgs), "createDate", now()));
        o.addProperty("orderStatus", 11);
        s.message(s(o, "userId"), "REFUND", "退款申请已提交", "订单" + s(o, "orderNo") + "的退款申请已提交，请等待审核。");
        return null;
    }

    void settleRefund(String orderBusChildId) {
        JsonObject o = s.find("orders", "orderBusChildId", orderBusChildId);
        if (o == null) throw new ShopServer.Fail("订单不存在");
        status(o, 11, "订单不是退款审核状态");
        o.addProperty("orderStatus", 12);
        s.balance(s.find("users", "userId", s(o, "userId")), m(o, "amount"), "退款", "退回余额");
        s.message(s(o, "userId"), "REFUND", "退款成功", "订单" + s(o, "orderNo") + "的退款" + s(o, "amount") + "元已退回余额。");
        s.log("REFUND " + orderBusChildId + " " + s(o, "amount"));
    }

    Object refunds(ShopServer.Req r) {
        String st = r.p("status");
        List<JsonObject> list = st.isEmpty() ? rows(r.uid(), "11", "12") : rows(r.uid(), st);
        return s.o("orderRefundList", r.page(list));
    }

    Object refundDetails(ShopServer.Req r) {
        JsonObject o = order(r);
        if (!o.has("refund")) throw new ShopServer.Fail("退款记录不存在");
        JsonObject d = row(o);
        for (String k : new String[]{"reason", "createDate", "imgs"}) d.add(k, o.getAsJsonObject("refund").get(k));
        return d;
    }
}

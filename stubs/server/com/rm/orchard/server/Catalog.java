// Part of the stand-in for the shop's back end: home, notices, goods, search, flash sale, presale, reviews, favourites.
package com.rm.orchard.server;

/*
 * Shapes chosen here (API.md gives none):
 *   skilltime_list  skillTimeList[].skillTime = "yyyy-MM-dd HH:mm~yyyy-MM-dd HH:mm" (slot start~end)
 *   notice_details  PlatNewsDetailRP {noticeId, title, content (HTML), createDate, imgUrl}
 *   get_adverte     LaunchRP {advertImg, href, duration ("3", seconds)}
 */

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static com.rm.orchard.server.ShopServer.fmt;
import static com.rm.orchard.server.ShopServer.i;
import static com.rm.orchard.server.ShopServer.m;
import static com.rm.orchard.server.ShopServer.num;
import static com.rm.orchard.server.ShopServer.pick;
import static com.rm.orchard.server.ShopServer.s;

class Catalog {
    static final long HOUR = 3600_000L, DAY = 24 * HOUR;
    final ShopServer s;

    Catalog(final ShopServer s) {
        this.s = s;
        // Sale times in this stub are not stored. They are laid out at start-up from each row's
        // offsets, so a flash slot with startHours 1 and hours 2 runs from one to three hours
        // after the start of the current hour, and its goods get the same times.
        long now = System.currentTimeMillis(), hour = now - now % HOUR;
        for (JsonObject slot : s.rows("flashSlots")) {
            long start = hour + i(slot, "startHours") * HOUR, end = start + i(slot, "hours") * HOUR;
            for (JsonObject g : ShopServer.objs(slot.getAsJsonArray("goods"))) dates(g, start, end);
            dates(slot, start, end);
        }
        // Presale rows are placed the same way, in whole days from the current minute, so
        // startDays -1 and endDays 3 give a presale that is already running and ends three days
        // from now.
        long day = now - now % 60_000L;
        for (JsonObject p : s.rows("presale")) dates(p, day + i(p, "startDays") * DAY, day + i(p, "endDays") * DAY);
        s.on("index", this::index);
        s.on("get_adverte", r -> s.cfg.getAsJsonObject("advert"));
        s.on("notice_list", r -> r.page(notices()));
        s.on("notice_details", r -> pick(notice(r.p("noticeId")), "noticeId", "title", "content", "createDate", "imgUrl"));
        s.on("goodstype_list", r -> s.o("goodsTypeList", s.table("goodsTypes")));
        s.on("index_search", this::search);
        s.on("skilltime_list", this::skillTimes);
        s.on("skillgoods_list", this::skillGoods);
        s.on("pregoods_list", this::presale);
        s.on("goods_details", this::details);
        s.on("goods_evaluate", r -> s.o("evaluateList", r.page(reviews(goods(r.p("goodsId"))))));
        s.on("collecon_add", this::collect);
        s.on("collecon_delete", this::uncollect);
        s.on("collecon_list", this::collections);
    }

    static void dates(JsonObject o, long start, long end) {
        o.addProperty("start", start);
        o.addProperty("end", end);
        o.addProperty("startDate", fmt(start, "yyyy-MM-dd HH:mm"));
        o.addProperty("endDate", fmt(end, "yyyy-MM-dd HH:mm"));
    }

    static boolean running(JsonObject o) {
        long now = System.currentTimeMillis();
        return o.get("start").getAsLong() <= now && now < o.get("end").getAsLong();
    }

    static boolean ended(JsonObject o) {
        return o.get("end").getAsLong() <= System.currentTimeMillis();
    }

    JsonObject goods(String goodsId) {
        JsonObject g = s.find("goods", "goodsId", goodsId);
        if (g == null) throw new ShopServer.Fail("商品不存在");
        return g;
    }

    /** The running flash-sale entry of the goods that still has stock, or null. */
    JsonObject flashOf(String goodsId) {
        for (JsonObject slot : s.rows("flashSlots"))
            for (JsonObject g : ShopServer.objs(slot.getAsJsonArray("goods")))
                if (s(g, "goodsId").equals(goodsId) && running(g) && i(g, "skillGoodsStock") > 0) return g;
        return null;
    }

    JsonObject presaleOf(String goodsId) {
        for (JsonObject p : s.where("presale", "goodsId", goodsId)) if (running(p)) return p;
        return null;
    }

    /** The unit price charged now: flash price, presale price or the normal price. */
    BigDecimal price(JsonObject goods) {
        JsonObject f = flashOf(s(goods, "goodsId")), p = presaleOf(s(goods, "goodsId"));
        return f != null ? m(f, "skillGoodsPrice") : p != null ? m(p, "preGoodsPrice") : m(goods, "originalPrice");
    }

    int inCart(JsonObject user, String goodsId) {
        JsonObject c = user == null ? null : s.mineOrNull("cart", "goodsId", goodsId, s(user, "userId"));
        return c == null ? 0 : i(c, "count");
    }

    List<JsonObject> notices() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : s.rows("notices")) list.add(pick(n, "noticeId", "title", "imgUrl", "createDate"));
        list.sort((a, b) -> s(b, "createDate").compareTo(s(a, "createDate")));
        return list;
    }

    JsonObject notice(String id) {
        JsonObject n = s.find("notices", "noticeId", id);
        if (n == null) throw new ShopServer.Fail("公告不存在");
        return n;
    }

    Object index(ShopServer.Req r) {
        List<JsonObject> notices = new ArrayList<>(), flash = new ArrayList<>(), pre = new ArrayList<>(), hot = new ArrayList<>();
        for (JsonObject n : s.page(notices(), 1, 3)) notices.add(pick(n, "title"));
        for (JsonObject slot : s.rows("flashSlots"))
            if (running(slot))
                for (JsonObject f : ShopServer.objs(slot.getAsJsonArray("goods"))) {
                    JsonObject row = pick(goods(s(f, "goodsId")), "goodsId", "goodsHead", "goodsName", "goodsDiscript", "originalPrice");
                    flash.add(copy(f, row, "skillGoodsPrice", "startDate", "endDate"));
                }
        for (JsonObject p : s.rows("presale"))
            if (running(p)) {
                JsonObject row = pick(goods(s(p, "goodsId")), "goodsId", "goodsHead", "goodsName", "goodsDiscript", "originalPrice");
                pre.add(copy(p, row, "preGoodsPrice", "startDate", "endDate"));
            }
        for (JsonObject t : s.rows("goodsTypes")) {
            List<JsonObject> list = s.where("goods", "goodsTypeId", s(t, "goodsTypeId")), rows = new ArrayList<>();
            list.sort((a, b) -> i(b, "salesCount") - i(a, "salesCount"));
            for (JsonObject g : s.page(list, 1, 4))
                rows.add(pick(g, "goodsId", "goodsHead", "goodsName", "goodsDiscript", "originalPrice", "initialPrice"));
            hot.add(s.o("title", s(t, "goodsTypeName"), "goodsTypeId", s(t, "goodsTypeId"), "hotGoods", rows));
        }
        return s.o("goodsTypeList", s.table("goodsTypes"), "sliderList", s.table("sliders"), "noticeList", notices,
                "skillgoodsList", flash, "pregoodsList", pre, "hotgoodsList", hot);
    }

    static JsonObject copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) to.add(k, from.get(k).deepCopy());
        return to;
    }

    Object search(ShopServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        String name = r.p("goodsName"), type = r.p("goodsTypeId");
        for (JsonObject g : s.rows("goods"))
            if (s(g, "goodsName").contains(name) && (type.isEmpty() || s(g, "goodsTypeId").equals(type)))
                list.add(pick(g, "goodsId", "goodsHead", "goodsName", "goodsDiscript", "originalPrice"));
        return s.o("goodsList", r.page(list));
    }

    Object skillTimes(ShopServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject slot : s.rows("flashSlots"))
            if (!ended(slot)) list.add(s.o("skillTime", s(slot, "startDate") + "~" + s(slot, "endDate"), "skillTimeId", s(slot, "skillTimeId")));
        return s.o("LocalDate", ShopServer.now(), "skillTimeList", list);
    }

    Object skillGoods(ShopServer.Req r) {
        JsonObject slot = s.find("flashSlots", "skillTimeId", r.p("skillTimeId"));
        if (slot == null) throw new ShopServer.Fail("抢购场次不存在");
        JsonObject user = r.userOrNull();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : ShopServer.objs(slot.getAsJsonArray("goods"))) {
            JsonObject g = goods(s(f, "goodsId"));
            list.add(s.o("skillGoodsId", s(f, "skillGoodsId"), "goodsId", s(g, "goodsId"), "goodsName", s(g, "goodsName"),
                    "goodsDiscript", s(g, "goodsDiscript"), "goodsHead", s(g, "goodsHead"), "goodsType", 2,
                    "originalPrice", num(m(g, "originalPrice")), "skillGoodsPrice", num(m(f, "skillGoodsPrice")),
                    "skillGoodsStock", i(f, "skillGoodsStock"), "startDate", s(f, "startDate"), "endDate", s(f, "endDate"),
                    "userGoodsCount", inCart(user, s(g, "goodsId"))));
        }
        return s.o("LocalDate", ShopServer.now(), "skillgoodsList", r.page(list));
    }

    Object presale(ShopServer.Req r) {
        JsonObject user = r.userOrNull();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : s.rows("presale"))
            if (!ended(p)) {
                JsonObject g = goods(s(p, "goodsId"));
                list.add(s.o("preGoodsId", s(p, "preGoodsId"), "goodsId", s(g, "goodsId"), "goodsName", s(g, "goodsName"),
                        "goodsDiscript", s(g, "goodsDiscript"), "goodsHead", s(g, "goodsHead"), "goodsType", 1,
                        "originalPrice", num(m(g, "originalPrice")), "preGoodsPrice", num(m(p, "preGoodsPrice")),
                        "startDate", s(p, "startDate"), "endDate", s(p, "endDate"), "userGoodsCount", inCart(user, s(g, "goodsId"))));
            }
        return s.o("SEND_TIME", s(s.cfg, "sendTime"), "pregoodsList", r.page(list));
    }

    Object details(ShopServer.Req r) {
        JsonObject g = goods(r.p("goodsId"));
        JsonObject f = flashOf(s(g, "goodsId")), p = presaleOf(s(g, "goodsId"));
        JsonObject goods = pick(g, "goodsId", "goodsHead", "goodsName", "goodsDiscript", "salesCount", "originalPrice",
                "initialPrice", "content", "goodsImgs");
        goods.addProperty("activityType", f != null ? 2 : p != null ? 1 : 0);
        goods.addProperty("preGoodsPrice", p != null ? s(p, "preGoodsPrice") : s(g, "originalPrice"));
        goods.addProperty("skillGoodsPrice", f != null ? s(f, "skillGoodsPrice") : s(g, "originalPrice"));
        JsonObject user = r.userOrNull();
        boolean collected = user != null && favourite(s(user, "userId"), s(g, "goodsId")) != null;
        return s.o("goods", goods, "freight", s(s.cfg, "freight"), "goodsParameterList", g.get("parameters"),
                "collectionStatus", collected ? "1" : "0", "evaluateList", s.page(reviews(g), 1, 3));
    }

    List<JsonObject> reviews(JsonObject goods) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : s.where("reviews", "goodsId", s(goods, "goodsId")))
            list.add(0, pick(v, "userHead", "userName", "grade", "createDate", "content"));
        return list;
    }

    JsonObject favourite(String userId, String goodsId) {
        return s.mineOrNull("favourites", "targetId", goodsId, userId);
    }

    Object collect(ShopServer.Req r) {
        String uid = r.uid(), goodsId = goods(r.p("targetId")).get("goodsId").getAsString();
        if (favourite(uid, goodsId) == null)
            s.add("favourites", s.o("colleconId", s.id(), "userId", uid, "targetId", goodsId, "createDate", ShopServer.now()));
        return null;
    }

    Object uncollect(ShopServer.Req r) {
        JsonObject c = favourite(r.uid(), r.p("collectionId"));
        if (c != null) s.remove("favourites", c);
        return null;
    }

    Object collections(ShopServer.Req r) {
        JsonObject user = r.user();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : s.mineNewest("favourites", s(user, "userId"))) {
            JsonObject g = goods(s(c, "targetId"));
            list.add(s.o("colleconId", s(c, "colleconId"), "targetId", s(g, "goodsId"), "goodsId", s(g, "goodsId"),
                    "goodsName", s(g, "goodsName"), "goodsDiscript", s(g, "goodsDiscript"), "goodsHead", s(g, "goodsHead"),
                    "originalPrice", num(m(g, "originalPrice")), "initialPrice", s(g, "initialPrice"),
                    "userGoodsCount", inCart(user, s(g, "goodsId"))));
        }
        return s.o("colleconList", r.page(list));
    }
}

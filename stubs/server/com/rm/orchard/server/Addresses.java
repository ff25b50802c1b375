// Part of the stand-in for the shop's back end: delivery addresses and the region lists (national 6-digit codes).
package com.rm.orchard.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.rm.orchard.server.ShopServer.i;
import static com.rm.orchard.server.ShopServer.pick;
import static com.rm.orchard.server.ShopServer.s;

class Addresses {
    final ShopServer s;

    Addresses(final ShopServer s) {
        this.s = s;
        s.on("deliveryaddress_list", r -> s.o("deliveryAddressList", list(r.uid())));
        s.on("deliveryaddress_add", r -> {
            JsonObject a = s.o("deliveryAddressId", s.id(), "userId", r.uid(), "isDefault", list(r.uid()).isEmpty() ? 1 : 0);
            save(r, a);
            s.add("addresses", a);
            return null;
        });
        s.on("deliveryaddress_edit", r -> {
            save(r, mine(r));
            return null;
        });
        s.on("deliveryaddress_delete", r -> {
            JsonObject a = mine(r);
            s.remove("addresses", a);
            List<JsonObject> rest = s.where("addresses", "userId", r.uid());
            if (i(a, "isDefault") == 1 && !rest.isEmpty()) rest.get(0).addProperty("isDefault", 1);
            return null;
        });
        s.on("prov_list", r -> s.o("areas", areas("0", "areaId", "areaName")));
        ShopServer.Api children = r -> s.o("areas", areas(r.p("areaId"), "areaId", "areaName"));
        s.on("city_list", children);
        s.on("district_list", children);
        s.on("bank_provice_list", r -> s.o("provice", areas("0", "provinceCode", "provinceName")));
        s.on("bank_city_list", r -> s.o("cityList", areas(r.p("ProvinceCode"), "cityCode", "cityName")));
    }

    /** The regions under parent, with their id and name under the keys given. */
    List<JsonObject> areas(String parent, String idKey, String nameKey) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : s.where("regions", "parent", parent)) list.add(s.o(idKey, s(a, "id"), nameKey, s(a, "name")));
        return list;
    }

    List<JsonObject> list(String uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : s.where("addresses", "userId", uid))
            list.add(pick(a, "deliveryAddressId", "linkman", "mobile", "province", "city", "district", "provinceName", "cityName",
                    "districtName", "addressDetails", "isDefault"));
        return list;
    }

    JsonObject mine(ShopServer.Req r) {
        return s.mine("addresses", "deliveryAddressId", r.p("deliveryAddressId"), r.uid(), "收货地址不存在");
    }

    /** Copies the request's fields into the address; region names follow known ids, else stay as they were. */
    void save(ShopServer.Req r, JsonObject a) {
        a.addProperty("linkman", r.need("linkman", "请输入收货人"));
        a.addProperty("mobile", r.need("mobile", "请输入手机号"));
        a.addProperty("addressDetails", r.need("addressDetails", "请输入详细地址"));
        for (String k : new String[]{"province", "city", "district"}) {
            a.addProperty(k, r.p(k));
            JsonObject region = s.find("regions", "id", r.p(k));
            if (region != null || r.p(k).isEmpty()) a.addProperty(k + "Name", region == null ? "" : s(region, "name"));
        }
    }
}

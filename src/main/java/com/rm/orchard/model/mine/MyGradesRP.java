/*
 * Describes the user's current tier together with the full list of tiers. The top level holds the
 * user's accrued amount, current tier id and tier name. Each nested bean holds one tier's id,
 * name, accrued amount and standard. The top-level accruingAmount and the per-tier accruingAmount
 * share a name but are separate fields. Values are stored exactly as given: nothing here orders
 * the list or checks that vipId matches some vipTypeId in it.
 */
package com.rm.orchard.model.mine;

import java.util.List;

public class MyGradesRP {

    /**
     * accruingAmount : 20000
     * vipId : 3
     * vipTypeName : 高级玩家
     * vipDifferList : [{"accruingAmount":0,"vipTypeId":"1","vipTypeName":"普通用户","vipTypeStandard":0},{"accruingAmount":50000,"vipTypeId":"2","vipTypeName":"中级玩家","vipTypeStandard":100000},{"accruingAmount":100000,"vipTypeId":"3","vipTypeName":"高级玩家","vipTypeStandard":1000000},{"accruingAmount":200000,"vipTypeId":"4","vipTypeName":"铁杆玩家","vipTypeStandard":10000000},{"accruingAmount":150000,"vipTypeId":"5","vipTypeName":"财奴玩家","vipTypeStandard":40000000},{"accruingAmount":500000,"vipTypeId":"6","vipTypeName":"无限玩家","vipTypeStandard":20000000}]
     */

    private int accruingAmount;
    /**
     * A String, as is vipTypeId in the nested bean, so finding the current tier in the list is a
     * string comparison rather than a numeric one.
     */
    private String vipId;
    private String vipTypeName;
    /**
     * Null until setVipDifferList is called; no empty list is created by default.
     */
    private List<VipDifferListBean> vipDifferList;

    public int getAccruingAmount() {
        return accruingAmount;
    }

    public void setAccruingAmount(int accruingAmount) {
        this.accruingAmount = accruingAmount;
    }

    public String getVipId() {
        return vipId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public String getVipTypeName() {
        return vipTypeName;
    }

    public void setVipTypeName(String vipTypeName) {
        this.vipTypeName = vipTypeName;
    }

    public List<VipDifferListBean> getVipDifferList() {
        return vipDifferList;
    }

    public void setVipDifferList(List<VipDifferListBean> vipDifferList) {
        this.vipDifferList = vipDifferList;
    }

    /**
     * Static, so a tier entry can exist without an enclosing MyGradesRP.
     */
    public static class VipDifferListBean {
        /**
         * accruingAmount : 0
         * vipTypeId : 1
         * vipTypeName : 普通用户
         * vipTypeStandard : 0
         */

        private int accruingAmount;
        private String vipTypeId;
        private String vipTypeName;
        /**
         * An int like both accruingAmount fields, so it reads as 0 when the setter never runs.
         */
        private int vipTypeStandard;

        public int getAccruingAmount() {
            return accruingAmount;
        }

        public void setAccruingAmount(int accruingAmount) {
            this.accruingAmount = accruingAmount;
        }

        public String getVipTypeId() {
            return vipTypeId;
        }

        public void setVipTypeId(String vipTypeId) {
            this.vipTypeId = vipTypeId;
        }

        public String getVipTypeName() {
            return vipTypeName;
        }

        public void setVipTypeName(String vipTypeName) {
            this.vipTypeName = vipTypeName;
        }

        public int getVipTypeStandard() {
            return vipTypeStandard;
        }

        public void setVipTypeStandard(int vipTypeStandard) {
            this.vipTypeStandard = vipTypeStandard;
        }
    }
}

/*
 * Holds profile strings (telephone, userHead, userName, vipName) and a list of OrderStausNumBean
 * entries, each pairing an int orderstatus with an int pointNum.
 */
package com.rm.orchard.model.mine;

import java.util.List;

public class PersonalInfoRP {
    private String telephone;
    private String userHead;
    private String userName;
    private String vipName;
    private List<OrderStausNumBean> orderStausNum;

    public String getTelephone() {
        return telephone;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getUserName() {
        return userName;
    }

    public String getVipName() {
        return vipName;
    }

    public List<OrderStausNumBean> getOrderStausNum() {
        return orderStausNum;
    }

    public static class OrderStausNumBean {
        /**
         * All lower case, unlike orderStatus in OrderRP; a name-matching mapper treats them as
         * different keys.
         */
        private int orderstatus;
        private int pointNum;

        public int getOrderstatus() {
            return orderstatus;
        }

        public int getPointNum() {
            return pointNum;
        }
    }
}

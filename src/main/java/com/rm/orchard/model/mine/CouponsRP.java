/*
 * Wraps coupons as CouponListBean rows with an id, a name, two double amounts, creation and expiry
 * dates as strings, and an int status.
 */
package com.rm.orchard.model.mine;

import java.util.List;

public class CouponsRP {
    private List<CouponListBean> couponList;

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    public static class CouponListBean {
        private String ucouponId;
        private String counonName;
        /**
         * amount and requireAmount are double, unlike OrderRP's String amounts, so they autobox
         * straight into DoubleUtils.m2.
         */
        private double amount;
        private double requireAmount;
        private String createDate;
        private String expireDate;
        /**
         * An int; this class does not interpret its values.
         */
        private int status;

        public String getUcouponId() {
            return ucouponId;
        }

        public String getCounonName() {
            return counonName;
        }

        public double getAmount() {
            return amount;
        }

        public double getRequireAmount() {
            return requireAmount;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public int getStatus() {
            return status;
        }
    }
}

/*
 * Models one order in detail: an OrderBusChildBean header plus a line-item list at the root rather
 * than inside the header. The header repeats OrderRP.OrderBusListBean's id, number, amount and
 * status and adds linkman, mobile, region names, deliveryAddress, originalAmount, couponAmount,
 * createDate, remark, logisticsNo and sendforDate. Line items reuse OrderRP's line bean through an
 * empty subclass, so both responses read the same item fields.
 */
package com.rm.orchard.model.mine;

import java.util.List;

public class OrderDetailRP {
    private OrderBusChildBean orderBusChild;
    /**
     * Sits beside orderBusChild, whereas OrderRP nests each order's line items inside the order
     * bean.
     */
    private List<OrderDetailsListBean> orderDetailsList;

    public OrderBusChildBean getOrderBusChild() {
        return orderBusChild;
    }

    public List<OrderDetailsListBean> getOrderDetailsList() {
        return orderDetailsList;
    }

    public static class OrderBusChildBean {
        private String orderBusChildId;
        private String orderNo;
        private int orderStatus;
        private String linkman;
        private String mobile;
        /**
         * Only the ...Name forms of the region appear here; AddressRP also has bare province, city
         * and district fields.
         */
        private String provinceName;
        private String cityName;
        private String districtName;
        private String deliveryAddress;
        private String originalAmount;
        private String amount;
        /**
         * A double, while originalAmount and amount are Strings; parse those before combining them
         * with this value.
         */
        private double couponAmount;
        private String createDate;
        private String remark;
        private String logisticsNo;
        private String sendforDate;

        public String getOrderBusChildId() {
            return orderBusChildId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getDeliveryAddress() {
            return deliveryAddress;
        }

        public String getOriginalAmount() {
            return originalAmount;
        }

        public String getAmount() {
            return amount;
        }

        public double getCouponAmount() {
            return couponAmount;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getRemark() {
            return remark;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }

        public String getSendforDate() {
            return sendforDate;
        }
    }

    /**
     * Empty subclass: it inherits orderDetailsId, goodsHead, goodsName, amount and count from
     * OrderRP's line bean, so edits there change this type too.
     */
    public static class OrderDetailsListBean extends OrderRP.OrderBusListBean.OrderDetailsListBean {}
}

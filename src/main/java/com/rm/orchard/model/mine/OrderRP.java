/*
 * Models an order list: each OrderBusListBean carries orderBusChildId, orderNo, a String amount,
 * an int orderStatus and its own line-item list. OrderDetailRP subclasses the line bean, so its
 * fields are shared with the detail response.
 */
package com.rm.orchard.model.mine;

import java.util.List;

public class OrderRP {
    /**
     * Null unless filled reflectively; check before iterating.
     */
    private List<OrderBusListBean> orderBusList;

    public List<OrderBusListBean> getOrderBusList() {
        return orderBusList;
    }

    public static class OrderBusListBean {
        private String orderBusChildId;
        private String orderNo;
        private String amount;
        private int orderStatus;
        private List<OrderDetailsListBean> orderDetailsList;

        public String getOrderBusChildId() {
            return orderBusChildId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getAmount() {
            return amount;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public List<OrderDetailsListBean> getOrderDetailsList() {
            return orderDetailsList;
        }

        /**
         * OrderDetailRP.OrderDetailsListBean extends this, so it must stay a non-final static
         * nested class.
         */
        public static class OrderDetailsListBean {
            private String orderDetailsId;
            private String goodsHead;
            private String goodsName;
            /**
             * amount and count are Strings; parse both before computing a line total, e.g. "2.50"
             * and "3" give 7.50.
             */
            private String amount;
            private String count;

            public String getOrderDetailsId() {
                return orderDetailsId;
            }

            public String getGoodsHead() {
                return goodsHead;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getAmount() {
                return amount;
            }

            public String getCount() {
                return count;
            }
        }
    }
}

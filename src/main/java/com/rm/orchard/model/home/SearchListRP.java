/*
 * Wraps search results as GoodsListBean rows, each with goodsId, goodsHead, goodsName,
 * goodsDiscript and originalPrice, all strings.
 */
package com.rm.orchard.model.home;

import java.util.List;

public class SearchListRP {
    /**
     * May be null, since nothing here assigns it; guard before iterating.
     */
    private List<GoodsListBean> goodsList;

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public static class GoodsListBean {
        private String goodsId;
        private String goodsHead;
        private String goodsName;
        private String goodsDiscript;
        /**
         * A String, so convert it before arithmetic or before DoubleUtils.m2, which takes a
         * Double.
         */
        private String originalPrice;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsHead() {
            return goodsHead;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsDiscript() {
            return goodsDiscript;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }
    }
}

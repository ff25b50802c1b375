/*
 * Models a reply that carries a list of collected goods entries. The outer class only wraps that
 * list, and the nested bean holds one entry's fields behind plain getters and setters with no
 * checks. Most fields are strings, including every id and the initial price, while the original
 * price is a double and the user goods count an int. Code that compares or formats prices must
 * therefore handle both a text and a numeric form.
 */
package com.rm.orchard.model.mine;

import java.util.List;

public class CollectionRP {

    /**
     * Stays null until setColleconList is called, because nothing here creates an empty list, so
     * callers should check for null before iterating.
     */
    private List<ColleconListBean> colleconList;

    public List<ColleconListBean> getColleconList() {
        return colleconList;
    }

    public void setColleconList(List<ColleconListBean> colleconList) {
        this.colleconList = colleconList;
    }

    /**
     * Static, so an entry can be created without an enclosing CollectionRP instance.
     */
    public static class ColleconListBean {
        /**
         * colleconId : 1
         * goodsDiscript : 1212
         * goodsHead : ANV.jpg
         * goodsId : 1
         * goodsName : ANV
         * initialPrice : 0.5
         * originalPrice : 120
         * targetId : 1
         * userGoodsCount : 45
         */

        private String colleconId;
        private String goodsDiscript;
        private String goodsHead;
        private String goodsId;
        private String goodsName;
        /**
         * Kept as a String while originalPrice is a double, so comparing the two prices needs a
         * parse step first.
         */
        private String initialPrice;
        private double originalPrice;
        private String targetId;
        /**
         * An int field, so it reads as 0 when the setter is never called.
         */
        private int userGoodsCount;

        public String getColleconId() {
            return colleconId;
        }

        public void setColleconId(String colleconId) {
            this.colleconId = colleconId;
        }

        public String getGoodsDiscript() {
            return goodsDiscript;
        }

        public void setGoodsDiscript(String goodsDiscript) {
            this.goodsDiscript = goodsDiscript;
        }

        public String getGoodsHead() {
            return goodsHead;
        }

        public String getInitialPrice() {
            return initialPrice;
        }

        public void setInitialPrice(String initialPrice) {
            this.initialPrice = initialPrice;
        }

        public void setGoodsHead(String goodsHead) {
            this.goodsHead = goodsHead;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getTargetId() {
            return targetId;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public int getUserGoodsCount() {
            return userGoodsCount;
        }

        public void setUserGoodsCount(int userGoodsCount) {
            this.userGoodsCount = userGoodsCount;
        }
    }
}

/*
 * Data holder for a presale reply: a SEND_TIME string and a list of presale goods. Each goods
 * entry is a nested bean with its sale window, original and presale prices, and the user's count.
 * The bean matches FlashRP's goods bean field for field, except that preGoodsId and preGoodsPrice
 * replace the flash-sale id and price, and there is no stock field.
 */
package com.rm.orchard.model.home;

import java.util.List;

public class PresaleRP {

    /**
     * Uppercase field name, with accessors named getSEND_TIME/setSEND_TIME to match; the value is
     * kept as a raw string.
     */
    private String SEND_TIME;
    /**
     * Null until set; callers must check before iterating.
     */
    private List<PregoodsListBean> pregoodsList;

    public String getSEND_TIME() {
        return SEND_TIME;
    }

    public void setSEND_TIME(String SEND_TIME) {
        this.SEND_TIME = SEND_TIME;
    }

    public List<PregoodsListBean> getPregoodsList() {
        return pregoodsList;
    }

    public void setPregoodsList(List<PregoodsListBean> pregoodsList) {
        this.pregoodsList = pregoodsList;
    }

    /**
     * This is a separate type from HomeFragmentRP.PregoodsListBean, which HomeFragmentData stores.
     * Objects of one cannot be placed in a list of the other without copying the fields.
     */
    public static class PregoodsListBean {

        /**
         * Raw date strings; no parsing or ordering check against startDate is done here.
         */
        private String endDate;
        private String goodsDiscript;
        private String goodsHead;
        private String goodsId;
        private String goodsName;
        private int goodsType;
        /**
         * Doubles, so amounts such as 0.1 are not exact; round before display or arithmetic.
         */
        private double originalPrice;
        private String preGoodsId;
        /**
         * Presale price, compared with originalPrice only by callers; this class enforces no
         * relation between them.
         */
        private double preGoodsPrice;
        private String startDate;
        /**
         * A primitive int that reads 0 when never set.
         */
        private int userGoodsCount;

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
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

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getPreGoodsId() {
            return preGoodsId;
        }

        public void setPreGoodsId(String preGoodsId) {
            this.preGoodsId = preGoodsId;
        }

        public double getPreGoodsPrice() {
            return preGoodsPrice;
        }

        public void setPreGoodsPrice(double preGoodsPrice) {
            this.preGoodsPrice = preGoodsPrice;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public int getUserGoodsCount() {
            return userGoodsCount;
        }

        public void setUserGoodsCount(int userGoodsCount) {
            this.userGoodsCount = userGoodsCount;
        }
    }
}

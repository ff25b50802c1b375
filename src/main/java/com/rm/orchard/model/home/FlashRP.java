/*
 * Data holder for a reply that carries a date string and a list of flash-sale goods. Each goods
 * entry is a nested bean with its sale window, original and flash prices, stock, and the user's
 * count. All members are plain getter/setter pairs with no checks or defaults, so a missing list
 * stays null and callers must test it before iterating.
 */
package com.rm.orchard.model.home;

import java.util.List;

/**
 * 秒杀商品时间、秒杀商品列表
 */
public class FlashRP {

    /**
     * The field name begins with a capital letter, while the accessors read
     * getLocalDate/setLocalDate. If the reply is mapped by field name, renaming this field changes
     * the key it matches.
     */
    private String LocalDate;
    /**
     * Stays null until set; an empty reply list and a missing one are different states here.
     */
    private List<SkillgoodsListBean> skillgoodsList;

    public String getLocalDate() {
        return LocalDate;
    }

    public void setLocalDate(String LocalDate) {
        this.LocalDate = LocalDate;
    }

    public List<SkillgoodsListBean> getSkillgoodsList() {
        return skillgoodsList;
    }

    public void setSkillgoodsList(List<SkillgoodsListBean> skillgoodsList) {
        this.skillgoodsList = skillgoodsList;
    }

    /**
     * Declared static so it can be instantiated without an enclosing FlashRP. Reflective parsers
     * need this to build list elements.
     */
    public static class SkillgoodsListBean {

        /**
         * Start and end are kept as raw strings; nothing here parses them or checks that startDate
         * precedes endDate.
         */
        private String endDate;
        private String goodsDiscript;
        private String goodsHead;
        private String goodsId;
        private String goodsName;
        private int goodsType;
        /**
         * Prices are doubles, so a value such as 0.1 is not exact; round or format before showing
         * or summing.
         */
        private double originalPrice;
        private String skillGoodsId;
        private double skillGoodsPrice;
        /**
         * As a primitive int, this is 0 when never set, which cannot be told apart from a real
         * stock of zero.
         */
        private int skillGoodsStock;
        private String startDate;
        /**
         * Also a primitive int that defaults to 0 when not set.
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

        public String getSkillGoodsId() {
            return skillGoodsId;
        }

        public void setSkillGoodsId(String skillGoodsId) {
            this.skillGoodsId = skillGoodsId;
        }

        public double getSkillGoodsPrice() {
            return skillGoodsPrice;
        }

        public void setSkillGoodsPrice(double skillGoodsPrice) {
            this.skillGoodsPrice = skillGoodsPrice;
        }

        public int getSkillGoodsStock() {
            return skillGoodsStock;
        }

        public void setSkillGoodsStock(int skillGoodsStock) {
            this.skillGoodsStock = skillGoodsStock;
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

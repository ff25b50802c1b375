/*
 * Models a goods detail response: the goods itself, a freight string, a list of parameters as
 * name-value pairs, a collection status, and a list of evaluations. Every field is read-only
 * through getters and nothing here sets them.
 */
package com.rm.orchard.model.cart;

import java.util.List;

public class GoodsDetailRP {
    private GoodsBean goods;
    private String freight;
    private List<GoodsParameterListBean> goodsParameterList;
    private String collectionStatus;
    private List<EvaluateListBean> evaluateList;

    public GoodsBean getGoods() {
        return goods;
    }

    public String getFreight() {
        return freight;
    }

    public List<GoodsParameterListBean> getGoodsParameterList() {
        return goodsParameterList;
    }

    public String getCollectionStatus() {
        return collectionStatus;
    }

    public List<EvaluateListBean> getEvaluateList() {
        return evaluateList;
    }

    /**
     * Holds four prices as strings: original, initial, pre-sale and skill. They are not parsed
     * here. activityType is an int whose values are not interpreted in this class.
     */
    public static class GoodsBean {
        private String goodsName;
        private String goodsDiscript;
        private int salesCount;
        private int activityType;
        private String originalPrice;
        private String initialPrice;
        private String preGoodsPrice;
        private String skillGoodsPrice;
        private String content;
        /**
         * A single string for the images, with no splitting done here.
         */
        private String goodsImgs;

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsDiscript() {
            return goodsDiscript;
        }

        public int getSalesCount() {
            return salesCount;
        }

        public int getActivityType() {
            return activityType;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getInitialPrice() {
            return initialPrice;
        }

        public String getPreGoodsPrice() {
            return preGoodsPrice;
        }

        public String getSkillGoodsPrice() {
            return skillGoodsPrice;
        }

        public String getContent() {
            return content;
        }

        public String getGoodsImgs() {
            return goodsImgs;
        }
    }

    /**
     * One displayed parameter, both name and value kept as text.
     */
    public static class GoodsParameterListBean {
        private String goodsParameterName;
        private String goodsParameterValue;

        public String getGoodsParameterName() {
            return goodsParameterName;
        }

        public String getGoodsParameterValue() {
            return goodsParameterValue;
        }
    }

    /**
     * Also the parent of EvaluationListRP's bean, so fields added here show up there too. grade is
     * a double and createDate stays a string.
     */
    public static class EvaluateListBean {
        private String userHead;
        private String userName;
        private double grade;
        private String createDate;
        private String content;

        public String getUserHead() {
            return userHead;
        }

        public String getUserName() {
            return userName;
        }

        public double getGrade() {
            return grade;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getContent() {
            return content;
        }
    }
}

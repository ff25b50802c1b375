/*
 * Models the home page response as six lists: goods types, sliders, notices, skill goods, pre-sale
 * goods and hot goods groups. Each list has its own nested bean. Prices and dates are kept as
 * strings, and nothing here parses them. HomeFragment1RP reuses three of these beans, so changing
 * their fields changes both responses.
 */
package com.rm.orchard.model.home;

import java.util.List;

public class HomeFragmentRP {
    private List<GoodsTypeListBean> goodsTypeList;
    private List<SliderListBean> sliderList;
    private List<NoticeListBean> noticeList;
    private List<SkillgoodsListBean> skillgoodsList;
    private List<PregoodsListBean> pregoodsList;
    private List<HotgoodsListBean> hotgoodsList;

    public List<GoodsTypeListBean> getGoodsTypeList() {
        return goodsTypeList;
    }

    public List<SliderListBean> getSliderList() {
        return sliderList;
    }

    public List<NoticeListBean> getNoticeList() {
        return noticeList;
    }

    public List<SkillgoodsListBean> getSkillgoodsList() {
        return skillgoodsList;
    }

    public List<PregoodsListBean> getPregoodsList() {
        return pregoodsList;
    }

    public List<HotgoodsListBean> getHotgoodsList() {
        return hotgoodsList;
    }

    /**
     * Goods category as an id and a display name.
     */
    public static class GoodsTypeListBean {
        private String goodsTypeId;
        private String goodsTypeName;

        public String getGoodsTypeId() {
            return goodsTypeId;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }
    }

    /**
     * One slider image, with a jumpType int and the href and content that go with it. This class
     * does not interpret jumpType.
     */
    public static class SliderListBean {
        private String sliderImg;
        private int jumpType;
        private String href;
        private String content;

        public String getSliderImg() {
            return sliderImg;
        }

        public int getJumpType() {
            return jumpType;
        }

        public String getHref() {
            return href;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * Notices carry only a title.
     */
    public static class NoticeListBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }

    /**
     * Holds skillGoodsPrice next to originalPrice, with startDate and endDate as unparsed strings
     * marking the item's window.
     */
    public static class SkillgoodsListBean {
        private String goodsId;
        private String goodsHead;
        private String goodsName;
        private String goodsDiscript;
        private String skillGoodsPrice;
        private String originalPrice;
        private String startDate;
        private String endDate;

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

        public String getSkillGoodsPrice() {
            return skillGoodsPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }

    /**
     * Has the same shape as the skill bean, but with preGoodsPrice in place of skillGoodsPrice.
     */
    public static class PregoodsListBean {
        private String goodsId;
        private String goodsHead;
        private String goodsName;
        private String goodsDiscript;
        private String preGoodsPrice;
        private String originalPrice;
        private String startDate;
        private String endDate;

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

        public String getPreGoodsPrice() {
            return preGoodsPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }

    /**
     * A titled group of hot goods. Each group holds its own nested list rather than single goods.
     */
    public static class HotgoodsListBean {
        private String title;
        private List<HotGoodsBean> hotGoods;

        public String getTitle() {
            return title;
        }

        public List<HotGoodsBean> getHotGoods() {
            return hotGoods;
        }

        /**
         * Holds originalPrice and initialPrice as strings, with no numeric handling here.
         */
        public static class HotGoodsBean {
            private String goodsId;
            private String goodsHead;
            private String goodsName;
            private String goodsDiscript;
            private String originalPrice;
            private String initialPrice;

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

            public String getInitialPrice() {
                return initialPrice;
            }
        }
    }
}

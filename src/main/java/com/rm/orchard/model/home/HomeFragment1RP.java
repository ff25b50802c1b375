/*
 * A lighter home response: sliders, notices and hot goods. It reuses HomeFragmentRP's slider and
 * notice beans.
 */
package com.rm.orchard.model.home;

import java.util.List;

public class HomeFragment1RP {
    private List<HomeFragmentRP.SliderListBean> sliderList;
    private List<HomeFragmentRP.NoticeListBean> noticeList;
    private List<HotgoodsListBean> hotgoodsList;

    public List<HomeFragmentRP.SliderListBean> getSliderList() {
        return sliderList;
    }

    public List<HomeFragmentRP.NoticeListBean> getNoticeList() {
        return noticeList;
    }

    public List<HotgoodsListBean> getHotgoodsList() {
        return hotgoodsList;
    }

    /**
     * Inherits the title and nested goods list, and adds a goodsTypeId for the group.
     */
    public static class HotgoodsListBean extends HomeFragmentRP.HotgoodsListBean {
        private String goodsTypeId;

        public String getGoodsTypeId() {
            return goodsTypeId;
        }
    }
}

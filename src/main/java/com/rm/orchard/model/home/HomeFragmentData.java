/*
 * Holds one home-screen section: a title, an int type, and three lists whose element types are
 * nested in HomeFragmentRP. Nothing in the class ties type to which list is filled; the setters
 * accept any combination. Readers must pick the list according to type and expect the other lists
 * to be null.
 */
package com.rm.orchard.model.home;

import java.util.List;

/**
 * 根据type的不同来存储不同的标题与数据，用于组织首页内容
 */
public class HomeFragmentData {

    private String title;
    private int type;
    /**
     * Uses HomeFragmentRP's doubly nested HotGoodsBean, not a type of this package's own.
     */
    private List<HomeFragmentRP.HotgoodsListBean.HotGoodsBean> hotgoodsList;
    private List<HomeFragmentRP.SkillgoodsListBean> skillgoodsList;
    private List<HomeFragmentRP.PregoodsListBean> pregoodsList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<HomeFragmentRP.HotgoodsListBean.HotGoodsBean> getHotgoodsList() {
        return hotgoodsList;
    }

    /**
     * The parameter is capitalised unlike the field; the assignment still targets
     * this.hotgoodsList.
     */
    public void setHotgoodsList(List<HomeFragmentRP.HotgoodsListBean.HotGoodsBean> HotgoodsList) {
        this.hotgoodsList = HotgoodsList;
    }

    public List<HomeFragmentRP.PregoodsListBean> getPregoodsList() {
        return pregoodsList;
    }

    /**
     * Same capitalised parameter name; this stores into pregoodsList.
     */
    public void setPregoodsList(List<HomeFragmentRP.PregoodsListBean> PregoodsList) {
        this.pregoodsList = PregoodsList;
    }

    public List<HomeFragmentRP.SkillgoodsListBean> getSkillgoodsList() {
        return skillgoodsList;
    }

    public void setSkillgoodsList(List<HomeFragmentRP.SkillgoodsListBean> skillgoodsList) {
        this.skillgoodsList = skillgoodsList;
    }


}

/*
 * Wraps a list of HomeFragmentRP.GoodsTypeListBean, so that class defines each element's shape.
 */
package com.rm.orchard.model.home;

import java.util.List;

public class SearchRP {
    private List<HomeFragmentRP.GoodsTypeListBean> goodsTypeList;

    public List<HomeFragmentRP.GoodsTypeListBean> getGoodsTypeList() {
        return goodsTypeList;
    }
}

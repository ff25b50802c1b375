/*
 * Wraps a list of evaluations. It reuses GoodsDetailRP's evaluation fields through a subclass.
 */
package com.rm.orchard.model.cart;

import java.util.List;

public class EvaluationListRP {
    private List<EvaluateListBean> evaluateList;

    public List<EvaluateListBean> getEvaluateList() {
        return evaluateList;
    }

    /**
     * Adds no fields, so it has the same user, grade, date and content getters as the parent.
     */
    public static class EvaluateListBean extends GoodsDetailRP.EvaluateListBean {}
}

package com.rm.orchard.model.mine;

// The refund row of orderbus_refund_list.rm plus reason, createDate and imgs (comma-separated paths).
public class RefundAfterDetailRP extends AfterSalesRP.OrderRefundListBean {
    private String reason;
    private String createDate;
    private String imgs;

    public String getReason() {
        return reason;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getImgs() {
        return imgs;
    }
}

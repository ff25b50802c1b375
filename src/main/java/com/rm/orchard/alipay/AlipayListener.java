/*
 * Callback that the payment helper invokes when a payment succeeds.
 */
package com.rm.orchard.alipay;

public interface AlipayListener {
    void success();
}

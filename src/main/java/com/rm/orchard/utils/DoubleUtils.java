/*
 * Money formatting helper.
 */
package com.rm.orchard.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DoubleUtils {

    /**
     * 金额保留两位小数（四舍五入），如 100.5 → "100.50"
     */
    public static String m2(Double d) {
        // valueOf goes through Double.toString, so 2.675 rounds to 2.68; a null d throws on
        // unboxing.
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}

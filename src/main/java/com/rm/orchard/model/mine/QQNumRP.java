/*
 * Holds a single configVal string and nothing else.
 */
package com.rm.orchard.model.mine;

public class QQNumRP {
    private String configVal;

    public String getConfigVal() {
        return configVal;
    }
}

/*
 * Holds a single content string and nothing else.
 */
package com.rm.orchard.model.mine;

public class CashOutIntroductRP {
    private String content;

    public String getContent() {
        return content;
    }
}

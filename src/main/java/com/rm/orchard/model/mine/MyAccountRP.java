/*
 * Holds one balance value, kept as a String rather than a number.
 */
package com.rm.orchard.model.mine;

public class MyAccountRP {
    private String balance;

    public String getBalance() {
        return balance;
    }
}

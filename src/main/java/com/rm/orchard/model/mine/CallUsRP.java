/*
 * Holds two contact reply strings, call_Tell and Call_US, each set and read only through its own
 * getter and setter pair.
 */
package com.rm.orchard.model.mine;

public class CallUsRP {

    private String call_Tell;
    private String Call_US;

    public String getCall_Tell() {
        return call_Tell;
    }

    public void setCall_Tell(String call_Tell) {
        this.call_Tell = call_Tell;
    }

    public String getCall_US() {
        return Call_US;
    }

    public void setCall_US(String call_US) {
        this.Call_US = call_US;
    }
}

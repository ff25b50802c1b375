/*
 * Read-only envelope for a server response. Nothing in this class assigns the fields, so they keep
 * 0 and null unless filled from outside.
 */
package com.rm.orchard.base;

/**
 * 服务器返回的统一数据：code 为 100 时成功，object 为数据，info 为提示
 */
public class BaseRP {
    private int code;
    private String info;
    private Object object;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public Object getObject() {
        return object;
    }
}

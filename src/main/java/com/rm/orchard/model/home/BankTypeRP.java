/*
 * Wraps a list of banks, each holding only a bankId and a bankName string, both read through
 * getters.
 */
package com.rm.orchard.model.home;

import java.util.List;

public class BankTypeRP {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String bankId;
        private String bankName;

        public String getBankId() {
            return bankId;
        }

        public String getBankName() {
            return bankName;
        }
    }
}

/*
 * Wraps a list field named provice of ProviceBean entries, each pairing provinceCode with
 * provinceName; this differs from ProviceRP, whose entries use areaId and areaName.
 */
package com.rm.orchard.model.mine;

import java.util.List;

public class BankProviceRP {
    private List<ProviceBean> provice;

    public List<ProviceBean> getProvice() {
        return provice;
    }

    public static class ProviceBean {
        private String provinceCode;
        private String provinceName;

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }
    }
}

/*
 * Models a nested tracking response: the root holds a StatusBean, which holds a list of TracesBean
 * entries with acceptTime, acceptStation and location strings. Reaching the traces takes two
 * getters, and either can return null.
 */
package com.rm.orchard.model.mine;

import java.util.List;

public class LogisticsRP {
    private StatusBean status;

    public StatusBean getStatus() {
        return status;
    }

    public static class StatusBean {
        private List<TracesBean> traces;

        public List<TracesBean> getTraces() {
            return traces;
        }

        public static class TracesBean {
            private String acceptTime;
            private String acceptStation;
            private String location;

            public String getAcceptTime() {
                return acceptTime;
            }

            public String getAcceptStation() {
                return acceptStation;
            }

            public String getLocation() {
                return location;
            }
        }
    }
}

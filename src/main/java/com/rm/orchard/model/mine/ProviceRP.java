/*
 * Wraps an areas list of areaId/areaName pairs; AreaRP and CityRP extend it without changes, so
 * edits here reshape all three.
 */
package com.rm.orchard.model.mine;

import java.util.List;

public class ProviceRP {
    private List<AreasBean> areas;

    public List<AreasBean> getAreas() {
        return areas;
    }

    public static class AreasBean {
        private String areaId;
        private String areaName;

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }
    }
}

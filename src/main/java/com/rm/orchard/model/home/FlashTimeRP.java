/*
 * Data holder for a reply that lists flash-sale time slots plus a date string. Each slot pairs a
 * time string with its id. The accessors do no checking, so an absent list stays null.
 */
package com.rm.orchard.model.home;

import java.util.List;

/**
 * 限时抢购时间
 */
public class FlashTimeRP {

    private String LocalDate;
    private List<SkillTimeListBean> skillTimeList;

    public String getLocalDate() {
        return LocalDate;
    }

    public void setLocalDate(String LocalDate) {
        this.LocalDate = LocalDate;
    }

    public List<SkillTimeListBean> getSkillTimeList() {
        return skillTimeList;
    }

    public void setSkillTimeList(List<SkillTimeListBean> skillTimeList) {
        this.skillTimeList = skillTimeList;
    }

    /**
     * Static nested class, so parsers can create it without a FlashTimeRP instance.
     */
    public static class SkillTimeListBean {

        private String skillTime;
        /**
         * The id is a String, so compare it with equals, not ==.
         */
        private String skillTimeId;

        public String getSkillTime() {
            return skillTime;
        }

        public void setSkillTime(String skillTime) {
            this.skillTime = skillTime;
        }

        public String getSkillTimeId() {
            return skillTimeId;
        }

        public void setSkillTimeId(String skillTimeId) {
            this.skillTimeId = skillTimeId;
        }
    }
}

/*
 * Holds one headline's label and title, fixed at construction; TaobaoHeadline colors the label and
 * shows both together.
 */
package com.rm.orchard.widget;

/**
 * 公告栏的一条：标签 + 标题
 */
public class HeadlineBean {
    private String label;
    private String title;

    public HeadlineBean(String label, String title) {
        this.label = label;
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }
}

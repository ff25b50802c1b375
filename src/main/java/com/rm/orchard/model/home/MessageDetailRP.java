/*
 * Carries one message's id, title, content and createDate as plain strings, so any date parsing is
 * left to the caller.
 */
package com.rm.orchard.model.home;

public class MessageDetailRP {
    private String messageId;
    private String title;
    private String content;
    private String createDate;

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }
}

/*
 * Wraps a list of message rows; each MessageListBean has MessageDetailRP's four string fields plus
 * an int isRead.
 */
package com.rm.orchard.model.home;

import java.util.List;

public class MessageRP {
    /**
     * No constructor or setter assigns this, so it holds null unless filled reflectively; check
     * before iterating.
     */
    private List<MessageListBean> messageList;

    public List<MessageListBean> getMessageList() {
        return messageList;
    }

    public static class MessageListBean {
        private String messageId;
        private String title;
        private String content;
        private String createDate;
        /**
         * An int rather than a boolean; its values are not decoded here.
         */
        private int isRead;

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

        public int getIsRead() {
            return isRead;
        }
    }
}

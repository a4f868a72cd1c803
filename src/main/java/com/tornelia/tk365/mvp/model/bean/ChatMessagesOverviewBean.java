/*
 * Lists chat rooms along with an int flag about group creation. For each room it holds the name,
 * picture, time, latest record, tip, type and unread count.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class ChatMessagesOverviewBean {
    /**
     * Stored as an int rather than a boolean, and no value of it is interpreted here.
     */
    private int isAllowCreateGroup;
    private List<MessageOverviewBean> list;

    public int getIsAllowCreateGroup() {
        return isAllowCreateGroup;
    }

    public List<MessageOverviewBean> getList() {
        return list;
    }

    /**
     * Implements Serializable so an entry can be written whole by Java serialization. Its fields
     * are all ints and Strings, which serialize without extra handling.
     */
    public static class MessageOverviewBean implements Serializable {
        /**
         * A fixed version id keeps serialized copies readable after compatible changes to the
         * class.
         */
        private static final long serialVersionUID = 1L;
        private int chatRoomId;
        private String chatRoomName;
        private String createTime;
        private String headPic;
        private int notReadCount;
        private String record;
        private String tip;
        private int type;

        public int getChatRoomId() {
            return chatRoomId;
        }

        public String getChatRoomName() {
            return chatRoomName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHeadPic() {
            return headPic;
        }

        public int getNotReadCount() {
            return notReadCount;
        }

        /**
         * The only setter in this class, so the unread count can be changed in place, for example
         * reset to 0.
         */
        public void setNotReadCount(int notReadCount) {
            this.notReadCount = notReadCount;
        }

        public String getRecord() {
            return record;
        }

        public String getTip() {
            return tip;
        }

        public int getType() {
            return type;
        }
    }
}

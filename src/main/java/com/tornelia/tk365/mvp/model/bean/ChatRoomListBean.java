/*
 * Holds a list of chat-room entries; each entry exposes its chatRoomName field through getName.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class ChatRoomListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String chatRoomName;

        public String getName() {
            return chatRoomName;
        }
    }
}

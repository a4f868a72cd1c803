/*
 * Event-bus payload that holds either a string tag, matched by subscribers against the MSG_
 * constants, or a chat message bean. Instances are built through the obtainMessage factories. A
 * bean-built or no-argument message has a null mMessage, so any subscriber that calls equals on
 * getMessage() must allow for null. A string-built message likewise has a null listBean unless
 * setListBean is called.
 */
package com.tornelia.tk365.app.event;

import com.tornelia.tk365.mvp.model.bean.ChatMessageListBean;

public class EventBusMessage {

    public static final String MSG_CLOSE_LOADIND = "msg_close_loadind";
    public static final String MSG_SHOW_LOADIND = "msg_show_loadind";

    public static final String MSG_LOTTERY_DATA = "msg_lottery_data"; //彩票
    public static final String MSG_LOTTERY_DATA2 = "msg_lottery_data2"; //彩票
    public static final String MSG_LOTTERY_DATA3 = "msg_lottery_data3"; //彩票

    public static final String MSG_CLOSE_LOADIND_2 = "msg_close_loadind_2";
    public static final String MSG_SHOW_LOADIND_2 = "msg_show_loadind_2";

    public static final String MSG_REFRESH_CHATTING_LIST = "refresh_chatting_list"; //刷新聊天列表
    public static final String MSG_REFRESH_GROUP_LIST = "refresh_group_list"; //刷新群列表
    public static final String MSG_REFRESH_MEMBER_CHANGE = "group_member_change"; //成员变化
    public static final String MSG_CHAT_ROOM_NEW_DATA_2 = "chat_room_new_message_2"; //聊天室信息刷新

    public static final String MSG_CHAT_ROOM_NEW_DATA = "chat_room_new_message"; //聊天室信息刷新
    public static final String MSG_EXIT_FROM_CHAT_ROOM = "exit_from_chat_room"; //退出聊天室


    private String mMessage;
    private ChatMessageListBean.ListBean listBean;

    /**
     * Creates a new object on every call; nothing is pooled or reused.
     */
    public static EventBusMessage obtainMessage(String message) {
        return new EventBusMessage(message);
    }

    public static EventBusMessage obtainMessage(ChatMessageListBean.ListBean bean) {
        return new EventBusMessage(bean);
    }

    /**
     * Both fields start null; only listBean can be filled in afterwards, through setListBean.
     */
    public static EventBusMessage obtainMessage() {
        return new EventBusMessage();
    }

    public ChatMessageListBean.ListBean getListBean() {
        return listBean;
    }

    public void setListBean(ChatMessageListBean.ListBean listBean) {
        this.listBean = listBean;
    }

    private EventBusMessage(String message) {
        this.mMessage = message;
    }

    /**
     * Unlike the other constructors this one is public, so bean messages can also be built
     * directly without obtainMessage.
     */
    public EventBusMessage(ChatMessageListBean.ListBean bean) {
        this.listBean = bean;
    }

    private EventBusMessage() {
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    public String toString() {
        return "EventBusMessage{" +
                "mMessage='" + mMessage + '\'' +
                ", listBean=" + listBean +
                '}';
    }
}

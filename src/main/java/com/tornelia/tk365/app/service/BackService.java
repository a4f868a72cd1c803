/*
 * Runs the chat WebSocket as a bound service. Binding returns a ClientBinder whose startConnect
 * opens the socket, and unbinding or destroying the service closes it. connect reads the login
 * token, posts loading show and close events for the hub, and builds a ChatSocket. That socket's
 * callbacks start a 30-second heartbeat on open, pass each text message to onPush, and on close
 * schedule a retry 3 seconds later. All timers run on one main-looper Handler, and the flags
 * isDestroy, mConnected and mReconnecting, together with which socket mSocket points to, decide
 * whether a close is retried.
 */
package com.tornelia.tk365.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornelia.tk365.app.api.ApiConstants;
import com.tornelia.tk365.app.event.EventBusMessage;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.mvp.model.bean.ChatMessageListBean;
import com.jess.arms.utils.ArmsUtils;

import java.net.URI;

import javax.inject.Inject;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.simple.eventbus.EventBus;

/**
 * Keeps the chat WebSocket (ApiConstants.SOCKET_URL + token) open while the chat hub is bound, and
 * turns each push into the EventBus message its screen listens for. A push is a JSON object with
 * "event" (chat_room_new_message, refresh_chatting_list, refresh_group_list, exit_from_chat_room)
 * and, for a new message, "data" (a ChatMessageListBean.ListBean).
 */
public class BackService extends Service implements SocketConnect.View {
    public static final String TAG = BackService.class.getSimpleName();
    /** 断线后重连的间隔 */
    private static final int RECONNECT_SPACE = 3000;
    /** 心跳间隔 */
    private static final int HEART_SPACE = 30 * 1000;

    @Inject
    Gson mGson;
    @Inject
    SocketPresenter mPresenter;

    private WebSocketClient mSocket;
    private boolean isDestroy;
    private boolean mConnected;
    /** 正在进行断线重连 */
    private boolean mReconnecting;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Reposts itself after every run, so one chain keeps beating until the service is torn down or
     * mSocket is cleared; a socket that is not open skips the send but keeps the chain going.
     */
    private final Runnable mHeartBeat = new Runnable() {
        @Override
        public void run() {
            WebSocketClient socket = mSocket;
            if (isDestroy || socket == null) {
                return;
            }
            if (socket.isOpen()) {
                socket.send("{\"chatType\":\"heartBeat\"}");
            }
            mHandler.postDelayed(this, HEART_SPACE);
        }
    };

    /**
     * Sets mReconnecting before connect, so a retry that fails before opening still counts as a
     * dropped line in onClose and schedules the next try; a server that is down for 10 s therefore
     * gets about three retries, 3 s apart.
     */
    private final Runnable mReconnect = () -> {
        if (!isDestroy) {
            mReconnecting = true;
            connect();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerSocketComponent.builder()
                .appComponent(ArmsUtils.obtainAppComponentFromContext(this))
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Cleared here because an earlier unbind set it; without this, a rebound service would
        // ignore pushes and never retry.
        isDestroy = false;
        return new ClientBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        disconnect();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        disconnect();
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.makeText(this, message);
    }

    /**
     * Sets isDestroy and nulls mSocket before closing, so the old socket's onClose sees both and
     * schedules no reconnect; removing all handler messages stops the heartbeat and any pending
     * retry.
     */
    private void disconnect() {
        isDestroy = true;
        mReconnecting = false;
        mHandler.removeCallbacksAndMessages(null);
        WebSocketClient socket = mSocket;
        mSocket = null;
        if (socket != null) {
            socket.close();
        }
    }

    public class ClientBinder extends Binder {
        /**
         * Opens the chat connection ("start_chat_service"); the hub shows its loading text until
         * msg_close_loadind_2 arrives.
         */
        public void startConnect(Intent intent) {
            if ("start_chat_service".equals(intent.getAction())) {
                connect();
            }
        }
    }

    private void connect() {
        String token = SPUtils.getInstance().getString("token");
        if (TextUtils.isEmpty(token)) {
            EventBus.getDefault().post("请先登录", EventBusMessage.MSG_CLOSE_LOADIND_2);
            return;
        }
        // An open socket is reused, but the hub still needs the close event to drop its loading
        // text.
        if (mSocket != null && mSocket.isOpen()) {
            EventBus.getDefault().post("", EventBusMessage.MSG_CLOSE_LOADIND_2);
            return;
        }
        EventBus.getDefault().post("建立通讯连接中..", EventBusMessage.MSG_SHOW_LOADIND_2);
        try {
            // A socket that exists but is not open is simply replaced; when it later closes,
            // mSocket no longer points to it, so it starts no retry.
            mSocket = new ChatSocket(new URI(ApiConstants.SOCKET_URL + token));
            mSocket.connect();
        } catch (Exception e) {
            Log.e(TAG, "chat socket: " + e);
            EventBus.getDefault().post("", EventBusMessage.MSG_CLOSE_LOADIND_2);
        }
    }

    /**
     * Anything that is not a JSON object with an event field is dropped, and unknown events are
     * ignored too.
     */
    private void onPush(String text) {
        JsonObject json;
        try {
            json = mGson.fromJson(text, JsonObject.class);
        } catch (RuntimeException e) {
            Log.e(TAG, "not a push: " + text);
            return;
        }
        if (json == null || !json.has("event")) {
            return;
        }
        String event = json.get("event").getAsString();
        switch (event) {
            case EventBusMessage.MSG_CHAT_ROOM_NEW_DATA:
                // A new message whose data is missing or parses to null posts nothing.
                ChatMessageListBean.ListBean bean = mGson.fromJson(json.get("data"), ChatMessageListBean.ListBean.class);
                if (bean != null) {
                    EventBus.getDefault().post(EventBusMessage.obtainMessage(bean), EventBusMessage.MSG_CHAT_ROOM_NEW_DATA);
                }
                break;
            case EventBusMessage.MSG_EXIT_FROM_CHAT_ROOM:
                // Leaving a room is posted under three tags, so the room screen closes and both
                // lists refresh.
                EventBus.getDefault().post(EventBusMessage.obtainMessage(event), EventBusMessage.MSG_EXIT_FROM_CHAT_ROOM);
                EventBus.getDefault().post(EventBusMessage.obtainMessage(event), EventBusMessage.MSG_REFRESH_GROUP_LIST);
                EventBus.getDefault().post(EventBusMessage.obtainMessage(event), EventBusMessage.MSG_REFRESH_CHATTING_LIST);
                break;
            case EventBusMessage.MSG_REFRESH_CHATTING_LIST:
            case EventBusMessage.MSG_REFRESH_GROUP_LIST:
                EventBus.getDefault().post(EventBusMessage.obtainMessage(event), event);
                break;
            default:
                break;
        }
    }

    private class ChatSocket extends WebSocketClient {
        ChatSocket(URI uri) {
            super(uri);
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
            mConnected = true;
            EventBus.getDefault().post("", EventBusMessage.MSG_CLOSE_LOADIND_2);
            // Removed before posting, so a reopen after a retry never runs two heartbeat chains at
            // once.
            mHandler.removeCallbacks(mHeartBeat);
            mHandler.postDelayed(mHeartBeat, HEART_SPACE);
        }

        @Override
        public void onMessage(String message) {
            if (!isDestroy) {
                onPush(message);
            }
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            Log.e(TAG, "chat socket closed: " + code + " " + reason);
            // True for a socket that had opened or one started by a retry; a first attempt that
            // never opened is not retried.
            boolean wasConnected = mConnected || mReconnecting;
            mConnected = false;
            mReconnecting = false;
            EventBus.getDefault().post("", EventBusMessage.MSG_CLOSE_LOADIND_2);
            // A refused token (policy close) is not retried; a dropped line is.
            if (!isDestroy && mSocket == this && code != 1008 && wasConnected) {
                mHandler.postDelayed(mReconnect, RECONNECT_SPACE);
            }
        }

        @Override
        public void onError(Exception ex) {
            Log.e(TAG, "chat socket error: " + ex);
        }
    }
}

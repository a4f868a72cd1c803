/*
 * Keeps a WebSocket to the lottery socket URL open and passes draw content it receives over
 * EventBus to whichever of three activities is on top. Connect and heartbeat steps run on new
 * MyThread threads and are synchronized on the service, so they never overlap, while delays and
 * retries go through one ServiceHandler. A close or error posts EVENT_LINK_CLOSE when the network
 * is up, which leads to a heartbeat step that can reopen the socket, or EVENT_DISCONNECT_NET for
 * timed offline retries. A failed heartbeat check posts EVENT_RECONNECT. Binding registers on
 * EventBus, ClientBinder.startConnect starts the first connect, and onUnbind or onDestroy set
 * isDestroy so callbacks return early.
 */
package com.tornelia.tk365.app.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.tornelia.tk365.app.api.ApiConstants;
import com.tornelia.tk365.app.api.CommonService;
import com.tornelia.tk365.app.utils.SPUtils;
import com.jess.arms.integration.AppManager;
import com.suntek.commonlibrary.utils.TextUtils;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.net.URI;

import okhttp3.ResponseBody;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Runs as a bound service; onHandleIntent only starts a thread and returns, so the socket work
 * does not live on the IntentService worker.
 */
public class OpenLotteryService extends IntentService {
    public static final String TAG = OpenLotteryService.class.getSimpleName();

    /**
     * 服务是否关闭
     */
    public static boolean serviceClosed = true;
    /**
     * 断开网络信号
     */
    private static final int EVENT_DISCONNECT_NET = 32;
    /**
     * 断开连接
     */
    private static final int EVENT_LINK_CLOSE = 33;

    private static final int EVENT_NOTIFY_RE_CONNECT = 37;
    /**
     * 重连
     */
    private static final int EVENT_RECONNECT = 35;
    /**
     * Counts connect retries in registerConnect and is not reset in this class, so after 20
     * failures every later retry also posts "service_close".
     */
    private int tryCount = 0;
    /**
     * Counts offline retries since the last successful open; onNetworkRegister uses it to choose 3
     * s or 10 s, and onOpen resets it.
     */
    private int noNetworkCount = 0;

    private static final int HEART_SPACE = 3000;
    /**
     * Set by onUnbind and onDestroy; once true, socket callbacks and sendDataThread return without
     * scheduling more work.
     */
    private boolean isDestroy;
    private ConnectivityManager mConnectivityManager;
    private boolean mNetIsConnected;
    private WebSocketClient mSocket;
    /**
     * 连接成功的次数
     */
    private int mConnectSocketCount = -1;
    /**
     * 尝试发送心跳的次数
     */
    private int mTryHeartBeatCount = 0;
    /**
     * 心跳是否正在运行
     */
    private boolean mHeartIsBeating = false;
    private EventBus mEventBusInstance;
    private HeartRunnable mHeartRunnable;
    private ServiceHandler mHandler = new ServiceHandler(this);
    private CommonService mService;

    /**
     * These three names are compared with the top activity's full class name in onMessage, so
     * moving or renaming one of those activities stops its updates without any error.
     */
    String mainActivityName = "com.tornelia.tk365.mvp.ui.activity.MainActivity";
    String lotteryVideoActivityName = "com.tornelia.tk365.mvp.ui.activity.LotteryVideoActivity";
    String chatActivityName = "com.tornelia.tk365.mvp.ui.activity.ChatActivity";

    public OpenLotteryService() {
        super("openLotteryService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Builds the HTTP service up front; both request methods rebuild it if it is null.
        initHttp();
    }

    /**
     * The Retrofit instance has only a base URL and default converters, and the callers read the
     * results as raw ResponseBody.
     */
    private void initHttp() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiConstants.APP_DOMAIN);
        Retrofit retrofit = builder.build();
        mService = retrofit.create(CommonService.class);
    }

    /**
     * Sends the stored token with type and msgId asynchronously; success and failure are only
     * printed, so callers learn nothing about the outcome.
     */
    private void confirmReceivedMsg(int type, int msgId){
        if (mService == null){
            initHttp();
        }

        String token = SPUtils.getInstance().getString("token");
        mService.confirmReceived(token, type,msgId ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String body = null;
                try {
                    // string() reads the whole body and a missing body prints as empty; an
                    // IOException leaves body null, which prints as "null".
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    e.printStackTrace();
                }
                System.out.println("确认信息成功 ----------"+body);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                String message = t.getMessage();
                System.out.println("确认信息失败 ----------"+message);
            }
        });
    }

    /**
     * 通知服务器重新连接
     */
    private void notifyServerReconnect(){
        // Follows the same pattern as confirmReceivedMsg: token from SPUtils, an enqueued request,
        // and an outcome that is only logged.
        if (mService == null){
            initHttp();
        }

        String token = SPUtils.getInstance().getString("token");
        mService.notifyServerReconnect(token ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String body = null;
                try {
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    e.printStackTrace();
                }
                System.out.println("通知服务器 重新连接成功 ----------"+body);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                String message = t.getMessage();
                System.out.println("通知服务器 重新连接  失败 ----------"+message);
            }
        });
    }


    private String getSocketUrl() {
        return  ApiConstants.LOTTERY_SOCKET_URL;
    }

    private EventBus getEventBus() {
        if (mEventBusInstance == null) {
            mEventBusInstance = EventBus.getDefault();
        }
        return mEventBusInstance;
    }

    /**
     * Kept as a field so the handler can post and later remove this exact instance; it only starts
     * a connect thread.
     */
    private Runnable connectRunnable = () -> connectRunnable();

    private void connectRunnable() {
        new MyThread(1).start();
    }

    /**
     * Closes and drops any previous client before building the next one, so only one client is
     * held at a time; it shares the service lock with sendDataThread.
     */
    private synchronized void connectRunnableThread() {
        String socketUrl = getSocketUrl();
        System.out.println("======Lottery长连===========,socketUrl ==" + socketUrl);
        if (mSocket != null) {
            mSocket.close();
            mSocket = null;
        }
        try {
            mSocket = new WebSocketClient(new URI(socketUrl)) {
                @Override
                public void onOpen(ServerHandshake handshake) {
                    if (isDestroy)
                        return;
                    mTryHeartBeatCount = 0;
                    noNetworkCount = 0;
                    mHeartIsBeating = true;
                    ++mConnectSocketCount;
                }

                @Override
                public void onMessage(String message) {
                    // Any incoming frame counts as a heartbeat reply, and these resets happen even
                    // after isDestroy is set.
                    mTryHeartBeatCount = 0;
                    mHeartIsBeating = true;
                    System.out.println("Lottery长连接连接成功====onMessage============" + message);
                    if (isDestroy)
                        return;
                    try {

                        JSONObject obj = new JSONObject(message);
                        if (!TextUtils.isEmpty(message)){

                            // optString yields "" for a missing key, so only content of 11 or more
                            // characters is forwarded.
                            String content = obj.optString("content");
                            if (!TextUtils.isEmpty(content) && content.length() > 10){
                                // 按当前前台页面分发开奖数据
                                String topActivityName = AppManager.getAppManager().getTopActivity().getClass().getName();
                                if (mainActivityName.equals(topActivityName)){
                                    getEventBus().post(content, "msg_lottery_data");
                                }else if (lotteryVideoActivityName.equals(topActivityName)){
                                    getEventBus().post(content, "msg_lottery_data2");
                                }else if (chatActivityName.equals(topActivityName)){
                                    getEventBus().post(content, "msg_lottery_data3");
                                }
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    mConnectSocketCount = 0;
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    mHeartIsBeating = false;
                    if (isDestroy)
                        return;
                    System.out.println("Lottery长连接断开====onClose============" + "code:" + code + "  reason:" + reason
                            + "         remote:" + remote);
                    mNetIsConnected = isNetworkConnected(getApplicationContext());
                    mConnectSocketCount = 0;
                    // Two seconds later, EVENT_LINK_CLOSE leads to sendData, which reopens a
                    // closed socket, while EVENT_DISCONNECT_NET starts the offline retries.
                    if (mNetIsConnected) {
                        getHandler().sendEmptyMessageDelayed(EVENT_LINK_CLOSE, 2000);
                    } else {
                        getHandler().sendEmptyMessageDelayed(EVENT_DISCONNECT_NET, 2000);
                    }
                }

                @Override
                public void onError(Exception e) {
                    mHeartIsBeating = false;
                    if (isDestroy) {
                        return;
                    }
                    System.out.println("Lottery长连接出现====onError============" + "error:" + e.toString() + "=================" + e.getMessage());

                    mNetIsConnected = isNetworkConnected(getApplicationContext());
                    mConnectSocketCount = 0;

                    if (mNetIsConnected) {
                        getHandler().sendEmptyMessageDelayed(EVENT_LINK_CLOSE, 2000);
                    } else {
                        // Only the first offline error on this client schedules
                        // EVENT_DISCONNECT_NET; isReConn is cleared again for each new client.
                        if (!isReConn){
                            isReConn = true;
                            getHandler().sendEmptyMessageDelayed(EVENT_DISCONNECT_NET, 2000);
                        }
                    }

                }
            };
            isReConn = false;
            // connect() returns at once, and the handshake result arrives later in onOpen, onError
            // or onClose.
            mSocket.connect();
        } catch (Exception e) {
            // A bad URI or a failure to build the client falls back to registerConnect, which
            // retries after 3 s or 6 s.
            e.printStackTrace();
            registerConnect();
        }
    }

    boolean isReConn;

    private Runnable registerRunnable = new Runnable() {
        @Override
        public void run() {
            // Clearing mSocket first leaves the next connect with no old client to close.
            mSocket = null;
            connectRunnable();
        }
    };

    /**
     * Implements the offline backoff. Pending connects are cancelled first so that only one is
     * queued. Calls 1 to 4 wait 3 s and calls 5 and 6 wait 10 s. The seventh call posts
     * "service_close" and schedules nothing, until onOpen resets the count. For example,
     * noNetworkCount 4 gives a 10 s wait, then becomes 5.
     */
    private void onNetworkRegister() {
        System.out.println("====Lottery长连接断网重连===========================noNetworkCount==========" + noNetworkCount);
        mHandler.removeCallbacks(connectRunnable);
        mHandler.removeCallbacks(registerRunnable);
        if (noNetworkCount < 4) {
            mHandler.postDelayed(registerRunnable, 3 * 1000);
        } else if (noNetworkCount < 6) {
            mHandler.postDelayed(registerRunnable, 10 * 1000);
        } else {
            EventBus.getDefault().post(true, "service_close");
        }
        noNetworkCount++;
    }

    /**
     * Each call cancels the pending heartbeat, connect and retry runnables so that only the new
     * connect stays queued. Calls 1 to 20 wait 3 s. From the 21st call on, each call also posts
     * "service_close" and waits 6 s, but it still reconnects.
     */
    private void registerConnect() {
        tryCount++;
        if (tryCount > 20) {
            System.out.println("====Socket连接建立失败,正在尝试第" + tryCount + "次重连");
            getHandler().removeCallbacks(mHeartRunnable);
            getHandler().removeCallbacks(connectRunnable);
            getHandler().removeCallbacks(registerRunnable);
            EventBus.getDefault().post(true, "service_close");
            getHandler().postDelayed(connectRunnable, 2 * 3000);
        } else {
            getHandler().removeCallbacks(mHeartRunnable);
            getHandler().removeCallbacks(connectRunnable);
            getHandler().removeCallbacks(registerRunnable);
            getHandler().postDelayed(connectRunnable, 3 * 1000);
        }
    }

    /**
     * 发送心跳
     */
    private void sendData() {
        new MyThread(2).start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Registered on each bind and unregistered in onUnbind; a new ClientBinder is returned
        // each time.
        getEventBus().register(this);
        return new ClientBinder();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Only spawns the connect thread; ClientBinder also calls this directly on the binding
        // client's thread.
        connectRunnable();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        getEventBus().unregister(this);
        // Stops socket callbacks from scheduling more work; queued handler messages are cleared
        // only in onDestroy.
        isDestroy = true;
        return super.onUnbind(intent);
    }

    /**
     * Nulls the runnables after onDestroy has already cleared the handler queue, then closes the
     * socket, whose onClose returns early because isDestroy is already true.
     */
    private void release() {
        if (connectRunnable != null) {
            connectRunnable = null;
        }
        if (mHeartRunnable != null) {
            mHeartRunnable = null;
        }
        if (registerRunnable != null) {
            registerRunnable = null;
        }
        if (mSocket != null) {
            mSocket.close();
            mSocket = null;
        }
    }

    @Override
    public void onDestroy() {
        System.out.println("==openLotteryService=======onDestroy======");
        // Must come before release so that the socket's onClose and onError do not schedule
        // reconnects; removeCallbacksAndMessages(null) then drops every queued event and runnable.
        isDestroy = true;
        super.onDestroy();
        getHandler().removeCallbacksAndMessages(null);
        release();
    }

    /**
     * Handle for bound clients; startConnect is the entry point that opens the first connection.
     */
    public class ClientBinder extends Binder {
        public void startConnect(Intent intent) {
            onHandleIntent(intent);
        }
    }

    private ServiceHandler getHandler() {
        if (mHandler == null) {
            mHandler = new ServiceHandler(OpenLotteryService.this);
        }
        return mHandler;
    }

    /**
     * Static and holding only a soft reference, so delayed messages do not keep the service
     * strongly reachable; if the service has been cleared, the message is ignored. Only the three
     * event codes in the switch are acted on.
     */
    private static class ServiceHandler extends Handler {
        private SoftReference<OpenLotteryService> reference;

        private ServiceHandler(OpenLotteryService service) {
            reference = new SoftReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (reference != null && reference.get() != null) {
                OpenLotteryService service = reference.get();
                switch (msg.what) {
                    case EVENT_DISCONNECT_NET:

                        service.onNetworkRegister();

                        break;
                    case EVENT_LINK_CLOSE:
                        service.sendData();

                        break;
                    case EVENT_RECONNECT:

                        service.registerConnect();

                        break;
                }
            }
        }
    }

    /**
     * Caches the ConnectivityManager on first use; returns false for a null context or no active
     * network, and otherwise the network's isAvailable().
     */
    public boolean isNetworkConnected(Context context) {
        if (context != null) {
            if (mConnectivityManager == null) {
                mConnectivityManager = (ConnectivityManager)
                        context.getSystemService(Context.CONNECTIVITY_SERVICE);
            }
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Posted to retry the heartbeat step; it runs on the handler's thread and immediately hands
     * the work to a new thread.
     */
    private class HeartRunnable implements Runnable {

        @Override
        public void run() {
            sendData();
        }
    }

    /**
     * Performs one heartbeat step. With three counted attempts and the beating flag false, or with
     * no client, it schedules EVENT_RECONNECT after 3 s. An open client gets one
     * {"chatType":"heartBeat"} frame, and nothing further is scheduled here. A client that is not
     * open is retried every 3 s. For example, after onClose, if the socket has not reopened, steps
     * 1 to 3 retry and the fourth posts EVENT_RECONNECT.
     */
    private synchronized void sendDataThread() {
        if (isDestroy)
            return;
        if (mTryHeartBeatCount >= 3 && !mHeartIsBeating) {//尝试发送3次心跳无响应， 视为断开连接
            getHandler().sendEmptyMessageDelayed(EVENT_RECONNECT, HEART_SPACE);
            return;
        }
        if (mSocket != null) {
            try {
                if (mSocket.isOpen()) {
                    JSONObject obj = new JSONObject();
                    obj.put("chatType", "heartBeat");
                    mSocket.send(obj.toString());
                } else {
                    // A closed socket is reopened, and the same step is tried again 3 s later.
                    if (mSocket.isClosed()) mSocket.reconnect();
                    if (mHeartRunnable == null) mHeartRunnable = new HeartRunnable();
                    getHandler().postDelayed(mHeartRunnable, HEART_SPACE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("心跳任务发送失败，正在尝试第" + tryCount + "次重连" + e.getMessage());
                if (mHeartRunnable == null) mHeartRunnable = new HeartRunnable();
                getHandler().postDelayed(mHeartRunnable, HEART_SPACE);
            }
            // Counts every attempt, whether sent or failed; onOpen and onMessage reset it.
            mTryHeartBeatCount++;
        } else {
            getHandler().sendEmptyMessageDelayed(EVENT_RECONNECT, HEART_SPACE);
        }
    }

    /**
     * Type 1 runs a connect, type 2 a heartbeat step, and any other type does nothing; each call
     * starts a new thread.
     */
    class MyThread extends Thread {
        private int type;

        public MyThread(int type) {
            this.type = type;
        }

        @Override
        public void run() {
            super.run();
            switch (type) {
                case 1:
                    connectRunnableThread();
                    break;
                case 2:
                    sendDataThread();
                    break;
            }
        }
    }
}

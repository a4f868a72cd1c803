package com.tornelia.tk365.app.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Calls OpenLotteryService makes on its own plain Retrofit (no converter: bodies are read raw).
 */
public interface CommonService {

    /** 确认收到推送消息 */
    @FormUrlEncoded
    @POST("app/websocket/confirmReceived")
    Call<ResponseBody> confirmReceived(@Field("token") String token, @Field("type") int type, @Field("msgId") int msgId);

    /** 通知服务器重新连接 */
    @FormUrlEncoded
    @POST("app/websocket/reconnect")
    Call<ResponseBody> notifyServerReconnect(@Field("token") String token);
}

package com.tornelia.tk365.app.network;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.LoginBean;
import com.tornelia.tk365.mvp.model.bean.MyInviteStatBean;
import com.tornelia.tk365.mvp.model.bean.MyV2PromoteBaseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Account, promotion and wallet requests of the MVVM screens (UserRepository). Each map is sent as
 * the caller filled it; multipart calls send the parts as built.
 */
public interface UserApiService {

    /** 登录 (type 1 account + password, 2 phone + SMS code) */
    @FormUrlEncoded
    @POST("app/auth/login")
    Observable<BaseResponse<LoginBean>> login(@FieldMap Map<String, Object> map);

    /** 微信登录 */
    @FormUrlEncoded
    @POST("app/auth/wxLogin")
    Observable<BaseResponse<LoginBean>> wxLogin(@FieldMap Map<String, Object> map);

    /** 发送短信验证码 */
    @FormUrlEncoded
    @POST("app/auth/sendCode")
    Observable<BaseResponse> sendCode(@FieldMap Map<String, Object> map);

    /** 校验短信验证码 */
    @FormUrlEncoded
    @POST("app/auth/validateCode")
    Observable<BaseResponse> validateCode(@FieldMap Map<String, Object> map);

    /** 注册 (multipart: fields and an optional avatar file) */
    @Multipart
    @POST("app/auth/regist")
    Observable<BaseResponse<LoginBean>> regist(@Part List<MultipartBody.Part> parts);

    /** 我的推广列表 */
    @GET("app/my/invite/list")
    Observable<BaseResponse<MyV2PromoteBaseBean>> myInvite(@QueryMap Map<String, Object> map);

    /** 我的推广汇总 */
    @GET("app/my/invite/stat")
    Observable<BaseResponse<MyInviteStatBean>> myInviteStat(@QueryMap Map<String, Object> map);

    /** 发布评论 (multipart: fields and up to 9 images) */
    @Multipart
    @POST("app/comment/add")
    Observable<BaseResponse> comment(@Part List<MultipartBody.Part> parts);

    /** 绑定钱包地址 */
    @FormUrlEncoded
    @POST("app/my/wallet/bind")
    Observable<BaseResponse> bindWalletAddress(@FieldMap Map<String, Object> map);

    /** 提现 */
    @FormUrlEncoded
    @POST("app/my/withdraw/submit")
    Observable<BaseResponse> submit(@FieldMap Map<String, Object> map);
}

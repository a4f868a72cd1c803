package com.tornelia.tk365.app.api;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.GPCBean;
import com.tornelia.tk365.mvp.model.bean.LoginBean;
import com.tornelia.tk365.mvp.model.bean.LoveCodeBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Sign-in and tool requests of the MVPArms screens (LoginActivity, LoginDialogActivity, their
 * login fragments, LoveCodeActivity, GPCFragment). The auth paths are those of UserApiService.
 */
public interface LoginService {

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

    /** 爱情码: numbers computed from the two birthdays */
    @FormUrlEncoded
    @POST("app/tools/loveCode")
    Observable<BaseResponse<LoveCodeBean>> loveCode(@FieldMap Map<String, Object> map);

    /** 网站大全 */
    @GET("app/tools/website/list")
    Observable<BaseResponse<GPCBean>> websiteList(@Query("token") String token);
}

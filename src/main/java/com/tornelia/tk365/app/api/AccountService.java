/*
 * Declares the account screens' Retrofit endpoints. Each method becomes one POST whose body comes
 * from a field map, named fields or prebuilt multipart parts. Each emits the server envelope as an
 * RxJava Observable. Methods with a raw BaseResponse leave the payload untyped, for calls judged
 * only by their code and message.
 */
package com.tornelia.tk365.app.api;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.AccountBean;
import com.tornelia.tk365.mvp.model.bean.AccountRecordBean;
import com.tornelia.tk365.mvp.model.bean.AmountTransferBean;
import com.tornelia.tk365.mvp.model.bean.CorporateIncomeBean;
import com.tornelia.tk365.mvp.model.bean.CustomerServiceV3Bean;
import com.tornelia.tk365.mvp.model.bean.DepositDetailBean;
import com.tornelia.tk365.mvp.model.bean.LoginBean;
import com.tornelia.tk365.mvp.model.bean.MineBean;
import com.tornelia.tk365.mvp.model.bean.NewShareBean;
import com.tornelia.tk365.mvp.model.bean.NoticeListBean;
import com.tornelia.tk365.mvp.model.bean.WithdrawalOptionBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The account area's requests (settings, security, wallet and money screens), relative to
 * ApiConstants.APP_DOMAIN.
 */
public interface AccountService {
    /**
     * Each map entry becomes one form field named by its key. A null key or value makes Retrofit
     * throw when the request is built.
     */
    @FormUrlEncoded
    @POST("app/auth/sendCode")
    Observable<BaseResponse> sendCode(@FieldMap Map<String, Object> map);

    /**
     * Three named form fields; Retrofit leaves a null argument out of the body.
     */
    @FormUrlEncoded
    @POST("app/auth/validateCode")
    Observable<BaseResponse> validateCode(@Field("mobile") String mobile, @Field("mobileCode") String mobileCode, @Field("type") String type);

    @FormUrlEncoded
    @POST("app/auth/checkUsername")
    Observable<BaseResponse> checkUsername(@FieldMap Map<String, Object> map);

    /**
     * Multipart: the caller builds every part, including plain text fields, and the list is sent
     * in its given order.
     */
    @Multipart
    @POST("app/auth/regist")
    Observable<BaseResponse<LoginBean>> regist(@Part List<MultipartBody.Part> parts);

    @FormUrlEncoded
    @POST("app/my/bindPhone")
    Observable<BaseResponse> bindPhone(@FieldMap Map<String, Object> map);

    /**
     * The payload is a loose map rather than a bean, so the caller reads it by key.
     */
    @FormUrlEncoded
    @POST("app/my/updatePhone")
    Observable<BaseResponse<Map<String, Object>>> updatePhone(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/my/updatePassword")
    Observable<BaseResponse> updatePassword(@FieldMap Map<String, Object> map);

    /**
     * The upload is sent as the caller's prebuilt parts, with no fields added here.
     */
    @Multipart
    @POST("app/my/payCode/upload")
    Observable<BaseResponse> uploadPayCode(@Part List<MultipartBody.Part> parts);

    /**
     * The token is the only form field; a null token is omitted, not sent empty.
     */
    @FormUrlEncoded
    @POST("app/my/info")
    Observable<BaseResponse<MineBean>> userInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("app/my/updateNickname")
    Observable<BaseResponse> updateNickname(@FieldMap Map<String, Object> map);

    /**
     * The payload is a list, so no withdrawal options arrive as an empty or null list.
     */
    @FormUrlEncoded
    @POST("app/my/withdraw/options")
    Observable<BaseResponse<List<WithdrawalOptionBean>>> withdrawalOptions(@Field("token") String token);

    /**
     * Returns the same AccountRecordBean payload as accountRecord, from a different path.
     */
    @FormUrlEncoded
    @POST("app/my/record/list")
    Observable<BaseResponse<AccountRecordBean>> recordList(@FieldMap Map<String, Object> map);

    /**
     * Recharge channels arrive as a list of CorporateIncomeBean.
     */
    @FormUrlEncoded
    @POST("app/my/recharge/channels")
    Observable<BaseResponse<List<CorporateIncomeBean>>> rechargeChannels(@Field("token") String token);

    @FormUrlEncoded
    @POST("app/my/deposit/detail")
    Observable<BaseResponse<List<DepositDetailBean>>> depositDetail(@FieldMap Map<String, Object> map);

    /**
     * The token alone selects the account whose AccountBean is returned.
     */
    @FormUrlEncoded
    @POST("app/my/account/info")
    Observable<BaseResponse<AccountBean>> accountInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("app/my/account/exchange")
    Observable<BaseResponse> accountExchange(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/my/account/record")
    Observable<BaseResponse<AccountRecordBean>> accountRecord(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/my/platform/bind")
    Observable<BaseResponse> bindPlatformAccount(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/my/platform/unbind")
    Observable<BaseResponse> unbindPlatformAccount(@FieldMap Map<String, Object> map);

    /**
     * The transfer page's data comes from here; the transfer itself is sent through
     * amountTransfer.
     */
    @FormUrlEncoded
    @POST("app/my/amountTransfer/page")
    Observable<BaseResponse<AmountTransferBean>> amountTransferPage(@Field("token") String token);

    @FormUrlEncoded
    @POST("app/my/amountTransfer/submit")
    Observable<BaseResponse> amountTransfer(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/my/notice/list")
    Observable<BaseResponse<NoticeListBean>> noticeList(@FieldMap Map<String, Object> map);

    /**
     * Returns the same NewShareBean type as ArticleService.getShare.
     */
    @FormUrlEncoded
    @POST("app/my/share/info")
    Observable<BaseResponse<NewShareBean>> shareInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/my/share/success")
    Observable<BaseResponse> shareSubmit(@FieldMap Map<String, Object> map);

    /**
     * The token is the only field, and the payload is a list of CustomerServiceV3Bean.
     */
    @FormUrlEncoded
    @POST("app/my/customerService/list")
    Observable<BaseResponse<List<CustomerServiceV3Bean>>> customerServiceList(@Field("token") String token);
}

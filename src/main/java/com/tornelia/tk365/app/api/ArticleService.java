/*
 * Declares the article and discovery endpoints as Retrofit POSTs. Most are form-encoded from a
 * field map, and posting a discovery entry is sent as multipart parts. Each emits the server
 * envelope. Typed payloads feed the screens' beans, while raw ones serve calls judged only by
 * their code and message. ArticleCalls and the screens' models get the implementation from the
 * repository manager.
 */
package com.tornelia.tk365.app.api;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.ArticleBean;
import com.tornelia.tk365.mvp.model.bean.ArticleDetailsBean;
import com.tornelia.tk365.mvp.model.bean.ArticleSearchBean;
import com.tornelia.tk365.mvp.model.bean.CommAdvertBean;
import com.tornelia.tk365.mvp.model.bean.CommonCommentsBean;
import com.tornelia.tk365.mvp.model.bean.CommonThumbUpBean;
import com.tornelia.tk365.mvp.model.bean.FindDetailsBean;
import com.tornelia.tk365.mvp.model.bean.FindFragmentBean;
import com.tornelia.tk365.mvp.model.bean.FindHotCommentBean;
import com.tornelia.tk365.mvp.model.bean.FindLatestCommentBean;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.MyCollectionBean;
import com.tornelia.tk365.mvp.model.bean.MyConcernBean;
import com.tornelia.tk365.mvp.model.bean.MyPublishBean;
import com.tornelia.tk365.mvp.model.bean.NewShareBean;
import com.tornelia.tk365.mvp.model.bean.UserPublishList;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Articles, the discovery feed, posting, likes / follows / collects / reports and the user's own
 * lists (the MVPArms models of these screens obtain it from the repository manager).
 */
public interface ArticleService {

    /**
     * Each map entry becomes one form field. A null key or value makes Retrofit throw when the
     * request is built.
     */
    @FormUrlEncoded
    @POST("app/discovery/list")
    Observable<BaseResponse<FindFragmentBean>> discoveryList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/discovery/detail")
    Observable<BaseResponse<FindDetailsBean>> discoveryDetail(@FieldMap Map<String, Object> map);

    /**
     * Multipart, so plain fields travel as parts the caller builds next to any files.
     */
    @Multipart
    @POST("app/discovery/publish")
    Observable<BaseResponse> discoveryPublish(@Part List<MultipartBody.Part> parts);

    @FormUrlEncoded
    @POST("app/article/detail")
    Observable<BaseResponse<ArticleDetailsBean>> articleDetail(@FieldMap Map<String, Object> map);

    /**
     * Shares the article path family with articleDetail, but its payload is an ArticleBean.
     */
    @FormUrlEncoded
    @POST("app/article/content")
    Observable<BaseResponse<ArticleBean>> articleContent(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/article/publish")
    Observable<BaseResponse> articlePublish(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/article/search")
    Observable<BaseResponse<ArticleSearchBean>> articleSearch(@FieldMap Map<String, Object> map);

    /**
     * The payload is a list of ArticleBean rather than a paged bean.
     */
    @FormUrlEncoded
    @POST("app/article/type/list")
    Observable<BaseResponse<List<ArticleBean>>> articleTypeList(@FieldMap Map<String, Object> map);

    /**
     * Raw envelope: only the code tells whether the like was accepted.
     */
    @FormUrlEncoded
    @POST("app/thumbUp/add")
    Observable<BaseResponse> thumbUp(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/concern/add")
    Observable<BaseResponse> concern(@FieldMap Map<String, Object> map);

    /**
     * Undoes concern; both take only the caller's map.
     */
    @FormUrlEncoded
    @POST("app/concern/cancel")
    Observable<BaseResponse> concernCancel(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/report/add")
    Observable<BaseResponse> report(@FieldMap Map<String, Object> map);

    /**
     * myPublishList, myCommentList, myThumbUpList and myCollectList each return their own paged
     * bean for the current user's lists.
     */
    @FormUrlEncoded
    @POST("app/my/publish/list")
    Observable<BaseResponse<MyPublishBean>> myPublishList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/my/comment/list")
    Observable<BaseResponse<CommonCommentsBean>> myCommentList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/my/thumbUp/list")
    Observable<BaseResponse<CommonThumbUpBean>> myThumbUpList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/my/collect/list")
    Observable<BaseResponse<MyCollectionBean>> myCollectList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/my/concern/list")  // type 1 follows, 2 fans
    Observable<BaseResponse<MyConcernBean>> myConcernList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/my/concern/browse")
    Observable<BaseResponse<UserPublishList>> myConcernBrowse(@FieldMap Map<String, Object> map);

    /**
     * Returns the same MyConcernBean payload as myConcernList, but for another user's home page.
     */
    @FormUrlEncoded
    @POST("app/user/home/concernList")
    Observable<BaseResponse<MyConcernBean>> userHomePageConcernList(@FieldMap Map<String, Object> map);

    /**
     * The payload is a single MyConcernBean.ListBean, the same type as one entry of the concern
     * lists.
     */
    @FormUrlEncoded
    @POST("app/user/home/info")
    Observable<BaseResponse<MyConcernBean.ListBean>> userHomeInfo(@FieldMap Map<String, Object> map);

    /**
     * Returns the same UserPublishList payload as myConcernBrowse.
     */
    @FormUrlEncoded
    @POST("app/user/home/publishList")
    Observable<BaseResponse<UserPublishList>> userPublishList(@FieldMap Map<String, Object> map);

    // ---- shared pieces of the detail pages ----

    @FormUrlEncoded
    @POST("app/comment/listHot")
    Observable<BaseResponse<FindHotCommentBean>> hotComment(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/comment/listLatest")
    Observable<BaseResponse<FindLatestCommentBean>> latestComment(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/advert/list")
    Observable<BaseResponse<CommAdvertBean>> adList(@FieldMap Map<String, Object> map);

    /**
     * Same path and payload as ChatService.lastLotteryRecord.
     */
    @FormUrlEncoded
    @POST("app/lottery/lastRecord")
    Observable<BaseResponse<LastLotteryRecordBean>> lastLotteryRecord(@FieldMap Map<String, Object> map);

    /**
     * getShare and shareSuccess are separate calls. getShare returns the same NewShareBean type as
     * AccountService.shareInfo.
     */
    @FormUrlEncoded
    @POST("app/gallery/share/begin")
    Observable<BaseResponse<NewShareBean>> getShare(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/gallery/share/success")
    Observable<BaseResponse> shareSuccess(@FieldMap Map<String, Object> map);

    /**
     * The payload is a bare string.
     */
    @FormUrlEncoded
    @POST("app/game/openUrl")
    Observable<BaseResponse<String>> gameOpenUrl(@FieldMap Map<String, Object> map);
}

/*
 * Lazily created, process-wide holder of one UserApiService proxy that runs account and invitation
 * requests. Each public method hands the caller's map or multipart parts straight to one service
 * endpoint, passes the resulting Observable through a new ProgressDialogObservableTransformer
 * built with the caller's InterfaceRequestStatus, and subscribes the given observer, so the
 * request starts during the call. None of the methods adds a token or any other entry, so callers
 * must put every needed field into the map themselves. Results and errors reach the caller only
 * through the observer.
 */
package com.tornelia.tk365.app.network.repository;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.network.RetrofitClient;
import com.tornelia.tk365.app.network.UserApiService;
import com.tornelia.tk365.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.tk365.app.network.transformer.ProgressDialogObservableTransformer;
import com.tornelia.tk365.mvp.model.bean.LoginBean;
import com.tornelia.tk365.mvp.model.bean.MyInviteStatBean;
import com.tornelia.tk365.mvp.model.bean.MyV2PromoteBaseBean;

import io.reactivex.Observer;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class UserRepository {

    /**
     * volatile is needed for the double-checked locking in getInstance, so no thread can see a
     * partly built repository.
     */
    private static volatile UserRepository instance;

    UserApiService mUserApiService;

    private UserRepository() {
        // The proxy is created once and reused by every method below.
        this.mUserApiService = RetrofitClient.getInstance().create(UserApiService.class);
    }

    public static UserRepository getInstance() {
        // The outer check avoids the lock after the first call; the inner one, under the lock,
        // ensures only one instance is ever assigned.
        if (instance == null) {
            synchronized (UserRepository.class) {
                if (instance == null) {
                    instance = new UserRepository();
                }
            }
        }
        return instance;
    }

    public void login(Map<String, Object> map, InterfaceRequestStatus interfaceRequestStatus, Observer<? super BaseResponse<LoginBean>> observer) {
        // The map is passed through unchanged; unlike the market repository, no saved token is
        // added.
        mUserApiService.login(map)
                .compose(new ProgressDialogObservableTransformer<BaseResponse<LoginBean>>(interfaceRequestStatus))
                .subscribe(observer);
    }

    public void wxLogin(Map<String, Object> map, InterfaceRequestStatus interfaceRequestStatus, Observer<? super BaseResponse<LoginBean>> observer) {
        mUserApiService.wxLogin(map)
                .compose(new ProgressDialogObservableTransformer<BaseResponse<LoginBean>>(interfaceRequestStatus))
                .subscribe(observer);
    }

    public void sendCode(Map<String, Object> map, InterfaceRequestStatus interfaceRequestStatus, Observer<? super BaseResponse> observer) {
        // The observer takes a raw BaseResponse, so callers receive no typed payload for this
        // request or for validateCode, comment, bindWalletAddress and submit.
        mUserApiService.sendCode(map)
                .compose(new ProgressDialogObservableTransformer<BaseResponse>(interfaceRequestStatus))
                .subscribe(observer);
    }

    public void validateCode(Map<String, Object> map, InterfaceRequestStatus interfaceRequestStatus, Observer<? super BaseResponse> observer) {
        mUserApiService.validateCode(map)
                .compose(new ProgressDialogObservableTransformer<BaseResponse>(interfaceRequestStatus))
                .subscribe(observer);
    }

    public void regist(List<MultipartBody.Part> parts, InterfaceRequestStatus interfaceRequestStatus, Observer<? super BaseResponse<LoginBean>> observer) {
        // Registration is sent as multipart parts rather than a map, so the caller builds each
        // form field and file part itself.
        mUserApiService.regist(parts).compose(new ProgressDialogObservableTransformer<BaseResponse<LoginBean>>(interfaceRequestStatus))
                .subscribe(observer);
    }

    public void myInvite(Map<String, Object> map, InterfaceRequestStatus interfaceRequestStatus, Observer<? super BaseResponse<MyV2PromoteBaseBean>> observer) {
        // myInvite and myInviteStat both take the caller's map unchanged but are parsed into
        // different bean types.
        mUserApiService.myInvite(map).compose(new ProgressDialogObservableTransformer<BaseResponse<MyV2PromoteBaseBean>>(interfaceRequestStatus))
                .subscribe(observer);
    }

    public void myInviteStat(Map<String, Object> map, InterfaceRequestStatus interfaceRequestStatus, Observer<? super BaseResponse<MyInviteStatBean>> observer) {
        mUserApiService.myInviteStat(map).compose(new ProgressDialogObservableTransformer<BaseResponse<MyInviteStatBean>>(interfaceRequestStatus))
                .subscribe(observer);
    }

    public void comment(List<MultipartBody.Part> parts, InterfaceRequestStatus interfaceRequestStatus, Observer<? super BaseResponse> observer) {
        // As with regist, the caller supplies the complete list of parts.
        mUserApiService.comment(parts).compose(new ProgressDialogObservableTransformer<BaseResponse>(interfaceRequestStatus))
                .subscribe(observer);
    }

    public void bindWalletAddress(Map<String, Object> map, InterfaceRequestStatus interfaceRequestStatus, Observer<? super BaseResponse> observer) {
        // Any wallet fields must already be in the map, because this method adds nothing to it.
        mUserApiService.bindWalletAddress(map).compose(new ProgressDialogObservableTransformer<BaseResponse>(interfaceRequestStatus))
                .subscribe(observer);
    }

    public void submit(Map<String, Object> map, InterfaceRequestStatus interfaceRequestStatus, Observer<? super BaseResponse> observer) {
        // This follows the same pattern as the other map-based methods, and errors reach only the
        // observer.
        mUserApiService.submit(map).compose(new ProgressDialogObservableTransformer<BaseResponse>(interfaceRequestStatus))
                .subscribe(observer);
    }

}

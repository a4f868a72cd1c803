/*
 * Uploads a payment code as multipart parts through AccountService.uploadPayCode and returns an
 * Observable of an untyped response. Building the parts, including any file body, is the caller's
 * job.
 */
package com.tornelia.tk365.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.AccountService;
import com.tornelia.tk365.mvp.contract.SettingMoneyCodeContract;
import io.reactivex.Observable;
import java.util.List;
import javax.inject.Inject;
import okhttp3.MultipartBody;

public class SettingMoneyCodeModel extends BaseModel implements SettingMoneyCodeContract.Model {
    @Inject
    public SettingMoneyCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private AccountService service() {
        // Resolved on each call from the inherited repository manager.
        return mRepositoryManager.obtainRetrofitService(AccountService.class);
    }

    @Override
    public Observable<BaseResponse> postPayCode(List<MultipartBody.Part> parts) {
        return service().uploadPayCode(parts);
    }
}

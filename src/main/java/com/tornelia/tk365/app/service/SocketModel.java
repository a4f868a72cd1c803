/*
 * Socket model that adds nothing to BaseModel; Dagger passes the repository manager through the
 * injected constructor.
 */
package com.tornelia.tk365.app.service;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

public class SocketModel extends BaseModel implements SocketConnect.Model {

    @Inject
    public SocketModel(IRepositoryManager repositoryManager) {
        super( repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

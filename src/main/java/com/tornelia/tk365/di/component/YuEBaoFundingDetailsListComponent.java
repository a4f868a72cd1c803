/*
 * Dagger component for YuEBaoFundingDetailsListFragment that uses FragmentScope instead of
 * ActivityScope, so its scoped objects belong to one fragment's graph and not to the host
 * activity.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.YuEBaoFundingDetailsListModule;
import com.tornelia.tk365.mvp.contract.YuEBaoFundingDetailsListContract;
import com.tornelia.tk365.mvp.ui.fragment.YuEBaoFundingDetailsListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = YuEBaoFundingDetailsListModule.class, dependencies = AppComponent.class)
public interface YuEBaoFundingDetailsListComponent {
    void inject(YuEBaoFundingDetailsListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The fragment passes its View here, and build() rejects the builder unless appComponent
         * has also been set.
         */
        @BindsInstance
        YuEBaoFundingDetailsListComponent.Builder view(YuEBaoFundingDetailsListContract.View view);

        YuEBaoFundingDetailsListComponent.Builder appComponent(AppComponent appComponent);

        YuEBaoFundingDetailsListComponent build();
    }
}

/*
 * Dagger component that injects NewAmountTransferActivity using MyAmountTransferModule, the bound
 * MyAmountTransferContract.View and AppComponent under activity scope.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.MyAmountTransferModule;
import com.tornelia.tk365.mvp.contract.MyAmountTransferContract;
import com.tornelia.tk365.mvp.ui.activity.NewAmountTransferActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyAmountTransferModule.class, dependencies = AppComponent.class)
public interface MyAmountTransferComponent {
    /**
     * The target is NewAmountTransferActivity; only members declared on it and its supertypes are
     * filled, and the call comes after build().
     */
    void inject(NewAmountTransferActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MyAmountTransferComponent.Builder view(MyAmountTransferContract.View view);

        MyAmountTransferComponent.Builder appComponent(AppComponent appComponent);

        MyAmountTransferComponent build();
    }
}

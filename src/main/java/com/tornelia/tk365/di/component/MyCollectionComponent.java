/*
 * Builds the activity-scoped Dagger graph for MyCollectionActivity from MyCollectionModule, the
 * bound MyCollectionContract.View and AppComponent, then injects the activity's members.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.MyCollectionModule;
import com.tornelia.tk365.mvp.contract.MyCollectionContract;
import com.tornelia.tk365.mvp.ui.activity.MyCollectionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyCollectionModule.class, dependencies = AppComponent.class)
public interface MyCollectionComponent {
    void inject(MyCollectionActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MyCollectionComponent.Builder view(MyCollectionContract.View view);

        /**
         * AppComponent provides the shared app-level objects this graph depends on; omitting it
         * makes build() throw IllegalStateException.
         */
        MyCollectionComponent.Builder appComponent(AppComponent appComponent);

        MyCollectionComponent build();
    }
}

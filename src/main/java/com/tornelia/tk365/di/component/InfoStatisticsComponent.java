/*
 * Connects InfoStatisticsFragment to Dagger by building a fragment-scoped graph from
 * InfoStatisticsModule, the fragment's view and the shared AppComponent, then injecting it.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.InfoStatisticsModule;
import com.tornelia.tk365.mvp.contract.InfoStatisticsContract;
import com.tornelia.tk365.mvp.ui.fragment.InfoStatisticsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = InfoStatisticsModule.class, dependencies = AppComponent.class)
public interface InfoStatisticsComponent {
    void inject(InfoStatisticsFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view as an instance lets any binding in this graph request
         * InfoStatisticsContract.View and receive exactly the object passed here.
         */
        @BindsInstance
        InfoStatisticsComponent.Builder view(InfoStatisticsContract.View view);

        InfoStatisticsComponent.Builder appComponent(AppComponent appComponent);

        InfoStatisticsComponent build();
    }
}

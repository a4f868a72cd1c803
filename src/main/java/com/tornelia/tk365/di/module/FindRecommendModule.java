/*
 * Supplies FindRecommendModel whenever FindRecommendContract.Model is injected, leaving
 * construction to the model's own Dagger binding.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.FindRecommendContract;
import com.tornelia.tk365.mvp.model.FindRecommendModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FindRecommendModule {

    @Binds
    abstract FindRecommendContract.Model bindFindRecommendModel(FindRecommendModel model);
}

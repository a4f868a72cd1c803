/*
 * Maps ArticleDetailsContract.Model to ArticleDetailsModel, so any component that includes this
 * module can inject the interface.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.ArticleDetailsContract;
import com.tornelia.tk365.mvp.model.ArticleDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ArticleDetailsModule {

    @Binds
    abstract ArticleDetailsContract.Model bindArticleDetailsModel(ArticleDetailsModel model);
}

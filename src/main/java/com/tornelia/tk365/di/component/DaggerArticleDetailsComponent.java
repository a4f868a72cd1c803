/*
 * Gives ArticleDetailsActivity its presenter in two steps. The constructor takes only the model
 * and the view, and the error handler and application are then set on the instance through
 * ApiPresenter_MembersInjector. Null checks use the arms library's Preconditions rather than
 * Dagger's, including in build. The component itself holds only the AppComponent and the view, and
 * reads services from them on each inject.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.ArticleDetailsContract;
import com.tornelia.tk365.mvp.model.ArticleDetailsModel;
import com.tornelia.tk365.mvp.presenter.ApiPresenter_MembersInjector;
import com.tornelia.tk365.mvp.presenter.ArticleDetailsPresenter;
import com.tornelia.tk365.mvp.ui.activity.ArticleDetailsActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Dagger component for ArticleDetails, kept by hand in generated form: every inject builds a new model on
 * the app's repository manager and a new presenter over it and the view.
 */
public final class DaggerArticleDetailsComponent implements ArticleDetailsComponent {
  private final AppComponent appComponent;

  private final ArticleDetailsContract.View view;

  private DaggerArticleDetailsComponent(AppComponent appComponentParam, ArticleDetailsContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static ArticleDetailsComponent.Builder builder() {
    return new Builder();
  }

  private ArticleDetailsModel getArticleDetailsModel() {
    // Reading the repository manager here, not at build, means a null from AppComponent fails only
    // when inject is called.
    return new ArticleDetailsModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private ArticleDetailsPresenter getArticleDetailsPresenter() {
    // Until the two calls below run, the presenter's error handler and application are unset, so
    // its constructor can't use them.
    ArticleDetailsPresenter instance = new ArticleDetailsPresenter(getArticleDetailsModel(), view);
    // Both fields are set before the return, so the activity never receives a presenter with only
    // one of them.
    ApiPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ApiPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(ArticleDetailsActivity activity) {
    // Sets the activity's mPresenter field through the BaseActivity injector; each inject builds a
    // fresh presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, getArticleDetailsPresenter());
  }

  private static final class Builder implements ArticleDetailsComponent.Builder {
    private ArticleDetailsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ArticleDetailsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ArticleDetailsComponent build() {
      // Each missing input is reported with its class name followed by " must be set", the view
      // first and then the AppComponent.
      Preconditions.checkNotNull(view, ArticleDetailsContract.View.class.getName() + " must be set");
      Preconditions.checkNotNull(appComponent, AppComponent.class.getName() + " must be set");
      return new DaggerArticleDetailsComponent(appComponent, view);
    }
  }
}

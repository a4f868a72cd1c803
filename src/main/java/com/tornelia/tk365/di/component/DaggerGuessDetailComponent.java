/*
 * Gives GuessDetailActivity a presenter on every inject. getGuessDetailPresenter constructs the
 * model from the repository manager and the presenter from model and view.
 * injectGuessDetailPresenter then sets the error handler and application fields through
 * GuessDetailPresenter_MembersInjector. injectGuessDetailActivity places the finished presenter
 * into the activity. The view and app component are the only state, fixed when the builder calls
 * the private constructor.
 */
package com.tornelia.tk365.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tornelia.tk365.mvp.contract.GuessDetailContract;
import com.tornelia.tk365.mvp.model.GuessDetailModel;
import com.tornelia.tk365.mvp.presenter.GuessDetailPresenter;
import com.tornelia.tk365.mvp.presenter.GuessDetailPresenter_MembersInjector;
import com.tornelia.tk365.mvp.ui.activity.GuessDetailActivity;

import dagger.internal.Preconditions;

/**
 * Dagger component (generated form): builds a new model and presenter for each inject call.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerGuessDetailComponent implements GuessDetailComponent {
  private final AppComponent appComponent;

  private final GuessDetailContract.View view;

  private DaggerGuessDetailComponent(AppComponent appComponentParam, GuessDetailContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static GuessDetailComponent.Builder builder() {
    return new Builder();
  }

  private GuessDetailModel getGuessDetailModel() {
    // Asked afresh for each presenter, so every presenter gets its own model; two injects share
    // nothing but the view and the app-component objects.
    return new GuessDetailModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private GuessDetailPresenter getGuessDetailPresenter() {
    // Construction and field injection happen back to back here, so no caller ever sees a
    // presenter without its error handler and application.
    return injectGuessDetailPresenter(new GuessDetailPresenter(getGuessDetailModel(), view));
  }

  @Override
  public void inject(GuessDetailActivity activity) {
    injectGuessDetailActivity(activity);
  }

  private GuessDetailPresenter injectGuessDetailPresenter(GuessDetailPresenter instance) {
    // Runs after the constructor, so the constructor cannot use mErrorHandler or mApplication. If
    // either app-component call returns null, this throws and the activity gets no presenter.
    GuessDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    GuessDetailPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private GuessDetailActivity injectGuessDetailActivity(GuessDetailActivity instance) {
    // Builds the whole chain on each call; nothing is kept between injects.
    BaseActivity_MembersInjector.injectMPresenter(instance, getGuessDetailPresenter());
    return instance;
  }

  private static final class Builder implements GuessDetailComponent.Builder {
    private GuessDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(GuessDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GuessDetailComponent build() {
      // The view is checked first, so with both unset the error names GuessDetailContract.View.
      Preconditions.checkBuilderRequirement(view, GuessDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGuessDetailComponent(appComponent, view);
    }
  }
}

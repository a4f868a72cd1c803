/*
 * Supplies a MonthlyStatActivity with its presenter. Each inject builds a MonthlyStatModel on the
 * app component's repository manager, then passes it, the stored view and the app's RxErrorHandler
 * to the presenter's constructor. The builder needs the view and the app component before build.
 * Nothing is cached, so repeated injects create new models and presenters that all share the same
 * view.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.MonthlyStatContract;
import com.tornelia.tk365.mvp.model.MonthlyStatModel;
import com.tornelia.tk365.mvp.presenter.MonthlyStatPresenter;
import com.tornelia.tk365.mvp.ui.activity.MonthlyStatActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Dagger's output for MonthlyStatComponent, kept by hand (no annotation processing runs): a new model
 * and presenter per inject.
 */
public final class DaggerMonthlyStatComponent implements MonthlyStatComponent {
  /**
   * Read per inject rather than once at build, so the repository manager and error handler are
   * fetched for each new presenter.
   */
  private final AppComponent appComponent;

  private final MonthlyStatContract.View view;

  private DaggerMonthlyStatComponent(AppComponent appComponentParam, MonthlyStatContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static MonthlyStatComponent.Builder builder() {
    return new Builder();
  }

  private MonthlyStatModel getMonthlyStatModel() {
    return new MonthlyStatModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MonthlyStatPresenter getMonthlyStatPresenter() {
    // Java evaluates arguments left to right, so the model, with its repository-manager null
    // check, is built before the error handler is checked.
    return new MonthlyStatPresenter(getMonthlyStatModel(), view, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(MonthlyStatActivity activity) {
    injectMonthlyStatActivity(activity);
  }

  private MonthlyStatActivity injectMonthlyStatActivity(MonthlyStatActivity instance) {
    // Replaces any presenter the activity already held.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMonthlyStatPresenter());
    return instance;
  }

  private static final class Builder implements MonthlyStatComponent.Builder {
    private MonthlyStatContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MonthlyStatContract.View view) {
      // Rejects null here, and a later call replaces the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MonthlyStatComponent build() {
      // Fails if either setter was skipped. The setters already refuse null, so a missing value
      // here means the call never happened.
      Preconditions.checkBuilderRequirement(view, MonthlyStatContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMonthlyStatComponent(appComponent, view);
    }
  }
}

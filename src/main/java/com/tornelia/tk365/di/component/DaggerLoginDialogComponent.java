/*
 * Supplies LoginDialogActivity with its presenter. builder() takes the view and the AppComponent,
 * and build() insists both are set. On each inject, a LoginDialogModel is made over the repository
 * manager and handed, together with the view and the RxErrorHandler, to a new
 * LoginDialogPresenter. That presenter is then placed in the activity's mPresenter, so separate
 * injects never share a model or a presenter.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.LoginDialogContract;
import com.tornelia.tk365.mvp.model.LoginDialogModel;
import com.tornelia.tk365.mvp.presenter.LoginDialogPresenter;
import com.tornelia.tk365.mvp.ui.activity.LoginDialogActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLoginDialogComponent implements LoginDialogComponent {
  // Consulted each time a presenter is made, for the repository manager and the error handler.
  private final AppComponent appComponent;

  // The single view this component binds; every presenter it builds gets this same instance.
  private final LoginDialogContract.View view;

  private DaggerLoginDialogComponent(AppComponent appComponentParam, LoginDialogContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static LoginDialogComponent.Builder builder() {
    return new Builder();
  }

  private LoginDialogModel getLoginDialogModel() {
    // A null repository manager from AppComponent throws NullPointerException here, before the
    // model is created.
    return new LoginDialogModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoginDialogPresenter getLoginDialogPresenter() {
    // The model is created before the presenter because the presenter constructor takes it
    // together with the view and the error handler.
    return new LoginDialogPresenter(getLoginDialogModel(), view, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(LoginDialogActivity activity) {
    injectLoginDialogActivity(activity);
  }

  private LoginDialogActivity injectLoginDialogActivity(LoginDialogActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginDialogPresenter());
    return instance;
  }

  // Both setters must be called before build(); each throws on null, and calling one twice keeps
  // the second value.
  private static final class Builder implements LoginDialogComponent.Builder {
    private LoginDialogContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LoginDialogContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginDialogComponent build() {
      // Throws IllegalStateException naming LoginDialogContract.View or AppComponent when its
      // setter was skipped.
      Preconditions.checkBuilderRequirement(view, LoginDialogContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginDialogComponent(appComponent, view);
    }
  }
}

/*
 * Supplies LoginActivity with a LoginPresenter. The builder collects the view and the AppComponent
 * and checks both at build(). Each inject creates a LoginModel over the app's repository manager
 * and passes it, with the view and the RxErrorHandler, to the presenter's constructor. The result
 * goes into the activity's mPresenter, and none of these objects is reused across calls.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.LoginContract;
import com.tornelia.tk365.mvp.model.LoginModel;
import com.tornelia.tk365.mvp.presenter.LoginPresenter;
import com.tornelia.tk365.mvp.ui.activity.LoginActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLoginComponent implements LoginComponent {
  // Queried for the repository manager and error handler on every inject instead of caching them.
  private final AppComponent appComponent;

  // The view passed to every LoginPresenter this component builds.
  private final LoginContract.View view;

  private DaggerLoginComponent(AppComponent appComponentParam, LoginContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  private LoginModel getLoginModel() {
    return new LoginModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoginPresenter getLoginPresenter() {
    // The presenter takes the error handler through its constructor, so it holds a non-null
    // handler from the start; a null handler from AppComponent throws NullPointerException here.
    return new LoginPresenter(getLoginModel(), view, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  // view() and appComponent() are both required, each rejects null when called, and a repeated
  // call keeps the last value.
  private static final class Builder implements LoginComponent.Builder {
    private LoginContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LoginContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(view, LoginContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(appComponent, view);
    }
  }
}

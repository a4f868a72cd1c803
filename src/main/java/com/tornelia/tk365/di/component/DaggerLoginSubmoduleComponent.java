/*
 * Supplies LoginSubmoduleFragment with its presenter. The builder requires the view and the
 * AppComponent. Each inject makes a LoginSubmoduleModel over the repository manager and a
 * LoginSubmodulePresenter from that model, the view and the RxErrorHandler. The presenter is
 * written into the fragment's mPresenter through BaseFragment_MembersInjector rather than the
 * activity injector. A fresh model and presenter are made on every call.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.LoginSubmoduleContract;
import com.tornelia.tk365.mvp.model.LoginSubmoduleModel;
import com.tornelia.tk365.mvp.presenter.LoginSubmodulePresenter;
import com.tornelia.tk365.mvp.ui.fragment.LoginSubmoduleFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLoginSubmoduleComponent implements LoginSubmoduleComponent {
  // Asked for the repository manager and error handler each time inject runs.
  private final AppComponent appComponent;

  // The view bound by the builder and handed to every presenter this component makes.
  private final LoginSubmoduleContract.View view;

  private DaggerLoginSubmoduleComponent(AppComponent appComponentParam, LoginSubmoduleContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static LoginSubmoduleComponent.Builder builder() {
    return new Builder();
  }

  private LoginSubmoduleModel getLoginSubmoduleModel() {
    return new LoginSubmoduleModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoginSubmodulePresenter getLoginSubmodulePresenter() {
    // Builds the model first, since the presenter constructor takes it; a null error handler from
    // AppComponent throws NullPointerException before the presenter exists.
    return new LoginSubmodulePresenter(getLoginSubmoduleModel(), view, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(LoginSubmoduleFragment fragment) {
    injectLoginSubmoduleFragment(fragment);
  }

  private LoginSubmoduleFragment injectLoginSubmoduleFragment(LoginSubmoduleFragment instance) {
    // Uses the fragment injector because the target is a fragment. A second inject on the same
    // fragment replaces its mPresenter with a new presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, getLoginSubmodulePresenter());
    return instance;
  }

  // view() and appComponent() are both required; each rejects null immediately, and the last value
  // set is the one used.
  private static final class Builder implements LoginSubmoduleComponent.Builder {
    private LoginSubmoduleContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LoginSubmoduleContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginSubmoduleComponent build() {
      // Throws IllegalStateException naming the type whose setter was never called.
      Preconditions.checkBuilderRequirement(view, LoginSubmoduleContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginSubmoduleComponent(appComponent, view);
    }
  }
}

/*
 * Supplies LoginSubmoduleDialogFragment with its presenter. The builder gathers the view and the
 * AppComponent and validates both at build(). On every inject a new LoginSubmoduleDialogModel is
 * made over the app's repository manager. It is passed, with the view and the RxErrorHandler, into
 * a new LoginSubmoduleDialogPresenter. BaseFragment_MembersInjector then stores that presenter in
 * the fragment's mPresenter.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.LoginSubmoduleDialogContract;
import com.tornelia.tk365.mvp.model.LoginSubmoduleDialogModel;
import com.tornelia.tk365.mvp.presenter.LoginSubmoduleDialogPresenter;
import com.tornelia.tk365.mvp.ui.fragment.LoginSubmoduleDialogFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLoginSubmoduleDialogComponent implements LoginSubmoduleDialogComponent {
  // Queried afresh for the repository manager and error handler on each inject, so nothing from it
  // is held between calls.
  private final AppComponent appComponent;

  // The one view this component serves, shared by every presenter it builds.
  private final LoginSubmoduleDialogContract.View view;

  private DaggerLoginSubmoduleDialogComponent(AppComponent appComponentParam, LoginSubmoduleDialogContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static LoginSubmoduleDialogComponent.Builder builder() {
    return new Builder();
  }

  private LoginSubmoduleDialogModel getLoginSubmoduleDialogModel() {
    // Throws NullPointerException with the given message when AppComponent returns no repository
    // manager.
    return new LoginSubmoduleDialogModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoginSubmoduleDialogPresenter getLoginSubmoduleDialogPresenter() {
    // The error handler arrives through the constructor, so the presenter has it from creation;
    // the argument order model, view, handler must match that constructor.
    return new LoginSubmoduleDialogPresenter(getLoginSubmoduleDialogModel(), view, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(LoginSubmoduleDialogFragment fragment) {
    injectLoginSubmoduleDialogFragment(fragment);
  }

  private LoginSubmoduleDialogFragment injectLoginSubmoduleDialogFragment(LoginSubmoduleDialogFragment instance) {
    // The fragment injector sets mPresenter. Repeated injects give the fragment a different
    // presenter each time rather than reusing one.
    BaseFragment_MembersInjector.injectMPresenter(instance, getLoginSubmoduleDialogPresenter());
    return instance;
  }

  // Both setters are mandatory and reject null as soon as they are called; a later call overwrites
  // an earlier one.
  private static final class Builder implements LoginSubmoduleDialogComponent.Builder {
    private LoginSubmoduleDialogContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LoginSubmoduleDialogContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginSubmoduleDialogComponent build() {
      // Throws IllegalStateException naming LoginSubmoduleDialogContract.View or AppComponent when
      // that value was never supplied.
      Preconditions.checkBuilderRequirement(view, LoginSubmoduleDialogContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginSubmoduleDialogComponent(appComponent, view);
    }
  }
}

/*
 * Puts the presenter into a LoginSubmoduleFragment for Dagger. create wraps a presenter provider,
 * and each injectMembers call takes one presenter from it and stores it through the base
 * fragment's injector.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import com.tornelia.tk365.mvp.presenter.LoginSubmodulePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginSubmoduleFragment_MembersInjector implements MembersInjector<LoginSubmoduleFragment> {
  private final Provider<LoginSubmodulePresenter> mPresenterProvider;

  public LoginSubmoduleFragment_MembersInjector(
      Provider<LoginSubmodulePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginSubmoduleFragment> create(
      Provider<LoginSubmodulePresenter> mPresenterProvider) {
    return new LoginSubmoduleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginSubmoduleFragment instance) {
    // get is called on every injection, so whether instances are shared depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

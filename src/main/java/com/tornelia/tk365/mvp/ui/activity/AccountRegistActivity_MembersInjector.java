/*
 * Fills the presenter field of an AccountRegistActivity. The instance keeps a Provider given to
 * its constructor or create, and injectMembers takes a presenter from it and passes that to
 * BaseActivity's injector.
 */
package com.tornelia.tk365.mvp.ui.activity;

import com.tornelia.tk365.mvp.presenter.AccountRegistPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountRegistActivity_MembersInjector implements MembersInjector<AccountRegistActivity> {
  private final Provider<AccountRegistPresenter> mPresenterProvider;

  public AccountRegistActivity_MembersInjector(Provider<AccountRegistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountRegistActivity> create(
      Provider<AccountRegistPresenter> mPresenterProvider) {
    return new AccountRegistActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountRegistActivity instance) {
    // The provider is asked for a value each time injection runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

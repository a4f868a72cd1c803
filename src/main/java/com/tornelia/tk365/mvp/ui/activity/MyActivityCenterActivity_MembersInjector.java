/*
 * Fills the mPresenter field that MyActivityCenterActivity inherits from BaseActivity, using a
 * Dagger Provider. create wraps the provider, and each injectMembers call gets a presenter from it
 * and passes it to BaseActivity_MembersInjector.
 */
package com.tornelia.tk365.mvp.ui.activity;

import com.tornelia.tk365.mvp.presenter.MyActivityCenterPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyActivityCenterActivity_MembersInjector implements MembersInjector<MyActivityCenterActivity> {
  private final Provider<MyActivityCenterPresenter> mPresenterProvider;

  public MyActivityCenterActivity_MembersInjector(
      Provider<MyActivityCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyActivityCenterActivity> create(
      Provider<MyActivityCenterPresenter> mPresenterProvider) {
    return new MyActivityCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyActivityCenterActivity instance) {
    // The provider's scope decides whether each call gets a new presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

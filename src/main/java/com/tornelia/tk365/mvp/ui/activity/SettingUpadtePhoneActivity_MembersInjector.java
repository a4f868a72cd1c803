/*
 * Supplies SettingUpadtePhoneActivity with its presenter for Dagger. The component passes in a
 * provider, and injectMembers takes a presenter from it and hands it to the base-activity
 * injector, which sets mPresenter.
 */
package com.tornelia.tk365.mvp.ui.activity;

import com.tornelia.tk365.mvp.presenter.SettingUpadtePhonePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingUpadtePhoneActivity_MembersInjector implements MembersInjector<SettingUpadtePhoneActivity> {
  private final Provider<SettingUpadtePhonePresenter> mPresenterProvider;

  public SettingUpadtePhoneActivity_MembersInjector(
      Provider<SettingUpadtePhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingUpadtePhoneActivity> create(
      Provider<SettingUpadtePhonePresenter> mPresenterProvider) {
    return new SettingUpadtePhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingUpadtePhoneActivity instance) {
    // Each call asks the provider again, so whether the same presenter comes back depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

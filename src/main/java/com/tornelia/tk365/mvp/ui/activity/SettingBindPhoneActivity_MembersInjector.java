/*
 * Supplies SettingBindPhoneActivity with its presenter. create wraps a Provider, and each
 * injectMembers call takes a value from that provider and stores it in the activity's mPresenter
 * through BaseActivity_MembersInjector. Whether that presenter is new or shared depends on the
 * provider's scope.
 */
package com.tornelia.tk365.mvp.ui.activity;

import com.tornelia.tk365.mvp.presenter.SettingBindPhonePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingBindPhoneActivity_MembersInjector implements MembersInjector<SettingBindPhoneActivity> {
  private final Provider<SettingBindPhonePresenter> mPresenterProvider;

  public SettingBindPhoneActivity_MembersInjector(
      Provider<SettingBindPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingBindPhoneActivity> create(
      Provider<SettingBindPhonePresenter> mPresenterProvider) {
    return new SettingBindPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingBindPhoneActivity instance) {
    // Each call takes a value from the provider at that moment; nothing is cached in this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies SettingMoneyCodeActivity with its presenter. create wraps a Provider, and each
 * injectMembers call takes a value from that provider and stores it in the activity's mPresenter
 * through BaseActivity_MembersInjector. Whether that presenter is new or shared depends on the
 * provider's scope.
 */
package com.tornelia.tk365.mvp.ui.activity;

import com.tornelia.tk365.mvp.presenter.SettingMoneyCodePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingMoneyCodeActivity_MembersInjector implements MembersInjector<SettingMoneyCodeActivity> {
  private final Provider<SettingMoneyCodePresenter> mPresenterProvider;

  public SettingMoneyCodeActivity_MembersInjector(
      Provider<SettingMoneyCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingMoneyCodeActivity> create(
      Provider<SettingMoneyCodePresenter> mPresenterProvider) {
    return new SettingMoneyCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingMoneyCodeActivity instance) {
    // Each call takes a value from the provider at that moment; nothing is cached in this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

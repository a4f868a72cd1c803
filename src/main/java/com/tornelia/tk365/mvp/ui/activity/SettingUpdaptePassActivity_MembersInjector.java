/*
 * Supplies SettingUpdaptePassActivity with its presenter for Dagger. The component passes in a
 * provider, and injectMembers takes one presenter from it and hands it to the base-activity
 * injector, which sets mPresenter.
 */
package com.tornelia.tk365.mvp.ui.activity;

import com.tornelia.tk365.mvp.presenter.SettingUpdaptePassPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingUpdaptePassActivity_MembersInjector implements MembersInjector<SettingUpdaptePassActivity> {
  private final Provider<SettingUpdaptePassPresenter> mPresenterProvider;

  public SettingUpdaptePassActivity_MembersInjector(
      Provider<SettingUpdaptePassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingUpdaptePassActivity> create(
      Provider<SettingUpdaptePassPresenter> mPresenterProvider) {
    return new SettingUpdaptePassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingUpdaptePassActivity instance) {
    // The provider is queried on every call; its scope decides whether repeated injections share
    // one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies PublishActivity's presenter from a Provider when the activity component injects it.
 */
package com.tornelia.tk365.mvp.ui.activity;

import com.tornelia.tk365.mvp.presenter.PublishPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishActivity_MembersInjector implements MembersInjector<PublishActivity> {
  private final Provider<PublishPresenter> mPresenterProvider;

  public PublishActivity_MembersInjector(Provider<PublishPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishActivity> create(Provider<PublishPresenter> mPresenterProvider) {
    return new PublishActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishActivity instance) {
    // Calls the provider on each injection and stores the result through the base activity's
    // presenter injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Gives a GuessDetailActivity its presenter: create or the constructor stores the provider, and
 * each injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector, which sets the field.
 */
package com.tornelia.tk365.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tornelia.tk365.mvp.presenter.GuessDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter from the provider into the field declared in BaseActivity.
 */
public final class GuessDetailActivity_MembersInjector implements MembersInjector<GuessDetailActivity> {
  private final Provider<GuessDetailPresenter> mPresenterProvider;

  public GuessDetailActivity_MembersInjector(Provider<GuessDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuessDetailActivity> create(Provider<GuessDetailPresenter> mPresenterProvider) {
    return new GuessDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuessDetailActivity instance) {
    // get() runs on every injection, so whether two activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

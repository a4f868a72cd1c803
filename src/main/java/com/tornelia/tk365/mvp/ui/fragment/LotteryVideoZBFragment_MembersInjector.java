/*
 * Dagger injector that fills the fragment's mPresenter. create wraps a presenter provider;
 * injectMembers calls the provider's get once per injection and passes the result to the base
 * fragment's injector, so the provider's scope decides whether fragments share a presenter.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import com.tornelia.tk365.mvp.presenter.LotteryVideoZBPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotteryVideoZBFragment_MembersInjector implements MembersInjector<LotteryVideoZBFragment> {
  private final Provider<LotteryVideoZBPresenter> mPresenterProvider;

  public LotteryVideoZBFragment_MembersInjector(Provider<LotteryVideoZBPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LotteryVideoZBFragment> create(
      Provider<LotteryVideoZBPresenter> mPresenterProvider) {
    return new LotteryVideoZBFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LotteryVideoZBFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Gives HomeFragment its presenter: create wraps a provider, and injectMembers takes a value from
 * it on each call and stores it in the fragment's mPresenter through BaseFragment's injector.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import com.tornelia.tk365.mvp.presenter.HomePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each call asks the provider again rather than reusing an earlier value.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

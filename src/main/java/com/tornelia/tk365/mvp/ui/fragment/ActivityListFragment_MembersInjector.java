/*
 * Dagger members injector that sets ActivityListFragment's presenter. create wraps a presenter
 * provider, and each injectMembers call takes one presenter from that provider and passes it to
 * BaseFragment's injector.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import com.tornelia.tk365.mvp.presenter.ActivityListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityListFragment_MembersInjector implements MembersInjector<ActivityListFragment> {
  private final Provider<ActivityListPresenter> mPresenterProvider;

  public ActivityListFragment_MembersInjector(Provider<ActivityListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActivityListFragment> create(
      Provider<ActivityListPresenter> mPresenterProvider) {
    return new ActivityListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActivityListFragment instance) {
    // The provider is asked again on each injection, so whether fragments share a presenter
    // depends on how that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

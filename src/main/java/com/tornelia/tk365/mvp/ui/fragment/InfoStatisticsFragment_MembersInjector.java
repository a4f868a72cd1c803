/*
 * Gives InfoStatisticsFragment an InfoStatisticsPresent: create wraps a provider, and
 * injectMembers reads a value from it per call and assigns it to mPresenter through BaseFragment's
 * injector.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import com.tornelia.tk365.mvp.presenter.InfoStatisticsPresent;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoStatisticsFragment_MembersInjector implements MembersInjector<InfoStatisticsFragment> {
  private final Provider<InfoStatisticsPresent> mPresenterProvider;

  public InfoStatisticsFragment_MembersInjector(
      Provider<InfoStatisticsPresent> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InfoStatisticsFragment> create(
      Provider<InfoStatisticsPresent> mPresenterProvider) {
    return new InfoStatisticsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InfoStatisticsFragment instance) {
    // Each injection asks the provider again, so whether fragments share a presenter depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

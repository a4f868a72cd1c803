/*
 * Supplies a YuEBaoFundingDetailsListFragment with its presenter: each injectMembers call takes
 * one presenter from the held provider and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import com.tornelia.tk365.mvp.presenter.YuEBaoFundingDetailsListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YuEBaoFundingDetailsListFragment_MembersInjector implements MembersInjector<YuEBaoFundingDetailsListFragment> {
  private final Provider<YuEBaoFundingDetailsListPresenter> mPresenterProvider;

  public YuEBaoFundingDetailsListFragment_MembersInjector(
      Provider<YuEBaoFundingDetailsListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<YuEBaoFundingDetailsListFragment> create(
      Provider<YuEBaoFundingDetailsListPresenter> mPresenterProvider) {
    return new YuEBaoFundingDetailsListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(YuEBaoFundingDetailsListFragment instance) {
    // Provider.get() is called on every injection, so whether two fragments share one presenter
    // depends on how the provider's binding is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Gives FindRecommendFragment its presenter: create wraps a provider, and injectMembers takes a
 * value from it and stores it in mPresenter through BaseFragment's injector.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import com.tornelia.tk365.mvp.presenter.FindRecommendPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindRecommendFragment_MembersInjector implements MembersInjector<FindRecommendFragment> {
  private final Provider<FindRecommendPresenter> mPresenterProvider;

  public FindRecommendFragment_MembersInjector(
      Provider<FindRecommendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindRecommendFragment> create(
      Provider<FindRecommendPresenter> mPresenterProvider) {
    return new FindRecommendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindRecommendFragment instance) {
    // Runs when setupFragmentComponent calls inject; until then mPresenter is null, which
    // getFindData checks for.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

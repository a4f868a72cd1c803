/*
 * Gives GPCFragment its presenter: injectMembers takes a value from the provider and assigns it to
 * mPresenter through BaseFragment's injector. onResume uses mPresenter without a check, so this
 * must run before the fragment resumes.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import com.tornelia.tk365.mvp.presenter.GPCPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GPCFragment_MembersInjector implements MembersInjector<GPCFragment> {
  private final Provider<GPCPresenter> mPresenterProvider;

  public GPCFragment_MembersInjector(Provider<GPCPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GPCFragment> create(Provider<GPCPresenter> mPresenterProvider) {
    return new GPCFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GPCFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Dagger member injector for LoveCodeActivity. It holds a provider of the presenter; injectMembers
 * takes a presenter from it and passes it to the base activity's injector, which sets the
 * activity's presenter field. create is the factory used to build it.
 */
package com.tornelia.tk365.mvp.ui.activity;

import com.tornelia.tk365.mvp.presenter.LoveCodePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoveCodeActivity_MembersInjector implements MembersInjector<LoveCodeActivity> {
  private final Provider<LoveCodePresenter> mPresenterProvider;

  public LoveCodeActivity_MembersInjector(Provider<LoveCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoveCodeActivity> create(
      Provider<LoveCodePresenter> mPresenterProvider) {
    return new LoveCodeActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(LoveCodeActivity instance) {
    // get is called on each injection; whether that yields a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

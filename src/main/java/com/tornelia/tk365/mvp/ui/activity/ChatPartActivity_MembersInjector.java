/*
 * Supplies a ChatPartActivity with its presenter: create wraps a presenter provider, and
 * injectMembers takes one presenter from it and stores it through the base activity's injector.
 */
package com.tornelia.tk365.mvp.ui.activity;

import com.tornelia.tk365.mvp.presenter.ChatPartPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatPartActivity_MembersInjector implements MembersInjector<ChatPartActivity> {
  private final Provider<ChatPartPresenter> mPresenterProvider;

  public ChatPartActivity_MembersInjector(Provider<ChatPartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatPartActivity> create(
      Provider<ChatPartPresenter> mPresenterProvider) {
    return new ChatPartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatPartActivity instance) {
    // The provider is asked on every call, so whether the same presenter comes back depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

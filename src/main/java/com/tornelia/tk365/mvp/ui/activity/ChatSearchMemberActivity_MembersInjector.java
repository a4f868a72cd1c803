/*
 * Supplies a ChatSearchMemberActivity with its presenter: create wraps a presenter provider, and
 * injectMembers takes one presenter from it and stores it through
 * BaseActivity_MembersInjector.injectMPresenter, the presenter the activity's search and invite
 * requests go to.
 */
package com.tornelia.tk365.mvp.ui.activity;

import com.tornelia.tk365.mvp.presenter.ChatSearchMemberActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatSearchMemberActivity_MembersInjector implements MembersInjector<ChatSearchMemberActivity> {
  private final Provider<ChatSearchMemberActivityPresenter> mPresenterProvider;

  public ChatSearchMemberActivity_MembersInjector(
      Provider<ChatSearchMemberActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatSearchMemberActivity> create(
      Provider<ChatSearchMemberActivityPresenter> mPresenterProvider) {
    return new ChatSearchMemberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatSearchMemberActivity instance) {
    // The provider is asked on every call, so whether the same presenter comes back depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

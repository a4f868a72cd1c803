/*
 * Injects ChatActivity's presenter. It keeps a provider of ChatPresenter, and injectMembers takes
 * one presenter from that provider and stores it on the activity through
 * BaseActivity_MembersInjector.
 */
package com.tornelia.tk365.mvp.ui.activity;

import com.tornelia.tk365.mvp.presenter.ChatPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ChatPresenter> mPresenterProvider;

  public ChatActivity_MembersInjector(Provider<ChatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatActivity> create(Provider<ChatPresenter> mPresenterProvider) {
    return new ChatActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // get() is called on every injection, so the provider's own scope decides whether each
    // activity receives a new presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Dagger MembersInjector that fills the two injected fields of ChatSearchMemberActivityPresenter.
 * injectMembers takes one value from each provider per call and writes it through the static
 * setters. The factory calls those setters directly after construction.
 */
package com.tornelia.tk365.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatSearchMemberActivityPresenter_MembersInjector implements MembersInjector<ChatSearchMemberActivityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatSearchMemberActivityPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChatSearchMemberActivityPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatSearchMemberActivityPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChatSearchMemberActivityPresenter instance) {
    // Each call asks both providers again, so whether two presenters share a handler depends on
    // the providers' scope.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which is why this class lives in the presenter's
   * package.
   */
  public static void injectMErrorHandler(ChatSearchMemberActivityPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ChatSearchMemberActivityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

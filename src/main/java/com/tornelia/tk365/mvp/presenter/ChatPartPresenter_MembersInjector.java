/*
 * Sets ChatPartPresenter's two package-private @Inject fields. The instance method injectMembers
 * pulls one value from each provider and passes it to the static setters, which the factory also
 * calls directly with resolved values.
 */
package com.tornelia.tk365.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPartPresenter_MembersInjector implements MembersInjector<ChatPartPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatPartPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChatPartPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatPartPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChatPartPresenter instance) {
    // The providers are asked on every injectMembers call, the error handler first and then the
    // application.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(ChatPartPresenter instance, RxErrorHandler mErrorHandler) {
    // Writes the field directly, which requires the field to be non-private and this class to
    // share its package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ChatPartPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

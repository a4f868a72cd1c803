/*
 * Dagger factory that builds a ChatPresenter. get() takes the model and view from their providers
 * and runs the constructor. It then sets the error handler and Application fields through
 * ChatPresenter_MembersInjector before returning the instance. Every get() call asks each provider
 * again, so whether instances are shared depends on how those providers are scoped.
 */
package com.tornelia.tk365.mvp.presenter;

import android.app.Application;

import com.tornelia.tk365.mvp.contract.ChatContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  /**
   * One provider per dependency; the first two feed the constructor and the last two feed field
   * injection.
   */
  private final Provider<ChatContract.Model> modelProvider;

  private final Provider<ChatContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatPresenter_Factory(Provider<ChatContract.Model> modelProvider,
      Provider<ChatContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChatPresenter get() {
    // Both injected fields are written before the instance is returned, so callers get a presenter
    // with its error handler and Application already set.
    ChatPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ChatPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChatPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChatPresenter_Factory create(Provider<ChatContract.Model> modelProvider,
      Provider<ChatContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so a presenter made this way has no error handler or Application
   * until something injects them.
   */
  public static ChatPresenter newInstance(ChatContract.Model model, ChatContract.View rootView) {
    return new ChatPresenter(model, rootView);
  }
}

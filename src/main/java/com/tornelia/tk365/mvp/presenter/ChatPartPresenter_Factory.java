/*
 * Dagger factory for ChatPartPresenter. get builds the presenter from the model and view providers
 * through newInstance, then fills the two field-injected members through
 * ChatPartPresenter_MembersInjector. This order sets the error handler and application before the
 * instance is returned. The constructor and create only store providers, and nothing is resolved
 * until get.
 */
package com.tornelia.tk365.mvp.presenter;

import android.app.Application;

import com.tornelia.tk365.mvp.contract.ChatPartContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPartPresenter_Factory implements Factory<ChatPartPresenter> {
  private final Provider<ChatPartContract.Model> modelProvider;

  private final Provider<ChatPartContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatPartPresenter_Factory(Provider<ChatPartContract.Model> modelProvider,
      Provider<ChatPartContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChatPartPresenter get() {
    // Only model and view go through the constructor; the other two are fields and need the
    // injector calls that follow.
    ChatPartPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each get asks every provider again, so whether the same handler is reused depends on how
    // that provider is scoped.
    ChatPartPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChatPartPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChatPartPresenter_Factory create(Provider<ChatPartContract.Model> modelProvider,
      Provider<ChatPartContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatPartPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Builds the presenter with no field injection; a caller using this directly must set the two
   * fields itself.
   */
  public static ChatPartPresenter newInstance(ChatPartContract.Model model, ChatPartContract.View rootView) {
    return new ChatPartPresenter(model, rootView);
  }
}

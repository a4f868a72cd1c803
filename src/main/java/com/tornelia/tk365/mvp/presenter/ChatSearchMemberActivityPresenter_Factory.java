/*
 * Dagger factory for ChatSearchMemberActivityPresenter. get() builds the presenter with the model
 * and view from their providers, then fills its injected RxErrorHandler and Application fields
 * through the static setters of ChatSearchMemberActivityPresenter_MembersInjector. create() is the
 * static entry point that wires in the four providers.
 */
package com.tornelia.tk365.mvp.presenter;

import android.app.Application;

import com.tornelia.tk365.mvp.contract.ChatSearchMemberActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatSearchMemberActivityPresenter_Factory implements Factory<ChatSearchMemberActivityPresenter> {
  private final Provider<ChatSearchMemberActivityContract.Model> modelProvider;

  private final Provider<ChatSearchMemberActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatSearchMemberActivityPresenter_Factory(Provider<ChatSearchMemberActivityContract.Model> modelProvider,
      Provider<ChatSearchMemberActivityContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChatSearchMemberActivityPresenter get() {
    // The constructor needs only model and view; the other two dependencies arrive as fields right
    // afterward.
    ChatSearchMemberActivityPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These must run before the instance is returned, because the presenter's subscribers are
    // built with mErrorHandler.
    ChatSearchMemberActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChatSearchMemberActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChatSearchMemberActivityPresenter_Factory create(Provider<ChatSearchMemberActivityContract.Model> modelProvider,
      Provider<ChatSearchMemberActivityContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatSearchMemberActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mErrorHandler stays null on an instance made only this way.
   */
  public static ChatSearchMemberActivityPresenter newInstance(ChatSearchMemberActivityContract.Model model, ChatSearchMemberActivityContract.View rootView) {
    return new ChatSearchMemberActivityPresenter(model, rootView);
  }
}

/*
 * injectMembers takes one RxErrorHandler and one Application from the providers on each call. It
 * writes them straight into the presenter through the static setters. Both must be set before any
 * request runs, since the presenter's request helper passes mErrorHandler to every subscriber it
 * creates.
 */
package com.tornelia.tk365.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the two package-visible fields of GuessDetailPresenter.
 */
public final class GuessDetailPresenter_MembersInjector implements MembersInjector<GuessDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public GuessDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GuessDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    return new GuessDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GuessDetailPresenter instance) {
    // Each call asks the providers again, so two presenters share instances only if the providers
    // are scoped to return the same ones.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(GuessDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(GuessDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

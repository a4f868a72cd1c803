/*
 * Dagger injector that fills a constructed LiuheGalleryPresenter's error handler and application
 * fields from two providers, taking one value from each per injectMembers call.
 */
package com.tornelia.tk365.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the two package-visible fields of LiuheGalleryPresenter.
 */
public final class LiuheGalleryPresenter_MembersInjector implements MembersInjector<LiuheGalleryPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public LiuheGalleryPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<LiuheGalleryPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    return new LiuheGalleryPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiuheGalleryPresenter instance) {
    // The handler is set first, then the application.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static, so code that already holds a value can assign it without an injector instance.
   */
  public static void injectMErrorHandler(LiuheGalleryPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LiuheGalleryPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

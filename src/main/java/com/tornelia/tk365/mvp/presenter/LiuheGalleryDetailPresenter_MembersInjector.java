/*
 * Dagger injector that runs after a LiuheGalleryDetailPresenter has been constructed. It takes one
 * value from each of its two providers and assigns them to the presenter's error handler and
 * application fields.
 */
package com.tornelia.tk365.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the two package-visible fields of LiuheGalleryDetailPresenter.
 */
public final class LiuheGalleryDetailPresenter_MembersInjector implements MembersInjector<LiuheGalleryDetailPresenter> {
  /**
   * Stored unresolved; get is called once per injectMembers call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public LiuheGalleryDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Factory that takes the same arguments as the constructor, for use by component code.
   */
  public static MembersInjector<LiuheGalleryDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    return new LiuheGalleryDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiuheGalleryDetailPresenter instance) {
    // The handler is assigned before the application; neither assignment depends on the other.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static, so the assignment can be made without an injector instance.
   */
  public static void injectMErrorHandler(LiuheGalleryDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LiuheGalleryDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

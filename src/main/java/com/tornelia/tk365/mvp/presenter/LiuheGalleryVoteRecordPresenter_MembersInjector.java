/*
 * Dagger members injector for LiuheGalleryVoteRecordPresenter. It keeps one provider per
 * injectable field. Each injectMembers call takes a value from every provider and writes it
 * straight into the presenter. The two static inject methods each do a single write and can be
 * called on their own, so generated component code can fill an instance it obtained some other
 * way.
 */
package com.tornelia.tk365.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the two package-visible fields of LiuheGalleryVoteRecordPresenter.
 */
public final class LiuheGalleryVoteRecordPresenter_MembersInjector implements MembersInjector<LiuheGalleryVoteRecordPresenter> {
  /**
   * Asked for a value on every injectMembers call; whether the same handler comes back each time
   * is up to the provider.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public LiuheGalleryVoteRecordPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static factory so generated component code can build the injector from its providers without
   * calling the constructor directly.
   */
  public static MembersInjector<LiuheGalleryVoteRecordPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    return new LiuheGalleryVoteRecordPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiuheGalleryVoteRecordPresenter instance) {
    // The error handler is written before the application, but neither write reads the other
    // field, so the order carries no dependency.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(LiuheGalleryVoteRecordPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LiuheGalleryVoteRecordPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

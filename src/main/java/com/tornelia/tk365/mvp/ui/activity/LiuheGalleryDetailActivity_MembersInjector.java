/*
 * Hands a LiuheGalleryDetailActivity its presenter for Dagger. create wraps a presenter provider,
 * and injectMembers takes one presenter from it and stores it through the base activity's
 * injector.
 */
package com.tornelia.tk365.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tornelia.tk365.mvp.presenter.LiuheGalleryDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter from the provider into the field declared in BaseActivity.
 */
public final class LiuheGalleryDetailActivity_MembersInjector implements MembersInjector<LiuheGalleryDetailActivity> {
  private final Provider<LiuheGalleryDetailPresenter> mPresenterProvider;

  public LiuheGalleryDetailActivity_MembersInjector(Provider<LiuheGalleryDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiuheGalleryDetailActivity> create(Provider<LiuheGalleryDetailPresenter> mPresenterProvider) {
    return new LiuheGalleryDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiuheGalleryDetailActivity instance) {
    // get() runs again on every injection, so the provider given to create decides whether each
    // activity gets a new presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Dagger's field injector for BackService holds one provider for each injected field and writes
 * the values straight into the package-visible fields, so mGson and mPresenter cannot be private.
 */
package com.tornelia.tk365.app.service;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackService_MembersInjector implements MembersInjector<BackService> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<SocketPresenter> mPresenterProvider;

  public BackService_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<SocketPresenter> mPresenterProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BackService> create(Provider<Gson> mGsonProvider,
      Provider<SocketPresenter> mPresenterProvider) {
    return new BackService_MembersInjector(mGsonProvider, mPresenterProvider);
  }

  /**
   * Asks each provider on every call, so a provider that is not scoped yields new objects for each
   * injection.
   */
  @Override
  public void injectMembers(BackService instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BackService instance, SocketPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMGson(BackService instance, Gson mGson) {
    instance.mGson = mGson;
  }
}

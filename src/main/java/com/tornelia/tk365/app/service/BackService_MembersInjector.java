package com.tornelia.tk365.app.service;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackService_MembersInjector implements MembersInjector<BackService> {
  private final Provider<Gson> mGsonProvider;

  public BackService_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<BackService> create(Provider<Gson> mGsonProvider) {
    return new BackService_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(BackService instance) {
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMGson(BackService instance, Gson mGson) {
    instance.mGson = mGson;
  }
}

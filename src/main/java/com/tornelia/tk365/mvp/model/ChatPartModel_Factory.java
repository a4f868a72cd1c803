/*
 * Dagger factory for ChatPartModel. The constructor keeps a provider of IRepositoryManager. get
 * pulls a manager from it and passes it to newInstance, which constructs the model. create wraps a
 * provider in a new factory.
 */
package com.tornelia.tk365.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPartModel_Factory implements Factory<ChatPartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChatPartModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Builds a new model on every call; reuse within the activity scope has to come from the
   * component holding this factory.
   */
  @Override
  public ChatPartModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ChatPartModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChatPartModel_Factory(repositoryManagerProvider);
  }

  public static ChatPartModel newInstance(IRepositoryManager repositoryManager) {
    return new ChatPartModel(repositoryManager);
  }
}

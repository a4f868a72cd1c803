/*
 * Dagger factory for SocketModel that keeps the repository-manager provider and builds a new
 * model, with a fresh provider lookup, on every get().
 */
package com.tornelia.tk365.app.service;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocketModel_Factory implements Factory<SocketModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SocketModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SocketModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static SocketModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SocketModel(repositoryManagerProvider.get());
  }

  public static SocketModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SocketModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds directly from a repository manager that is already at hand, without going through the
   * provider.
   */
  public static SocketModel newSocketModel(IRepositoryManager repositoryManager) {
    return new SocketModel(repositoryManager);
  }
}

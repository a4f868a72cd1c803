/*
 * Dagger factory for ChatSearchMemberActivityModel. It holds a provider of IRepositoryManager, and
 * each get call draws a manager and hands it to newInstance for a new model. create and
 * newInstance are the static ways the component obtains a factory or an instance.
 */
package com.tornelia.tk365.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSearchMemberActivityModel_Factory implements Factory<ChatSearchMemberActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChatSearchMemberActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Returns a new instance each time; any sharing within the activity scope is applied by the
   * component, not here.
   */
  @Override
  public ChatSearchMemberActivityModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ChatSearchMemberActivityModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChatSearchMemberActivityModel_Factory(repositoryManagerProvider);
  }

  public static ChatSearchMemberActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new ChatSearchMemberActivityModel(repositoryManager);
  }
}

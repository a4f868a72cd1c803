/*
 * Wires ChatActivity's presenter through a provider graph set up once in initialize, rather than
 * building objects on each call. The model and presenter providers are wrapped in DoubleCheck,
 * which keeps the first result, so one component instance creates a single ChatModel and a single
 * ChatPresenter, and every inject on it receives that same presenter. AppComponent services enter
 * the graph through three small adapter providers that read them from the component on each get
 * and reject null.
 */
package com.tornelia.tk365.di.component;

import android.app.Application;

import com.tornelia.tk365.mvp.contract.ChatContract;
import com.tornelia.tk365.mvp.model.ChatModel;
import com.tornelia.tk365.mvp.model.ChatModel_Factory;
import com.tornelia.tk365.mvp.presenter.ChatPresenter;
import com.tornelia.tk365.mvp.presenter.ChatPresenter_Factory;
import com.tornelia.tk365.mvp.ui.activity.ChatActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These suppressions are needed for the raw cast in initialize, from a ChatModel provider to a
 * ChatContract.Model provider.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerChatComponent implements ChatComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ChatModel> chatModelProvider;

  private Provider<ChatContract.Model> bindChatModelProvider;

  private Provider<ChatContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ChatPresenter> chatPresenterProvider;

  // The component keeps no AppComponent field; the adapter providers built in initialize hold it
  // instead.
  private DaggerChatComponent(AppComponent appComponentParam, ChatContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ChatComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ChatContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Order matters: each provider is created after the ones it is given. This one needs
    // repositoryManagerProvider, and the presenter needs all four providers before it.
    this.chatModelProvider = DoubleCheck.provider(ChatModel_Factory.create(repositoryManagerProvider));
    // Serves the model under its contract type; it draws on the cached chatModelProvider, so both
    // give the same ChatModel.
    this.bindChatModelProvider = DoubleCheck.provider((Provider) chatModelProvider);
    // InstanceFactory always returns the view passed to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Cached with DoubleCheck: the first get builds the presenter, and later gets return that same
    // one.
    this.chatPresenterProvider = DoubleCheck.provider(ChatPresenter_Factory.create(bindChatModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(ChatActivity activity) {
    injectChatActivity(activity);
  }

  private ChatActivity injectChatActivity(ChatActivity instance) {
    // Calling inject twice on one component gives both activities the same presenter object.
    BaseActivity_MembersInjector.injectMPresenter(instance, chatPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements ChatComponent.Builder {
    private ChatContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ChatContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChatComponent build() {
      // Throws IllegalStateException if view or appComponent was never set, before initialize
      // runs.
      Preconditions.checkBuilderRequirement(view, ChatContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChatComponent(appComponent, view);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Reads the repository manager from AppComponent on every get and throws
      // NullPointerException with this message if it is null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same forwarding as the repository manager adapter, for the error handler.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Same forwarding as the repository manager adapter, for the application.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

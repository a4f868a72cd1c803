/*
 * Wires the chat-part screen. A builder collects the view and the app-wide AppComponent, and the
 * component turns them into a chain of providers. inject then hands the activity a presenter built
 * from the model, the view, the error handler and the application. The model and presenter
 * providers are wrapped in DoubleCheck, so one component instance creates each at most once, and
 * every later inject through it receives the same presenter. Nothing is read from AppComponent
 * until the first inject pulls the repository manager, error handler and application through the
 * small adapter classes at the bottom.
 */
package com.tornelia.tk365.di.component;

import android.app.Application;

import com.tornelia.tk365.mvp.contract.ChatPartContract;
import com.tornelia.tk365.mvp.model.ChatPartModel;
import com.tornelia.tk365.mvp.model.ChatPartModel_Factory;
import com.tornelia.tk365.mvp.presenter.ChatPartPresenter;
import com.tornelia.tk365.mvp.presenter.ChatPartPresenter_Factory;
import com.tornelia.tk365.mvp.ui.activity.ChatPartActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerChatPartComponent implements ChatPartComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ChatPartModel> chatPartModelProvider;

  private Provider<ChatPartContract.Model> bindChatPartModelProvider;

  private Provider<ChatPartContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ChatPartPresenter> chatPartPresenterProvider;

  // Private, so builder() is the only way in; build() has already checked both arguments, so
  // initialize never receives a null view or app component.
  private DaggerChatPartComponent(AppComponent appComponentParam, ChatPartContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ChatPartComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ChatPartContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.chatPartModelProvider = DoubleCheck.provider(ChatPartModel_Factory.create(repositoryManagerProvider));
    // The raw cast lets the cached ChatPartModel provider serve where a ChatPartContract.Model is
    // wanted, because Provider<ChatPartModel> is not a Provider<ChatPartContract.Model> in Java
    // generics. The compiler does not check that relationship here.
    this.bindChatPartModelProvider = DoubleCheck.provider((Provider) chatPartModelProvider);
    // Returns the very view object given to the builder on every get(); the component never
    // creates a view.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // The error handler and application providers are not cached themselves. The presenter factory
    // only reads them when the cached presenter is first made, so each is fetched once per
    // component.
    this.chatPartPresenterProvider = DoubleCheck.provider(ChatPartPresenter_Factory.create(bindChatPartModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(ChatPartActivity activity) {
    injectChatPartActivity(activity);
  }

  private ChatPartActivity injectChatPartActivity(ChatPartActivity instance) {
    // get() builds the presenter on the first call only; a second inject through this component
    // puts that same presenter into a second activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, chatPartPresenterProvider.get());
    return instance;
  }

  // The setters reject null at once. build() then fails if either setter was never called, naming
  // the missing type.
  private static final class Builder implements ChatPartComponent.Builder {
    private ChatPartContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ChatPartContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChatPartComponent build() {
      Preconditions.checkBuilderRequirement(view, ChatPartContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChatPartComponent(appComponent, view);
    }
  }

  // Adapts AppComponent.repositoryManager() to a Provider. Each get() asks the app component
  // again, and a null result throws with the message below before it can reach the model factory.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter for rxErrorHandler(); a null return fails here, at the first inject, not at build
  // time.
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter for application(), with the same null check on every get().
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

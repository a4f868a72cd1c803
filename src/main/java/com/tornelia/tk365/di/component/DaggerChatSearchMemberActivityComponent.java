/*
 * Builds the presenter for the member-search chat activity from a view and the shared
 * AppComponent. initialize links the providers: repository manager to cached model, model plus
 * view, error handler and application to a cached presenter. Because both model and presenter are
 * behind DoubleCheck, they are created lazily on the first inject and then reused for the life of
 * this component object. A new component must be built for each new view, since the view is fixed
 * at build time.
 */
package com.tornelia.tk365.di.component;

import android.app.Application;

import com.tornelia.tk365.mvp.contract.ChatSearchMemberActivityContract;
import com.tornelia.tk365.mvp.model.ChatSearchMemberActivityModel;
import com.tornelia.tk365.mvp.model.ChatSearchMemberActivityModel_Factory;
import com.tornelia.tk365.mvp.presenter.ChatSearchMemberActivityPresenter;
import com.tornelia.tk365.mvp.presenter.ChatSearchMemberActivityPresenter_Factory;
import com.tornelia.tk365.mvp.ui.activity.ChatSearchMemberActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerChatSearchMemberActivityComponent implements ChatSearchMemberActivityComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ChatSearchMemberActivityModel> chatSearchMemberActivityModelProvider;

  private Provider<ChatSearchMemberActivityContract.Model> bindChatSearchMemberActivityModelProvider;

  private Provider<ChatSearchMemberActivityContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ChatSearchMemberActivityPresenter> chatSearchMemberActivityPresenterProvider;

  // Only reached from Builder.build(), after both inputs have been checked for null.
  private DaggerChatSearchMemberActivityComponent(AppComponent appComponentParam, ChatSearchMemberActivityContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ChatSearchMemberActivityComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ChatSearchMemberActivityContract.View viewParam) {
    // Only stores appComponentParam; repositoryManager() is not called until the model is first
    // needed.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // The model is created at most once per component, on the first get(). Any later get returns
    // the same instance, including from threads other than the first.
    this.chatSearchMemberActivityModelProvider = DoubleCheck.provider(ChatSearchMemberActivityModel_Factory.create(repositoryManagerProvider));
    // The raw cast reuses the cached model as the contract type, so the model class and the
    // contract's Model are the same object. Removing the cast fails to compile, because generic
    // providers are not covariant.
    this.bindChatSearchMemberActivityModelProvider = DoubleCheck.provider((Provider) chatSearchMemberActivityModelProvider);
    // The view is held as a fixed instance; every get() returns the object passed to Builder.view.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Must stay last, since it takes the four providers set above; if any were still null, the
    // factory would be built over a null provider. Wrapped in DoubleCheck, so one presenter serves
    // every inject through this component.
    this.chatSearchMemberActivityPresenterProvider = DoubleCheck.provider(ChatSearchMemberActivityPresenter_Factory.create(bindChatSearchMemberActivityModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(ChatSearchMemberActivity activity) {
    injectChatSearchMemberActivity(activity);
  }

  private ChatSearchMemberActivity injectChatSearchMemberActivity(ChatSearchMemberActivity instance) {
    // The first get() triggers the whole chain: repository manager, model, error handler,
    // application, then presenter. After that, each call returns the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, chatSearchMemberActivityPresenterProvider.get());
    return instance;
  }

  // Collects the two inputs. Calling a setter twice keeps the later value, and passing null throws
  // immediately.
  private static final class Builder implements ChatSearchMemberActivityComponent.Builder {
    private ChatSearchMemberActivityContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ChatSearchMemberActivityContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChatSearchMemberActivityComponent build() {
      // Checked in this order, so when both are missing the error names the view type.
      Preconditions.checkBuilderRequirement(view, ChatSearchMemberActivityContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChatSearchMemberActivityComponent(appComponent, view);
    }
  }

  // Reads repositoryManager() from the app component on each get(). Inside this component it is
  // only consulted through the cached model provider, so in practice once.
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

  // Wraps rxErrorHandler(); the presenter factory reads it when the cached presenter is first
  // made.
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

  // Wraps application(); a null from the app component throws with the message below instead of
  // being passed to the presenter.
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

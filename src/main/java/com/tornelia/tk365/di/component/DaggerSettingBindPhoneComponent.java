/*
 * Injects SettingBindPhoneActivity through its own members injector rather than by setting the
 * presenter directly. The component passes a method reference as the provider. That provider
 * builds a SettingBindPhoneModel on the repository manager and a presenter from the model, the
 * stored view and the app's error handler. The builder requires both the view and the app
 * component. Every inject creates a new members injector, and with it the chance of a fresh
 * presenter.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.SettingBindPhoneContract;
import com.tornelia.tk365.mvp.model.SettingBindPhoneModel;
import com.tornelia.tk365.mvp.presenter.SettingBindPhonePresenter;
import com.tornelia.tk365.mvp.ui.activity.SettingBindPhoneActivity;
import com.tornelia.tk365.mvp.ui.activity.SettingBindPhoneActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/** Hand-kept in the form Dagger generates for SettingBindPhoneComponent. */
public final class DaggerSettingBindPhoneComponent implements SettingBindPhoneComponent {
  /**
   * Read only when the provider runs, for the repository manager and the error handler.
   */
  private final AppComponent appComponent;

  private final SettingBindPhoneContract.View view;

  private DaggerSettingBindPhoneComponent(AppComponent appComponentParam, SettingBindPhoneContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static SettingBindPhoneComponent.Builder builder() {
    return new Builder();
  }

  private SettingBindPhoneModel getSettingBindPhoneModel() {
    return new SettingBindPhoneModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private SettingBindPhonePresenter getSettingBindPhonePresenter() {
    // Arguments are evaluated left to right, so the model's repository-manager check precedes the
    // error-handler check.
    return new SettingBindPhonePresenter(getSettingBindPhoneModel(), view, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SettingBindPhoneActivity activity) {
    injectSettingBindPhoneActivity(activity);
  }

  private SettingBindPhoneActivity injectSettingBindPhoneActivity(SettingBindPhoneActivity instance) {
    // The method reference is lazy: no model or presenter exists until the injector calls the
    // provider. A new injector is created on each inject.
    SettingBindPhoneActivity_MembersInjector.create(this::getSettingBindPhonePresenter).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements SettingBindPhoneComponent.Builder {
    private AppComponent appComponent;

    private SettingBindPhoneContract.View view;

    @Override
    public Builder view(SettingBindPhoneContract.View view) {
      // Null is rejected here. A second call replaces the first value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SettingBindPhoneComponent build() {
      // Both values must be set before a component can be built.
      Preconditions.checkBuilderRequirement(view, SettingBindPhoneContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingBindPhoneComponent(appComponent, view);
    }
  }
}

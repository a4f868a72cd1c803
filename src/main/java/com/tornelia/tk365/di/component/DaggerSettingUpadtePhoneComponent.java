/*
 * Injects SettingUpadtePhoneActivity by handing its members injector a provider. That provider
 * makes a SettingUpadtePhoneModel on the repository manager and a presenter from the model, the
 * stored view and the app's error handler. The view and the app component must both be given to
 * the builder before build. Each inject creates a new injector, and each provider call a new model
 * and presenter.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.SettingUpadtePhoneContract;
import com.tornelia.tk365.mvp.model.SettingUpadtePhoneModel;
import com.tornelia.tk365.mvp.presenter.SettingUpadtePhonePresenter;
import com.tornelia.tk365.mvp.ui.activity.SettingUpadtePhoneActivity;
import com.tornelia.tk365.mvp.ui.activity.SettingUpadtePhoneActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/** Hand-kept in the form Dagger generates for SettingUpadtePhoneComponent. */
public final class DaggerSettingUpadtePhoneComponent implements SettingUpadtePhoneComponent {
  /**
   * Used only inside the presenter provider, for the repository manager and the error handler.
   */
  private final AppComponent appComponent;

  private final SettingUpadtePhoneContract.View view;

  private DaggerSettingUpadtePhoneComponent(AppComponent appComponentParam, SettingUpadtePhoneContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static SettingUpadtePhoneComponent.Builder builder() {
    return new Builder();
  }

  private SettingUpadtePhoneModel getSettingUpadtePhoneModel() {
    return new SettingUpadtePhoneModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private SettingUpadtePhonePresenter getSettingUpadtePhonePresenter() {
    // Left-to-right evaluation means the repository manager is checked before the error handler.
    return new SettingUpadtePhonePresenter(getSettingUpadtePhoneModel(), view, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SettingUpadtePhoneActivity activity) {
    injectSettingUpadtePhoneActivity(activity);
  }

  private SettingUpadtePhoneActivity injectSettingUpadtePhoneActivity(SettingUpadtePhoneActivity instance) {
    // The method reference is a lazy provider: the presenter exists only once the injector calls
    // it, and a fresh injector is made on each inject.
    SettingUpadtePhoneActivity_MembersInjector.create(this::getSettingUpadtePhonePresenter).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements SettingUpadtePhoneComponent.Builder {
    private AppComponent appComponent;

    private SettingUpadtePhoneContract.View view;

    @Override
    public Builder view(SettingUpadtePhoneContract.View view) {
      // Rejects null. A repeated call replaces the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SettingUpadtePhoneComponent build() {
      // Fails when either setter was skipped, since null values are already refused by the
      // setters.
      Preconditions.checkBuilderRequirement(view, SettingUpadtePhoneContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingUpadtePhoneComponent(appComponent, view);
    }
  }
}

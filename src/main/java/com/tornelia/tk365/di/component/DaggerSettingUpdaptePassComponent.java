/*
 * Injects SettingUpdaptePassActivity through its members injector, which receives a provider
 * rather than a ready presenter. The provider builds a SettingUpdaptePassModel on the repository
 * manager and a presenter from the model, the stored view and the app's error handler. The builder
 * needs both values before build. No model or presenter is kept between calls, only the view and
 * the app component.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.SettingUpdaptePassContract;
import com.tornelia.tk365.mvp.model.SettingUpdaptePassModel;
import com.tornelia.tk365.mvp.presenter.SettingUpdaptePassPresenter;
import com.tornelia.tk365.mvp.ui.activity.SettingUpdaptePassActivity;
import com.tornelia.tk365.mvp.ui.activity.SettingUpdaptePassActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/** Hand-kept in the form Dagger generates for SettingUpdaptePassComponent. */
public final class DaggerSettingUpdaptePassComponent implements SettingUpdaptePassComponent {
  /**
   * Consulted for the repository manager and error handler each time the provider runs.
   */
  private final AppComponent appComponent;

  private final SettingUpdaptePassContract.View view;

  private DaggerSettingUpdaptePassComponent(AppComponent appComponentParam, SettingUpdaptePassContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static SettingUpdaptePassComponent.Builder builder() {
    return new Builder();
  }

  private SettingUpdaptePassModel getSettingUpdaptePassModel() {
    return new SettingUpdaptePassModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private SettingUpdaptePassPresenter getSettingUpdaptePassPresenter() {
    // The model is created before the error handler is checked, because Java evaluates arguments
    // left to right.
    return new SettingUpdaptePassPresenter(getSettingUpdaptePassModel(), view, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SettingUpdaptePassActivity activity) {
    injectSettingUpdaptePassActivity(activity);
  }

  private SettingUpdaptePassActivity injectSettingUpdaptePassActivity(SettingUpdaptePassActivity instance) {
    // Presenter creation is deferred until the injector invokes the method reference. A new
    // injector wraps it on every inject.
    SettingUpdaptePassActivity_MembersInjector.create(this::getSettingUpdaptePassPresenter).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements SettingUpdaptePassComponent.Builder {
    private AppComponent appComponent;

    private SettingUpdaptePassContract.View view;

    @Override
    public Builder view(SettingUpdaptePassContract.View view) {
      // Rejects null. Calling again replaces the earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SettingUpdaptePassComponent build() {
      // Both requirements are enforced here, so no component exists with either one missing.
      Preconditions.checkBuilderRequirement(view, SettingUpdaptePassContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingUpdaptePassComponent(appComponent, view);
    }
  }
}

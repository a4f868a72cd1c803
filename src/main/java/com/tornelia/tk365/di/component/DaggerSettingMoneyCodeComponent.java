/*
 * Injects SettingMoneyCodeActivity through its own members injector. The injector receives a
 * provider that builds a SettingMoneyCodeModel on the repository manager, then a presenter from
 * the model, the stored view and the app's error handler. The builder requires the view and the
 * app component. Nothing is cached, so each provider call yields a new model and presenter that
 * share that view.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.SettingMoneyCodeContract;
import com.tornelia.tk365.mvp.model.SettingMoneyCodeModel;
import com.tornelia.tk365.mvp.presenter.SettingMoneyCodePresenter;
import com.tornelia.tk365.mvp.ui.activity.SettingMoneyCodeActivity;
import com.tornelia.tk365.mvp.ui.activity.SettingMoneyCodeActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/** Hand-kept in the form Dagger generates for SettingMoneyCodeComponent. */
public final class DaggerSettingMoneyCodeComponent implements SettingMoneyCodeComponent {
  /**
   * Consulted for the repository manager and error handler only when the presenter provider runs.
   */
  private final AppComponent appComponent;

  private final SettingMoneyCodeContract.View view;

  private DaggerSettingMoneyCodeComponent(AppComponent appComponentParam, SettingMoneyCodeContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static SettingMoneyCodeComponent.Builder builder() {
    return new Builder();
  }

  private SettingMoneyCodeModel getSettingMoneyCodeModel() {
    return new SettingMoneyCodeModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private SettingMoneyCodePresenter getSettingMoneyCodePresenter() {
    // The model, and its null check on the repository manager, is built before the error handler
    // is checked.
    return new SettingMoneyCodePresenter(getSettingMoneyCodeModel(), view, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SettingMoneyCodeActivity activity) {
    injectSettingMoneyCodeActivity(activity);
  }

  private SettingMoneyCodeActivity injectSettingMoneyCodeActivity(SettingMoneyCodeActivity instance) {
    // Passing this::getSettingMoneyCodePresenter defers presenter creation until the injector
    // requests it. A new injector is made per inject call.
    SettingMoneyCodeActivity_MembersInjector.create(this::getSettingMoneyCodePresenter).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements SettingMoneyCodeComponent.Builder {
    private AppComponent appComponent;

    private SettingMoneyCodeContract.View view;

    @Override
    public Builder view(SettingMoneyCodeContract.View view) {
      // Refuses null, so build's requirement check catches only a skipped setter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SettingMoneyCodeComponent build() {
      // Throws if either value is missing, before any component is created.
      Preconditions.checkBuilderRequirement(view, SettingMoneyCodeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingMoneyCodeComponent(appComponent, view);
    }
  }
}

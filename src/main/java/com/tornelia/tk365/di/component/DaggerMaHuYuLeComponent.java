/*
 * Supplies MaHuYuLeActivity with a presenter. The Builder gathers the view and the AppComponent,
 * and build() checks both before freezing them in the component. Each inject creates a
 * MaHuYuLeModel over the repository manager and a MaHuYuLePresenter that, unlike the plain form,
 * also receives the app's Application besides the model, the view and the RxErrorHandler. The
 * presenter is then placed straight into the activity.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.MaHuYuLeContract;
import com.tornelia.tk365.mvp.model.MaHuYuLeModel;
import com.tornelia.tk365.mvp.presenter.MaHuYuLePresenter;
import com.tornelia.tk365.mvp.ui.activity.MaHuYuLeActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written in the form Dagger generates for MaHuYuLeComponent: a new model and presenter per inject.
 */
public final class DaggerMaHuYuLeComponent implements MaHuYuLeComponent {
  private final AppComponent appComponent;

  /**
   * The same view goes into every presenter this component produces.
   */
  private final MaHuYuLeContract.View view;

  private DaggerMaHuYuLeComponent(AppComponent appComponentParam, MaHuYuLeContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static MaHuYuLeComponent.Builder builder() {
    return new Builder();
  }

  private MaHuYuLeModel getMaHuYuLeModel() {
    // A new model per call, built on the app component's repository manager.
    return new MaHuYuLeModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MaHuYuLePresenter getMaHuYuLePresenter() {
    // The arguments are resolved in order: model, view, error handler, Application. Any null from
    // the app component stops construction at its own check.
    return new MaHuYuLePresenter(getMaHuYuLeModel(), view,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(MaHuYuLeActivity instance) {
    // There is no separate helper: the presenter is built and handed to the activity in one step,
    // and nothing is returned.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMaHuYuLePresenter());
  }

  private static final class Builder implements MaHuYuLeComponent.Builder {
    private MaHuYuLeContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MaHuYuLeContract.View view) {
      // Refuses null immediately. Calling it again replaces the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MaHuYuLeComponent build() {
      // build() fails, naming the missing type, unless both setters have been called. The order of
      // those calls does not matter.
      Preconditions.checkBuilderRequirement(view, MaHuYuLeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMaHuYuLeComponent(appComponent, view);
    }
  }
}

/*
 * Supplies InfoStatisticsFragment with a new presenter per inject. The presenter class,
 * InfoStatisticsPresent, takes model, view and error handler in its constructor. So no field
 * injection follows, and the application object is never requested from the app component. The
 * model is built first, on the repository manager.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.InfoStatisticsContract;
import com.tornelia.tk365.mvp.model.InfoStatisticsModel;
import com.tornelia.tk365.mvp.presenter.InfoStatisticsPresent;
import com.tornelia.tk365.mvp.ui.fragment.InfoStatisticsFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Dagger's output for InfoStatisticsComponent, kept by hand (no annotation processing runs): a new model
 * and presenter per inject.
 */
public final class DaggerInfoStatisticsComponent implements InfoStatisticsComponent {
  private final AppComponent appComponent;

  /**
   * Given to every presenter this component builds; fixed by the builder.
   */
  private final InfoStatisticsContract.View view;

  private DaggerInfoStatisticsComponent(AppComponent appComponentParam, InfoStatisticsContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static InfoStatisticsComponent.Builder builder() {
    return new Builder();
  }

  private InfoStatisticsModel getInfoStatisticsModel() {
    // Evaluated before the error handler call on the next method's line, so a null repository
    // manager is reported first.
    return new InfoStatisticsModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private InfoStatisticsPresent getInfoStatisticsPresent() {
    // Java evaluates the arguments left to right: the model, then the view, then the checked error
    // handler. With both app-component values null, the repository manager error is the one
    // thrown.
    return new InfoStatisticsPresent(getInfoStatisticsModel(), view, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(InfoStatisticsFragment fragment) {
    injectInfoStatisticsFragment(fragment);
  }

  private InfoStatisticsFragment injectInfoStatisticsFragment(InfoStatisticsFragment instance) {
    // Nothing is cached between calls; a second inject produces a second model and presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, getInfoStatisticsPresent());
    return instance;
  }

  private static final class Builder implements InfoStatisticsComponent.Builder {
    private InfoStatisticsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(InfoStatisticsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public InfoStatisticsComponent build() {
      // With neither setter called, the message names InfoStatisticsContract.View, since it is
      // checked first.
      Preconditions.checkBuilderRequirement(view, InfoStatisticsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInfoStatisticsComponent(appComponent, view);
    }
  }
}

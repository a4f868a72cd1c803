/*
 * Supplies LineListActivity with a presenter built entirely through its constructor. The builder
 * takes the view and the AppComponent. inject() creates a LineListModel over the repository
 * manager and passes it, with the view, the RxErrorHandler and the application, to a new
 * LineListPresenter. That presenter then goes into the activity's mPresenter.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.LineListContract;
import com.tornelia.tk365.mvp.model.LineListModel;
import com.tornelia.tk365.mvp.presenter.LineListPresenter;
import com.tornelia.tk365.mvp.ui.activity.LineListActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written in the form Dagger generates for LineListComponent: a new model and presenter per inject.
 */
public final class DaggerLineListComponent implements LineListComponent {
  /**
   * The provider of all app-wide values the presenter needs; each one is fetched and null-checked
   * on every inject.
   */
  private final AppComponent appComponent;

  private final LineListContract.View view;

  private DaggerLineListComponent(AppComponent appComponentParam, LineListContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static LineListComponent.Builder builder() {
    return new Builder();
  }

  private LineListModel getLineListModel() {
    return new LineListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LineListPresenter getLineListPresenter() {
    // All four dependencies arrive through the constructor, so the error handler and application
    // are usable from the presenter's first line. The argument order model, view, handler,
    // application has to match that constructor.
    return new LineListPresenter(getLineListModel(), view,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(LineListActivity instance) {
    // Each call builds a separate model and presenter; injecting the same activity twice replaces
    // its mPresenter with a new one.
    BaseActivity_MembersInjector.injectMPresenter(instance, getLineListPresenter());
  }

  /**
   * Both view() and appComponent() are mandatory and reject null on the spot; the last value set
   * wins.
   */
  private static final class Builder implements LineListComponent.Builder {
    private LineListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LineListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LineListComponent build() {
      // Throws IllegalStateException naming LineListContract.View or AppComponent when that setter
      // was skipped.
      Preconditions.checkBuilderRequirement(view, LineListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLineListComponent(appComponent, view);
    }
  }
}

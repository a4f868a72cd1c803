/*
 * Supplies ActivityListFragment with a presenter made from the view given to the builder and from
 * AppComponent's repository manager, error handler and application. Each inject creates an
 * ActivityListModel and passes it, with those services, to a new ActivityListPresenter, then
 * stores that presenter in the fragment.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.ActivityListContract;
import com.tornelia.tk365.mvp.model.ActivityListModel;
import com.tornelia.tk365.mvp.presenter.ActivityListPresenter;
import com.tornelia.tk365.mvp.ui.fragment.ActivityListFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written in the form Dagger generates for ActivityListComponent: a new model and presenter per inject.
 */
public final class DaggerActivityListComponent implements ActivityListComponent {
  private final AppComponent appComponent;

  private final ActivityListContract.View view;

  private DaggerActivityListComponent(AppComponent appComponentParam, ActivityListContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static ActivityListComponent.Builder builder() {
    return new Builder();
  }

  private ActivityListModel getActivityListModel() {
    // Throws NullPointerException with this message if AppComponent returns no repository manager,
    // so the failure shows at inject time.
    return new ActivityListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private ActivityListPresenter getActivityListPresenter() {
    return new ActivityListPresenter(getActivityListModel(), view,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ActivityListFragment instance) {
    // Goes through the BaseFragment injector, not the activity one, because the target is a
    // fragment; it sets the fragment's mPresenter field.
    BaseFragment_MembersInjector.injectMPresenter(instance, getActivityListPresenter());
  }

  private static final class Builder implements ActivityListComponent.Builder {
    private ActivityListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ActivityListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ActivityListComponent build() {
      // Throws IllegalStateException if view or appComponent was never set.
      Preconditions.checkBuilderRequirement(view, ActivityListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityListComponent(appComponent, view);
    }
  }
}

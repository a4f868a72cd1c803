/*
 * Gives a MyActivityCenterActivity a presenter built from a new MyActivityCenterModel, the stored
 * view, and the app's error handler and application. All four dependencies go through the
 * presenter's constructor, and no field injection follows. The builder must receive the view and
 * the app component before build. Each inject creates a new model and presenter, while the view is
 * shared across them.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.MyActivityCenterContract;
import com.tornelia.tk365.mvp.model.MyActivityCenterModel;
import com.tornelia.tk365.mvp.presenter.MyActivityCenterPresenter;
import com.tornelia.tk365.mvp.ui.activity.MyActivityCenterActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written in the form Dagger generates for MyActivityCenterComponent: a new model and presenter per inject.
 */
public final class DaggerMyActivityCenterComponent implements MyActivityCenterComponent {
  /**
   * Source of the repository manager, error handler and application. It is asked for each of them
   * again on every inject.
   */
  private final AppComponent appComponent;

  private final MyActivityCenterContract.View view;

  private DaggerMyActivityCenterComponent(AppComponent appComponentParam, MyActivityCenterContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static MyActivityCenterComponent.Builder builder() {
    return new Builder();
  }

  private MyActivityCenterModel getMyActivityCenterModel() {
    return new MyActivityCenterModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyActivityCenterPresenter getMyActivityCenterPresenter() {
    // These dependencies arrive as constructor arguments, so the presenter can use them during
    // construction. They are evaluated left to right: the model and its repository-manager check
    // come first, then the error handler, then the application.
    return new MyActivityCenterPresenter(getMyActivityCenterModel(), view,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(MyActivityCenterActivity instance) {
    // Calls the members injector directly with no helper. The activity's presenter field is
    // overwritten on every call.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyActivityCenterPresenter());
  }

  private static final class Builder implements MyActivityCenterComponent.Builder {
    private MyActivityCenterContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MyActivityCenterContract.View view) {
      // Null is refused immediately, so build reports a missing view only when this was never
      // called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyActivityCenterComponent build() {
      // Both values are required. A component cannot be created without either one.
      Preconditions.checkBuilderRequirement(view, MyActivityCenterContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyActivityCenterComponent(appComponent, view);
    }
  }
}

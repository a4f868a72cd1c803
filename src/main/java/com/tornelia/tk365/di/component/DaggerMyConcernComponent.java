/*
 * Builds MyConcernPresenter instances for two screens, MyConcernActivity and MyFansActivity. Each
 * inject builds a new MyConcernModel on the repository manager and a presenter over it and the
 * single view given to the builder. The error handler and application are then set on the
 * presenter as fields through the ApiPresenter members injector. Both builder values are required.
 * Every inject call, for either activity, gets its own model and presenter, but all of them talk
 * to that one view.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.MyConcernContract;
import com.tornelia.tk365.mvp.model.MyConcernModel;
import com.tornelia.tk365.mvp.presenter.ApiPresenter_MembersInjector;
import com.tornelia.tk365.mvp.presenter.MyConcernPresenter;
import com.tornelia.tk365.mvp.ui.activity.MyConcernActivity;
import com.tornelia.tk365.mvp.ui.activity.MyFansActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Dagger component for MyConcern, kept by hand in generated form: every inject builds a new model on
 * the app's repository manager and a new presenter over it and the view.
 */
public final class DaggerMyConcernComponent implements MyConcernComponent {
  /**
   * Provides the repository manager, error handler and application again for each presenter it
   * builds.
   */
  private final AppComponent appComponent;

  private final MyConcernContract.View view;

  private DaggerMyConcernComponent(AppComponent appComponentParam, MyConcernContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static MyConcernComponent.Builder builder() {
    return new Builder();
  }

  private MyConcernModel getMyConcernModel() {
    return new MyConcernModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyConcernPresenter getMyConcernPresenter() {
    // The presenter is constructed first and only then given its error handler and application, so
    // its constructor cannot use them.
    MyConcernPresenter instance = new MyConcernPresenter(getMyConcernModel(), view);
    ApiPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ApiPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(MyConcernActivity activity) {
    // Each call overwrites the activity's presenter with a new one.
    BaseActivity_MembersInjector.injectMPresenter(activity, getMyConcernPresenter());
  }

  @Override
  public void inject(MyFansActivity activity) {
    // Shares the same presenter factory as MyConcernActivity, so a fans screen gets a
    // MyConcernPresenter bound to the builder's view, not to this activity unless that activity
    // was the view passed in.
    BaseActivity_MembersInjector.injectMPresenter(activity, getMyConcernPresenter());
  }

  private static final class Builder implements MyConcernComponent.Builder {
    private MyConcernContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MyConcernContract.View view) {
      // Null is refused here, so build's check only catches a setter that was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyConcernComponent build() {
      // The message names the missing type in full, followed by must be set.
      Preconditions.checkNotNull(view, MyConcernContract.View.class.getName() + " must be set");
      Preconditions.checkNotNull(appComponent, AppComponent.class.getName() + " must be set");
      return new DaggerMyConcernComponent(appComponent, view);
    }
  }
}

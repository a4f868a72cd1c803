/*
 * Supplies LotteryDateActivity with a LotteryDatePresenter. The builder takes the view and the
 * AppComponent, and build() checks that both were given. Each inject creates a LotteryDateModel
 * over the app's repository manager and passes it, with the view and the RxErrorHandler, into the
 * presenter's constructor. The presenter is then stored in the activity's mPresenter.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.LotteryDateContract;
import com.tornelia.tk365.mvp.model.LotteryDateModel;
import com.tornelia.tk365.mvp.presenter.LotteryDatePresenter;
import com.tornelia.tk365.mvp.ui.activity.LotteryDateActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Dagger's output for LotteryDateComponent, kept by hand (no annotation processing runs): a new model
 * and presenter per inject.
 */
public final class DaggerLotteryDateComponent implements LotteryDateComponent {
  /**
   * Read from on every inject for the repository manager and the error handler; this component
   * stores neither.
   */
  private final AppComponent appComponent;

  /**
   * Bound once by the builder and given to each presenter this component creates.
   */
  private final LotteryDateContract.View view;

  private DaggerLotteryDateComponent(AppComponent appComponentParam, LotteryDateContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static LotteryDateComponent.Builder builder() {
    return new Builder();
  }

  private LotteryDateModel getLotteryDateModel() {
    // Null-checks the repository manager so a missing one fails here, with the given message,
    // rather than inside the model.
    return new LotteryDateModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LotteryDatePresenter getLotteryDatePresenter() {
    // The model is constructed before the presenter, whose constructor needs it along with the
    // view and a non-null error handler.
    return new LotteryDatePresenter(getLotteryDateModel(), view, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(LotteryDateActivity activity) {
    injectLotteryDateActivity(activity);
  }

  private LotteryDateActivity injectLotteryDateActivity(LotteryDateActivity instance) {
    // Each call builds a new presenter; injecting the same activity again replaces its mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, getLotteryDatePresenter());
    return instance;
  }

  /**
   * view() and appComponent() are both required and each throws on null; a repeated call keeps the
   * last value.
   */
  private static final class Builder implements LotteryDateComponent.Builder {
    private LotteryDateContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LotteryDateContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LotteryDateComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped before
      // build().
      Preconditions.checkBuilderRequirement(view, LotteryDateContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLotteryDateComponent(appComponent, view);
    }
  }
}

/*
 * Puts a presenter into LotteryVideoRecordPlayActivity. The Builder takes the activity's view and
 * the AppComponent, rejects nulls, and build() freezes them in an immutable component. inject then
 * runs model, presenter, activity in that order: a new LotteryVideoRecordPlayModel over the
 * repository manager, a presenter over that model, the view and the RxErrorHandler, and finally
 * the hand-off through the activity base class's presenter injection point.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.LotteryVideoRecordPlayContract;
import com.tornelia.tk365.mvp.model.LotteryVideoRecordPlayModel;
import com.tornelia.tk365.mvp.presenter.LotteryVideoRecordPlayPresenter;
import com.tornelia.tk365.mvp.ui.activity.LotteryVideoRecordPlayActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Dagger's output for LotteryVideoRecordPlayComponent, kept by hand (no annotation processing runs): a new model
 * and presenter per inject.
 */
public final class DaggerLotteryVideoRecordPlayComponent implements LotteryVideoRecordPlayComponent {
  private final AppComponent appComponent;

  /**
   * Every presenter this component creates receives this same view instance. It is fixed at build
   * time and cannot be replaced afterward.
   */
  private final LotteryVideoRecordPlayContract.View view;

  private DaggerLotteryVideoRecordPlayComponent(AppComponent appComponentParam, LotteryVideoRecordPlayContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static LotteryVideoRecordPlayComponent.Builder builder() {
    return new Builder();
  }

  private LotteryVideoRecordPlayModel getLotteryVideoRecordPlayModel() {
    // A new model on every call, so presenters from separate inject calls never share one.
    return new LotteryVideoRecordPlayModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LotteryVideoRecordPlayPresenter getLotteryVideoRecordPlayPresenter() {
    // The error handler is the only dependency taken from the app component besides the repository
    // manager. A null from either one stops injection with a NullPointerException.
    return new LotteryVideoRecordPlayPresenter(getLotteryVideoRecordPlayModel(), view, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(LotteryVideoRecordPlayActivity activity) {
    // The helper's return value is discarded. The call is made only for its effect on the
    // activity.
    injectLotteryVideoRecordPlayActivity(activity);
  }

  private LotteryVideoRecordPlayActivity injectLotteryVideoRecordPlayActivity(LotteryVideoRecordPlayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLotteryVideoRecordPlayPresenter());
    return instance;
  }

  private static final class Builder implements LotteryVideoRecordPlayComponent.Builder {
    private LotteryVideoRecordPlayContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LotteryVideoRecordPlayContract.View view) {
      // Null is refused right away, so a builder can never hold a null view once this call
      // returns.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LotteryVideoRecordPlayComponent build() {
      // Runs even if the setters were never called. Each missing requirement fails and names its
      // type before any component is created.
      Preconditions.checkBuilderRequirement(view, LotteryVideoRecordPlayContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLotteryVideoRecordPlayComponent(appComponent, view);
    }
  }
}

/*
 * Wires LotteryVideoRecordChildFragment to a working presenter. The Builder collects the
 * fragment's view and the shared AppComponent, checks that both are present, and fixes them in a
 * component. Each inject call then builds a new model over the app's repository manager, puts it
 * in a new presenter together with the view and the app's RxErrorHandler, and passes that
 * presenter to the fragment's base class. Nothing is cached, so two inject calls produce two
 * independent presenter–model pairs.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.LotteryVideoRecordChildContract;
import com.tornelia.tk365.mvp.model.LotteryVideoRecordChildModel;
import com.tornelia.tk365.mvp.presenter.LotteryVideoRecordChildPresenter;
import com.tornelia.tk365.mvp.ui.fragment.LotteryVideoRecordChildFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Dagger's output for LotteryVideoRecordChildComponent, kept by hand (no annotation processing runs): a new model
 * and presenter per inject.
 */
public final class DaggerLotteryVideoRecordChildComponent implements LotteryVideoRecordChildComponent {
  /**
   * Queried again on every inject rather than having its results stored, so each model and
   * presenter gets whatever the app component returns at that moment.
   */
  private final AppComponent appComponent;

  private final LotteryVideoRecordChildContract.View view;

  private DaggerLotteryVideoRecordChildComponent(AppComponent appComponentParam, LotteryVideoRecordChildContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static LotteryVideoRecordChildComponent.Builder builder() {
    return new Builder();
  }

  private LotteryVideoRecordChildModel getLotteryVideoRecordChildModel() {
    // If the repository manager is null, the call fails here with a NullPointerException before
    // any presenter exists.
    return new LotteryVideoRecordChildModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LotteryVideoRecordChildPresenter getLotteryVideoRecordChildPresenter() {
    // Java evaluates arguments left to right, so the model and its repository lookup are built
    // before the error handler is fetched. A null handler therefore fails only after the model has
    // been made.
    return new LotteryVideoRecordChildPresenter(getLotteryVideoRecordChildModel(), view, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(LotteryVideoRecordChildFragment fragment) {
    injectLotteryVideoRecordChildFragment(fragment);
  }

  private LotteryVideoRecordChildFragment injectLotteryVideoRecordChildFragment(LotteryVideoRecordChildFragment instance) {
    // The presenter is fully built before it reaches the fragment, so a failure above leaves the
    // fragment without a presenter rather than with a half-built one.
    BaseFragment_MembersInjector.injectMPresenter(instance, getLotteryVideoRecordChildPresenter());
    return instance;
  }

  private static final class Builder implements LotteryVideoRecordChildComponent.Builder {
    private LotteryVideoRecordChildContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LotteryVideoRecordChildContract.View view) {
      // A null view is rejected at this call, not later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LotteryVideoRecordChildComponent build() {
      // build() checks both requirements before constructing anything. For example, calling
      // builder().appComponent(c).build() without view(...) fails and names the View type. The two
      // setters can be called in either order.
      Preconditions.checkBuilderRequirement(view, LotteryVideoRecordChildContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLotteryVideoRecordChildComponent(appComponent, view);
    }
  }
}

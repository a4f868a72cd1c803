/*
 * Pairs LotteryRecordComponent with LotteryHistoryActivity. inject() takes that activity and fills
 * its mPresenter with a LotteryRecordPresenter. The builder requires the
 * LotteryRecordContract.View and the AppComponent. Each inject makes a LotteryRecordModel over the
 * repository manager, then a presenter from that model, the view and the RxErrorHandler. No object
 * survives from one inject to the next.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.LotteryRecordContract;
import com.tornelia.tk365.mvp.model.LotteryRecordModel;
import com.tornelia.tk365.mvp.presenter.LotteryRecordPresenter;
import com.tornelia.tk365.mvp.ui.activity.LotteryHistoryActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Dagger's output for LotteryRecordComponent, kept by hand (no annotation processing runs): a new model
 * and presenter per inject.
 */
public final class DaggerLotteryRecordComponent implements LotteryRecordComponent {
  /**
   * Asked for the repository manager and error handler each time a presenter is built.
   */
  private final AppComponent appComponent;

  /**
   * The view handed to every LotteryRecordPresenter from this component.
   */
  private final LotteryRecordContract.View view;

  private DaggerLotteryRecordComponent(AppComponent appComponentParam, LotteryRecordContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static LotteryRecordComponent.Builder builder() {
    return new Builder();
  }

  private LotteryRecordModel getLotteryRecordModel() {
    // A null repository manager from AppComponent throws NullPointerException here, before the
    // model is created.
    return new LotteryRecordModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LotteryRecordPresenter getLotteryRecordPresenter() {
    // The model must exist first, since the presenter constructor takes it; a null error handler
    // fails here with the given message.
    return new LotteryRecordPresenter(getLotteryRecordModel(), view, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(LotteryHistoryActivity activity) {
    injectLotteryHistoryActivity(activity);
  }

  /**
   * The activity type differs from the presenter's name, but this is the only pairing the
   * component makes. A second inject replaces the activity's mPresenter.
   */
  private LotteryHistoryActivity injectLotteryHistoryActivity(LotteryHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLotteryRecordPresenter());
    return instance;
  }

  /**
   * Both setters must be called; each rejects null immediately, and a repeated call overwrites the
   * earlier value.
   */
  private static final class Builder implements LotteryRecordComponent.Builder {
    private LotteryRecordContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LotteryRecordContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LotteryRecordComponent build() {
      // Throws IllegalStateException naming LotteryRecordContract.View or AppComponent when its
      // setter was never called.
      Preconditions.checkBuilderRequirement(view, LotteryRecordContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLotteryRecordComponent(appComponent, view);
    }
  }
}

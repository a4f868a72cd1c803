/*
 * Injects LotteryeDetailActivity with its presenter. The Builder validates and stores the
 * activity's view and the AppComponent, and build() produces a component that keeps both
 * unchanged. Each inject call builds the chain anew: a LotteryeDetailModel on the repository
 * manager, a LotteryeDetailPresenter on that model, the view and the RxErrorHandler, and then the
 * hand-off to the activity through its base class's injector.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.LotteryeDetailContract;
import com.tornelia.tk365.mvp.model.LotteryeDetailModel;
import com.tornelia.tk365.mvp.presenter.LotteryeDetailPresenter;
import com.tornelia.tk365.mvp.ui.activity.LotteryeDetailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Dagger's output for LotteryeDetailComponent, kept by hand (no annotation processing runs): a new model
 * and presenter per inject.
 */
public final class DaggerLotteryeDetailComponent implements LotteryeDetailComponent {
  private final AppComponent appComponent;

  /**
   * Assigned once in the private constructor. Only build() can reach that constructor.
   */
  private final LotteryeDetailContract.View view;

  private DaggerLotteryeDetailComponent(AppComponent appComponentParam, LotteryeDetailContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static LotteryeDetailComponent.Builder builder() {
    return new Builder();
  }

  private LotteryeDetailModel getLotteryeDetailModel() {
    // A null repository manager fails here with a NullPointerException, before the presenter
    // constructor runs.
    return new LotteryeDetailModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LotteryeDetailPresenter getLotteryeDetailPresenter() {
    // Each call makes its own presenter and model. Two calls give two presenters that share only
    // the view and whatever the app component returns.
    return new LotteryeDetailPresenter(getLotteryeDetailModel(), view, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(LotteryeDetailActivity activity) {
    injectLotteryeDetailActivity(activity);
  }

  private LotteryeDetailActivity injectLotteryeDetailActivity(LotteryeDetailActivity instance) {
    // The presenter is complete before the activity sees it. If any lookup fails, the activity is
    // left unchanged.
    BaseActivity_MembersInjector.injectMPresenter(instance, getLotteryeDetailPresenter());
    return instance;
  }

  private static final class Builder implements LotteryeDetailComponent.Builder {
    private LotteryeDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LotteryeDetailContract.View view) {
      // Null is refused as soon as it is passed in.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LotteryeDetailComponent build() {
      // Checks the view first and the app component second. If both are missing, the error names
      // the View type.
      Preconditions.checkBuilderRequirement(view, LotteryeDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLotteryeDetailComponent(appComponent, view);
    }
  }
}

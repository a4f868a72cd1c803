/*
 * Gives LotteryVideoZBFragment its presenter. The Builder's view and AppComponent become final
 * fields of the component. Each inject builds a LotteryVideoZBModel from the app's repository
 * manager, then a LotteryVideoZBPresenter from that model, the stored view and the app's
 * RxErrorHandler, and sets the presenter on the fragment through the fragment base-class injector.
 * No instance is reused between calls.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.LotteryVideoZBContract;
import com.tornelia.tk365.mvp.model.LotteryVideoZBModel;
import com.tornelia.tk365.mvp.presenter.LotteryVideoZBPresenter;
import com.tornelia.tk365.mvp.ui.fragment.LotteryVideoZBFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Dagger's output for LotteryVideoZBComponent, kept by hand (no annotation processing runs): a new model
 * and presenter per inject.
 */
public final class DaggerLotteryVideoZBComponent implements LotteryVideoZBComponent {
  /**
   * Held for the component's whole life. Its repositoryManager() and rxErrorHandler() are called
   * once per inject.
   */
  private final AppComponent appComponent;

  private final LotteryVideoZBContract.View view;

  private DaggerLotteryVideoZBComponent(AppComponent appComponentParam, LotteryVideoZBContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static LotteryVideoZBComponent.Builder builder() {
    return new Builder();
  }

  private LotteryVideoZBModel getLotteryVideoZBModel() {
    // A null repository manager fails here with the fixed "non-@Nullable component method"
    // message.
    return new LotteryVideoZBModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LotteryVideoZBPresenter getLotteryVideoZBPresenter() {
    // The view passed in is the one given to the Builder, not the fragment being injected. The two
    // are separate references even when they are the same object.
    return new LotteryVideoZBPresenter(getLotteryVideoZBModel(), view, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(LotteryVideoZBFragment fragment) {
    injectLotteryVideoZBFragment(fragment);
  }

  private LotteryVideoZBFragment injectLotteryVideoZBFragment(LotteryVideoZBFragment instance) {
    // Calling inject a second time on the same fragment passes it a second, separate presenter
    // with its own model.
    BaseFragment_MembersInjector.injectMPresenter(instance, getLotteryVideoZBPresenter());
    return instance;
  }

  private static final class Builder implements LotteryVideoZBComponent.Builder {
    private LotteryVideoZBContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LotteryVideoZBContract.View view) {
      // Rejects null immediately. A later call to this setter overwrites the earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LotteryVideoZBComponent build() {
      // Both values must have been set. A missing view is reported before a missing app component,
      // because the checks run in this order.
      Preconditions.checkBuilderRequirement(view, LotteryVideoZBContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLotteryVideoZBComponent(appComponent, view);
    }
  }
}

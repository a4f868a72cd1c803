/*
 * Supplies LotteryVideoZBXGFragment with a presenter. Builder.view and Builder.appComponent each
 * refuse null, and build() refuses to run until both are set. The resulting component holds the
 * two values for good. Each inject then creates a LotteryVideoZBXGModel over the repository
 * manager, a LotteryVideoZBXGPresenter combining that model, the view and the RxErrorHandler, and
 * finally puts the presenter into the fragment through the fragment base class's injector.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.LotteryVideoZBXGContract;
import com.tornelia.tk365.mvp.model.LotteryVideoZBXGModel;
import com.tornelia.tk365.mvp.presenter.LotteryVideoZBXGPresenter;
import com.tornelia.tk365.mvp.ui.fragment.LotteryVideoZBXGFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Dagger's output for LotteryVideoZBXGComponent, kept by hand (no annotation processing runs): a new model
 * and presenter per inject.
 */
public final class DaggerLotteryVideoZBXGComponent implements LotteryVideoZBXGComponent {
  private final AppComponent appComponent;

  /**
   * Shared by every presenter made here, so injecting several fragments through one component
   * gives them all this same view.
   */
  private final LotteryVideoZBXGContract.View view;

  private DaggerLotteryVideoZBXGComponent(AppComponent appComponentParam, LotteryVideoZBXGContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static LotteryVideoZBXGComponent.Builder builder() {
    return new Builder();
  }

  private LotteryVideoZBXGModel getLotteryVideoZBXGModel() {
    // Builds a new model per presenter. The repository manager itself comes from the app
    // component, so models from different injects may share it.
    return new LotteryVideoZBXGModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LotteryVideoZBXGPresenter getLotteryVideoZBXGPresenter() {
    // The model is created first, as the first argument. The view comes next, and the error
    // handler is fetched last.
    return new LotteryVideoZBXGPresenter(getLotteryVideoZBXGModel(), view, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(LotteryVideoZBXGFragment fragment) {
    // Delegates to the private helper and discards its returned fragment.
    injectLotteryVideoZBXGFragment(fragment);
  }

  private LotteryVideoZBXGFragment injectLotteryVideoZBXGFragment(LotteryVideoZBXGFragment instance) {
    // The presenter reaches the fragment only after every null check in its construction has
    // passed.
    BaseFragment_MembersInjector.injectMPresenter(instance, getLotteryVideoZBXGPresenter());
    return instance;
  }

  private static final class Builder implements LotteryVideoZBXGComponent.Builder {
    private LotteryVideoZBXGContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LotteryVideoZBXGContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null app component throws here instead of surfacing later during inject.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LotteryVideoZBXGComponent build() {
      // Both checks happen before the private constructor runs, so a component always has a
      // non-null view and app component.
      Preconditions.checkBuilderRequirement(view, LotteryVideoZBXGContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLotteryVideoZBXGComponent(appComponent, view);
    }
  }
}

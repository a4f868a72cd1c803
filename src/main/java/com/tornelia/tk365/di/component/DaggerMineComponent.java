/*
 * Wires a MineFragment to its presenter. Each inject builds a MineModel on the app component's
 * repository manager and a new MinePresenter over that model and the stored view. It then sets the
 * presenter's error handler and application as fields and hands the presenter to the fragment.
 * Both builder values must be set before build. Nothing is cached, so every inject makes a fresh
 * model and presenter, while the view stays the one given to the builder.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.MineContract;
import com.tornelia.tk365.mvp.model.MineModel;
import com.tornelia.tk365.mvp.presenter.MinePresenter;
import com.tornelia.tk365.mvp.presenter.MinePresenter_MembersInjector;
import com.tornelia.tk365.mvp.ui.fragment.MineFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Dagger's output for MineComponent, kept by hand (no annotation processing runs): a new model and
 * presenter per inject, the presenter's fields from the app component.
 */
public final class DaggerMineComponent implements MineComponent {
  /**
   * Queried again on every inject for the repository manager, error handler and application. A
   * null from any of them fails that inject at once.
   */
  private final AppComponent appComponent;

  private final MineContract.View view;

  private DaggerMineComponent(AppComponent appComponentParam, MineContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static MineComponent.Builder builder() {
    return new Builder();
  }

  private MineModel getMineModel() {
    return new MineModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MinePresenter getMinePresenter() {
    // The presenter is constructed before its error handler and application are set, so its
    // constructor cannot rely on those two fields.
    return injectMinePresenter(new MinePresenter(getMineModel(), view));
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    // Overwrites the fragment's presenter field, so a second inject leaves the fragment holding a
    // new, unrelated presenter and model.
    BaseFragment_MembersInjector.injectMPresenter(instance, getMinePresenter());
    return instance;
  }

  private MinePresenter injectMinePresenter(MinePresenter instance) {
    MinePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MinePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements MineComponent.Builder {
    private MineContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MineContract.View view) {
      // Null is rejected here, so build can only fail for this value when the setter was never
      // called. A second call replaces the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MineComponent build() {
      // Both requirements are checked before construction, so a component never exists without its
      // view or app component.
      Preconditions.checkBuilderRequirement(view, MineContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineComponent(appComponent, view);
    }
  }
}

/*
 * Injects a GPCFragment with a presenter built afresh on each call. The model gets the repository
 * manager, and the presenter receives model, view and the error handler through its constructor.
 * Unlike the other screens here, it gets no application. Each app-component value is null-checked
 * at inject time, not when the component is built.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.GPCContract;
import com.tornelia.tk365.mvp.model.GPCModel;
import com.tornelia.tk365.mvp.presenter.GPCPresenter;
import com.tornelia.tk365.mvp.ui.fragment.GPCFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGPCComponent implements GPCComponent {
  private final AppComponent appComponent;

  // Shared by every presenter this component creates; all of them report to the same view.
  private final GPCContract.View view;

  private DaggerGPCComponent(AppComponent appComponentParam, GPCContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static GPCComponent.Builder builder() {
    return new Builder();
  }

  private GPCModel getGPCModel() {
    return new GPCModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private GPCPresenter getGPCPresenter() {
    // All three dependencies go in through the constructor, so the presenter has them all from its
    // first line, and no members injector runs afterwards.
    return new GPCPresenter(getGPCModel(), view, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(GPCFragment fragment) {
    injectGPCFragment(fragment);
  }

  private GPCFragment injectGPCFragment(GPCFragment instance) {
    // Because getGPCPresenter makes a new object each call, two injects into the same fragment
    // leave it with the second presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, getGPCPresenter());
    return instance;
  }

  private static final class Builder implements GPCComponent.Builder {
    private GPCContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(GPCContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GPCComponent build() {
      // Dagger's checkBuilderRequirement throws IllegalStateException with the type's canonical
      // name, for example com.tornelia.tk365.mvp.contract.GPCContract.View must be set.
      Preconditions.checkBuilderRequirement(view, GPCContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGPCComponent(appComponent, view);
    }
  }
}

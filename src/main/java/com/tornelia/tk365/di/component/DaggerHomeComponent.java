/*
 * Supplies HomeFragment's presenter. On every inject, the component builds a HomeModel on the
 * repository manager, constructs a HomePresenter over it and the view, and then sets mErrorHandler
 * and mApplication through HomePresenter_MembersInjector. The component keeps only the app
 * component and the view, so each inject re-reads every app-wide value.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.HomeContract;
import com.tornelia.tk365.mvp.model.HomeModel;
import com.tornelia.tk365.mvp.presenter.HomePresenter;
import com.tornelia.tk365.mvp.presenter.HomePresenter_MembersInjector;
import com.tornelia.tk365.mvp.ui.fragment.HomeFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Dagger's output for HomeComponent, kept by hand (no annotation processing runs): a new model and
 * presenter per inject, the presenter's fields from the app component.
 */
public final class DaggerHomeComponent implements HomeComponent {
  private final AppComponent appComponent;

  /**
   * Every presenter built here is bound to this one view; a different view needs a different
   * component.
   */
  private final HomeContract.View view;

  private DaggerHomeComponent(AppComponent appComponentParam, HomeContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static HomeComponent.Builder builder() {
    return new Builder();
  }

  private HomeModel getHomeModel() {
    // A null repository manager throws here, before the presenter exists.
    return new HomeModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private HomePresenter getHomePresenter() {
    // injectHomePresenter runs straight after construction, so the presenter returned is complete.
    // Its constructor still runs before the two fields are set.
    return injectHomePresenter(new HomePresenter(getHomeModel(), view));
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // The fragment receives a fresh presenter; calling inject again swaps in another new one.
    BaseFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  private HomePresenter injectHomePresenter(HomePresenter instance) {
    // The error handler is set before the application. A null from either call throws and leaves
    // the presenter half filled, but it is discarded because it never reaches the fragment.
    HomePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements HomeComponent.Builder {
    private HomeContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(HomeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeComponent build() {
      // Either check throws IllegalStateException naming the missing type's canonical name.
      Preconditions.checkBuilderRequirement(view, HomeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeComponent(appComponent, view);
    }
  }
}

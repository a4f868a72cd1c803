/*
 * Injects a YuEBaoFundingDetailsListFragment through the fragment's members injector. The injector
 * receives a provider that builds a YuEBaoFundingDetailsListModel on the repository manager and a
 * presenter from the model, the stored view and the app's error handler. The builder must receive
 * both the view and the app component before build. Each inject wraps a new injector around the
 * provider, and no model or presenter is reused, so every presenter made shares only the builder's
 * view.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.YuEBaoFundingDetailsListContract;
import com.tornelia.tk365.mvp.model.YuEBaoFundingDetailsListModel;
import com.tornelia.tk365.mvp.presenter.YuEBaoFundingDetailsListPresenter;
import com.tornelia.tk365.mvp.ui.fragment.YuEBaoFundingDetailsListFragment;
import com.tornelia.tk365.mvp.ui.fragment.YuEBaoFundingDetailsListFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/** Hand-kept in the form Dagger generates for YuEBaoFundingDetailsListComponent. */
public final class DaggerYuEBaoFundingDetailsListComponent implements YuEBaoFundingDetailsListComponent {
  /**
   * Queried for the repository manager and error handler each time a presenter is built, not once
   * at build time.
   */
  private final AppComponent appComponent;

  /**
   * Bound to every presenter this component makes. Injecting a different fragment still connects
   * its presenter to this same view.
   */
  private final YuEBaoFundingDetailsListContract.View view;

  private DaggerYuEBaoFundingDetailsListComponent(AppComponent appComponentParam, YuEBaoFundingDetailsListContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static YuEBaoFundingDetailsListComponent.Builder builder() {
    return new Builder();
  }

  private YuEBaoFundingDetailsListModel getYuEBaoFundingDetailsListModel() {
    return new YuEBaoFundingDetailsListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private YuEBaoFundingDetailsListPresenter getYuEBaoFundingDetailsListPresenter() {
    // Argument order decides which null check runs first: the repository manager inside the model,
    // then the error handler.
    return new YuEBaoFundingDetailsListPresenter(getYuEBaoFundingDetailsListModel(), view, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(YuEBaoFundingDetailsListFragment fragment) {
    injectYuEBaoFundingDetailsListFragment(fragment);
  }

  private YuEBaoFundingDetailsListFragment injectYuEBaoFundingDetailsListFragment(YuEBaoFundingDetailsListFragment instance) {
    // The method reference delays presenter creation until the injector calls the provider.
    // Creating the injector alone builds nothing.
    YuEBaoFundingDetailsListFragment_MembersInjector.create(this::getYuEBaoFundingDetailsListPresenter).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements YuEBaoFundingDetailsListComponent.Builder {
    private AppComponent appComponent;

    private YuEBaoFundingDetailsListContract.View view;

    @Override
    public Builder view(YuEBaoFundingDetailsListContract.View view) {
      // Null is rejected here, so build reports a missing view only when this was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public YuEBaoFundingDetailsListComponent build() {
      // Throws before construction if either value was never set.
      Preconditions.checkBuilderRequirement(view, YuEBaoFundingDetailsListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerYuEBaoFundingDetailsListComponent(appComponent, view);
    }
  }
}

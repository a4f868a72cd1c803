/*
 * Connects LoveCodeActivity to a LoveCodePresenter. A Builder takes the activity's view and the
 * AppComponent and refuses nulls, and build() checks that both were given before making the
 * component. Each inject builds a new LoveCodeModel over the repository manager and a presenter
 * over that model, the view and the RxErrorHandler, then sets the presenter on the activity via
 * its base class.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.LoveCodeContract;
import com.tornelia.tk365.mvp.model.LoveCodeModel;
import com.tornelia.tk365.mvp.presenter.LoveCodePresenter;
import com.tornelia.tk365.mvp.ui.activity.LoveCodeActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Immutable once built. Every inject creates fresh objects from the two stored values and keeps
 * none of them.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLoveCodeComponent implements LoveCodeComponent {
  private final AppComponent appComponent;

  private final LoveCodeContract.View view;

  private DaggerLoveCodeComponent(AppComponent appComponentParam, LoveCodeContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static LoveCodeComponent.Builder builder() {
    return new Builder();
  }

  private LoveCodeModel getLoveCodeModel() {
    // Gets a new model each time. The repository manager must not be null or this throws.
    return new LoveCodeModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoveCodePresenter getLoveCodePresenter() {
    // The presenter gets exactly three things: this model, the stored view and the app's error
    // handler.
    return new LoveCodePresenter(getLoveCodeModel(), view, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(LoveCodeActivity activity) {
    injectLoveCodeActivity(activity);
  }

  private LoveCodeActivity injectLoveCodeActivity(LoveCodeActivity instance) {
    // A second inject on the same activity gives it another new presenter with its own model.
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoveCodePresenter());
    return instance;
  }

  private static final class Builder implements LoveCodeComponent.Builder {
    private LoveCodeContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LoveCodeContract.View view) {
      // Rejects null here rather than waiting for build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoveCodeComponent build() {
      // Runs both requirement checks before construction. A missing app component is reported by
      // its type name.
      Preconditions.checkBuilderRequirement(view, LoveCodeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoveCodeComponent(appComponent, view);
    }
  }
}

/*
 * Gives MineAccountActivity its presenter. The Builder checks the view and the AppComponent for
 * null as they arrive, and build() makes sure both were supplied before creating the immutable
 * component. Every inject builds a new MineAccountModel over the repository manager and a
 * MineAccountPresenter over that model, the view and the RxErrorHandler, then passes the presenter
 * to the activity. No model or presenter is kept between calls.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.MineAccountContract;
import com.tornelia.tk365.mvp.model.MineAccountModel;
import com.tornelia.tk365.mvp.presenter.MineAccountPresenter;
import com.tornelia.tk365.mvp.ui.activity.MineAccountActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/** Hand-kept in the form Dagger generates for MineAccountComponent. */
public final class DaggerMineAccountComponent implements MineAccountComponent {
  private final AppComponent appComponent;

  /**
   * This one view instance goes into every presenter the component produces.
   */
  private final MineAccountContract.View view;

  private DaggerMineAccountComponent(AppComponent appComponentParam, MineAccountContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static MineAccountComponent.Builder builder() {
    return new Builder();
  }

  private MineAccountModel getMineAccountModel() {
    // The model is made anew per call. The repository manager it uses comes from the app component
    // every time.
    return new MineAccountModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MineAccountPresenter getMineAccountPresenter() {
    // Evaluates left to right: the model first, then the view, then the error handler. A null
    // handler therefore fails after the model is built.
    return new MineAccountPresenter(getMineAccountModel(), view, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(MineAccountActivity activity) {
    injectMineAccountActivity(activity);
  }

  private MineAccountActivity injectMineAccountActivity(MineAccountActivity instance) {
    // A repeat inject on the same activity passes it a second, unrelated presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMineAccountPresenter());
    return instance;
  }

  private static final class Builder implements MineAccountComponent.Builder {
    private AppComponent appComponent;

    private MineAccountContract.View view;

    @Override
    public Builder view(MineAccountContract.View view) {
      // Rejects null at once, so build() only has to detect values that were never set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MineAccountComponent build() {
      // Fails with the missing type's name unless both setters ran. Their order does not matter.
      Preconditions.checkBuilderRequirement(view, MineAccountContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineAccountComponent(appComponent, view);
    }
  }
}

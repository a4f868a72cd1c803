/*
 * Provides MaHuYuLeTwoActivity with its presenter. The Builder validates and keeps the view and
 * the AppComponent until build() checks them and passes them to the component. On every inject a
 * new MaHuYuLeTwoModel is made over the repository manager, and a MaHuYuLeTwoPresenter is made
 * from that model, the view, the RxErrorHandler and the Application. The presenter then goes
 * directly into the activity through the activity base class's injector.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.MaHuYuLeTwoContract;
import com.tornelia.tk365.mvp.model.MaHuYuLeTwoModel;
import com.tornelia.tk365.mvp.presenter.MaHuYuLeTwoPresenter;
import com.tornelia.tk365.mvp.ui.activity.MaHuYuLeTwoActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written in the form Dagger generates for MaHuYuLeTwoComponent: a new model and presenter per inject.
 */
public final class DaggerMaHuYuLeTwoComponent implements MaHuYuLeTwoComponent {
  private final AppComponent appComponent;

  /**
   * Fixed at build time. All presenters from this component share it.
   */
  private final MaHuYuLeTwoContract.View view;

  private DaggerMaHuYuLeTwoComponent(AppComponent appComponentParam, MaHuYuLeTwoContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static MaHuYuLeTwoComponent.Builder builder() {
    return new Builder();
  }

  private MaHuYuLeTwoModel getMaHuYuLeTwoModel() {
    // Each call builds its own model. A null repository manager throws with the component-method
    // message.
    return new MaHuYuLeTwoModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MaHuYuLeTwoPresenter getMaHuYuLeTwoPresenter() {
    // Four dependencies, evaluated left to right. The Application is fetched last, so a null
    // Application fails only after the model and error handler are in hand.
    return new MaHuYuLeTwoPresenter(getMaHuYuLeTwoModel(), view,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(MaHuYuLeTwoActivity instance) {
    // The presenter is built and injected in one statement. A second call replaces it with a new
    // presenter and model.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMaHuYuLeTwoPresenter());
  }

  private static final class Builder implements MaHuYuLeTwoComponent.Builder {
    private MaHuYuLeTwoContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MaHuYuLeTwoContract.View view) {
      // Null is rejected at once, so the builder never holds a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MaHuYuLeTwoComponent build() {
      // Both requirements are checked before the private constructor runs. A missing view is
      // reported first.
      Preconditions.checkBuilderRequirement(view, MaHuYuLeTwoContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMaHuYuLeTwoComponent(appComponent, view);
    }
  }
}

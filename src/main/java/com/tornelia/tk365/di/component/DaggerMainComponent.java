/*
 * Gives MainActivity a MainPresenter in two stages. A Builder validates the view and the
 * AppComponent, and build() fixes them in the component. Each inject constructs a new MainModel on
 * the repository manager and a MainPresenter from only that model and the view.
 * injectMainPresenter then sets the presenter's error handler and Application fields, and only
 * after that is the presenter handed to the activity. Because of that order, the presenter's
 * constructor runs before either field is set.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.MainContract;
import com.tornelia.tk365.mvp.model.MainModel;
import com.tornelia.tk365.mvp.presenter.MainPresenter;
import com.tornelia.tk365.mvp.presenter.MainPresenter_MembersInjector;
import com.tornelia.tk365.mvp.ui.activity.MainActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Dagger's output for MainComponent, kept by hand (no annotation processing runs): a new model and
 * presenter per inject, the presenter's fields from the app component.
 */
public final class DaggerMainComponent implements MainComponent {
  private final AppComponent appComponent;

  /**
   * Shared across every MainPresenter this component creates.
   */
  private final MainContract.View view;

  private DaggerMainComponent(AppComponent appComponentParam, MainContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static MainComponent.Builder builder() {
    return new Builder();
  }

  private MainModel getMainModel() {
    // A new model per presenter, built on the app component's repository manager.
    return new MainModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MainPresenter getMainPresenter() {
    // The constructor takes only the model and the view. The remaining dependencies arrive through
    // injectMainPresenter immediately afterward, so the constructor cannot use them.
    return injectMainPresenter(new MainPresenter(getMainModel(), view));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // getMainPresenter finishes its field injection before this call, so the activity always
    // receives a presenter with both fields set.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  private MainPresenter injectMainPresenter(MainPresenter instance) {
    // Sets the error handler first and the Application second. A null from either call throws, and
    // the activity never receives the partly filled presenter.
    MainPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MainPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    // Returns the same instance it was given, so the caller can chain construction and injection.
    return instance;
  }

  private static final class Builder implements MainComponent.Builder {
    private MainContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MainContract.View view) {
      // Null is rejected immediately, not in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainComponent build() {
      // A call to build() without both setters fails and names the first missing type, the View
      // being checked first.
      Preconditions.checkBuilderRequirement(view, MainContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(appComponent, view);
    }
  }
}

/*
 * Injects ArticleActivity with a MasterColumnPresenter. The Builder stores the view and the
 * AppComponent after null checks. build() confirms that both are set and freezes them, using the
 * arms library's Preconditions with a "must be set" message instead of a requirement check. Each
 * inject builds a MasterColumnPresenter from a new model and the view, then sets its error handler
 * and Application through ApiPresenter_MembersInjector before passing it to the activity.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.MasterColumnContract;
import com.tornelia.tk365.mvp.model.MasterColumnModel;
import com.tornelia.tk365.mvp.presenter.ApiPresenter_MembersInjector;
import com.tornelia.tk365.mvp.presenter.MasterColumnPresenter;
import com.tornelia.tk365.mvp.ui.activity.ArticleActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Dagger component for MasterColumn, kept by hand in generated form: every inject builds a new model on
 * the app's repository manager and a new presenter over it and the view.
 */
public final class DaggerMasterColumnComponent implements MasterColumnComponent {
  private final AppComponent appComponent;

  /**
   * Every presenter from this component gets this same view.
   */
  private final MasterColumnContract.View view;

  private DaggerMasterColumnComponent(AppComponent appComponentParam, MasterColumnContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static MasterColumnComponent.Builder builder() {
    return new Builder();
  }

  private MasterColumnModel getMasterColumnModel() {
    // The null check here comes from the arms library's Preconditions, not Dagger's, but it still
    // uses the component-method message.
    return new MasterColumnModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MasterColumnPresenter getMasterColumnPresenter() {
    // The constructor receives only the model and the view. The error handler and Application are
    // set on the next two lines, after the constructor has already run.
    MasterColumnPresenter instance = new MasterColumnPresenter(getMasterColumnModel(), view);
    // Uses the injector named for ApiPresenter to fill the error handler and then the Application
    // on this presenter, in that order.
    ApiPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ApiPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(ArticleActivity activity) {
    // The target here is ArticleActivity. Each call gives it a new, fully filled presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, getMasterColumnPresenter());
  }

  private static final class Builder implements MasterColumnComponent.Builder {
    private MasterColumnContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MasterColumnContract.View view) {
      // Uses the arms library's check, which rejects null at the time of the call.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MasterColumnComponent build() {
      // Builds the failure message from the type's full class name, for example the View
      // interface's name followed by " must be set".
      Preconditions.checkNotNull(view, MasterColumnContract.View.class.getName() + " must be set");
      Preconditions.checkNotNull(appComponent, AppComponent.class.getName() + " must be set");
      return new DaggerMasterColumnComponent(appComponent, view);
    }
  }
}

/*
 * Supplies FindDetailsActivity with its presenter. The component stores only the app component and
 * the view. Each inject call constructs a FindDetailsModel on a freshly fetched repository manager
 * and a FindDetailsPresenter over that model and the view. It then sets the presenter's error
 * handler and application through ApiPresenter_MembersInjector before handing the presenter to the
 * activity.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.FindDetailsContract;
import com.tornelia.tk365.mvp.model.FindDetailsModel;
import com.tornelia.tk365.mvp.presenter.ApiPresenter_MembersInjector;
import com.tornelia.tk365.mvp.presenter.FindDetailsPresenter;
import com.tornelia.tk365.mvp.ui.activity.FindDetailsActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Dagger component for FindDetails, kept by hand in generated form: every inject builds a new model on
 * the app's repository manager and a new presenter over it and the view.
 */
public final class DaggerFindDetailsComponent implements FindDetailsComponent {
  /**
   * Kept rather than copied out, so every presenter build asks it again for the repository
   * manager, error handler and application.
   */
  private final AppComponent appComponent;

  private final FindDetailsContract.View view;

  private DaggerFindDetailsComponent(AppComponent appComponentParam, FindDetailsContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static FindDetailsComponent.Builder builder() {
    return new Builder();
  }

  private FindDetailsModel getFindDetailsModel() {
    // The message-taking checkNotNull here comes from the com.jess.arms Preconditions, not
    // Dagger's.
    return new FindDetailsModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private FindDetailsPresenter getFindDetailsPresenter() {
    // The error handler and application are set only after the constructor returns, so the
    // presenter's constructor must not rely on either. Both are in place before the activity
    // receives it.
    FindDetailsPresenter instance = new FindDetailsPresenter(getFindDetailsModel(), view);
    ApiPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ApiPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(FindDetailsActivity activity) {
    // Nothing is cached: injecting twice makes two models and two presenters, and each call
    // re-reads all three app-component values.
    BaseActivity_MembersInjector.injectMPresenter(activity, getFindDetailsPresenter());
  }

  private static final class Builder implements FindDetailsComponent.Builder {
    private FindDetailsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(FindDetailsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FindDetailsComponent build() {
      // Uses getName, the binary name, so for a missing view the message reads
      // com.tornelia.tk365.mvp.contract.FindDetailsContract$View must be set.
      Preconditions.checkNotNull(view, FindDetailsContract.View.class.getName() + " must be set");
      Preconditions.checkNotNull(appComponent, AppComponent.class.getName() + " must be set");
      return new DaggerFindDetailsComponent(appComponent, view);
    }
  }
}

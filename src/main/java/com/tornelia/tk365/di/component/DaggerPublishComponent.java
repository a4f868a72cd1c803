/*
 * Supplies PublishActivity with a presenter. Each inject builds a PublishModel on the app
 * component's repository manager and passes it with the stored view to the PublishPresenter
 * constructor. The presenter then receives the error handler and application as fields through the
 * ApiPresenter members injector. The builder needs both the view and the app component. No object
 * is reused between injects apart from those two.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.PublishContract;
import com.tornelia.tk365.mvp.model.PublishModel;
import com.tornelia.tk365.mvp.presenter.ApiPresenter_MembersInjector;
import com.tornelia.tk365.mvp.presenter.PublishPresenter;
import com.tornelia.tk365.mvp.ui.activity.PublishActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Dagger component for Publish, kept by hand in generated form: every inject builds a new model on
 * the app's repository manager and a new presenter over it and the view.
 */
public final class DaggerPublishComponent implements PublishComponent {
  /**
   * Queried on each inject for the repository manager, error handler and application. A null
   * result fails that inject.
   */
  private final AppComponent appComponent;

  private final PublishContract.View view;

  private DaggerPublishComponent(AppComponent appComponentParam, PublishContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static PublishComponent.Builder builder() {
    return new Builder();
  }

  private PublishModel getPublishModel() {
    return new PublishModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private PublishPresenter getPublishPresenter() {
    // Both fields are injected after the constructor returns, so they are unset while it runs.
    PublishPresenter instance = new PublishPresenter(getPublishModel(), view);
    ApiPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ApiPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(PublishActivity activity) {
    // Replaces the activity's presenter on every call.
    BaseActivity_MembersInjector.injectMPresenter(activity, getPublishPresenter());
  }

  private static final class Builder implements PublishComponent.Builder {
    private PublishContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(PublishContract.View view) {
      // Rejects null. A later call replaces the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PublishComponent build() {
      // Reports the missing type's full name plus must be set. It fires only when a setter was
      // never called, since the setters already refuse null.
      Preconditions.checkNotNull(view, PublishContract.View.class.getName() + " must be set");
      Preconditions.checkNotNull(appComponent, AppComponent.class.getName() + " must be set");
      return new DaggerPublishComponent(appComponent, view);
    }
  }
}

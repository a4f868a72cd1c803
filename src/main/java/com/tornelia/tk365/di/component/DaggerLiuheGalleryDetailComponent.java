/*
 * Supplies LiuheGalleryDetailActivity with a presenter. inject() delegates to
 * injectLiuheGalleryDetailActivity, which calls getLiuheGalleryDetailPresenter. That method
 * constructs the presenter from a new LiuheGalleryDetailModel and the bound view, and hands it to
 * injectLiuheGalleryDetailPresenter to set its error handler and application. Only the fully
 * injected presenter reaches the activity's mPresenter. The builder requires both the view and the
 * AppComponent before any of this can run.
 */
package com.tornelia.tk365.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tornelia.tk365.mvp.contract.LiuheGalleryDetailContract;
import com.tornelia.tk365.mvp.model.LiuheGalleryDetailModel;
import com.tornelia.tk365.mvp.presenter.LiuheGalleryDetailPresenter;
import com.tornelia.tk365.mvp.presenter.LiuheGalleryDetailPresenter_MembersInjector;
import com.tornelia.tk365.mvp.ui.activity.LiuheGalleryDetailActivity;

import dagger.internal.Preconditions;

/**
 * Dagger component (generated form): builds a new model and presenter for each inject call.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerLiuheGalleryDetailComponent implements LiuheGalleryDetailComponent {
  // Fetched from on every inject for the repository manager, error handler and application; this
  // component keeps no copies of them.
  private final AppComponent appComponent;

  // The one view this component serves, passed unchanged into each presenter it builds.
  private final LiuheGalleryDetailContract.View view;

  private DaggerLiuheGalleryDetailComponent(AppComponent appComponentParam, LiuheGalleryDetailContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static LiuheGalleryDetailComponent.Builder builder() {
    return new Builder();
  }

  private LiuheGalleryDetailModel getLiuheGalleryDetailModel() {
    // The repository manager is null-checked before the model sees it, so a missing one fails here
    // rather than inside the model.
    return new LiuheGalleryDetailModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LiuheGalleryDetailPresenter getLiuheGalleryDetailPresenter() {
    // Constructs the presenter, then fills its members in the same expression, so the two steps
    // cannot be separated or reordered by callers.
    return injectLiuheGalleryDetailPresenter(new LiuheGalleryDetailPresenter(getLiuheGalleryDetailModel(), view));
  }

  @Override
  public void inject(LiuheGalleryDetailActivity activity) {
    injectLiuheGalleryDetailActivity(activity);
  }

  // Assigns mErrorHandler first and mApplication second; both are required non-null, and a null
  // from AppComponent throws NullPointerException with the given message.
  private LiuheGalleryDetailPresenter injectLiuheGalleryDetailPresenter(LiuheGalleryDetailPresenter instance) {
    LiuheGalleryDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    LiuheGalleryDetailPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LiuheGalleryDetailActivity injectLiuheGalleryDetailActivity(LiuheGalleryDetailActivity instance) {
    // Each call yields a distinct presenter, so injecting the same activity again replaces its
    // mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, getLiuheGalleryDetailPresenter());
    return instance;
  }

  // view() and appComponent() must both be called, in either order; each throws on null, and the
  // last value set is kept.
  private static final class Builder implements LiuheGalleryDetailComponent.Builder {
    private LiuheGalleryDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LiuheGalleryDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LiuheGalleryDetailComponent build() {
      // Throws IllegalStateException naming the type whose setter was skipped.
      Preconditions.checkBuilderRequirement(view, LiuheGalleryDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiuheGalleryDetailComponent(appComponent, view);
    }
  }
}

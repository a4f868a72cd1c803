/*
 * Supplies LiuheGalleryVoteRecordActivity with its presenter. The builder gathers the view and the
 * AppComponent. On inject, a LiuheGalleryVoteRecordPresenter is constructed from a new model and
 * the view. Its error handler and application are then set through
 * LiuheGalleryVoteRecordPresenter_MembersInjector, and only afterwards is it stored in the
 * activity's mPresenter. That ordering keeps a half-filled presenter from ever reaching the
 * activity.
 */
package com.tornelia.tk365.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tornelia.tk365.mvp.contract.LiuheGalleryVoteRecordContract;
import com.tornelia.tk365.mvp.model.LiuheGalleryVoteRecordModel;
import com.tornelia.tk365.mvp.presenter.LiuheGalleryVoteRecordPresenter;
import com.tornelia.tk365.mvp.presenter.LiuheGalleryVoteRecordPresenter_MembersInjector;
import com.tornelia.tk365.mvp.ui.activity.LiuheGalleryVoteRecordActivity;

import dagger.internal.Preconditions;

/**
 * Dagger component (generated form): builds a new model and presenter for each inject call.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerLiuheGalleryVoteRecordComponent implements LiuheGalleryVoteRecordComponent {
  // Queried on each inject, so the repository manager, error handler and application are the ones
  // AppComponent returns at that moment.
  private final AppComponent appComponent;

  // Set once by the builder and shared by every presenter this component creates.
  private final LiuheGalleryVoteRecordContract.View view;

  private DaggerLiuheGalleryVoteRecordComponent(AppComponent appComponentParam, LiuheGalleryVoteRecordContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static LiuheGalleryVoteRecordComponent.Builder builder() {
    return new Builder();
  }

  private LiuheGalleryVoteRecordModel getLiuheGalleryVoteRecordModel() {
    // Throws NullPointerException with the given message if AppComponent returns no repository
    // manager.
    return new LiuheGalleryVoteRecordModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LiuheGalleryVoteRecordPresenter getLiuheGalleryVoteRecordPresenter() {
    // The presenter is built and its members are filled in one step, so
    // getLiuheGalleryVoteRecordPresenter never returns a presenter without its error handler and
    // application.
    return injectLiuheGalleryVoteRecordPresenter(new LiuheGalleryVoteRecordPresenter(getLiuheGalleryVoteRecordModel(), view));
  }

  @Override
  public void inject(LiuheGalleryVoteRecordActivity activity) {
    injectLiuheGalleryVoteRecordActivity(activity);
  }

  // Sets mErrorHandler and then mApplication on an already constructed presenter; neither is
  // visible to its constructor. A null value from AppComponent fails here.
  private LiuheGalleryVoteRecordPresenter injectLiuheGalleryVoteRecordPresenter(LiuheGalleryVoteRecordPresenter instance) {
    LiuheGalleryVoteRecordPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    LiuheGalleryVoteRecordPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LiuheGalleryVoteRecordActivity injectLiuheGalleryVoteRecordActivity(LiuheGalleryVoteRecordActivity instance) {
    // The new presenter replaces whatever mPresenter the activity held; repeated injects never
    // share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, getLiuheGalleryVoteRecordPresenter());
    return instance;
  }

  // Both setters are mandatory and reject null immediately; a second call to either overwrites the
  // first.
  private static final class Builder implements LiuheGalleryVoteRecordComponent.Builder {
    private LiuheGalleryVoteRecordContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LiuheGalleryVoteRecordContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LiuheGalleryVoteRecordComponent build() {
      // If view() or appComponent() was skipped, this throws IllegalStateException naming that
      // type.
      Preconditions.checkBuilderRequirement(view, LiuheGalleryVoteRecordContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiuheGalleryVoteRecordComponent(appComponent, view);
    }
  }
}

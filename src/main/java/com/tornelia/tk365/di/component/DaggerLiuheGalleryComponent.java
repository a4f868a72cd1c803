/*
 * Supplies LiuheGalleryActivity with a presenter in two stages. inject() goes through
 * injectLiuheGalleryActivity, which asks getLiuheGalleryPresenter for a presenter. That method
 * constructs the presenter from a new model and the bound view, then passes it through
 * injectLiuheGalleryPresenter to fill its error handler and application fields. The finished
 * presenter is stored in the activity's mPresenter, so member injection always precedes the
 * hand-off.
 */
package com.tornelia.tk365.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tornelia.tk365.mvp.contract.LiuheGalleryContract;
import com.tornelia.tk365.mvp.model.LiuheGalleryModel;
import com.tornelia.tk365.mvp.presenter.LiuheGalleryPresenter;
import com.tornelia.tk365.mvp.presenter.LiuheGalleryPresenter_MembersInjector;
import com.tornelia.tk365.mvp.ui.activity.LiuheGalleryActivity;

import dagger.internal.Preconditions;

/**
 * Dagger component (generated form): builds a new model and presenter for each inject call.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerLiuheGalleryComponent implements LiuheGalleryComponent {
  // Asked for the repository manager, error handler and application each time a presenter is made.
  private final AppComponent appComponent;

  // Bound once through the builder; every presenter from this component receives this same view.
  private final LiuheGalleryContract.View view;

  private DaggerLiuheGalleryComponent(AppComponent appComponentParam, LiuheGalleryContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static LiuheGalleryComponent.Builder builder() {
    return new Builder();
  }

  private LiuheGalleryModel getLiuheGalleryModel() {
    return new LiuheGalleryModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LiuheGalleryPresenter getLiuheGalleryPresenter() {
    // Construction and member injection are chained, so no caller ever receives a presenter whose
    // error handler and application are still unset.
    return injectLiuheGalleryPresenter(new LiuheGalleryPresenter(getLiuheGalleryModel(), view));
  }

  @Override
  public void inject(LiuheGalleryActivity activity) {
    injectLiuheGalleryActivity(activity);
  }

  // Sets mErrorHandler, then mApplication. Each comes from AppComponent and is null-checked, so a
  // missing one throws NullPointerException with the given message.
  private LiuheGalleryPresenter injectLiuheGalleryPresenter(LiuheGalleryPresenter instance) {
    LiuheGalleryPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    LiuheGalleryPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Returns the same activity it was given; inject() ignores that return value.
  private LiuheGalleryActivity injectLiuheGalleryActivity(LiuheGalleryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLiuheGalleryPresenter());
    return instance;
  }

  // Both setters are required and reject null at once; calling one again overwrites the earlier
  // value.
  private static final class Builder implements LiuheGalleryComponent.Builder {
    private LiuheGalleryContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LiuheGalleryContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LiuheGalleryComponent build() {
      // Throws IllegalStateException naming the missing type when view() or appComponent() was
      // never called.
      Preconditions.checkBuilderRequirement(view, LiuheGalleryContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiuheGalleryComponent(appComponent, view);
    }
  }
}

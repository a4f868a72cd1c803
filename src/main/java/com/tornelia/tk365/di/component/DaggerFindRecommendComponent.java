/*
 * Gives FindRecommendFragment a presenter on each inject. The component holds the AppComponent and
 * the view from the builder. Every inject call first makes a FindRecommendModel on the repository
 * manager, then a FindRecommendPresenter over model and view. It fills the presenter's error
 * handler and application through ApiPresenter_MembersInjector, and only then sets the finished
 * presenter into the fragment.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.FindRecommendContract;
import com.tornelia.tk365.mvp.model.FindRecommendModel;
import com.tornelia.tk365.mvp.presenter.ApiPresenter_MembersInjector;
import com.tornelia.tk365.mvp.presenter.FindRecommendPresenter;
import com.tornelia.tk365.mvp.ui.fragment.FindRecommendFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Dagger component for FindRecommend, kept by hand in generated form: every inject builds a new model on
 * the app's repository manager and a new presenter over it and the view.
 */
public final class DaggerFindRecommendComponent implements FindRecommendComponent {
  private final AppComponent appComponent;

  /**
   * Fixed at build time, so a component serves only the one view it was built for.
   */
  private final FindRecommendContract.View view;

  private DaggerFindRecommendComponent(AppComponent appComponentParam, FindRecommendContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static FindRecommendComponent.Builder builder() {
    return new Builder();
  }

  private FindRecommendModel getFindRecommendModel() {
    // A null repository manager throws here with the message shown, before any model is
    // constructed.
    return new FindRecommendModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private FindRecommendPresenter getFindRecommendPresenter() {
    // The constructor receives only model and view; the error handler and application are
    // field-injected on the next two lines. Code in the constructor cannot use them yet.
    FindRecommendPresenter instance = new FindRecommendPresenter(getFindRecommendModel(), view);
    ApiPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ApiPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(FindRecommendFragment fragment) {
    // The fragment base injector receives a brand-new presenter each time, so a repeated inject
    // replaces the earlier one rather than sharing it.
    BaseFragment_MembersInjector.injectMPresenter(fragment, getFindRecommendPresenter());
  }

  private static final class Builder implements FindRecommendComponent.Builder {
    private FindRecommendContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(FindRecommendContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FindRecommendComponent build() {
      // A missing view is reported before a missing app component. The text uses getName, giving
      // com.tornelia.tk365.mvp.contract.FindRecommendContract$View must be set.
      Preconditions.checkNotNull(view, FindRecommendContract.View.class.getName() + " must be set");
      Preconditions.checkNotNull(appComponent, AppComponent.class.getName() + " must be set");
      return new DaggerFindRecommendComponent(appComponent, view);
    }
  }
}

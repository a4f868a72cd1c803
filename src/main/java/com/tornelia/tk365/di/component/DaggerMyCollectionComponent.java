/*
 * Connects MyCollectionActivity to a presenter. Each inject builds a MyCollectionModel and passes
 * it with the view to the presenter's constructor, then sets the presenter's error handler and
 * application through the ApiPresenter members injector. Null checks here use the com.jess.arms
 * Preconditions, both for the app component's results and for the builder's required values.
 * Nothing is cached, so each inject gets new objects bound to the same view.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.MyCollectionContract;
import com.tornelia.tk365.mvp.model.MyCollectionModel;
import com.tornelia.tk365.mvp.presenter.ApiPresenter_MembersInjector;
import com.tornelia.tk365.mvp.presenter.MyCollectionPresenter;
import com.tornelia.tk365.mvp.ui.activity.MyCollectionActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Dagger component for MyCollection, kept by hand in generated form: every inject builds a new model on
 * the app's repository manager and a new presenter over it and the view.
 */
public final class DaggerMyCollectionComponent implements MyCollectionComponent {
  /**
   * Asked for the repository manager, error handler and application anew on every inject.
   */
  private final AppComponent appComponent;

  private final MyCollectionContract.View view;

  private DaggerMyCollectionComponent(AppComponent appComponentParam, MyCollectionContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static MyCollectionComponent.Builder builder() {
    return new Builder();
  }

  private MyCollectionModel getMyCollectionModel() {
    return new MyCollectionModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyCollectionPresenter getMyCollectionPresenter() {
    // The error handler and application are set only after construction, so they are not yet
    // available inside the presenter's constructor.
    MyCollectionPresenter instance = new MyCollectionPresenter(getMyCollectionModel(), view);
    ApiPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ApiPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(MyCollectionActivity activity) {
    // Replaces any presenter the activity already had.
    BaseActivity_MembersInjector.injectMPresenter(activity, getMyCollectionPresenter());
  }

  private static final class Builder implements MyCollectionComponent.Builder {
    private MyCollectionContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MyCollectionContract.View view) {
      // Rejects null at once. A second call overwrites the earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyCollectionComponent build() {
      // The failure message is the type's fully qualified name followed by must be set. Because
      // the setters refuse null, this fires only when a setter was skipped.
      Preconditions.checkNotNull(view, MyCollectionContract.View.class.getName() + " must be set");
      Preconditions.checkNotNull(appComponent, AppComponent.class.getName() + " must be set");
      return new DaggerMyCollectionComponent(appComponent, view);
    }
  }
}

/*
 * Builds the presenter for NewAmountTransferActivity, which is the one activity this component
 * injects. Each inject makes a MyAmountTransferModel on the app component's repository manager. It
 * passes that model, the stored view and the app's error handler to a new presenter's constructor,
 * then sets the result on the activity. The builder requires both the view and the app component.
 * Nothing is reused between injects except the view and the app component.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.MyAmountTransferContract;
import com.tornelia.tk365.mvp.model.MyAmountTransferModel;
import com.tornelia.tk365.mvp.presenter.MyAmountTransferPresenter;
import com.tornelia.tk365.mvp.ui.activity.NewAmountTransferActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/** Hand-kept in the form Dagger generates for MyAmountTransferComponent. */
public final class DaggerMyAmountTransferComponent implements MyAmountTransferComponent {
  /**
   * Queried on each inject for the repository manager and the error handler.
   */
  private final AppComponent appComponent;

  private final MyAmountTransferContract.View view;

  private DaggerMyAmountTransferComponent(AppComponent appComponentParam, MyAmountTransferContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static MyAmountTransferComponent.Builder builder() {
    return new Builder();
  }

  private MyAmountTransferModel getMyAmountTransferModel() {
    return new MyAmountTransferModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyAmountTransferPresenter getMyAmountTransferPresenter() {
    // Arguments run left to right, so the repository manager is checked for null before the error
    // handler is.
    return new MyAmountTransferPresenter(getMyAmountTransferModel(), view, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(NewAmountTransferActivity activity) {
    injectNewAmountTransferActivity(activity);
  }

  private NewAmountTransferActivity injectNewAmountTransferActivity(NewAmountTransferActivity instance) {
    // Overwrites the activity's presenter, so a second inject leaves it with a fresh presenter and
    // model.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyAmountTransferPresenter());
    return instance;
  }

  private static final class Builder implements MyAmountTransferComponent.Builder {
    /**
     * The order of these fields and of the setter calls does not matter. Each value is only
     * required at build.
     */
    private AppComponent appComponent;

    private MyAmountTransferContract.View view;

    @Override
    public Builder view(MyAmountTransferContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyAmountTransferComponent build() {
      // Fails if either setter was never called. The setters themselves already reject null.
      Preconditions.checkBuilderRequirement(view, MyAmountTransferContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyAmountTransferComponent(appComponent, view);
    }
  }
}

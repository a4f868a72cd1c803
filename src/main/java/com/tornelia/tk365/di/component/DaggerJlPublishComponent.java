/*
 * Supplies JlPublishActivity with its presenter. The builder takes the view and the AppComponent.
 * Each inject constructs a JlPublishPresenter from a fresh JlPublishModel and the view, then sets
 * its error handler and application through ApiPresenter_MembersInjector. Only after that is the
 * presenter placed in the activity's mPresenter. Because those two values are assigned after
 * construction, they are not yet set while the presenter's constructor runs.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.JlPublishContract;
import com.tornelia.tk365.mvp.model.JlPublishModel;
import com.tornelia.tk365.mvp.presenter.ApiPresenter_MembersInjector;
import com.tornelia.tk365.mvp.presenter.JlPublishPresenter;
import com.tornelia.tk365.mvp.ui.activity.JlPublishActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Dagger component for JlPublish, kept by hand in generated form: every inject builds a new model on
 * the app's repository manager and a new presenter over it and the view.
 */
public final class DaggerJlPublishComponent implements JlPublishComponent {
  /**
   * Queried on each inject for the repository manager, error handler and application, rather than
   * holding copies of them.
   */
  private final AppComponent appComponent;

  private final JlPublishContract.View view;

  private DaggerJlPublishComponent(AppComponent appComponentParam, JlPublishContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static JlPublishComponent.Builder builder() {
    return new Builder();
  }

  private JlPublishModel getJlPublishModel() {
    // A new model per call; a null repository manager from AppComponent fails here with the given
    // message.
    return new JlPublishModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private JlPublishPresenter getJlPublishPresenter() {
    JlPublishPresenter instance = new JlPublishPresenter(getJlPublishModel(), view);
    // Member injection must complete here, before the presenter reaches the activity; otherwise
    // the activity could start using a presenter whose error handler and application are still
    // unset.
    ApiPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ApiPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(JlPublishActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getJlPublishPresenter());
  }

  /**
   * Both setters are required and reject null immediately; calling a setter again replaces the
   * earlier value.
   */
  private static final class Builder implements JlPublishComponent.Builder {
    private JlPublishContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(JlPublishContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public JlPublishComponent build() {
      // Checked with the framework's checkNotNull and a message naming the missing type, so an
      // unset view or AppComponent fails at build() instead of at the first inject.
      Preconditions.checkNotNull(view, JlPublishContract.View.class.getName() + " must be set");
      Preconditions.checkNotNull(appComponent, AppComponent.class.getName() + " must be set");
      return new DaggerJlPublishComponent(appComponent, view);
    }
  }
}

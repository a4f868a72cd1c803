/*
 * Wires NoticeListActivity to a MessagesPresenter. The Builder takes the view and the AppComponent
 * in either order and refuses nulls, and build() checks both before making the component. Each
 * inject creates a new MessagesModel over the repository manager, a presenter over that model, the
 * view and the RxErrorHandler, and hands it to the activity through the activity base class's
 * injector.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.MessagesContract;
import com.tornelia.tk365.mvp.model.MessagesModel;
import com.tornelia.tk365.mvp.presenter.MessagesPresenter;
import com.tornelia.tk365.mvp.ui.activity.NoticeListActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/** Hand-kept in the form Dagger generates for MessagesComponent. */
public final class DaggerMessagesComponent implements MessagesComponent {
  private final AppComponent appComponent;

  /**
   * Set once by the private constructor. Every presenter built here shares it.
   */
  private final MessagesContract.View view;

  private DaggerMessagesComponent(AppComponent appComponentParam, MessagesContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static MessagesComponent.Builder builder() {
    return new Builder();
  }

  private MessagesModel getMessagesModel() {
    // A fresh model per inject. A null repository manager throws here.
    return new MessagesModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MessagesPresenter getMessagesPresenter() {
    // Takes the error handler as a constructor argument rather than setting it afterward, so the
    // handler is already available while the presenter is being constructed.
    return new MessagesPresenter(getMessagesModel(), view, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(NoticeListActivity activity) {
    // The activity returned by the helper is ignored. The call is made only to set the presenter.
    injectNoticeListActivity(activity);
  }

  private NoticeListActivity injectNoticeListActivity(NoticeListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMessagesPresenter());
    return instance;
  }

  private static final class Builder implements MessagesComponent.Builder {
    /**
     * The field order in the builder has no effect. Only build() reads the two values.
     */
    private AppComponent appComponent;

    private MessagesContract.View view;

    @Override
    public Builder view(MessagesContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MessagesComponent build() {
      // Both values must be set. A missing view is reported before a missing app component.
      Preconditions.checkBuilderRequirement(view, MessagesContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessagesComponent(appComponent, view);
    }
  }
}

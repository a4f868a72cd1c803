/*
 * Supplies InviteFriendActivity with its presenter. builder() collects an AppComponent and an
 * InviteFriendContract.View, and build() refuses to finish until both are present. Each inject()
 * call then builds an InviteFriendModel over the app's repository manager and wraps it, with the
 * view and the app's RxErrorHandler, in a new InviteFriendPresenter. That presenter is stored in
 * the activity's mPresenter, and nothing is cached between calls.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.InviteFriendContract;
import com.tornelia.tk365.mvp.model.InviteFriendModel;
import com.tornelia.tk365.mvp.presenter.InviteFriendPresenter;
import com.tornelia.tk365.mvp.ui.activity.InviteFriendActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/** Hand-kept in the form Dagger generates for InviteFriendComponent. */
public final class DaggerInviteFriendComponent implements InviteFriendComponent {
  /**
   * Read afresh on every inject, so the repository manager and error handler are fetched at
   * injection time rather than held by this component.
   */
  private final AppComponent appComponent;

  /**
   * The single view that every presenter from this component is bound to; one component instance
   * therefore serves one screen.
   */
  private final InviteFriendContract.View view;

  private DaggerInviteFriendComponent(AppComponent appComponentParam, InviteFriendContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static InviteFriendComponent.Builder builder() {
    return new Builder();
  }

  private InviteFriendModel getInviteFriendModel() {
    return new InviteFriendModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private InviteFriendPresenter getInviteFriendPresenter() {
    // The model is built first because the presenter constructor takes it. A null error handler
    // from AppComponent throws NullPointerException here, before any presenter exists.
    return new InviteFriendPresenter(getInviteFriendModel(), view, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(InviteFriendActivity activity) {
    injectInviteFriendActivity(activity);
  }

  private InviteFriendActivity injectInviteFriendActivity(InviteFriendActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getInviteFriendPresenter());
    return instance;
  }

  /**
   * view() and appComponent() may be called in any order, but both are required. Each rejects null
   * at once, and a repeated call keeps only the last value.
   */
  private static final class Builder implements InviteFriendComponent.Builder {
    private AppComponent appComponent;

    private InviteFriendContract.View view;

    @Override
    public Builder view(InviteFriendContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public InviteFriendComponent build() {
      // Throws IllegalStateException naming the missing type if view() or appComponent() was never
      // called.
      Preconditions.checkBuilderRequirement(view, InviteFriendContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInviteFriendComponent(appComponent, view);
    }
  }
}

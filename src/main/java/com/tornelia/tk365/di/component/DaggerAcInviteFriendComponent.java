/*
 * Supplies AcInviteFriendActivity with a presenter built from the InviteFriendsContract view given
 * to the builder and from services read from AppComponent. The builder checks that both inputs are
 * set. Each inject then makes an AcInviteFriendModel on the repository manager and hands it to the
 * presenter along with the view, the error handler and the application.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.InviteFriendsContract;
import com.tornelia.tk365.mvp.model.AcInviteFriendModel;
import com.tornelia.tk365.mvp.presenter.AcInviteFriendPresenter;
import com.tornelia.tk365.mvp.ui.activity.AcInviteFriendActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written in the form Dagger generates for AcInviteFriendComponent: a new model and presenter per inject.
 */
public final class DaggerAcInviteFriendComponent implements AcInviteFriendComponent {
  private final AppComponent appComponent;

  private final InviteFriendsContract.View view;

  private DaggerAcInviteFriendComponent(AppComponent appComponentParam, InviteFriendsContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static AcInviteFriendComponent.Builder builder() {
    return new Builder();
  }

  private AcInviteFriendModel getAcInviteFriendModel() {
    // checkNotNull throws NullPointerException with this message if AppComponent returns null, so
    // a missing repository manager fails at inject time, not at build time.
    return new AcInviteFriendModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private AcInviteFriendPresenter getAcInviteFriendPresenter() {
    return new AcInviteFriendPresenter(getAcInviteFriendModel(), view,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(AcInviteFriendActivity instance) {
    // The presenter goes into the activity's mPresenter field through the BaseActivity injector;
    // the component keeps no reference to it.
    BaseActivity_MembersInjector.injectMPresenter(instance, getAcInviteFriendPresenter());
  }

  private static final class Builder implements AcInviteFriendComponent.Builder {
    private InviteFriendsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(InviteFriendsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AcInviteFriendComponent build() {
      // Throws IllegalStateException when view or appComponent was never set; the setters already
      // reject null with NullPointerException.
      Preconditions.checkBuilderRequirement(view, InviteFriendsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAcInviteFriendComponent(appComponent, view);
    }
  }
}

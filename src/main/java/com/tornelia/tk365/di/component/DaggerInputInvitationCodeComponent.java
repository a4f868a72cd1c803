/*
 * Hands InputInvitationCodeActivity a presenter built entirely through its constructor, from
 * model, view, error handler and application. No members injector runs on the presenter. Each
 * inject builds a new model and presenter and re-reads the repository manager, error handler and
 * application from the app component.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.InputInvitationCodeContract;
import com.tornelia.tk365.mvp.model.InputInvitationCodeModel;
import com.tornelia.tk365.mvp.presenter.InputInvitationCodePresenter;
import com.tornelia.tk365.mvp.ui.activity.InputInvitationCodeActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written in the form Dagger generates for InputInvitationCodeComponent: a new model and presenter per inject.
 */
public final class DaggerInputInvitationCodeComponent implements InputInvitationCodeComponent {
  private final AppComponent appComponent;

  /**
   * Fixed at build time; every presenter made here reports to this view.
   */
  private final InputInvitationCodeContract.View view;

  private DaggerInputInvitationCodeComponent(AppComponent appComponentParam, InputInvitationCodeContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static InputInvitationCodeComponent.Builder builder() {
    return new Builder();
  }

  private InputInvitationCodeModel getInputInvitationCodeModel() {
    return new InputInvitationCodeModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private InputInvitationCodePresenter getInputInvitationCodePresenter() {
    // Arguments are evaluated in order: model (and with it the repository manager), view, error
    // handler, application. The first null among the app-component values stops construction with
    // the message shown.
    return new InputInvitationCodePresenter(getInputInvitationCodeModel(), view,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(InputInvitationCodeActivity instance) {
    // Does the injection directly rather than through a separate helper. A repeated call replaces
    // the activity's presenter with a new one.
    BaseActivity_MembersInjector.injectMPresenter(instance, getInputInvitationCodePresenter());
  }

  private static final class Builder implements InputInvitationCodeComponent.Builder {
    private InputInvitationCodeContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(InputInvitationCodeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public InputInvitationCodeComponent build() {
      // Dagger's check throws IllegalStateException naming the unset type, with the view checked
      // before the app component.
      Preconditions.checkBuilderRequirement(view, InputInvitationCodeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInputInvitationCodeComponent(appComponent, view);
    }
  }
}

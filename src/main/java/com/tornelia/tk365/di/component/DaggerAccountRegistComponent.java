/*
 * Builds AccountRegistActivity's presenter from the registered view and from AppComponent's
 * repository manager and error handler, without the application that the other presenters here
 * receive. injectAccountRegistActivity hands AccountRegistActivity_MembersInjector a method
 * reference, so the presenter and its AccountRegistModel are made when the injector asks that
 * provider, not when the component is built.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.mvp.contract.AccountRegistContract;
import com.tornelia.tk365.mvp.model.AccountRegistModel;
import com.tornelia.tk365.mvp.presenter.AccountRegistPresenter;
import com.tornelia.tk365.mvp.ui.activity.AccountRegistActivity;
import com.tornelia.tk365.mvp.ui.activity.AccountRegistActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/** Hand-kept in the form Dagger generates for AccountRegistComponent. */
public final class DaggerAccountRegistComponent implements AccountRegistComponent {
  private final AppComponent appComponent;

  private final AccountRegistContract.View view;

  private DaggerAccountRegistComponent(AppComponent appComponentParam, AccountRegistContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static AccountRegistComponent.Builder builder() {
    return new Builder();
  }

  private AccountRegistModel getAccountRegistModel() {
    // Throws NullPointerException with this message if AppComponent returns no repository manager.
    return new AccountRegistModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private AccountRegistPresenter getAccountRegistPresenter() {
    return new AccountRegistPresenter(getAccountRegistModel(), view, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(AccountRegistActivity activity) {
    injectAccountRegistActivity(activity);
  }

  private AccountRegistActivity injectAccountRegistActivity(AccountRegistActivity instance) {
    // Each get on this provider calls getAccountRegistPresenter again, so every request yields a
    // new presenter and a new model.
    AccountRegistActivity_MembersInjector.create(this::getAccountRegistPresenter).injectMembers(instance);
    // Returns the instance it was given; inject ignores the result.
    return instance;
  }

  private static final class Builder implements AccountRegistComponent.Builder {
    private AppComponent appComponent;

    private AccountRegistContract.View view;

    @Override
    public Builder view(AccountRegistContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AccountRegistComponent build() {
      // Throws IllegalStateException if view or appComponent was never set, before the component
      // is created.
      Preconditions.checkBuilderRequirement(view, AccountRegistContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountRegistComponent(appComponent, view);
    }
  }
}

/*
 * Dagger's component for BackService: the builder collects the AppComponent and the view. inject
 * then fills the service's Gson from the AppComponent and gives the service a newly built
 * SocketPresenter, whose error handler and application also come from the AppComponent. Every
 * inject call builds its own presenter, so presenters are never shared between services.
 */
package com.tornelia.tk365.app.service;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSocketComponent implements SocketComponent {
  private final AppComponent appComponent;

  private DaggerSocketComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static SocketComponent.Builder builder() {
    return new Builder();
  }

  private SocketPresenter socketPresenter() {
    return injectSocketPresenter(new SocketPresenter());
  }

  @Override
  public void inject(BackService service) {
    injectBackService(service);
  }

  private SocketPresenter injectSocketPresenter(SocketPresenter instance) {
    // checkNotNull throws a NullPointerException with this message if the AppComponent returns
    // null, so a missing dependency fails at injection time rather than later.
    SocketPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    SocketPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BackService injectBackService(BackService instance) {
    BackService_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BackService_MembersInjector.injectMPresenter(instance, socketPresenter());
    return instance;
  }

  private static final class Builder implements SocketComponent.Builder {
    private AppComponent appComponent;

    private SocketConnect.View view;

    @Override
    public Builder view(SocketConnect.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SocketComponent build() {
      // build throws unless both appComponent and view were set; only appComponent is passed to
      // the component.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, SocketConnect.View.class);
      return new DaggerSocketComponent(appComponent);
    }
  }
}

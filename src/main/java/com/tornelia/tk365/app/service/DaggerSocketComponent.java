package com.tornelia.tk365.app.service;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSocketComponent implements SocketComponent {
  private final AppComponent appComponent;

  private DaggerSocketComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BackService service) {
    injectBackService(service);
  }

  private BackService injectBackService(BackService instance) {
    BackService_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SocketComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSocketComponent(appComponent);
    }
  }
}

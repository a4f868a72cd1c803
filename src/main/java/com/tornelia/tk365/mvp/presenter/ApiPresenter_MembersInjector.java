/*
 * Two static setters write straight into ApiPresenter's package-private injected fields, which is
 * why this class must share its package. They accept any ApiPresenter subtype.
 */
package com.tornelia.tk365.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger members injector of ApiPresenter (generated form, kept by hand): the components of the
 * article screens call it for the fields every presenter inherits.
 */
public final class ApiPresenter_MembersInjector {
  /**
   * Not instantiable; only the static setters are meant to be called.
   */
  private ApiPresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(ApiPresenter<?, ?> instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ApiPresenter<?, ?> instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Each show is followed by at most one hide, which can arrive off the main thread when the request
 * is disposed from another thread.
 */
package com.tornelia.tk365.app.network.transformer;

/**
 * Told by ProgressDialogObservableTransformer when a request starts and when it ends (success,
 * error or disposal), so the screen can show and hide its loading indicator.
 */
public interface InterfaceRequestStatus {

    void onShowLoadingDialog();

    void onHideLoadingDialog();
}

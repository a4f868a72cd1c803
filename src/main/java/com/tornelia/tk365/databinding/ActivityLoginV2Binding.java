/*
 * Holds typed references to the views of the activity_login_v2 layout and three bindable values: a
 * password-mode flag, a phone title string and a ProxyClick handler. A subclass turns these values
 * into view updates. Callers get an instance from inflate, which builds the view tree from the
 * layout, or from bind, which wraps a view tree that already exists. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take one. The setters are abstract, so the subclass decides how a new value reaches the
 * views, while the getters here return the stored field.
 */
package com.tornelia.tk365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.ui.activity.login.LoginV2Activity;
import com.hjq.bar.TitleBar;

public abstract class ActivityLoginV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSendCode;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final WebView mWebView;

  /**
   * Written by the subclass setter and may be null; the subclass unboxes it with safeUnbox, so
   * null acts as false.
   */
  @Bindable
  protected Boolean mIsPassword;

  @Bindable
  protected String mPhoneTitle;

  @Bindable
  protected LoginV2Activity.ProxyClick mClick;

  /**
   * Receives views that the subclass has already located; _localFieldCount is passed straight to
   * ViewDataBinding and is 0 in the subclass shown.
   */
  protected ActivityLoginV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSendCode, AppCompatEditText etCode, AppCompatEditText etPassword,
      AppCompatEditText etPhone, TitleBar mTitleBar, WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendCode = btnSendCode;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.mTitleBar = mTitleBar;
    this.mWebView = mWebView;
  }

  public abstract void setIsPassword(@Nullable Boolean isPassword);

  @Nullable
  public Boolean getIsPassword() {
    return mIsPassword;
  }

  public abstract void setPhoneTitle(@Nullable String phoneTitle);

  @Nullable
  public String getPhoneTitle() {
    return mPhoneTitle;
  }

  public abstract void setClick(@Nullable LoginV2Activity.ProxyClick click);

  @Nullable
  public LoginV2Activity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginV2Binding>inflateInternal(inflater, R.layout.activity_login_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityLoginV2Binding>inflateInternal(inflater, R.layout.activity_login_v2, null, false, component);
  }

  public static ActivityLoginV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against the activity_login_v2 layout id and casts the result
    // to this type.
    return (ActivityLoginV2Binding)bind(component, view, R.layout.activity_login_v2);
  }
}

/*
 * Gives typed access to the views of the activity_register_v2 layout: phone and code fields, a
 * send-code button, a title bar and a WebView, along with a bindable RegisterV2Activity.ProxyClick
 * handler. The static inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * and bind wraps an existing view of it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass implements setClick to store the handler,
 * and getClick reads it.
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
import com.tornelia.tk365.mvp.ui.activity.register.RegisterV2Activity;
import com.hjq.bar.TitleBar;

public abstract class ActivityRegisterV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSendCode;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final WebView mWebView;

  @Bindable
  protected RegisterV2Activity.ProxyClick mClick;

  /**
   * Takes views already resolved from the layout; _localFieldCount sets how many observable fields
   * ViewDataBinding tracks.
   */
  protected ActivityRegisterV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSendCode, AppCompatEditText etCode, AppCompatEditText etPhone,
      TitleBar mTitleBar, WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendCode = btnSendCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.mTitleBar = mTitleBar;
    this.mWebView = mWebView;
  }

  /**
   * Abstract so the subclass can mark the binding dirty and request a rebind along with storing
   * the handler.
   */
  public abstract void setClick(@Nullable RegisterV2Activity.ProxyClick click);

  @Nullable
  public RegisterV2Activity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true and a non-null root, the new layout is added to root.
   */
  @NonNull
  public static ActivityRegisterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterV2Binding>inflateInternal(inflater, R.layout.activity_register_v2, root, attachToRoot, component);
  }

  /**
   * Creates the layout without a parent, the same as a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityRegisterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterV2Binding>inflateInternal(inflater, R.layout.activity_register_v2, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_register_v2.
   */
  public static ActivityRegisterV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterV2Binding)bind(component, view, R.layout.activity_register_v2);
  }
}

/*
 * Gives typed access to the views of the activity_regist_set_message layout and holds one bindable
 * click handler of type RegisterSetMessageActivity.ProxyClick. The static inflate overloads build
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is
 * already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one. The concrete subclass
 * implements setClick to store the handler in mClick, and getClick reads that field back.
 */
package com.tornelia.tk365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.ui.activity.register.RegisterSetMessageActivity;
import com.hjq.bar.TitleBar;

public abstract class ActivityRegistSetMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etInviteCode;

  @NonNull
  public final AppCompatEditText etNickname;

  @NonNull
  public final AppCompatImageView header;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final WebView mWebView;

  @Bindable
  protected RegisterSetMessageActivity.ProxyClick mClick;

  /**
   * The views arrive already resolved from the inflated layout; _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the subclass passes 0.
   */
  protected ActivityRegistSetMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etInviteCode, AppCompatEditText etNickname, AppCompatImageView header,
      TitleBar mTitleBar, WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInviteCode = etInviteCode;
    this.etNickname = etNickname;
    this.header = header;
    this.mTitleBar = mTitleBar;
    this.mWebView = mWebView;
  }

  /**
   * Left abstract because setting the handler must also mark the binding dirty and schedule a
   * rebind, which the subclass does.
   */
  public abstract void setClick(@Nullable RegisterSetMessageActivity.ProxyClick click);

  @Nullable
  public RegisterSetMessageActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; with a null root nothing is
   * attached.
   */
  @NonNull
  public static ActivityRegistSetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistSetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistSetMessageBinding>inflateInternal(inflater, R.layout.activity_regist_set_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityRegistSetMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistSetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistSetMessageBinding>inflateInternal(inflater, R.layout.activity_regist_set_message, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_regist_set_message, for example one set
   * as an activity's content, instead of inflating a new one.
   */
  public static ActivityRegistSetMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistSetMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRegistSetMessageBinding)bind(component, view, R.layout.activity_regist_set_message);
  }
}

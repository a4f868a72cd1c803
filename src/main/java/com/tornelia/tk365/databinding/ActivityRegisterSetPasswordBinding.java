/*
 * Gives typed access to the two password fields and title bar of the
 * activity_register_set_password layout, along with one bindable
 * RegisterSetPasswordActivity.ProxyClick handler. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view of it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that take
 * one. The subclass implements setClick to store the handler, and getClick returns it.
 */
package com.tornelia.tk365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.ui.activity.register.RegisterSetPasswordActivity;
import com.hjq.bar.TitleBar;

public abstract class ActivityRegisterSetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etConfirmPassword;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final TitleBar mTitleBar;

  @Bindable
  protected RegisterSetPasswordActivity.ProxyClick mClick;

  /**
   * Views come in already located in the inflated layout; _localFieldCount is how many observable
   * fields ViewDataBinding must track.
   */
  protected ActivityRegisterSetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etConfirmPassword, AppCompatEditText etPassword,
      TitleBar mTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.mTitleBar = mTitleBar;
  }

  /**
   * Abstract so the subclass can also flag the change and request a rebind.
   */
  public abstract void setClick(@Nullable RegisterSetPasswordActivity.ProxyClick click);

  @Nullable
  public RegisterSetPasswordActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * root may be null; with attachToRoot true the new layout becomes a child of root.
   */
  @NonNull
  public static ActivityRegisterSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterSetPasswordBinding>inflateInternal(inflater, R.layout.activity_register_set_password, root, attachToRoot, component);
  }

  /**
   * Creates the layout with no parent and does not attach it anywhere.
   */
  @NonNull
  public static ActivityRegisterSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterSetPasswordBinding>inflateInternal(inflater, R.layout.activity_register_set_password, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_register_set_password rather than inflating anew.
   */
  public static ActivityRegisterSetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterSetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRegisterSetPasswordBinding)bind(component, view, R.layout.activity_register_set_password);
  }
}

/*
 * Holds the withdraw-option detail screen's views and its one variable, the click object. Callers
 * inflate or bind through the static overloads, which fill in DataBindingUtil's default component
 * when none is given and go through ViewDataBinding.inflateInternal or bind for
 * activity_withdraw_option_details. They then pass the click object with setClick; the concrete
 * binding keeps it in mClick and reads it when the submit button is pressed. The view fields are
 * final and set only by the constructor.
 */
package com.tornelia.tk365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.ui.activity.withdraw.WithdrawOptionDetailsActivity;

import com.hjq.bar.TitleBar;

/**
 * Binding for the activity_withdraw_option_details layout: the option's icon, name and
 * address, the amount field and the submit button wired to click.
 */
public abstract class ActivityWithdrawOptionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etInputMonry;

  @NonNull
  public final ImageView ivWithdrawOptionDetails;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final TextView tvWithdrawOptionDetails;

  @NonNull
  public final TextView tvWithdrawOptionDetailsAddr;

  /**
   * Protected so the concrete binding's setter and click handler use it directly; it is null until
   * setClick is called, and a press while it is null does nothing.
   */
  @Bindable
  protected WithdrawOptionDetailsActivity.ProxyClick mClick;

  /**
   * The concrete binding supplies the five views in this order: amount field, icon, title bar,
   * name text, address text.
   */
  protected ActivityWithdrawOptionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etInputMonry,
      ImageView ivWithdrawOptionDetails,
      TitleBar mTitleBar,
      TextView tvWithdrawOptionDetails,
      TextView tvWithdrawOptionDetailsAddr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputMonry = etInputMonry;
    this.ivWithdrawOptionDetails = ivWithdrawOptionDetails;
    this.mTitleBar = mTitleBar;
    this.tvWithdrawOptionDetails = tvWithdrawOptionDetails;
    this.tvWithdrawOptionDetailsAddr = tvWithdrawOptionDetailsAddr;
  }

  /**
   * The concrete setter stores the object, marks its flag dirty, sends a property-change notice
   * and asks for a rebind.
   */
  public abstract void setClick(@Nullable WithdrawOptionDetailsActivity.ProxyClick click);

  @Nullable
  public WithdrawOptionDetailsActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityWithdrawOptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawOptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ActivityWithdrawOptionDetailsBinding>inflateInternal(inflater, R.layout.activity_withdraw_option_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawOptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawOptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view to a container.
    return ViewDataBinding.<ActivityWithdrawOptionDetailsBinding>inflateInternal(inflater, R.layout.activity_withdraw_option_details, null, false, component);
  }

  public static ActivityWithdrawOptionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawOptionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // activity_withdraw_option_details.
    return (ActivityWithdrawOptionDetailsBinding)bind(component, view, R.layout.activity_withdraw_option_details);
  }
}

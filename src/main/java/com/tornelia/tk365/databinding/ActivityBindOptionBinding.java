/*
 * The abstract data-binding class for activity_bind_option. It exposes the two views the layout
 * gives ids to and the two layout variables, and its static inflate and bind methods all end in
 * ViewDataBinding, which creates ActivityBindOptionBindingImpl. The setters are abstract so that
 * the implementation can mark what changed and schedule a rebind.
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
import com.tornelia.tk365.mvp.ui.activity.bind.BindOptionActivity;

import com.hjq.bar.TitleBar;

/**
 * Binding for the activity_bind_option layout: the title bar, the wallet-address field,
 * a label showing addressTitle and the bind button wired to click.
 */
public abstract class ActivityBindOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etWalletAddress;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Holds the last value given to setAddressTitle, and is null until one is set.
   */
  @Bindable
  protected String mAddressTitle;

  /**
   * Holds the last click handler given to setClick; the button reads it when tapped, so null means
   * a tap does nothing.
   */
  @Bindable
  protected BindOptionActivity.ProxyClick mClick;

  protected ActivityBindOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etWalletAddress,
      TitleBar mTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWalletAddress = etWalletAddress;
    this.mTitleBar = mTitleBar;
  }

  /**
   * Stores the title and schedules the label update, so the text changes on the next binding pass
   * and not at once.
   */
  public abstract void setAddressTitle(@Nullable String addressTitle);

  @Nullable
  public String getAddressTitle() {
    return mAddressTitle;
  }

  public abstract void setClick(@Nullable BindOptionActivity.ProxyClick click);

  @Nullable
  public BindOptionActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityBindOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step.
    return ViewDataBinding.<ActivityBindOptionBinding>inflateInternal(inflater, R.layout.activity_bind_option, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindOptionBinding>inflateInternal(inflater, R.layout.activity_bind_option, null, false, component);
  }

  public static ActivityBindOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_bind_option: the view must come from that layout,
    // since the result is cast to this class.
    return (ActivityBindOptionBinding)bind(component, view, R.layout.activity_bind_option);
  }
}

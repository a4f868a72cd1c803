/*
 * Exposes the list and refresh layout of fragment_guarantee_platform as public fields and offers
 * static ways to obtain a binding. Each inflate overload ends in inflateInternal with this
 * layout's id, and bind wraps a view already inflated from it. The concrete subclass looks up both
 * views and supplies them through the protected constructor.
 */
package com.tornelia.tk365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_guarantee_platform layout: the list inside its refresh layout.
 */
public abstract class FragmentGuaranteePlatformBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The list comes before the refresh layout here, so the subclass must pass its slots in that
   * order and not in slot order.
   */
  protected FragmentGuaranteePlatformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentGuaranteePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass the default one from DataBindingUtil, so only the
    // component-taking versions do any work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuaranteePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuaranteePlatformBinding>inflateInternal(inflater, R.layout.fragment_guarantee_platform, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuaranteePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuaranteePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent nothing is attached, and the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentGuaranteePlatformBinding>inflateInternal(inflater, R.layout.fragment_guarantee_platform, null, false, component);
  }

  public static FragmentGuaranteePlatformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuaranteePlatformBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a fragment_guarantee_platform binding, so view must have been inflated from
    // that layout.
    return (FragmentGuaranteePlatformBinding)bind(component, view, R.layout.fragment_guarantee_platform);
  }
}

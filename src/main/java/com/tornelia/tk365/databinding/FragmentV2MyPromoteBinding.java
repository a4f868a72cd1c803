/*
 * Holds the recycler and refresh layout of the fragment_v2_my_promote layout and offers static
 * ways to get a binding, either by inflating that layout or by binding a view already inflated
 * from it. The overloads without a component pass DataBindingUtil's default component. Every
 * overload ends in ViewDataBinding's inflateInternal or bind with the same layout id.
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
 * Binding for the fragment_v2_my_promote layout: the list of promoted users inside its
 * refresh layout, under fixed column titles.
 */
public abstract class FragmentV2MyPromoteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses pass these views already found; _localFieldCount goes on to ViewDataBinding
   * unchanged.
   */
  protected FragmentV2MyPromoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentV2MyPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentV2MyPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; root may be null.
    return ViewDataBinding.<FragmentV2MyPromoteBinding>inflateInternal(inflater, R.layout.fragment_v2_my_promote, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentV2MyPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentV2MyPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentV2MyPromoteBinding>inflateInternal(inflater, R.layout.fragment_v2_my_promote, null, false, component);
  }

  public static FragmentV2MyPromoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentV2MyPromoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_v2_my_promote; the layout id tells
    // ViewDataBinding which binding to create, and the result is cast to this type.
    return (FragmentV2MyPromoteBinding)bind(component, view, R.layout.fragment_v2_my_promote);
  }
}

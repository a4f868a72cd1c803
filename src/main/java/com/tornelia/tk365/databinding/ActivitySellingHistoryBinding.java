/*
 * Gives typed access to the RecyclerView, SmartRefreshLayout and TitleBar of the
 * activity_selling_history layout; unlike the register bindings it has no bindable variables or
 * click handler. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the ones
 * that take one, so callers normally use the shorter forms.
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
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySellingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar tbTitleBar;

  /**
   * The three views come in already resolved; _localFieldCount is how many observable fields
   * ViewDataBinding keeps track of.
   */
  protected ActivitySellingHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      TitleBar tbTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tbTitleBar = tbTitleBar;
  }

  /**
   * root may be null; when attachToRoot is true and root is present, the layout is added as its
   * child.
   */
  @NonNull
  public static ActivitySellingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySellingHistoryBinding>inflateInternal(inflater, R.layout.activity_selling_history, root, attachToRoot, component);
  }

  /**
   * Creates the layout with no parent and leaves it detached.
   */
  @NonNull
  public static ActivitySellingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySellingHistoryBinding>inflateInternal(inflater, R.layout.activity_selling_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_selling_history instead of inflating a new one.
   */
  public static ActivitySellingHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySellingHistoryBinding)bind(component, view, R.layout.activity_selling_history);
  }
}

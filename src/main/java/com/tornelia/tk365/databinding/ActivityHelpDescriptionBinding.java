/*
 * Holds the three views of the activity_help_description layout: the title bar, the refresh layout
 * and the list it wraps. The inflate and bind overloads without a component look up
 * DataBindingUtil's default component and call the overloads that take one; those inflate the
 * layout through ViewDataBinding.inflateInternal or wrap an already inflated tree. The view fields
 * are final and set only in the constructor, so a binding always refers to the views of one
 * inflation.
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

/**
 * Binding for the activity_help_description layout: the title bar and the help list inside
 * its refresh layout.
 */
public abstract class ActivityHelpDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar tbTitleBar;

  /**
   * The views arrive in the order list, refresh layout, title bar, which the concrete binding must
   * follow when it reads its slot array.
   */
  protected ActivityHelpDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler,
      SmartRefreshLayout refreshLayout,
      TitleBar tbTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tbTitleBar = tbTitleBar;
  }

  @NonNull
  public static ActivityHelpDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<ActivityHelpDescriptionBinding>inflateInternal(inflater, R.layout.activity_help_description, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityHelpDescriptionBinding>inflateInternal(inflater, R.layout.activity_help_description, null, false, component);
  }

  public static ActivityHelpDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind casts the result to this type, so the view has to come from activity_help_description.
    return (ActivityHelpDescriptionBinding)bind(component, view, R.layout.activity_help_description);
  }
}

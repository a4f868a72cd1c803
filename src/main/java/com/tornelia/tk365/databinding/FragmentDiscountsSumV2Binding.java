/*
 * Exposes the tab strip and view pager of fragment_discounts_sum_v2 as public fields and offers
 * static ways to obtain a binding. All inflate overloads reach inflateInternal with this layout's
 * id, and bind wraps a view already inflated from it. The concrete subclass finds both views and
 * passes them in through the protected constructor.
 */
package com.tornelia.tk365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tornelia.tk365.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the fragment_discounts_sum_v2 layout: the tabs and their pager.
 */
public abstract class FragmentDiscountsSumV2Binding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Tabs come before the pager in this parameter list, and the subclass must pass its slots in the
   * same order.
   */
  protected FragmentDiscountsSumV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDiscountsSumV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass the default one from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscountsSumV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscountsSumV2Binding>inflateInternal(inflater, R.layout.fragment_discounts_sum_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscountsSumV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscountsSumV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent nothing is attached, and the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentDiscountsSumV2Binding>inflateInternal(inflater, R.layout.fragment_discounts_sum_v2, null, false, component);
  }

  public static FragmentDiscountsSumV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscountsSumV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a fragment_discounts_sum_v2 binding, so view must have been inflated from
    // that layout.
    return (FragmentDiscountsSumV2Binding)bind(component, view, R.layout.fragment_discounts_sum_v2);
  }
}

/*
 * Holds typed references to the title bar, sliding tab strip and view pager of the
 * activity_my_v2_promote layout, with no bindable values. The inflate forms build that layout's
 * view tree and the bind forms wrap an existing one. The forms without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and call the deprecated overloads that take it.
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
import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.TitleBar;

public abstract class ActivityMyV2PromoteBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout mSlidingTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TitleBar tbTitleBar;

  /**
   * Stores the three views found by the subclass; _localFieldCount is passed through to
   * ViewDataBinding.
   */
  protected ActivityMyV2PromoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout mSlidingTabLayout, ViewPager mViewPager, TitleBar tbTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSlidingTabLayout = mSlidingTabLayout;
    this.mViewPager = mViewPager;
    this.tbTitleBar = tbTitleBar;
  }

  @NonNull
  public static ActivityMyV2PromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyV2PromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyV2PromoteBinding>inflateInternal(inflater, R.layout.activity_my_v2_promote, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyV2PromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyV2PromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached root view.
    return ViewDataBinding.<ActivityMyV2PromoteBinding>inflateInternal(inflater, R.layout.activity_my_v2_promote, null, false, component);
  }

  public static ActivityMyV2PromoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyV2PromoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against the activity_my_v2_promote layout id and casts it to
    // this type.
    return (ActivityMyV2PromoteBinding)bind(component, view, R.layout.activity_my_v2_promote);
  }
}

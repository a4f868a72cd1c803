/*
 * Holds the two views of the activity_card_pack layout and offers the static ways to get a binding
 * for it. The overloads without a component fetch DataBindingUtil's default component and forward
 * to the ones that take it, which inflate the layout through ViewDataBinding.inflateInternal,
 * while bind wraps a view tree that was already inflated from this layout. Both view fields are
 * set once in the constructor and never change afterwards.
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

/**
 * Binding for the activity_card_pack layout: the title bar and the card list. It has no
 * variables.
 */
public abstract class ActivityCardPackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitleBar tbTitleBar;

  /**
   * The concrete binding calls this with the views it found, passing the list first and the title
   * bar second; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityCardPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView,
      TitleBar tbTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.tbTitleBar = tbTitleBar;
  }

  @NonNull
  public static ActivityCardPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller adds the view.
    return ViewDataBinding.<ActivityCardPackBinding>inflateInternal(inflater, R.layout.activity_card_pack, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root view gets no layout parameters from a container until
    // the caller attaches it.
    return ViewDataBinding.<ActivityCardPackBinding>inflateInternal(inflater, R.layout.activity_card_pack, null, false, component);
  }

  public static ActivityCardPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardPackBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_card_pack.
    return (ActivityCardPackBinding)bind(component, view, R.layout.activity_card_pack);
  }
}

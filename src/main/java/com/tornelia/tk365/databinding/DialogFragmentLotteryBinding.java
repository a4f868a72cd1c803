/*
 * Holds the single list view of the dialog_fragment_lottery layout and the static ways to obtain
 * its binding. The overloads that omit a component use DataBindingUtil's default one and forward
 * to those that take it, which inflate the layout with ViewDataBinding.inflateInternal or wrap a
 * tree already inflated from it. The list field is set once in the constructor.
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

/**
 * Binding for the dialog_fragment_lottery layout: the list of lotteries to switch to.
 */
public abstract class DialogFragmentLotteryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * The concrete binding passes the list it found at slot 1 of its scan; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected DialogFragmentLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static DialogFragmentLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only to supply layout
    // parameters.
    return ViewDataBinding.<DialogFragmentLotteryBinding>inflateInternal(inflater, R.layout.dialog_fragment_lottery, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned view itself.
    return ViewDataBinding.<DialogFragmentLotteryBinding>inflateInternal(inflater, R.layout.dialog_fragment_lottery, null, false, component);
  }

  public static DialogFragmentLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from dialog_fragment_lottery.
    return (DialogFragmentLotteryBinding)bind(component, view, R.layout.dialog_fragment_lottery);
  }
}

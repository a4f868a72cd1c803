/*
 * Holds the amoy market fragment's two views and five variables: the notice text, three counters
 * and the click object. The static overloads inflate fragment_amoy_market or bind an existing
 * tree, using DataBindingUtil's default component when none is given. Each variable sits in a
 * protected field that the abstract setters of the concrete binding fill and the getters here
 * return unchanged, so callers set values through the setters and the concrete binding decides
 * what the views show.
 */
package com.tornelia.tk365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.ui.fragment.amoy_market.AmoyMarketFragment;

import com.hjq.bar.TitleBar;

/**
 * Binding for the fragment_amoy_market layout: the notice line, three counters (lhNum,
 * lsgsNum, lsNum), seven entries wired to click, and the menu list.
 */
public abstract class FragmentAmoyMarketBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Null until setAmoyNoticContent is called, and getAmoyNoticContent returns it as stored.
   */
  @Bindable
  protected String mAmoyNoticContent;

  /**
   * Boxed, so null is allowed here and is what getLhNum returns before a value is set; the same
   * holds for the other two counters.
   */
  @Bindable
  protected Integer mLhNum;

  @Bindable
  protected Integer mLsgsNum;

  @Bindable
  protected Integer mLsNum;

  /**
   * Read by the concrete binding when an entry is pressed; null until setClick is called.
   */
  @Bindable
  protected AmoyMarketFragment.ProxyClick mClick;

  /**
   * Only the two views come through the constructor; the five variables start out null and are
   * filled through the setters.
   */
  protected FragmentAmoyMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView,
      TitleBar mTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mTitleBar = mTitleBar;
  }

  public abstract void setAmoyNoticContent(@Nullable String amoyNoticContent);

  @Nullable
  public String getAmoyNoticContent() {
    return mAmoyNoticContent;
  }

  /**
   * The counter setters are abstract, so how a value or a null reaches the screen is up to the
   * concrete binding.
   */
  public abstract void setLhNum(@Nullable Integer lhNum);

  @Nullable
  public Integer getLhNum() {
    return mLhNum;
  }

  public abstract void setLsgsNum(@Nullable Integer lsgsNum);

  @Nullable
  public Integer getLsgsNum() {
    return mLsgsNum;
  }

  public abstract void setLsNum(@Nullable Integer lsNum);

  @Nullable
  public Integer getLsNum() {
    return mLsNum;
  }

  public abstract void setClick(@Nullable AmoyMarketFragment.ProxyClick click);

  @Nullable
  public AmoyMarketFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentAmoyMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmoyMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only takes root's layout parameters.
    return ViewDataBinding.<FragmentAmoyMarketBinding>inflateInternal(inflater, R.layout.fragment_amoy_market, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAmoyMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmoyMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to place the returned root view.
    return ViewDataBinding.<FragmentAmoyMarketBinding>inflateInternal(inflater, R.layout.fragment_amoy_market, null, false, component);
  }

  public static FragmentAmoyMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAmoyMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // fragment_amoy_market.
    return (FragmentAmoyMarketBinding)bind(component, view, R.layout.fragment_amoy_market);
  }
}

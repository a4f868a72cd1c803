/*
 * Holds typed references to the comment input, list and title bar of the activity_new_review
 * layout, plus two bindable values: a word-count string and a ProxyClick handler. The subclass
 * implements the abstract setters to store each value and schedule a rebind, while the getters
 * here return the stored fields. inflate builds the layout's view tree and bind wraps an existing
 * one, with the shorter overloads supplying DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.ui.activity.review.NewReviewActivity;
import com.hjq.bar.TitleBar;

public abstract class ActivityNewReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etCommentContent;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Kept as a ready-made String and shown unchanged by the subclass, so no counting happens in the
   * binding.
   */
  @Bindable
  protected String mCurrentWordCount;

  /**
   * Read by the subclass when mboundView2 is clicked, not during rebinding; while it is null, that
   * click does nothing.
   */
  @Bindable
  protected NewReviewActivity.ProxyClick mClick;

  protected ActivityNewReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etCommentContent, RecyclerView mRecyclerView, TitleBar mTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCommentContent = etCommentContent;
    this.mRecyclerView = mRecyclerView;
    this.mTitleBar = mTitleBar;
  }

  public abstract void setCurrentWordCount(@Nullable String currentWordCount);

  @Nullable
  public String getCurrentWordCount() {
    return mCurrentWordCount;
  }

  public abstract void setClick(@Nullable NewReviewActivity.ProxyClick click);

  @Nullable
  public NewReviewActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityNewReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewReviewBinding>inflateInternal(inflater, R.layout.activity_new_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<ActivityNewReviewBinding>inflateInternal(inflater, R.layout.activity_new_review, null, false, component);
  }

  public static ActivityNewReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against the activity_new_review layout id and casts it.
    return (ActivityNewReviewBinding)bind(component, view, R.layout.activity_new_review);
  }
}

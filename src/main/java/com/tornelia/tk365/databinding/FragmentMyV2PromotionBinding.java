/*
 * Exposes the list and refresh layout of fragment_my_v2_promotion and holds a MyInviteStatBean as
 * its one bindable variable. This class stores the bean in mBean and returns it from getBean,
 * while setBean is left to the concrete subclass. As in the other bindings, every inflate overload
 * reaches inflateInternal with this layout's id, and bind wraps a view already inflated from it.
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
import com.tornelia.tk365.mvp.model.bean.MyInviteStatBean;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_my_v2_promotion layout: the promotion summary bound to bean
 * (today, this month, valid this month) above the list of promoted users.
 */
public abstract class FragmentMyV2PromotionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Protected so the subclass setter can write it; it stays null until a bean is set, and getBean
   * returns whatever was last stored, null included.
   */
  @Bindable
  protected MyInviteStatBean mBean;

  /**
   * Both views are supplied by the subclass after lookup, with the list before the refresh layout.
   */
  protected FragmentMyV2PromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Callers should go through this method rather than the field, since only the subclass decides
   * how a new bean reaches the views.
   */
  public abstract void setBean(@Nullable MyInviteStatBean bean);

  @Nullable
  public MyInviteStatBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentMyV2PromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass the default one from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyV2PromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyV2PromotionBinding>inflateInternal(inflater, R.layout.fragment_my_v2_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyV2PromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyV2PromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent nothing is attached, and the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentMyV2PromotionBinding>inflateInternal(inflater, R.layout.fragment_my_v2_promotion, null, false, component);
  }

  public static FragmentMyV2PromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyV2PromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a fragment_my_v2_promotion binding, so view must have been inflated from
    // that layout.
    return (FragmentMyV2PromotionBinding)bind(component, view, R.layout.fragment_my_v2_promotion);
  }
}

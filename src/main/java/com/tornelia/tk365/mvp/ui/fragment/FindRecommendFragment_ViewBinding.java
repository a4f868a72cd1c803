/*
 * Links FindRecommendFragment's recycler and refreshLayout fields to views of the inflated layout
 * by id, and nulls them again on unbind. findRequiredViewAsType throws if a view is absent or of
 * another type, naming the quoted field in the message.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornelia.tk365.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindRecommendFragment_ViewBinding implements Unbinder {
  private FindRecommendFragment target;

  @UiThread
  public FindRecommendFragment_ViewBinding(FindRecommendFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FindRecommendFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}

/*
 * Connects a YuEBaoFundingDetailsListFragment to its inflated layout by assigning its recycler and
 * refreshLayout fields from the source view, and clears both fields again in unbind.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornelia.tk365.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YuEBaoFundingDetailsListFragment_ViewBinding implements Unbinder {
  private YuEBaoFundingDetailsListFragment target;

  public YuEBaoFundingDetailsListFragment_ViewBinding(YuEBaoFundingDetailsListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the source view or the view is not
    // of the requested class, so a layout change fails at bind time.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YuEBaoFundingDetailsListFragment target = this.target;
    // A second unbind call throws rather than passing silently, because target was set to null by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}

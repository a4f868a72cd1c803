/*
 * Looks up GPCFragment's four bound views by id in the inflated layout, casting each to its field
 * type, and nulls them on unbind. A missing id or a wrong type makes the lookup throw with the
 * quoted field name. initData relies on titleBack and titleName being set here.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornelia.tk365.R;

public class GPCFragment_ViewBinding implements Unbinder {
  private GPCFragment target;

  @UiThread
  public GPCFragment_ViewBinding(GPCFragment target, View source) {
    this.target = target;

    target.webLl = Utils.findRequiredViewAsType(source, R.id.web_ll, "field 'webLl'", LinearLayout.class);
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GPCFragment target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webLl = null;
    target.titleBack = null;
    target.titleName = null;
    target.recycler = null;
  }
}

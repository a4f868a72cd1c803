/*
 * Binds ChatSearchMemberActivity's views by id into its fields and wires the back arrow to its
 * click method, then undoes all of this in unbind. The constructor must run after the activity's
 * layout is set, because every lookup is required and fails for a missing id or wrong type. unbind
 * may be called only once.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.tk365.R;

public class ChatSearchMemberActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private ChatSearchMemberActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on the back arrow.
   */
  private View view7f0d01b4;

  @UiThread
  public ChatSearchMemberActivity_ViewBinding(ChatSearchMemberActivity target) {
    // The decor view is the root searched for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatSearchMemberActivity_ViewBinding(final ChatSearchMemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and type-checks in one call and throws at bind time if the id
    // is absent or the view has another type; the quoted text names the field in that error.
    target.etMemberInput = Utils.findRequiredViewAsType(source, R.id.et_member_input, "field 'etMemberInput'", EditText.class);
    target.rvMemberRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_member_recycler_view, "field 'rvMemberRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'click'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f0d01b4 = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks, so a fast double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.vs_empty_stub = Utils.findRequiredViewAsType(source, R.id.vs_empty_stub, "field 'vs_empty_stub'", ViewStub.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatSearchMemberActivity target = this.target;
    // A second unbind throws instead of passing silently, which exposes a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMemberInput = null;
    target.rvMemberRecyclerView = null;
    target.refreshLayout = null;
    target.titleBack = null;
    target.vs_empty_stub = null;
    target.titleName = null;

    // Removing the listener drops the anonymous class's reference to the activity, and the view
    // reference is cleared as well.
    view7f0d01b4.setOnClickListener(null);
    view7f0d01b4 = null;
  }
}

/*
 * Binds the phone-change activity's views with ButterKnife. The constructor looks up each required
 * view by id under the given root and stores it in the activity's field. For the five clickable
 * views, it also attaches a listener that forwards to onViewClicked. unbind reverses this by
 * clearing the fields and detaching the listeners, and it can run only once.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.tk365.R;

public class SettingUpadtePhoneActivity_ViewBinding implements Unbinder {
  private SettingUpadtePhoneActivity target;

  private View titleBackClick;
  private View getCodeClick;
  private View nextClick;
  private View getNewCodeClick;
  private View commitClick;

  public SettingUpadtePhoneActivity_ViewBinding(SettingUpadtePhoneActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingUpadtePhoneActivity_ViewBinding(final SettingUpadtePhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing, so a layout change
    // that drops a view fails here rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    // The clickable view is kept in its own field so unbind can still remove its listener after
    // the activity's field is cleared.
    titleBackClick = view;
    // DebouncingOnClickListener ignores a second click that lands right after the first, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field are found and cast in one step; a view of the wrong type in the
    // layout fails with the field name.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.edOldCode = Utils.findRequiredViewAsType(source, R.id.ed_old_code, "field 'edOldCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    getCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edNewCode = Utils.findRequiredViewAsType(source, R.id.ed_new_code, "field 'edNewCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_new_code, "field 'getNewCode' and method 'onViewClicked'");
    target.getNewCode = Utils.castView(view, R.id.get_new_code, "field 'getNewCode'", TextView.class);
    getNewCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOld = Utils.findRequiredViewAsType(source, R.id.ll_old, "field 'llOld'", LinearLayout.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    target.oldPhone = Utils.findRequiredViewAsType(source, R.id.old_phone, "field 'oldPhone'", TextView.class);
    target.newPhone = Utils.findRequiredViewAsType(source, R.id.new_phone, "field 'newPhone'", EditText.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    SettingUpadtePhoneActivity target = this.target;
    // A second call throws here, because target is set to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view tree it was bound to.
    target.titleBack = null;
    target.titleName = null;
    target.edOldCode = null;
    target.getCode = null;
    target.code = null;
    target.next = null;
    target.edNewCode = null;
    target.getNewCode = null;
    target.commit = null;
    target.llOld = null;
    target.llNew = null;
    target.oldPhone = null;
    target.newPhone = null;
    target.mWebView = null;

    // Listeners are removed through the saved views because the activity fields are already null
    // at this point.
    titleBackClick.setOnClickListener(null);
    titleBackClick = null;
    getCodeClick.setOnClickListener(null);
    getCodeClick = null;
    nextClick.setOnClickListener(null);
    nextClick = null;
    getNewCodeClick.setOnClickListener(null);
    getNewCodeClick = null;
    commitClick.setOnClickListener(null);
    commitClick = null;
  }
}

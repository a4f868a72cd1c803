/*
 * Connects SettingBindPhoneActivity's annotated fields and click handler to its views, and undoes
 * that later. The constructor finds every view by id under the given root and assigns it to the
 * matching field after a type check. For title_back, skip, get_code and save it also keeps the
 * view in a field and attaches a debouncing click listener that calls onViewClicked. unbind may
 * run only once: it clears the activity's fields, removes the four listeners and drops its own
 * references.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.tk365.R;

public class SettingBindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  private SettingBindPhoneActivity target;

  /**
   * The four view fields hold the clickable views only so unbind can remove their listeners.
   */
  private View view7f0a06a6;

  private View view7f0a060b;

  private View view7f0a0249;

  private View view7f0a05ca;

  public SettingBindPhoneActivity_ViewBinding(SettingBindPhoneActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SettingBindPhoneActivity_ViewBinding(final SettingBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f0a06a6 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the first one
    // has been handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one step.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'onViewClicked'");
    target.skip = Utils.castView(view, R.id.skip, "field 'skip'", TextView.class);
    view7f0a060b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoginHintPhone = Utils.findRequiredViewAsType(source, R.id.tvLoginHintPhone, "field 'tvLoginHintPhone'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    view7f0a0249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edOldCode = Utils.findRequiredViewAsType(source, R.id.ed_old_code, "field 'edOldCode'", EditText.class);
    target.nextPass = Utils.findRequiredViewAsType(source, R.id.next_pass, "field 'nextPass'", EditText.class);
    target.etNextPass = Utils.findRequiredViewAsType(source, R.id.et_next_pass, "field 'etNextPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    view7f0a05ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInputPwdHintText = Utils.findRequiredViewAsType(source, R.id.tvInputPwdHintText, "field 'tvInputPwdHintText'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    SettingBindPhoneActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.skip = null;
    target.tvLoginHintPhone = null;
    target.phone = null;
    target.getCode = null;
    target.edOldCode = null;
    target.nextPass = null;
    target.etNextPass = null;
    target.save = null;
    target.tvInputPwdHintText = null;
    target.mWebView = null;

    // Removing the listeners drops the anonymous listeners that reference the activity, so the
    // views no longer hold it.
    view7f0a06a6.setOnClickListener(null);
    view7f0a06a6 = null;
    view7f0a060b.setOnClickListener(null);
    view7f0a060b = null;
    view7f0a0249.setOnClickListener(null);
    view7f0a0249 = null;
    view7f0a05ca.setOnClickListener(null);
    view7f0a05ca = null;
  }
}

/*
 * Binds SettingUpdaptePassActivity's title bar, three password fields and commit button into the
 * activity's fields, and routes taps on the back icon and the commit button to onViewClicked.
 * Missing or mistyped ids throw during construction. unbind nulls the fields, detaches both
 * listeners and may run only once.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.tk365.R;

/** Hand-kept in the form ButterKnife generates for SettingUpdaptePassActivity. */
public class SettingUpdaptePassActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private SettingUpdaptePassActivity target;

  /**
   * The two clickable views, kept so unbind can detach their listeners.
   */
  private View titleBackClick;
  private View commitClick;

  @UiThread
  public SettingUpdaptePassActivity_ViewBinding(SettingUpdaptePassActivity target) {
    // Searches the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingUpdaptePassActivity_ViewBinding(final SettingUpdaptePassActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackClick = view;
    // Debounced listener: quick repeated taps reach onViewClicked once, and both buttons share
    // that method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The old, new and repeated password fields must all be EditText in the layout, or the cast
    // fails here.
    target.oldPass = Utils.findRequiredViewAsType(source, R.id.old_pass, "field 'oldPass'", EditText.class);
    target.newPass = Utils.findRequiredViewAsType(source, R.id.new_pass, "field 'newPass'", EditText.class);
    target.nextNewPass = Utils.findRequiredViewAsType(source, R.id.next_new_pass, "field 'nextNewPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingUpdaptePassActivity target = this.target;
    // A second unbind throws instead of touching listener views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.oldPass = null;
    target.newPass = null;
    target.nextNewPass = null;
    target.commit = null;

    // Detaching the listeners stops the views from keeping the anonymous listeners, which refer to
    // the activity.
    titleBackClick.setOnClickListener(null);
    titleBackClick = null;
    commitClick.setOnClickListener(null);
    commitClick = null;
  }
}

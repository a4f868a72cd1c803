/*
 * Binds the views of SettingMoneyCodeActivity's layout into the activity's fields and routes taps
 * on five of them to its onViewClicked. The constructor looks each view up under the source view
 * and fails at once when a required id is missing or has the wrong type. It keeps the clickable
 * views so unbind can detach their listeners. unbind nulls every bound field and listener
 * reference and may be called only once.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.tk365.R;

/** Hand-kept in the form ButterKnife generates for SettingMoneyCodeActivity. */
public class SettingMoneyCodeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees that null and throws.
   */
  private SettingMoneyCodeActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View titleBackClick;
  private View llSelectedNotWeiXiClick;
  private View llSelectedNotZFBClick;
  private View rlCodeClick;
  private View commitClick;

  @UiThread
  public SettingMoneyCodeActivity_ViewBinding(SettingMoneyCodeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingMoneyCodeActivity_ViewBinding(final SettingMoneyCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message names the quoted field and
    // method.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackClick = view;
    // Debounced so quick repeated taps reach onViewClicked once; all five clickable views share
    // that method, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound but not clickable, so findRequiredViewAsType finds and casts in one
    // step.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    // The selected and not-selected rows for WeiXi and ZFB are separate views, and only the
    // not-selected ones take taps.
    target.llSelectedWeiXi = Utils.findRequiredViewAsType(source, R.id.llSelectedWeiXi, "field 'llSelectedWeiXi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llSelectedNotWeiXi, "field 'llSelectedNotWeiXi' and method 'onViewClicked'");
    target.llSelectedNotWeiXi = Utils.castView(view, R.id.llSelectedNotWeiXi, "field 'llSelectedNotWeiXi'", LinearLayout.class);
    llSelectedNotWeiXiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelectedZFB = Utils.findRequiredViewAsType(source, R.id.llSelectedZFB, "field 'llSelectedZFB'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llSelectedNotZFB, "field 'llSelectedNotZFB' and method 'onViewClicked'");
    target.llSelectedNotZFB = Utils.castView(view, R.id.llSelectedNotZFB, "field 'llSelectedNotZFB'", LinearLayout.class);
    llSelectedNotZFBClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pass and nextNewPass are bound as EditText, so the layout ids must be edit fields or the
    // cast throws.
    target.pass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'pass'", EditText.class);
    target.nextNewPass = Utils.findRequiredViewAsType(source, R.id.next_new_pass, "field 'nextNewPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_code, "field 'rlCode' and method 'onViewClicked'");
    target.rlCode = Utils.castView(view, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    rlCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPass = Utils.findRequiredViewAsType(source, R.id.llPass, "field 'llPass'", LinearLayout.class);
    target.imageCode = Utils.findRequiredViewAsType(source, R.id.image_code, "field 'imageCode'", ImageView.class);
    // The commit button is the last clickable view, kept in commitClick for unbind.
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
    SettingMoneyCodeActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit listener views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer refers to the activity.
    this.target = null;

    // Nulling the fields lets the activity's view references be released after unbind.
    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.llSelectedWeiXi = null;
    target.llSelectedNotWeiXi = null;
    target.llSelectedZFB = null;
    target.llSelectedNotZFB = null;
    target.pass = null;
    target.nextNewPass = null;
    target.rlCode = null;
    target.llPass = null;
    target.imageCode = null;
    target.commit = null;

    // Listeners are removed so the views stop holding the anonymous listeners, which refer to the
    // activity.
    titleBackClick.setOnClickListener(null);
    titleBackClick = null;
    llSelectedNotWeiXiClick.setOnClickListener(null);
    llSelectedNotWeiXiClick = null;
    llSelectedNotZFBClick.setOnClickListener(null);
    llSelectedNotZFBClick = null;
    rlCodeClick.setOnClickListener(null);
    rlCodeClick = null;
    commitClick.setOnClickListener(null);
    commitClick = null;
  }
}

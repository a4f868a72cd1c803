/*
 * Connects AccountRegistActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each id under a root view and stores it in the matching field. For the six
 * clickable ids it attaches a debouncing listener that forwards to onViewClicked, and it keeps
 * those views in private fields. unbind reverses this once: it clears the target's fields,
 * detaches the listeners and drops its own references.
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

public class AccountRegistActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private AccountRegistActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View backView;

  private View skipView;

  private View headerView;

  private View registView;

  private View ivValidateCodeImgView;

  /**
   * regist_getCode has no activity field, so this is the only reference to it.
   */
  private View registGetCodeView;

  /**
   * Uses the window's decor view as the root, so any id in the activity's content can be found.
   */
  public AccountRegistActivity_ViewBinding(AccountRegistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountRegistActivity_ViewBinding(final AccountRegistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled the
    // previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For views without a click handler, lookup and cast happen in one call, and a view of the
    // wrong type throws here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'onViewClicked'");
    target.skip = Utils.castView(view, R.id.skip, "field 'skip'", TextView.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegistUserName = Utils.findRequiredViewAsType(source, R.id.etRegistUserName, "field 'etRegistUserName'", EditText.class);
    target.registEdPass = Utils.findRequiredViewAsType(source, R.id.regist_ed_pass, "field 'registEdPass'", EditText.class);
    target.registNextPass = Utils.findRequiredViewAsType(source, R.id.regist_next_pass, "field 'registNextPass'", EditText.class);
    target.registEdPhone = Utils.findRequiredViewAsType(source, R.id.regist_ed_phone, "field 'registEdPhone'", EditText.class);
    target.linearInputPass = Utils.findRequiredViewAsType(source, R.id.linear_input_pass, "field 'linearInputPass'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.header, "field 'header' and method 'onViewClicked'");
    target.header = Utils.castView(view, R.id.header, "field 'header'", ImageView.class);
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registName = Utils.findRequiredViewAsType(source, R.id.regist_name, "field 'registName'", EditText.class);
    target.registInvitationCode = Utils.findRequiredViewAsType(source, R.id.regist_invitation_code, "field 'registInvitationCode'", EditText.class);
    target.llIntiveCode = Utils.findRequiredViewAsType(source, R.id.llIntiveCode, "field 'llIntiveCode'", LinearLayout.class);
    target.linearInputInfo = Utils.findRequiredViewAsType(source, R.id.linear_input_info, "field 'linearInputInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.regist, "field 'regist' and method 'onViewClicked'");
    target.regist = Utils.castView(view, R.id.regist, "field 'regist'", Button.class);
    registView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edValidateCode = Utils.findRequiredViewAsType(source, R.id.edValidateCode, "field 'edValidateCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivValidateCodeImg, "field 'ivValidateCodeImg' and method 'onViewClicked'");
    target.ivValidateCodeImg = Utils.castView(view, R.id.ivValidateCodeImg, "field 'ivValidateCodeImg'", ImageView.class);
    ivValidateCodeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mRegistWebView, "field 'mWebView'", WebView.class);
    // Bound for clicks only; no activity field is assigned for this id.
    view = Utils.findRequiredView(source, R.id.regist_getCode, "method 'onViewClicked'");
    registGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountRegistActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding the views after unbind.
    target.back = null;
    target.title = null;
    target.skip = null;
    target.etRegistUserName = null;
    target.registEdPass = null;
    target.registNextPass = null;
    target.registEdPhone = null;
    target.linearInputPass = null;
    target.header = null;
    target.registName = null;
    target.registInvitationCode = null;
    target.llIntiveCode = null;
    target.linearInputInfo = null;
    target.regist = null;
    target.edValidateCode = null;
    target.ivValidateCodeImg = null;
    target.mWebView = null;

    // Detaching the listeners drops the anonymous listeners' reference to target.
    backView.setOnClickListener(null);
    backView = null;
    skipView.setOnClickListener(null);
    skipView = null;
    headerView.setOnClickListener(null);
    headerView = null;
    registView.setOnClickListener(null);
    registView = null;
    ivValidateCodeImgView.setOnClickListener(null);
    ivValidateCodeImgView = null;
    registGetCodeView.setOnClickListener(null);
    registGetCodeView = null;
  }
}

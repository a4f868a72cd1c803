/*
 * Connects a LoginSubmoduleDialogFragment to its inflated layout. The constructor looks up each
 * view by resource id, stores it in the fragment's fields, and sends clicks on five of those views
 * to the fragment's single onViewClicked method. The clickable views are also held here so that
 * unbind can detach their listeners. unbind may run only once per binding, and after it the
 * fragment's view fields are null.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.tk365.R;

public class LoginSubmoduleDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a second call and throw.
   */
  private LoginSubmoduleDialogFragment target;

  /**
   * Each of these five fields keeps one clickable view so unbind can remove the listener it was
   * given; they are set only in the constructor.
   */
  private View view7f0a03d7;

  private View view7f0a03d2;

  private View view7f0a087b;

  private View view7f0a0523;

  private View view7f0a03db;

  public LoginSubmoduleDialogFragment_ViewBinding(final LoginSubmoduleDialogFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is first fetched as a plain View, then cast into the
    // fragment's field, then kept in a holder field and given a listener.
    View view;
    // A required lookup throws an exception if the id is absent or the view has another type, and
    // the message carries the quoted description, so the layout must contain every id used here.
    target.tvLoginHintPhone = Utils.findRequiredViewAsType(source, R.id.tvLoginHintPhone, "field 'tvLoginHintPhone'", TextView.class);
    target.loginEdPhone = Utils.findRequiredViewAsType(source, R.id.login_ed_phone, "field 'loginEdPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_getCode, "field 'loginGetCode' and method 'onViewClicked'");
    target.loginGetCode = Utils.castView(view, R.id.login_getCode, "field 'loginGetCode'", TextView.class);
    view7f0a03d7 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share one handler, and the fragment tells them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.loginEdPass = Utils.findRequiredViewAsType(source, R.id.login_ed_pass, "field 'loginEdPass'", EditText.class);
    target.llLoginPwd = Utils.findRequiredViewAsType(source, R.id.llLoginPwd, "field 'llLoginPwd'", LinearLayout.class);
    target.loginEdCode = Utils.findRequiredViewAsType(source, R.id.login_ed_code, "field 'loginEdCode'", EditText.class);
    target.loginLinearCode = Utils.findRequiredViewAsType(source, R.id.login_linear_code, "field 'loginLinearCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    view7f0a03d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    view7f0a087b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist, "field 'regist' and method 'onViewClicked'");
    target.regist = Utils.castView(view, R.id.regist, "field 'regist'", TextView.class);
    view7f0a0523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wx, "field 'loginWx' and method 'onViewClicked'");
    target.loginWx = Utils.castView(view, R.id.login_wx, "field 'loginWx'", ImageView.class);
    view7f0a03db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginSubmoduleDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind fail with the exception above
    // instead of running twice.
    this.target = null;

    // Nulling the fragment's view fields drops its references into the layout, so the fragment
    // must not touch these views after unbind.
    target.tvLoginHintPhone = null;
    target.loginEdPhone = null;
    target.loginGetCode = null;
    target.loginEdPass = null;
    target.llLoginPwd = null;
    target.loginEdCode = null;
    target.loginLinearCode = null;
    target.login = null;
    target.tvForget = null;
    target.regist = null;
    target.loginWx = null;

    // Each listener is removed before its held view is released; all five holders are non-null
    // here because the constructor set each of them.
    view7f0a03d7.setOnClickListener(null);
    view7f0a03d7 = null;
    view7f0a03d2.setOnClickListener(null);
    view7f0a03d2 = null;
    view7f0a087b.setOnClickListener(null);
    view7f0a087b = null;
    view7f0a0523.setOnClickListener(null);
    view7f0a0523 = null;
    view7f0a03db.setOnClickListener(null);
    view7f0a03db = null;
  }
}

/*
 * Connects LuckLotteryActivity to its layout. The constructor finds lunpan_image, result_layout
 * and start_text, stores them in the activity's fields, and sends clicks on start_text and
 * title_back to the activity's onClick. unbind reverses all of this and can run only once. The
 * one-argument constructor searches the window's decor view; the two-argument form searches the
 * given source view.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.tk365.R;

public class LuckLotteryActivity_ViewBinding implements Unbinder {
  private LuckLotteryActivity target;

  /**
   * The clicked views are kept here so unbind can remove their listeners; title_back has no field
   * on the activity, so this is its only reference.
   */
  private View viewStartText;

  private View viewTitleBack;

  @UiThread
  public LuckLotteryActivity_ViewBinding(LuckLotteryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckLotteryActivity_ViewBinding(final LuckLotteryActivity target, View source) {
    this.target = target;

    View view;
    target.lunpan_image = Utils.findRequiredViewAsType(source, R.id.lunpan_image, "field 'lunpan_image'", ImageView.class);
    target.result_layout = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'result_layout'", LinearLayout.class);
    // findRequiredView throws when the id is absent from source; the quoted text names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.start_text, "field 'start' and method 'onClick'");
    target.start = Utils.castView(view, R.id.start_text, "field 'start'", TextView.class);
    viewStartText = view;
    // The click is debounced, so a second tap that comes before the first has been handled is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckLotteryActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lunpan_image = null;
    target.result_layout = null;
    target.start = null;

    // The listeners capture target, so they are removed to stop the views from holding the
    // activity.
    viewStartText.setOnClickListener(null);
    viewStartText = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}

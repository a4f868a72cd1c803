/*
 * ButterKnife binding for LoveCodeActivity. The constructor finds each bound view in source, casts
 * it and assigns it to the activity field, and routes clicks on the two birthday fields, the
 * matching button and the back icon to target.onClick. unbind reverses this by clearing every
 * field and removing those four listeners. A second unbind throws IllegalStateException.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.tk365.R;

public class LoveCodeActivity_ViewBinding implements Unbinder {
  private LoveCodeActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View userBirthdayView;
  private View objectBirthdayView;
  private View matchingView;
  private View backView;

  /**
   * Uses the window's decor view as the root, so the whole activity content is searched.
   */
  public LoveCodeActivity_ViewBinding(LoveCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoveCodeActivity_ViewBinding(final LoveCodeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, and the exception names the field in the
    // quoted description.
    target.woman_btn = Utils.findRequiredViewAsType(source, R.id.woman_btn, "field 'woman_btn'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.user_birthday, "field 'user_birthday' and method 'onClick'");
    target.user_birthday = Utils.castView(view, R.id.user_birthday, "field 'user_birthday'", TextView.class);
    userBirthdayView = view;
    // The debouncing listener ignores a further click that arrives before the earlier one has
    // finished being handled on the main thread, so one tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.object_birthday, "field 'object_birthday' and method 'onClick'");
    target.object_birthday = Utils.castView(view, R.id.object_birthday, "field 'object_birthday'", TextView.class);
    objectBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.matching, "field 'matching' and method 'onClick'");
    target.matching = Utils.castView(view, R.id.matching, "field 'matching'", Button.class);
    matchingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.title_back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These views are only read or changed by the activity, so they are bound by type without
    // listeners.
    target.match_result = Utils.findRequiredViewAsType(source, R.id.match_result, "field 'match_result'", LinearLayout.class);
    target.match_layout = Utils.findRequiredViewAsType(source, R.id.match_layout, "field 'match_layout'", LinearLayout.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rgGender, "field 'rgGender'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    LoveCodeActivity target = this.target;
    // A cleared target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call hits the check above.
    this.target = null;

    target.woman_btn = null;
    target.user_birthday = null;
    target.object_birthday = null;
    target.matching = null;
    target.back = null;
    target.match_result = null;
    target.match_layout = null;
    target.tips = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.ll = null;
    target.rgGender = null;

    // Removing listeners stops the views from calling into the activity after it is unbound.
    userBirthdayView.setOnClickListener(null);
    userBirthdayView = null;
    objectBirthdayView.setOnClickListener(null);
    objectBirthdayView = null;
    matchingView.setOnClickListener(null);
    matchingView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

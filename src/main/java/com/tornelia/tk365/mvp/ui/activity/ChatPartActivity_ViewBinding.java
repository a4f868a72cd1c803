/*
 * Finds each annotated view of ChatPartActivity by id under a root view, casts it, and stores it
 * in the activity's field. It also wires the five clickable views to the activity's onClick. Those
 * five views are kept in fields here as well so unbind can detach their listeners. unbind nulls
 * every activity field and works only once; a second call throws IllegalStateException.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.tk365.R;

public class ChatPartActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private ChatPartActivity target;

  /**
   * This field and the four below hold the clickable views only so unbind can remove their
   * listeners.
   */
  private View view7f0a06a6;

  private View view7f0a0278;

  private View view7f0a0277;

  private View view7f0a050d;

  private View view7f0a050c;

  @UiThread
  public ChatPartActivity_ViewBinding(ChatPartActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatPartActivity_ViewBinding(final ChatPartActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view has this id; the description string names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f0a06a6 = view;
    // A debouncing listener drops a click that follows another too closely; each clickable view
    // forwards to the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_jilu, "field 'icJilu' and method 'onClick'");
    target.icJilu = Utils.castView(view, R.id.ic_jilu, "field 'icJilu'", ImageView.class);
    view7f0a0278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_hongbao, "field 'icHongbao' and method 'onClick'");
    target.icHongbao = Utils.castView(view, R.id.ic_hongbao, "field 'icHongbao'", ImageView.class);
    view7f0a0277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.vpChatContainer = Utils.findRequiredViewAsType(source, R.id.vp_chat_container, "field 'vpChatContainer'", ViewPager.class);
    // No cast is needed because the field is a plain View.
    target.vBottomLine = Utils.findRequiredView(source, R.id.v_bottom_line, "field 'vBottomLine'");
    view = Utils.findRequiredView(source, R.id.rb_chat_page, "field 'rbChatPage' and method 'onClick'");
    target.rbChatPage = Utils.castView(view, R.id.rb_chat_page, "field 'rbChatPage'", RadioButton.class);
    view7f0a050d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_chat_group, "field 'rbChatGroup' and method 'onClick'");
    target.rbChatGroup = Utils.castView(view, R.id.rb_chat_group, "field 'rbChatGroup'", RadioButton.class);
    view7f0a050c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgBottomAction = Utils.findRequiredViewAsType(source, R.id.rg_bottom_action, "field 'rgBottomAction'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the activity's fields can still be nulled
    // through it.
    ChatPartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.icJilu = null;
    target.icHongbao = null;
    target.titleRightText = null;
    target.vpChatContainer = null;
    target.vBottomLine = null;
    target.rbChatPage = null;
    target.rbChatGroup = null;
    target.rgBottomAction = null;

    // Removing the listeners stops the views from holding on to the activity through them.
    view7f0a06a6.setOnClickListener(null);
    view7f0a06a6 = null;
    view7f0a0278.setOnClickListener(null);
    view7f0a0278 = null;
    view7f0a0277.setOnClickListener(null);
    view7f0a0277 = null;
    view7f0a050d.setOnClickListener(null);
    view7f0a050d = null;
    view7f0a050c.setOnClickListener(null);
    view7f0a050c = null;
  }
}

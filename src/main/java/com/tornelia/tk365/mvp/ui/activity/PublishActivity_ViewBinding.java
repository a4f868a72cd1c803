/*
 * Finds PublishActivity's views by id, either under its window's decor view or under a given root
 * view, and stores them in the activity's fields. Clicks on the back button, the lottery selector
 * and the commit button go to onViewClicked through debouncing listeners. unbind clears the same
 * fields and listeners and can run only once.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.view.nineview.NineGridView;
import com.flyco.tablayout.SegmentTabLayout;

public class PublishActivity_ViewBinding implements Unbinder {
  private PublishActivity target;

  /**
   * These three views are kept so that unbind can remove their click listeners.
   */
  private View titleBackView;
  private View rlSelectCaipiaoView;
  private View commitView;

  public PublishActivity_ViewBinding(PublishActivity target) {
    // Uses the activity's whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    // Each view is required: the lookup fails with the quoted field name when the id is missing
    // from the layout. Clickable views are found first and then cast, so the same view can be
    // stored and also given a listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // Debouncing means that quick repeated taps on one view reach onViewClicked once, which keeps
    // commit from building and sending the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.cp_name = Utils.findRequiredViewAsType(source, R.id.cp_name, "field 'cp_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_caipiao, "field 'rlSelectCaipiao' and method 'onViewClicked'");
    target.rlSelectCaipiao = Utils.castView(view, R.id.rl_select_caipiao, "field 'rlSelectCaipiao'", RelativeLayout.class);
    rlSelectCaipiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
  }

  @Override
  public void unbind() {
    PublishActivity target = this.target;
    // A second call throws because target has already been set to null, so the bindings are
    // cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.rlTitleLayout = null;
    target.etTitle = null;
    target.cp_name = null;
    target.rlSelectCaipiao = null;
    target.etContent = null;
    target.ninegridview = null;
    target.commit = null;
    target.tabLayout = null;

    // The listeners are removed so that the views no longer hold references back to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    rlSelectCaipiaoView.setOnClickListener(null);
    rlSelectCaipiaoView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}

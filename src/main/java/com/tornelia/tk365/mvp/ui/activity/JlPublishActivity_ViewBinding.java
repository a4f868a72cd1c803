/*
 * Binds JlPublishActivity's layout views to its fields and wires their listeners. The back,
 * content, title, tv_zw, theme and caipiao views send debounced clicks to target.onViewClicked.
 * The eight radio buttons send checked changes to target.onRadioCheck. Views that get a listener
 * are also kept in this object's own fields, so unbind can detach listeners after nulling the
 * target's fields. Construct it once the content view is set, and call unbind at most once.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.flyco.tablayout.SegmentTabLayout;
import com.tornelia.tk365.R;
import com.tornelia.tk365.app.view.RichEditor;

/**
 * ButterKnife binding for JlPublishActivity, kept by hand in generated form: binds its views by id and
 * routes its clicks and checked changes.
 */
public class JlPublishActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live. unbind clears it, and a second unbind then throws.
   */
  private JlPublishActivity target;

  /**
   * Kept only for views that received a listener. unbind needs them because the matching target
   * fields are already null by the time listeners are removed.
   */
  private View viewTitleBack;
  private View viewTvContent;
  private View viewTvTitle;
  private View viewTvZw;
  private View viewRlSelectTheme;
  private View viewRlSelectCaipiao;
  private View viewRb1;
  private View viewRb2;
  private View viewRb3;
  private View viewRb4;
  private View viewRb5;
  private View viewRb6;
  private View viewRb7;
  private View viewRb8;

  /**
   * Searches the whole window from the decor view, so setContentView must already have run, or
   * every required lookup fails.
   */
  public JlPublishActivity_ViewBinding(JlPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JlPublishActivity_ViewBinding(final JlPublishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with the quoted field description in the
    // message. castView throws when the view is not an ImageView. Either way, binding stops at the
    // first missing or mistyped view.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    viewTitleBack = view;
    // ButterKnife's debouncing listeners share one enabled flag that is reset on the next
    // main-loop pass. A second tap on any of these views within the same pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without listeners are found and cast in a single step, and nothing is kept for them
    // here.
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The commit field is bound to id tv1, not to an id carrying its own name, so a layout edit
    // must keep tv1 for it.
    target.commit = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'commit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    viewTvContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zw, "field 'tvZw'");
    target.tvZw = Utils.castView(view, R.id.tv_zw, "field 'tvZw'", TextView.class);
    viewTvZw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    // etContent is typed as the app's RichEditor, so a layout that puts a different widget at
    // rich_edit fails the cast here.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.rich_edit, "field 'etContent'", RichEditor.class);
    view = Utils.findRequiredView(source, R.id.rb_1, "field 'rb1'");
    target.rb1 = Utils.castView(view, R.id.rb_1, "field 'rb1'", RadioButton.class);
    viewRb1 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_2, "field 'rb2'");
    target.rb2 = Utils.castView(view, R.id.rb_2, "field 'rb2'", RadioButton.class);
    viewRb2 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_3, "field 'rb3'");
    target.rb3 = Utils.castView(view, R.id.rb_3, "field 'rb3'", RadioButton.class);
    viewRb3 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_4, "field 'rb4'");
    target.rb4 = Utils.castView(view, R.id.rb_4, "field 'rb4'", RadioButton.class);
    viewRb4 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_5, "field 'rb5'");
    target.rb5 = Utils.castView(view, R.id.rb_5, "field 'rb5'", RadioButton.class);
    viewRb5 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_6, "field 'rb6'");
    target.rb6 = Utils.castView(view, R.id.rb_6, "field 'rb6'", RadioButton.class);
    viewRb6 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_7, "field 'rb7'");
    target.rb7 = Utils.castView(view, R.id.rb_7, "field 'rb7'", RadioButton.class);
    viewRb7 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_8, "field 'rb8'");
    target.rb8 = Utils.castView(view, R.id.rb_8, "field 'rb8'", RadioButton.class);
    viewRb8 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.are_mToolbar, "field 'mToolbar'", ARE_ToolbarDefault.class);
    // Bound as a plain View, so the activity sees only View methods on it unless it casts.
    target.rg_color_group = Utils.findRequiredViewAsType(source, R.id.rg_color_group, "field 'rg_color_group'", View.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_2, "field 'tabLayout'", SegmentTabLayout.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    // The theme and caipiao rows are clickable containers, and their taps go to the same
    // onViewClicked as the text views.
    view = Utils.findRequiredView(source, R.id.rl_select_theme, "field 'rlSelectTheme'");
    target.rlSelectTheme = Utils.castView(view, R.id.rl_select_theme, "field 'rlSelectTheme'", RelativeLayout.class);
    viewRlSelectTheme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectTheme = Utils.findRequiredViewAsType(source, R.id.select_theme, "field 'selectTheme'", TextView.class);
    target.cp_name = Utils.findRequiredViewAsType(source, R.id.cp_name, "field 'cp_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_caipiao, "field 'rlSelectCaipiao'");
    target.rlSelectCaipiao = Utils.castView(view, R.id.rl_select_caipiao, "field 'rlSelectCaipiao'", RelativeLayout.class);
    viewRlSelectCaipiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every target field first, then removes each kept view's listener. The anonymous
   * listeners capture the target, so detaching them stops the views from holding the activity.
   */
  @Override
  public void unbind() {
    JlPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the rest runs, so a repeated call fails at the check above
    // instead of touching views twice.
    this.target = null;

    target.titleBack = null;
    target.titleRightText = null;
    target.titleName = null;
    target.commit = null;
    target.tvContent = null;
    target.tvTitle = null;
    target.tvZw = null;
    target.etTitle = null;
    target.etContent = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.rb6 = null;
    target.rb7 = null;
    target.rb8 = null;
    target.mToolbar = null;
    target.rg_color_group = null;
    target.rl_root = null;
    target.tabLayout = null;
    target.frame = null;
    target.tvColor = null;
    target.rlSelectTheme = null;
    target.selectTheme = null;
    target.cp_name = null;
    target.rlSelectCaipiao = null;

    // Click listeners are removed first, and each kept reference is dropped straight after its
    // removal.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTvContent.setOnClickListener(null);
    viewTvContent = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
    viewTvZw.setOnClickListener(null);
    viewTvZw = null;
    viewRlSelectTheme.setOnClickListener(null);
    viewRlSelectTheme = null;
    viewRlSelectCaipiao.setOnClickListener(null);
    viewRlSelectCaipiao = null;
    ((CompoundButton) viewRb1).setOnCheckedChangeListener(null);
    viewRb1 = null;
    ((CompoundButton) viewRb2).setOnCheckedChangeListener(null);
    viewRb2 = null;
    ((CompoundButton) viewRb3).setOnCheckedChangeListener(null);
    viewRb3 = null;
    ((CompoundButton) viewRb4).setOnCheckedChangeListener(null);
    viewRb4 = null;
    ((CompoundButton) viewRb5).setOnCheckedChangeListener(null);
    viewRb5 = null;
    ((CompoundButton) viewRb6).setOnCheckedChangeListener(null);
    viewRb6 = null;
    ((CompoundButton) viewRb7).setOnCheckedChangeListener(null);
    viewRb7 = null;
    ((CompoundButton) viewRb8).setOnCheckedChangeListener(null);
    viewRb8 = null;
  }
}

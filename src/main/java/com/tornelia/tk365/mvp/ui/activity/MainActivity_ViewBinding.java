/*
 * Binds MainActivity's bottom bar and containers to their layout views. rb_gpc and rb_camera get
 * debounced click listeners that call onViewClicked. rb_home, rb_find, rbDiscountsActi, rbXuiBao
 * and rb_mine get checked-change listeners that call onRadioCheck with the button and its new
 * state. fragmentContain, mRadioGroup and frameBottom are only stored in fields. unbind clears
 * every field and listener set here, and it can run only once.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.tk365.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each view that received a listener is kept in a field like this one so unbind can remove that
   * listener.
   */
  private View rbGpcView;

  private View rbHomeView;

  private View rbFindView;

  private View rbDiscountsActiView;

  private View rbXuiBaoView;

  private View rbCameraView;

  private View rbMineView;

  /**
   * Without a source view, the search runs over the window's decor view.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so every view listed here must exist in
    // MainActivity's layout.
    view = Utils.findRequiredView(source, R.id.rb_gpc, "field 'rbGpc' and method 'onViewClicked'");
    // rbGpc is typed as TextView and reports taps through onViewClicked, not through checked
    // changes.
    target.rbGpc = Utils.castView(view, R.id.rb_gpc, "field 'rbGpc'", TextView.class);
    rbGpcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragmentContain = Utils.findRequiredViewAsType(source, R.id.fragment_contain, "field 'fragmentContain'", FrameLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.m_radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.frameBottom = Utils.findRequiredViewAsType(source, R.id.frame_bottom, "field 'frameBottom'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_home, "field 'rbHome' and method 'onRadioCheck'");
    target.rbHome = Utils.castView(view, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    rbHomeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // A checked-change listener fires on every change of state. When the selection moves,
        // onRadioCheck therefore gets a call with false for the old button and one with true for
        // the new button.
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_find, "field 'rbFind' and method 'onRadioCheck'");
    target.rbFind = Utils.castView(view, R.id.rb_find, "field 'rbFind'", RadioButton.class);
    rbFindView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbDiscountsActi, "field 'rbDiscountsActi' and method 'onRadioCheck'");
    target.rbDiscountsActi = Utils.castView(view, R.id.rbDiscountsActi, "field 'rbDiscountsActi'", RadioButton.class);
    rbDiscountsActiView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    // rbXuiBao is bound only to the method and has no activity field, so rbXuiBaoView is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.rbXuiBao, "method 'onRadioCheck'");
    rbXuiBaoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_camera, "field 'rbCamera' and method 'onViewClicked'");
    // rbCamera is likewise typed as TextView and reports plain taps to onViewClicked.
    target.rbCamera = Utils.castView(view, R.id.rb_camera, "field 'rbCamera'", TextView.class);
    rbCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mine, "field 'rbMine' and method 'onRadioCheck'");
    target.rbMine = Utils.castView(view, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    rbMineView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is set to null first, so a second call to unbind throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbGpc = null;
    target.fragmentContain = null;
    target.mRadioGroup = null;
    target.frameBottom = null;
    target.rbHome = null;
    target.rbFind = null;
    target.rbDiscountsActi = null;
    target.rbCamera = null;
    target.rbMine = null;

    rbGpcView.setOnClickListener(null);
    rbGpcView = null;
    ((CompoundButton) rbHomeView).setOnCheckedChangeListener(null);
    rbHomeView = null;
    ((CompoundButton) rbFindView).setOnCheckedChangeListener(null);
    rbFindView = null;
    ((CompoundButton) rbDiscountsActiView).setOnCheckedChangeListener(null);
    rbDiscountsActiView = null;
    ((CompoundButton) rbXuiBaoView).setOnCheckedChangeListener(null);
    rbXuiBaoView = null;
    rbCameraView.setOnClickListener(null);
    rbCameraView = null;
    ((CompoundButton) rbMineView).setOnCheckedChangeListener(null);
    rbMineView = null;
  }
}

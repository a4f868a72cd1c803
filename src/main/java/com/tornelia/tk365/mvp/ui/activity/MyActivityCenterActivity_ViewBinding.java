/*
 * Connects MyActivityCenterActivity's view fields and click handler to its layout, and undoes that
 * on unbind. The constructor looks up each view by id under a root view and stores it in the
 * matching activity field. It sends clicks on skip and title_back to onViewClicked through
 * debouncing listeners, and keeps those two views so unbind can detach them. unbind nulls every
 * bound field and may run only once.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.tk365.R;
import com.flyco.tablayout.SegmentTabLayout;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class MyActivityCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private MyActivityCenterActivity target;

  /**
   * Kept only so unbind can remove the skip click listener.
   */
  private View view7f0a060b;

  /**
   * Kept only so unbind can remove the title_back click listener.
   */
  private View view7f0a06a6;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  @UiThread
  public MyActivityCenterActivity_ViewBinding(MyActivityCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivityCenterActivity_ViewBinding(final MyActivityCenterActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired methods throw when an id is missing from the layout, and the quoted field
    // name appears in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'onViewClicked'");
    target.skip = Utils.castView(view, R.id.skip, "field 'skip'", TextView.class);
    view7f0a060b = view;
    // The debouncing listener drops rapid repeat clicks, so onViewClicked is not called twice for
    // one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLeveImg = Utils.findRequiredViewAsType(source, R.id.ivLeveImg, "field 'ivLeveImg'", ImageView.class);
    target.ivLeveName = Utils.findRequiredViewAsType(source, R.id.ivLeveName, "field 'ivLeveName'", TextView.class);
    target.ivUnderway = Utils.findRequiredViewAsType(source, R.id.ivUnderway, "field 'ivUnderway'", TextView.class);
    target.ivDidNotAccept = Utils.findRequiredViewAsType(source, R.id.ivDidNotAccept, "field 'ivDidNotAccept'", TextView.class);
    target.ivGrowthValue = Utils.findRequiredViewAsType(source, R.id.ivGrowthValue, "field 'ivGrowthValue'", TextView.class);
    target.ivMyHandsel = Utils.findRequiredViewAsType(source, R.id.ivMyHandsel, "field 'ivMyHandsel'", TextView.class);
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_viewPager, "field 'bannerViewPager'", ViewPager.class);
    target.bannerIndicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'bannerIndicator'", FixedIndicatorView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f0a06a6 = view;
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
    MyActivityCenterActivity target = this.target;
    // A second unbind call throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.skip = null;
    target.ivLeveImg = null;
    target.ivLeveName = null;
    target.ivUnderway = null;
    target.ivDidNotAccept = null;
    target.ivGrowthValue = null;
    target.ivMyHandsel = null;
    target.bannerViewPager = null;
    target.bannerIndicator = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.titleBack = null;

    // Removing the listeners means these views no longer reach the activity through onViewClicked.
    view7f0a060b.setOnClickListener(null);
    view7f0a060b = null;
    view7f0a06a6.setOnClickListener(null);
    view7f0a06a6 = null;
  }
}

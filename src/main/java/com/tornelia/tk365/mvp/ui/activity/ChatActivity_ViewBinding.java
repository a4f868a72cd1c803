/*
 * Wires ChatActivity's views. The constructor looks up each view by id under the source view,
 * checks it against the field's type and stores it in the activity's field. Ten clickable views
 * get a debouncing listener that forwards to onViewClicked, and they are also kept here so unbind
 * can detach them. unbind nulls every field and listener and may run only once. A missing id or a
 * view of the wrong type throws during lookup with a message that names the field.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornelia.tk365.app.view.ChatMsgRootLayout;
import com.tornelia.tk365.app.view.chat.ChatInputLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.tk365.R;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is the guard against a second unbind.
   */
  private ChatActivity target;

  /**
   * Holds the title_back view so unbind can remove its listener.
   */
  private View view7f0d01b4;

  /**
   * Holds the tvCloseKaiJia view so unbind can remove its listener.
   */
  private View view7f0d021b;

  /**
   * Holds the ll_lottery view so unbind can remove its listener.
   */
  private View view7f0d020b;

  /**
   * Holds the time_ll1 view so unbind can remove its listener.
   */
  private View view7f0d020c;

  /**
   * Holds the time_ll2 view so unbind can remove its listener.
   */
  private View view7f0d020f;

  /**
   * Holds the time_ll3 view so unbind can remove its listener.
   */
  private View view7f0d0212;

  /**
   * Holds the time_ll4 view so unbind can remove its listener.
   */
  private View view7f0d0215;

  /**
   * Holds the ic_hongbao view so unbind can remove its listener.
   */
  private View view7f0d0202;

  /**
   * Holds the ic_kaijia view so unbind can remove its listener.
   */
  private View view7f0d0201;

  /**
   * Holds the ic_jilu view so unbind can remove its listener.
   */
  private View view7f0d0203;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before this runs.
   */
  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error thrown when title_back is absent; the view
    // is reused below for the cast, the kept field and the listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f0d01b4 = view;
    // The debouncing listener drops a click that comes before the previous one has been released,
    // so a fast double tap calls onViewClicked once. All ten listeners pass the clicked view, and
    // onViewClicked tells them apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titleName is bound to R.id.tv_title, not to an id of the same name, so the layout has to
    // contain tv_title.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.gg = Utils.findRequiredViewAsType(source, R.id.gg, "field 'gg'", TextView.class);
    // colorRecycler comes from rv_colorlist and must be a RecyclerView, otherwise the cast check
    // throws.
    target.colorRecycler = Utils.findRequiredViewAsType(source, R.id.rv_colorlist, "field 'colorRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvCloseKaiJia, "field 'tvCloseKaiJia' and method 'onViewClicked'");
    target.tvCloseKaiJia = Utils.castView(view, R.id.tvCloseKaiJia, "field 'tvCloseKaiJia'", TextView.class);
    view7f0d021b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lottery, "field 'llLottery' and method 'onViewClicked'");
    target.llLottery = Utils.castView(view, R.id.ll_lottery, "field 'llLottery'", LinearLayout.class);
    view7f0d020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.time_tv1 = Utils.findRequiredViewAsType(source, R.id.time_tv1, "field 'time_tv1'", TextView.class);
    target.time_title1 = Utils.findRequiredViewAsType(source, R.id.time_title1, "field 'time_title1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ll1, "field 'timeLl1' and method 'onViewClicked'");
    target.timeLl1 = Utils.castView(view, R.id.time_ll1, "field 'timeLl1'", LinearLayout.class);
    view7f0d020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.time_tv2 = Utils.findRequiredViewAsType(source, R.id.time_tv2, "field 'time_tv2'", TextView.class);
    target.time_title2 = Utils.findRequiredViewAsType(source, R.id.time_title2, "field 'time_title2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ll2, "field 'timeLl2' and method 'onViewClicked'");
    target.timeLl2 = Utils.castView(view, R.id.time_ll2, "field 'timeLl2'", LinearLayout.class);
    view7f0d020f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.time_tv3 = Utils.findRequiredViewAsType(source, R.id.time_tv3, "field 'time_tv3'", TextView.class);
    target.time_title3 = Utils.findRequiredViewAsType(source, R.id.time_title3, "field 'time_title3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ll3, "field 'timeLl3' and method 'onViewClicked'");
    target.timeLl3 = Utils.castView(view, R.id.time_ll3, "field 'timeLl3'", LinearLayout.class);
    view7f0d0212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next fourteen lookups bind two rows of seven TextViews, tv_1 to tv_7 and tv1 to tv7, as
    // separate fields.
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ll4, "field 'timeLl4' and method 'onViewClicked'");
    target.timeLl4 = Utils.castView(view, R.id.time_ll4, "field 'timeLl4'", LinearLayout.class);
    view7f0d0215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.time_tv4 = Utils.findRequiredViewAsType(source, R.id.time_tv4, "field 'time_tv4'", TextView.class);
    target.time_title4 = Utils.findRequiredViewAsType(source, R.id.time_title4, "field 'time_title4'", TextView.class);
    target.llGg = Utils.findRequiredViewAsType(source, R.id.ll_gg, "field 'llGg'", LinearLayout.class);
    // These lookups do no cast, so the fields only need to be a plain View.
    target.ll_website_region = Utils.findRequiredView(source, R.id.ll_website_region, "field 'll_website_region'");
    // rl_contact_you_container is bound to R.id.ll_contact_you_container; the field name and the
    // id differ.
    target.rl_contact_you_container = Utils.findRequiredView(source, R.id.ll_contact_you_container, "field 'rl_contact_you_container'");
    target.tv_contact_you_msg = Utils.findRequiredViewAsType(source, R.id.tv_contact_you_msg, "field 'tv_contact_you_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_hongbao, "field 'icHongbao' and method 'onViewClicked'");
    target.icHongbao = Utils.castView(view, R.id.ic_hongbao, "field 'icHongbao'", ImageView.class);
    view7f0d0202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_kaijia, "field 'icKaijia' and method 'onViewClicked'");
    target.icKaijia = Utils.castView(view, R.id.ic_kaijia, "field 'icKaijia'", ImageView.class);
    view7f0d0201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_jilu, "field 'icJilu' and method 'onViewClicked'");
    target.icJilu = Utils.castView(view, R.id.ic_jilu, "field 'icJilu'", ImageView.class);
    view7f0d0203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_website_1 = Utils.findRequiredViewAsType(source, R.id.tv_website_1, "field 'tv_website_1'", TextView.class);
    target.tv_website_2 = Utils.findRequiredViewAsType(source, R.id.tv_website_2, "field 'tv_website_2'", TextView.class);
    target.tv_website_3 = Utils.findRequiredViewAsType(source, R.id.tv_website_3, "field 'tv_website_3'", TextView.class);
    // rl11 and tv11 come from rl_11 and tv_11 and must be a RelativeLayout and a TextView.
    target.rl11 = Utils.findRequiredViewAsType(source, R.id.rl_11, "field 'rl11'", RelativeLayout.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv11'", TextView.class);
    // The input bar must be a ChatInputLayout and the refresh container a SmartRefreshLayout;
    // smartRefreshLayout is the id for the refreshLayout field.
    target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'mInputLayout'", ChatInputLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_root = Utils.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    // lookHistory is bound to ll_lookHistory but checked as a TextView, so that id must name a
    // TextView in the layout.
    target.lookHistory = Utils.findRequiredViewAsType(source, R.id.ll_lookHistory, "field 'lookHistory'", TextView.class);
    target.v_line_1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'v_line_1'");
    // rll must be a ChatMsgRootLayout for the cast check to pass.
    target.rll = Utils.findRequiredViewAsType(source, R.id.rll, "field 'rll'", ChatMsgRootLayout.class);
  }

  /**
   * Detaches every view from the activity. Callers that extend this class must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call fails the check above even if this
    // call stops partway.
    this.target = null;

    // Nulling every bound field means the activity no longer holds on to views after unbind.
    target.titleBack = null;
    target.titleName = null;
    target.ll = null;
    target.gg = null;
    target.colorRecycler = null;
    target.tvCloseKaiJia = null;
    target.llLottery = null;
    target.time_tv1 = null;
    target.time_title1 = null;
    target.timeLl1 = null;
    target.time_tv2 = null;
    target.time_title2 = null;
    target.timeLl2 = null;
    target.time_tv3 = null;
    target.time_title3 = null;
    target.timeLl3 = null;
    target.period = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.timeLl4 = null;
    target.time_tv4 = null;
    target.time_title4 = null;
    target.llGg = null;
    target.ll_website_region = null;
    target.rl_contact_you_container = null;
    target.tv_contact_you_msg = null;
    target.icHongbao = null;
    target.icKaijia = null;
    target.icJilu = null;
    target.tv_website_1 = null;
    target.tv_website_2 = null;
    target.tv_website_3 = null;
    target.rl11 = null;
    target.tv11 = null;
    target.mInputLayout = null;
    target.refreshLayout = null;
    target.ll_root = null;
    target.lookHistory = null;
    target.v_line_1 = null;
    target.rll = null;

    // Each listener holds a reference to the activity, so it is removed from its kept view before
    // that view is dropped; otherwise the view would keep the activity reachable.
    view7f0d01b4.setOnClickListener(null);
    view7f0d01b4 = null;
    view7f0d021b.setOnClickListener(null);
    view7f0d021b = null;
    view7f0d020b.setOnClickListener(null);
    view7f0d020b = null;
    view7f0d020c.setOnClickListener(null);
    view7f0d020c = null;
    view7f0d020f.setOnClickListener(null);
    view7f0d020f = null;
    view7f0d0212.setOnClickListener(null);
    view7f0d0212 = null;
    view7f0d0215.setOnClickListener(null);
    view7f0d0215 = null;
    view7f0d0202.setOnClickListener(null);
    view7f0d0202 = null;
    view7f0d0201.setOnClickListener(null);
    view7f0d0201 = null;
    view7f0d0203.setOnClickListener(null);
    view7f0d0203 = null;
  }
}

/*
 * Connects a HomeFragment's widget fields to views found in an inflated layout, and sends taps on
 * selected views to the fragment's single onViewClicked handler. The constructor looks up each id
 * in the source view, casts the result to the field's declared widget type and writes it straight
 * into the target. For clickable views it also keeps the view in a local field and attaches a
 * DebouncingOnClickListener that forwards to target.onViewClicked. unbind reverses this: it nulls
 * every field it set on the fragment, then removes each stored listener. Construction must come
 * first, and unbind may succeed only once.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.tk365.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can later call unbind to release
 * every view reference and listener set up by the constructor.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields the constructor fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * Each private View field here holds a view that received a click listener, so unbind can detach
   * that listener later. Views bound only to a fragment field get no entry of this kind, because
   * nothing on them needs removing.
   */
  private View titleBackView;

  private View titleRightImgView;

  private View lookHistoryView;

  private View zldqView;

  private View kjxcView;

  private View rlLhtkView;

  private View zxtjView;

  private View cxzsView;

  private View lhgsView;

  private View jldtView;

  private View gjbxView;

  private View llGgView;

  private View ltsView;

  private View icDialogMenuView;

  private View timeLl2View;

  private View timeLl1View;

  private View timeLl3View;

  private View timeLl4View;

  private View tvBlackView;

  private View tvColorView;

  private View cvContactServiceView;

  private View cvWebPageView;

  private View gfkjGifView;

  private View ltteryTypeUnSelect2View;

  private View ltteryTypeUnSelect1View;

  private View ltteryTypeUnSelect3View;

  private View ltteryTypeUnSelect4View;

  private View llLotteryView;

  private View fxslView;

  private View bwzxView;

  /**
   * Precondition: source must contain every id looked up below, and each must have the widget type
   * given in its cast. The target's fields are written directly, so they must stay visible to this
   * package. The anonymous listeners capture the final target parameter, so each clickable view
   * keeps a reference to the fragment until unbind clears its listener.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch reference reused by every view that needs both a field and a listener. It is
    // reassigned at the start of each such block before its listener is attached.
    View view;
    // findRequiredView throws IllegalStateException when the id is missing from source, and the
    // quoted description names the field and method in that message. Fields are assigned as the
    // lookups proceed, so a failure partway leaves the earlier fields and listeners already set on
    // the target.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView. A layout that changes this widget's
    // type turns into an IllegalStateException here, raised when the fragment binds rather than
    // later when the field is used.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // DebouncingOnClickListener drops a click that arrives while the re-enable posted by the
    // previous click is still pending on the main thread. That flag is shared by all its
    // instances, so two quick taps on different views here produce only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this file calls the same handler with the tapped view. onViewClicked
        // must therefore tell the views apart, for example by id. Making another view clickable
        // here also needs a matching branch in that handler.
        target.onViewClicked(clickedView);
      }
    });
    // Views with no listener use the one-step findRequiredViewAsType, which does the lookup and
    // the cast together. The view is not kept in a local field, because unbind only has to null
    // the fragment's field for it.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'onViewClicked'");
    target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    titleRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Banner is a third-party widget type. If its id in the layout points at a different class,
    // the cast inside findRequiredViewAsType fails.
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.gg = Utils.findRequiredViewAsType(source, R.id.gg, "field 'gg'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    // lookHistory is a TextView with a click listener. Its tap reaches onViewClicked like any
    // other clickable view; the TextView type only matters for the field's cast.
    view = Utils.findRequiredView(source, R.id.look_history, "field 'lookHistory' and method 'onViewClicked'");
    target.lookHistory = Utils.castView(view, R.id.look_history, "field 'lookHistory'", TextView.class);
    lookHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rl11 = Utils.findRequiredViewAsType(source, R.id.rl_11, "field 'rl11'", RelativeLayout.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // tv1 and tv_1, tv2 and tv_2, and so on are distinct fields bound from distinct ids with the
    // same digits. Removing or merging either id in the layout breaks binding here.
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.jiahao = Utils.findRequiredViewAsType(source, R.id.jiahao, "field 'jiahao'", ImageView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // zldq, kjxc and rlLhtk follow the same pattern: a TextView field plus a stored view with a
    // debounced click listener. rlLhtk is cast to TextView even though its id begins with rl.
    view = Utils.findRequiredView(source, R.id.zldq, "field 'zldq' and method 'onViewClicked'");
    target.zldq = Utils.castView(view, R.id.zldq, "field 'zldq'", TextView.class);
    zldqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.kjxc, "field 'kjxc' and method 'onViewClicked'");
    target.kjxc = Utils.castView(view, R.id.kjxc, "field 'kjxc'", TextView.class);
    kjxcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lhtk, "field 'rlLhtk' and method 'onViewClicked'");
    target.rlLhtk = Utils.castView(view, R.id.rl_lhtk, "field 'rlLhtk'", TextView.class);
    rlLhtkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two RecyclerViews and the refresh layout are bound without listeners. Any scrolling or
    // refresh behaviour for them is set up by the fragment, not here.
    target.colorRecycler = Utils.findRequiredViewAsType(source, R.id.color_recycler, "field 'colorRecycler'", RecyclerView.class);
    // The imageRecycler field is filled from id nested_scroll rather than an id matching its name.
    // Whatever view carries that id must be a RecyclerView, or the cast throws.
    target.imageRecycler = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'imageRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.zxtj, "field 'zxtj' and method 'onViewClicked'");
    target.zxtj = Utils.castView(view, R.id.zxtj, "field 'zxtj'", TextView.class);
    zxtjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cxzs, "field 'cxzs' and method 'onViewClicked'");
    target.cxzs = Utils.castView(view, R.id.cxzs, "field 'cxzs'", TextView.class);
    cxzsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lhgs, "field 'lhgs' and method 'onViewClicked'");
    target.lhgs = Utils.castView(view, R.id.lhgs, "field 'lhgs'", TextView.class);
    lhgsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jldt, "field 'jldt' and method 'onViewClicked'");
    target.jldt = Utils.castView(view, R.id.jldt, "field 'jldt'", TextView.class);
    jldtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.gjbx, "field 'gjbx' and method 'onViewClicked'");
    target.gjbx = Utils.castView(view, R.id.gjbx, "field 'gjbx'", TextView.class);
    gjbxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // llGg is a LinearLayout container made clickable as a whole. A tap anywhere inside it that no
    // child consumes arrives at onViewClicked with this container as the view.
    view = Utils.findRequiredView(source, R.id.ll_gg, "field 'llGg' and method 'onViewClicked'");
    target.llGg = Utils.castView(view, R.id.ll_gg, "field 'llGg'", LinearLayout.class);
    llGgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lts, "field 'lts' and method 'onViewClicked'");
    // lts is a CardView, so the whole card receives taps. Its label lts_text on the next line is
    // bound separately and has no listener.
    target.lts = Utils.castView(view, R.id.lts, "field 'lts'", CardView.class);
    ltsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lts_text = Utils.findRequiredViewAsType(source, R.id.lts_text, "field 'lts_text'", TextView.class);
    // icDialogMenu is an ImageView whose tap is routed through the same shared handler and
    // debouncing as the text views.
    view = Utils.findRequiredView(source, R.id.ic_dialog_menu, "field 'icDialogMenu' and method 'onViewClicked'");
    target.icDialogMenu = Utils.castView(view, R.id.ic_dialog_menu, "field 'icDialogMenu'", ImageView.class);
    icDialogMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each time group binds a title and a value TextView without listeners; only the enclosing
    // LinearLayout is clickable. The groups are bound in the order 2, 1, 3, 4. Each lookup is
    // independent, so this order has no effect on the result.
    target.time_title2 = Utils.findRequiredViewAsType(source, R.id.time_title2, "field 'time_title2'", TextView.class);
    target.time_tv2 = Utils.findRequiredViewAsType(source, R.id.time_tv2, "field 'time_tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ll2, "field 'time_ll2' and method 'onViewClicked'");
    target.time_ll2 = Utils.castView(view, R.id.time_ll2, "field 'time_ll2'", LinearLayout.class);
    timeLl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.time_title1 = Utils.findRequiredViewAsType(source, R.id.time_title1, "field 'time_title1'", TextView.class);
    target.time_tv1 = Utils.findRequiredViewAsType(source, R.id.time_tv1, "field 'time_tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ll1, "field 'time_ll1' and method 'onViewClicked'");
    target.time_ll1 = Utils.castView(view, R.id.time_ll1, "field 'time_ll1'", LinearLayout.class);
    timeLl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.time_title3 = Utils.findRequiredViewAsType(source, R.id.time_title3, "field 'time_title3'", TextView.class);
    target.time_tv3 = Utils.findRequiredViewAsType(source, R.id.time_tv3, "field 'time_tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ll3, "field 'time_ll3' and method 'onViewClicked'");
    target.time_ll3 = Utils.castView(view, R.id.time_ll3, "field 'time_ll3'", LinearLayout.class);
    timeLl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.time_title4 = Utils.findRequiredViewAsType(source, R.id.time_title4, "field 'time_title4'", TextView.class);
    target.time_tv4 = Utils.findRequiredViewAsType(source, R.id.time_tv4, "field 'time_tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ll4, "field 'time_ll4' and method 'onViewClicked'");
    target.time_ll4 = Utils.castView(view, R.id.time_ll4, "field 'time_ll4'", LinearLayout.class);
    timeLl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvBlack and tvColor are separate clickable TextViews. The handler receives whichever was
    // tapped and must compare against both.
    view = Utils.findRequiredView(source, R.id.tv_black, "field 'tvBlack' and method 'onViewClicked'");
    target.tvBlack = Utils.castView(view, R.id.tv_black, "field 'tvBlack'", TextView.class);
    tvBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_color, "field 'tvColor' and method 'onViewClicked'");
    target.tvColor = Utils.castView(view, R.id.tv_color, "field 'tvColor'", TextView.class);
    tvColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // appBar is bound as an AppBarLayout with no listener. If the id names another container type,
    // binding fails here.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // cvContactService and cvWebPage are CardViews like lts. The whole card area is the tap target
    // passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.cv_contact_service, "field 'cvContactService' and method 'onViewClicked'");
    target.cvContactService = Utils.castView(view, R.id.cv_contact_service, "field 'cvContactService'", CardView.class);
    cvContactServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_web_page, "field 'cvWebPage' and method 'onViewClicked'");
    target.cvWebPage = Utils.castView(view, R.id.cv_web_page, "field 'cvWebPage'", CardView.class);
    cvWebPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // bottom is bound as a plain LinearLayout field with no listener.
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    // gfkjGif is filled from id iv_voice_level. Because the field name and the id differ, renaming
    // either one in the layout or the fragment means updating this line.
    view = Utils.findRequiredView(source, R.id.iv_voice_level, "field 'gfkjGif' and method 'onViewClicked'");
    target.gfkjGif = Utils.castView(view, R.id.iv_voice_level, "field 'gfkjGif'", ImageView.class);
    gfkjGifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // In each of the four lottery-type pairs, only the UnSelect view gets a listener; the Select
    // view is bound as a plain TextView. The pairs are bound in the order 2, 1, 3, 4, and each id
    // is looked up independently.
    target.ltteryTypeSelect2 = Utils.findRequiredViewAsType(source, R.id.ltteryTypeSelect2, "field 'ltteryTypeSelect2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ltteryTypeUnSelect2, "field 'ltteryTypeUnSelect2' and method 'onViewClicked'");
    target.ltteryTypeUnSelect2 = Utils.castView(view, R.id.ltteryTypeUnSelect2, "field 'ltteryTypeUnSelect2'", TextView.class);
    ltteryTypeUnSelect2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ltteryTypeSelect1 = Utils.findRequiredViewAsType(source, R.id.ltteryTypeSelect1, "field 'ltteryTypeSelect1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ltteryTypeUnSelect1, "field 'ltteryTypeUnSelect1' and method 'onViewClicked'");
    target.ltteryTypeUnSelect1 = Utils.castView(view, R.id.ltteryTypeUnSelect1, "field 'ltteryTypeUnSelect1'", TextView.class);
    ltteryTypeUnSelect1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ltteryTypeSelect3 = Utils.findRequiredViewAsType(source, R.id.ltteryTypeSelect3, "field 'ltteryTypeSelect3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ltteryTypeUnSelect3, "field 'ltteryTypeUnSelect3' and method 'onViewClicked'");
    target.ltteryTypeUnSelect3 = Utils.castView(view, R.id.ltteryTypeUnSelect3, "field 'ltteryTypeUnSelect3'", TextView.class);
    ltteryTypeUnSelect3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ltteryTypeSelect4 = Utils.findRequiredViewAsType(source, R.id.ltteryTypeSelect4, "field 'ltteryTypeSelect4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ltteryTypeUnSelect4, "field 'ltteryTypeUnSelect4' and method 'onViewClicked'");
    target.ltteryTypeUnSelect4 = Utils.castView(view, R.id.ltteryTypeUnSelect4, "field 'ltteryTypeUnSelect4'", TextView.class);
    ltteryTypeUnSelect4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ll_lottery, fxsl and bwzx have no field on the fragment. They are looked up only to attach
    // the handler, so their description mentions just the method, and a missing id still throws.
    view = Utils.findRequiredView(source, R.id.ll_lottery, "method 'onViewClicked'");
    llLotteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Like ll_lottery, fxsl is found only for its listener. The local fxslView is the sole
    // reference this binding keeps to it.
    view = Utils.findRequiredView(source, R.id.fxsl, "method 'onViewClicked'");
    fxslView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bwzx, "method 'onViewClicked'");
    bwzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Releases the bindings. It must run at most once per binding and only after the constructor has
   * completed normally.
   */
  @Override
  public void unbind() {
    // Copies target into a local variable because the field itself is cleared on the next lines,
    // while the fragment is still needed to null its view fields.
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the remaining steps, so the binding counts as spent even if a later
    // step fails.
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view hierarchy be garbage-collected
    // while the fragment lives on. Fragment code that reads these fields after unbind will get
    // null.
    target.titleBack = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleImg = null;
    target.banner = null;
    target.gg = null;
    target.tv11 = null;
    target.period = null;
    target.lookHistory = null;
    target.rl11 = null;
    target.next = null;
    target.tv1 = null;
    target.tv_1 = null;
    target.tv2 = null;
    target.tv_2 = null;
    target.tv3 = null;
    target.tv_3 = null;
    target.tv4 = null;
    target.tv_4 = null;
    target.tv5 = null;
    target.tv_5 = null;
    target.tv6 = null;
    target.tv_6 = null;
    target.jiahao = null;
    target.tv7 = null;
    target.tv_7 = null;
    target.ll = null;
    target.zldq = null;
    target.kjxc = null;
    target.rlLhtk = null;
    target.colorRecycler = null;
    target.imageRecycler = null;
    target.refreshLayout = null;
    target.zxtj = null;
    target.cxzs = null;
    target.lhgs = null;
    target.jldt = null;
    target.gjbx = null;
    target.llGg = null;
    target.lts = null;
    target.lts_text = null;
    target.icDialogMenu = null;
    target.time_title2 = null;
    target.time_tv2 = null;
    target.time_ll2 = null;
    target.time_title1 = null;
    target.time_tv1 = null;
    target.time_ll1 = null;
    target.time_title3 = null;
    target.time_tv3 = null;
    target.time_ll3 = null;
    target.time_title4 = null;
    target.time_tv4 = null;
    target.time_ll4 = null;
    target.tvBlack = null;
    target.tvColor = null;
    target.appBar = null;
    target.cvContactService = null;
    target.cvWebPage = null;
    target.bottom = null;
    target.gfkjGif = null;
    target.ltteryTypeSelect2 = null;
    target.ltteryTypeUnSelect2 = null;
    target.ltteryTypeSelect1 = null;
    target.ltteryTypeUnSelect1 = null;
    target.ltteryTypeSelect3 = null;
    target.ltteryTypeUnSelect3 = null;
    target.ltteryTypeSelect4 = null;
    target.ltteryTypeUnSelect4 = null;

    // Removing each listener drops the anonymous object that captured the fragment. Views still
    // held elsewhere therefore no longer keep the fragment reachable, and the local view fields
    // are nulled right after.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightImgView.setOnClickListener(null);
    titleRightImgView = null;
    lookHistoryView.setOnClickListener(null);
    lookHistoryView = null;
    zldqView.setOnClickListener(null);
    zldqView = null;
    kjxcView.setOnClickListener(null);
    kjxcView = null;
    rlLhtkView.setOnClickListener(null);
    rlLhtkView = null;
    zxtjView.setOnClickListener(null);
    zxtjView = null;
    cxzsView.setOnClickListener(null);
    cxzsView = null;
    lhgsView.setOnClickListener(null);
    lhgsView = null;
    jldtView.setOnClickListener(null);
    jldtView = null;
    gjbxView.setOnClickListener(null);
    gjbxView = null;
    llGgView.setOnClickListener(null);
    llGgView = null;
    ltsView.setOnClickListener(null);
    ltsView = null;
    icDialogMenuView.setOnClickListener(null);
    icDialogMenuView = null;
    timeLl2View.setOnClickListener(null);
    timeLl2View = null;
    timeLl1View.setOnClickListener(null);
    timeLl1View = null;
    timeLl3View.setOnClickListener(null);
    timeLl3View = null;
    timeLl4View.setOnClickListener(null);
    timeLl4View = null;
    tvBlackView.setOnClickListener(null);
    tvBlackView = null;
    tvColorView.setOnClickListener(null);
    tvColorView = null;
    cvContactServiceView.setOnClickListener(null);
    cvContactServiceView = null;
    cvWebPageView.setOnClickListener(null);
    cvWebPageView = null;
    gfkjGifView.setOnClickListener(null);
    gfkjGifView = null;
    ltteryTypeUnSelect2View.setOnClickListener(null);
    ltteryTypeUnSelect2View = null;
    ltteryTypeUnSelect1View.setOnClickListener(null);
    ltteryTypeUnSelect1View = null;
    ltteryTypeUnSelect3View.setOnClickListener(null);
    ltteryTypeUnSelect3View = null;
    ltteryTypeUnSelect4View.setOnClickListener(null);
    ltteryTypeUnSelect4View = null;
    // Views bound only for clicks still need their listener removed here, even though the fragment
    // had no field for them to null.
    llLotteryView.setOnClickListener(null);
    llLotteryView = null;
    fxslView.setOnClickListener(null);
    fxslView = null;
    bwzxView.setOnClickListener(null);
    bwzxView = null;
  }
}

/*
 * Looks up every view the fragment uses inside the given source view, stores each in the
 * fragment's fields, then attaches click listeners to five of them; unbind reverses all of it.
 * Each lookup is required: a missing id or a view of the wrong class throws during construction,
 * and the quoted field text names the culprit in the message. The five clickable views are also
 * kept in this object's own fields, because unbind still needs them to remove their listeners
 * after the fragment's fields are cleared. One instance binds once and can be unbound once.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.view.MyStandardGSYVideoPlayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of LotteryVideoZBXGFragment (which carries no annotations) and routes taps on
 * the portal image, the draw history row, the live toggle, the replays link and the bet button to
 * target.onViewClicked.
 */
public class LotteryVideoZBXGFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private LotteryVideoZBXGFragment target;

  /**
   * Kept apart from target.gfkjGif so its listener can still be removed after the target's fields
   * are nulled.
   */
  private View viewiv_voice_levelClick;

  /**
   * Same role for rlKJJL, as the next three fields have for tvVideoShowControl, tvGDKJHF and
   * btTouZhu.
   */
  private View viewrlKJJLClick;

  private View viewtvVideoShowControlClick;

  private View viewtvGDKJHFClick;

  private View viewbtTouZhuClick;

  /**
   * Must run on the main thread; source is the inflated layout root that holds every id looked up
   * below.
   */
  @UiThread
  public LotteryVideoZBXGFragment_ViewBinding(LotteryVideoZBXGFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first so the same instance can be cast
    // into the fragment field and also kept here for unbind.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another class; the
    // quoted text only serves that error message.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", MyStandardGSYVideoPlayer.class);
    target.videoAllLayout = Utils.findRequiredViewAsType(source, R.id.videoAllLayout, "field 'videoAllLayout'", FrameLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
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
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.jiahao = Utils.findRequiredViewAsType(source, R.id.jiahao, "field 'jiahao'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.llMainContent = Utils.findRequiredViewAsType(source, R.id.ll_main_content, "field 'llMainContent'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lotteryViedeoRecycler = Utils.findRequiredViewAsType(source, R.id.lotteryViedeoRecycler, "field 'lotteryViedeoRecycler'", RecyclerView.class);
    target.tvPlayText = Utils.findRequiredViewAsType(source, R.id.tvPlayText, "field 'tvPlayText'", TextView.class);
    // The id is iv_voice_level while the fragment field is gfkjGif; the description names both the
    // field and the click method, so a failure message points at either.
    view = Utils.findRequiredView(source, R.id.iv_voice_level, "field 'gfkjGif' and method 'onViewClicked'");
    target.gfkjGif = Utils.castView(view, R.id.iv_voice_level, "field 'gfkjGif'", ImageView.class);
    viewiv_voice_levelClick = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run once more,
    // across every such listener, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five views call the same onViewClicked, passing the tapped view as v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlKJJL, "field 'rlKJJL' and method 'onViewClicked'");
    target.rlKJJL = Utils.castView(view, R.id.rlKJJL, "field 'rlKJJL'", RelativeLayout.class);
    viewrlKJJLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVideoShowControl, "field 'tvVideoShowControl' and method 'onViewClicked'");
    target.tvVideoShowControl = Utils.castView(view, R.id.tvVideoShowControl, "field 'tvVideoShowControl'", TextView.class);
    viewtvVideoShowControlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGDKJHF, "field 'tvGDKJHF' and method 'onViewClicked'");
    target.tvGDKJHF = Utils.castView(view, R.id.tvGDKJHF, "field 'tvGDKJHF'", TextView.class);
    viewtvGDKJHFClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btTouZhu, "field 'btTouZhu' and method 'onViewClicked'");
    target.btTouZhu = Utils.castView(view, R.id.btTouZhu, "field 'btTouZhu'", Button.class);
    viewbtTouZhuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first and a repeated call fails fast.
    LotteryVideoZBXGFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references into the destroyed view tree while the
    // fragment itself lives on.
    target.videoPlayer = null;
    target.videoAllLayout = null;
    target.recycler = null;
    target.period = null;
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
    target.tv7 = null;
    target.tv_7 = null;
    target.jiahao = null;
    target.ll = null;
    target.next = null;
    target.llMainContent = null;
    target.refreshLayout = null;
    target.lotteryViedeoRecycler = null;
    target.tvPlayText = null;
    target.gfkjGif = null;
    target.rlKJJL = null;
    target.tvVideoShowControl = null;
    target.tvGDKJHF = null;
    target.btTouZhu = null;

    // Listeners are removed through the views kept here because the fragment's copies are already
    // null; this also releases each listener's captured reference to the target.
    viewiv_voice_levelClick.setOnClickListener(null);
    viewiv_voice_levelClick = null;
    viewrlKJJLClick.setOnClickListener(null);
    viewrlKJJLClick = null;
    viewtvVideoShowControlClick.setOnClickListener(null);
    viewtvVideoShowControlClick = null;
    viewtvGDKJHFClick.setOnClickListener(null);
    viewtvGDKJHFClick = null;
    viewbtTouZhuClick.setOnClickListener(null);
    viewbtTouZhuClick = null;
  }
}

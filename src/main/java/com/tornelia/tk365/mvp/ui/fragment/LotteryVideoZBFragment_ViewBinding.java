/*
 * Binds the views of LotteryVideoZBFragment's layout to that fragment's fields and routes clicks
 * on four of them to its onViewClicked, then undoes both in unbind. The constructor looks up each
 * id under the source view, casts it to the field's type, and keeps the four clickable views in
 * private fields so unbind can detach their listeners. unbind may run only once: it clears target
 * before anything else, so a second call throws.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.tk365.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LotteryVideoZBFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; null after unbind and used as the "already cleared"
   * marker.
   */
  private LotteryVideoZBFragment target;

  /**
   * Kept apart from the fragment's fields because unbind nulls those fields first but still needs
   * these views to remove the click listeners.
   */
  private View tvCoverZBClick;

  private View tvGDKJHFClick;

  private View rlKJJLClick;

  private View btTouZhuClick;

  public LotteryVideoZBFragment_ViewBinding(LotteryVideoZBFragment target, View source) {
    this.target = target;

    // Reused holder for each clickable view, so the same View object is assigned to the field,
    // stored for unbinding and given a listener.
    View view;
    // ButterKnife's required lookup throws if the id is absent from the layout or the view is not
    // a LinearLayout; the quoted text names the field in that error.
    target.ll_Video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_Video'", LinearLayout.class);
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
    target.jiahao = Utils.findRequiredViewAsType(source, R.id.jiahao, "field 'jiahao'", ImageView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.llMainContent = Utils.findRequiredViewAsType(source, R.id.ll_main_content, "field 'llMainContent'", LinearLayout.class);
    // Looked up and cast in two steps, unlike the plain fields, because the untyped view is also
    // stored and given a click listener.
    view = Utils.findRequiredView(source, R.id.tvCoverZB, "field 'tvCoverZB' and method 'onViewClicked'");
    target.tvCoverZB = Utils.castView(view, R.id.tvCoverZB, "field 'tvCoverZB'", TextView.class);
    tvCoverZBClick = view;
    // All four listeners call the same onViewClicked, so that method has to tell the views apart
    // by id; the debouncing base drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvGDKJHF, "field 'tvGDKJHF' and method 'onViewClicked'");
    target.tvGDKJHF = Utils.castView(view, R.id.tvGDKJHF, "field 'tvGDKJHF'", TextView.class);
    tvGDKJHFClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lotteryViedeoRecycler = Utils.findRequiredViewAsType(source, R.id.lotteryViedeoRecycler, "field 'lotteryViedeoRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlKJJL, "field 'rlKJJL' and method 'onViewClicked'");
    target.rlKJJL = Utils.castView(view, R.id.rlKJJL, "field 'rlKJJL'", RelativeLayout.class);
    rlKJJLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btTouZhu, "field 'btTouZhu' and method 'onViewClicked'");
    target.btTouZhu = Utils.castView(view, R.id.btTouZhu, "field 'btTouZhu'", Button.class);
    btTouZhuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llVideoRecord = Utils.findRequiredViewAsType(source, R.id.llVideoRecord, "field 'llVideoRecord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LotteryVideoZBFragment target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the fragment is released even if a later step fails.
    this.target = null;

    target.ll_Video = null;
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
    target.jiahao = null;
    target.tv7 = null;
    target.tv_7 = null;
    target.ll = null;
    target.next = null;
    target.llMainContent = null;
    target.tvCoverZB = null;
    target.refreshLayout = null;
    target.tvGDKJHF = null;
    target.lotteryViedeoRecycler = null;
    target.rlKJJL = null;
    target.btTouZhu = null;
    target.llVideoRecord = null;

    // Each anonymous listener captures the fragment, so a view that outlives the fragment would
    // keep it alive until its listener is removed.
    tvCoverZBClick.setOnClickListener(null);
    tvCoverZBClick = null;
    tvGDKJHFClick.setOnClickListener(null);
    tvGDKJHFClick = null;
    rlKJJLClick.setOnClickListener(null);
    rlKJJLClick = null;
    btTouZhuClick.setOnClickListener(null);
    btTouZhuClick = null;
  }
}

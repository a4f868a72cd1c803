/*
 * Binds FindDetailsActivity's views by id into its fields and sends the click of every clickable
 * view to the single onViewClicked method, which tells them apart by the view passed in. Clickable
 * views are also kept in private fields so unbind can remove their listeners, while plain views
 * are only assigned. The constructor must run after the activity's layout is set, since every
 * lookup is required and throws for a missing id or a wrong type. unbind clears the activity's
 * fields, detaches each listener, and may run only once.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornelia.tk365.R;
import com.tornelia.tk365.app.view.CustomJzvdStd;
import com.youth.banner.Banner;

/**
 * ButterKnife binding for FindDetailsActivity, kept by hand in generated form: binds its views by id and
 * routes its clicks.
 */
public class FindDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; null means the binding has already
   * been released.
   */
  private FindDetailsActivity target;

  /**
   * Each of these fields holds a view that was given a click listener, so unbind can detach it.
   * The four views bound only for clicks (tvSaveImg, ll_shoucan, ll_share, ll_zan) have no
   * activity field and are referenced only here.
   */
  private View viewTitleBack;
  private View viewTitleRightImg;
  private View viewBianji;
  private View viewLlLottery;
  private View viewIvAttention;
  private View viewTvSaveImg;
  private View viewLlShoucan;
  private View viewIvShare;
  private View viewLlShare;
  private View viewIvZan;
  private View viewLlZan;
  private View viewTvAttention;
  private View viewTitleIv1;
  private View viewTvNoAttention;
  private View viewBtTouZhu;
  private View viewEdComment;
  private View viewPlSubmit;
  private View viewPlContnt;
  private View viewTitleRightText;
  private View viewLlShowImageLayout;
  private View viewStartVideo;

  /**
   * Uses the window's decor view as the root for every id lookup, so the content view must already
   * be set.
   */
  public FindDetailsActivity_ViewBinding(FindDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindDetailsActivity_ViewBinding(final FindDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Pattern for every clickable view: findRequiredView locates it, castView checks the type and
    // assigns the activity field, the view is stored here for unbind, and a debouncing listener
    // forwards the click.
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg'");
    target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    viewTitleRightImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0, the clicked view, lets onViewClicked tell the source apart by its id,
        // because every click in this class ends in this same method.
        target.onViewClicked(p0);
      }
    });
    // The back arrow gets no dedicated handler here; closing the screen, if it happens, is decided
    // inside onViewClicked like any other click.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views use findRequiredViewAsType, which finds and type-checks in one call and
    // keeps no reference in this class.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The button at btTouZhu is clickable and is remembered in viewBtTouZhu so its listener can be
    // detached.
    view = Utils.findRequiredView(source, R.id.btTouZhu, "field 'btTouZhu'");
    target.btTouZhu = Utils.castView(view, R.id.btTouZhu, "field 'btTouZhu'", Button.class);
    viewBtTouZhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_iv1, "field 'titleIv1'");
    target.titleIv1 = Utils.castView(view, R.id.title_iv1, "field 'titleIv1'", ImageView.class);
    viewTitleIv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    // tv_attention, tv_no_attention and iv_attention are three separate clickable views sharing
    // one handler; onViewClicked can tell them apart only by the id of p0.
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    viewTvAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_attention, "field 'tvNoattention'");
    target.tvNoattention = Utils.castView(view, R.id.tv_no_attention, "field 'tvNoattention'", TextView.class);
    viewTvNoAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_attention, "field 'ivAttention'");
    target.ivAttention = Utils.castView(view, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    viewIvAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The quoted description only names the field in the error thrown when the id is absent or the
    // type differs; it has no other effect.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    // rlZxpl and rlRmpl are typed as TextView, so the layout must put a TextView at rl_zxpl and
    // rl_rmpl or this line throws at bind time.
    target.rlZxpl = Utils.findRequiredViewAsType(source, R.id.rl_zxpl, "field 'rlZxpl'", TextView.class);
    // tvNO is typed as a LinearLayout, so a different view type at that id fails the cast here.
    target.tvNO = Utils.findRequiredViewAsType(source, R.id.tvNO, "field 'tvNO'", LinearLayout.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    target.rlRmpl = Utils.findRequiredViewAsType(source, R.id.rl_rmpl, "field 'rlRmpl'", TextView.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.llHas = Utils.findRequiredViewAsType(source, R.id.ll_has, "field 'llHas'", LinearLayout.class);
    // The SmartRefreshLayout is only bound here; refresh and load-more listeners are not attached
    // by this class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pl_submit, "field 'plSubmit'");
    target.plSubmit = Utils.castView(view, R.id.pl_submit, "field 'plSubmit'", TextView.class);
    viewPlSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textListAdvertRecycler = Utils.findRequiredViewAsType(source, R.id.back, "field 'textListAdvertRecycler'", RecyclerView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.latestRecycler = Utils.findRequiredViewAsType(source, R.id.latestRecycler, "field 'latestRecycler'", RecyclerView.class);
    target.hotRecycler = Utils.findRequiredViewAsType(source, R.id.hotRecycler, "field 'hotRecycler'", RecyclerView.class);
    target.rl11 = Utils.findRequiredViewAsType(source, R.id.rl_11, "field 'rl11'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.webText = Utils.findRequiredViewAsType(source, R.id.webText, "field 'webText'", WebView.class);
    // Three Banner fields come from three ids (banner, top_banner, findbanner), and each must be a
    // Banner or binding fails.
    target.top_banner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'top_banner'", Banner.class);
    target.findbanner = Utils.findRequiredViewAsType(source, R.id.findbanner, "field 'findbanner'", Banner.class);
    target.tvShareContent = Utils.findRequiredViewAsType(source, R.id.tvShareContent, "field 'tvShareContent'", TextView.class);
    target.ivShareQRImg = Utils.findRequiredViewAsType(source, R.id.ivShareQRImg, "field 'ivShareQRImg'", ImageView.class);
    target.sumLayout = Utils.findRequiredViewAsType(source, R.id.sumLayout, "field 'sumLayout'", LinearLayout.class);
    target.imageContent = Utils.findRequiredViewAsType(source, R.id.imageContent, "field 'imageContent'", ImageView.class);
    // The image area at llShowImageLayout is clickable and is stored so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.llShowImageLayout, "field 'llShowImageLayout'");
    target.llShowImageLayout = Utils.castView(view, R.id.llShowImageLayout, "field 'llShowImageLayout'", LinearLayout.class);
    viewLlShowImageLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    // jzVideo requires the CustomJzvdStd type at jzvideo; the surrounding video containers and the
    // preview image are plain layouts and images.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jzvideo, "field 'jzVideo'", CustomJzvdStd.class);
    target.failVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'failVideo'", RelativeLayout.class);
    target.ivVideoImage = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideoImage'", ImageView.class);
    target.preVideo = Utils.findRequiredViewAsType(source, R.id.pre_video, "field 'preVideo'", RelativeLayout.class);
    // The start_video icon routes its click to the same onViewClicked as all others.
    view = Utils.findRequiredView(source, R.id.start_video, "field 'startVideo'");
    target.startVideo = Utils.castView(view, R.id.start_video, "field 'startVideo'", ImageView.class);
    viewStartVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // period binds tv_period and readNum binds tv_readcount; the field names do not follow the
    // ids, so search by id when tracing a layout change.
    target.period = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'period'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.readNum = Utils.findRequiredViewAsType(source, R.id.tv_readcount, "field 'readNum'", TextView.class);
    // tv_1 to tv_7 take the ids tv__1 to tv__7 (double underscore), while tv1 to tv7 above take
    // tv_1 to tv_7; confusing the two sets would bind the wrong text views without any error.
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv__1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv__2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv__3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv__4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv__5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv__6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv__7, "field 'tv_7'", TextView.class);
    // The ll_lottery layout is clickable and remembered in viewLlLottery.
    view = Utils.findRequiredView(source, R.id.ll_lottery, "field 'llLottery'");
    target.llLottery = Utils.castView(view, R.id.ll_lottery, "field 'llLottery'", LinearLayout.class);
    viewLlLottery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edComment is bound as a clickable TextView, and plContnt is an EditText that also routes its
    // clicks, so a tap on the input field reaches onViewClicked too.
    view = Utils.findRequiredView(source, R.id.ed_comment, "field 'edComment'");
    target.edComment = Utils.castView(view, R.id.ed_comment, "field 'edComment'", TextView.class);
    viewEdComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pl_contnt, "field 'plContnt'");
    target.plContnt = Utils.castView(view, R.id.pl_contnt, "field 'plContnt'", EditText.class);
    viewPlContnt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_zan and iv_share are clickable here, and ll_zan and ll_share below route to the same
    // method, so the icon and its container both reach the handler with different ids.
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    viewIvZan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title counters and icons (tv_mrjx, zan, comment, heart) are bound for display only and
    // receive no listener.
    target.titleMrjx = Utils.findRequiredViewAsType(source, R.id.tv_mrjx, "field 'titleMrjx'", TextView.class);
    target.titleZanIv = Utils.findRequiredViewAsType(source, R.id.title_zan_iv, "field 'titleZanIv'", ImageView.class);
    target.titleZanTv = Utils.findRequiredViewAsType(source, R.id.title_zan_tv, "field 'titleZanTv'", TextView.class);
    target.titleCommentIv = Utils.findRequiredViewAsType(source, R.id.title_comment_iv, "field 'titleCommentIv'", ImageView.class);
    target.titleCommentTv = Utils.findRequiredViewAsType(source, R.id.title_comment_tv, "field 'titleCommentTv'", TextView.class);
    target.titleHeartIv = Utils.findRequiredViewAsType(source, R.id.title_heart_iv, "field 'titleHeartIv'", ImageView.class);
    target.titleHeartTv = Utils.findRequiredViewAsType(source, R.id.title_heart_tv, "field 'titleHeartTv'", TextView.class);
    target.jiahao = Utils.findRequiredViewAsType(source, R.id.jiahao, "field 'jiahao'", ImageView.class);
    // The bianji text is clickable and is kept in viewBianji for unbind.
    view = Utils.findRequiredView(source, R.id.bianji, "field 'bianji'");
    target.bianji = Utils.castView(view, R.id.bianji, "field 'bianji'", TextView.class);
    viewBianji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right-hand title text is clickable, like the right-hand title image bound first.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    viewTitleRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llSaveShareLayout is display-only; the save action inside it is the separate tvSaveImg view
    // bound next.
    target.llSaveShareLayout = Utils.findRequiredViewAsType(source, R.id.ll_saveShareLayout, "field 'llSaveShareLayout'", LinearLayout.class);
    // Views bound only for a click: the description names the method, no activity field is
    // assigned, and the private reference is all that remains for unbind.
    view = Utils.findRequiredView(source, R.id.tvSaveImg, "method 'onViewClicked'");
    viewTvSaveImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoucan, "method 'onViewClicked'");
    viewLlShoucan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_share here and iv_share above both call onViewClicked, told apart only by id.
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last binding; by this point every one of the twenty-one listener fields declared above
    // has been set.
    view = Utils.findRequiredView(source, R.id.ll_zan, "method 'onViewClicked'");
    viewLlZan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases in two passes: first every activity field is set to null, then each remembered
   * clickable view loses its listener and the reference to it.
   */
  @Override
  public void unbind() {
    FindDetailsActivity target = this.target;
    // A second call throws IllegalStateException, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else marks the binding as released even if a later step
    // throws.
    this.target = null;

    // After this the activity must not use any bound field, because each one is null.
    target.titleRightImg = null;
    target.titleBack = null;
    target.titleName = null;
    target.btTouZhu = null;
    target.titleIv1 = null;
    target.userName = null;
    target.tvAttention = null;
    target.tvNoattention = null;
    target.ivAttention = null;
    target.time = null;
    target.banner = null;
    target.rlBanner = null;
    target.rlZxpl = null;
    target.tvNO = null;
    target.llHot = null;
    target.rlRmpl = null;
    target.llNew = null;
    target.ll = null;
    target.llHas = null;
    target.refreshLayout = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv5 = null;
    target.plSubmit = null;
    target.textListAdvertRecycler = null;
    target.rlBottom = null;
    target.latestRecycler = null;
    target.hotRecycler = null;
    target.rl11 = null;
    target.scrollView = null;
    target.webText = null;
    target.top_banner = null;
    target.findbanner = null;
    target.tvShareContent = null;
    target.ivShareQRImg = null;
    target.sumLayout = null;
    target.imageContent = null;
    target.llShowImageLayout = null;
    target.ll_video = null;
    target.jzVideo = null;
    target.failVideo = null;
    target.ivVideoImage = null;
    target.preVideo = null;
    target.startVideo = null;
    target.period = null;
    target.tv1 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv4 = null;
    target.readNum = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.llLottery = null;
    target.edComment = null;
    target.plContnt = null;
    target.ivZan = null;
    target.ivShare = null;
    target.titleMrjx = null;
    target.titleZanIv = null;
    target.titleZanTv = null;
    target.titleCommentIv = null;
    target.titleCommentTv = null;
    target.titleHeartIv = null;
    target.titleHeartTv = null;
    target.jiahao = null;
    target.bianji = null;
    target.titleRightText = null;
    target.llSaveShareLayout = null;

    // Detaching listeners removes the anonymous classes' references to the activity; the order
    // differs from the binding order, but each of the twenty-one views is handled exactly once.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTitleRightImg.setOnClickListener(null);
    viewTitleRightImg = null;
    viewBianji.setOnClickListener(null);
    viewBianji = null;
    viewLlLottery.setOnClickListener(null);
    viewLlLottery = null;
    viewIvAttention.setOnClickListener(null);
    viewIvAttention = null;
    viewTvSaveImg.setOnClickListener(null);
    viewTvSaveImg = null;
    viewLlShoucan.setOnClickListener(null);
    viewLlShoucan = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewIvZan.setOnClickListener(null);
    viewIvZan = null;
    viewLlZan.setOnClickListener(null);
    viewLlZan = null;
    viewTvAttention.setOnClickListener(null);
    viewTvAttention = null;
    viewTitleIv1.setOnClickListener(null);
    viewTitleIv1 = null;
    viewTvNoAttention.setOnClickListener(null);
    viewTvNoAttention = null;
    viewBtTouZhu.setOnClickListener(null);
    viewBtTouZhu = null;
    viewEdComment.setOnClickListener(null);
    viewEdComment = null;
    viewPlSubmit.setOnClickListener(null);
    viewPlSubmit = null;
    viewPlContnt.setOnClickListener(null);
    viewPlContnt = null;
    viewTitleRightText.setOnClickListener(null);
    viewTitleRightText = null;
    viewLlShowImageLayout.setOnClickListener(null);
    viewLlShowImageLayout = null;
    // After this every field of the binding is null, matching the released state that the check at
    // the top of unbind looks for.
    viewStartVideo.setOnClickListener(null);
    viewStartVideo = null;
  }
}

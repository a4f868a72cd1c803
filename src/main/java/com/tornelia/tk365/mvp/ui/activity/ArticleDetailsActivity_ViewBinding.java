/*
 * Binds ArticleDetailsActivity's views by id and routes their clicks. The constructor looks up
 * each id in the source view, casts it to the field's type and stores it on the target, then
 * attaches a debouncing listener that calls target.onViewClicked with the clicked view. unbind
 * reverses this by nulling the target's fields and removing each listener. The binding needs the
 * activity's content view to be set before it is created, and it can be unbound only once.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornelia.tk365.R;
import com.youth.banner.Banner;

/**
 * ButterKnife binding for ArticleDetailsActivity, kept by hand in generated form: binds its views by id and
 * routes its clicks.
 */
public class ArticleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a second unbind can detect it.
   */
  private ArticleDetailsActivity target;

  /**
   * Views that carry click listeners, kept so unbind can remove the listeners, even from views
   * with no field on the target.
   */
  private View viewTitleBack;
  private View viewTitleRightText;
  private View viewTitleRightImg;
  private View viewBtTouZhu;
  private View viewLlZan;
  private View viewLlShoucan;
  private View viewLlShare;
  private View viewLlShowImageLayout;
  private View viewTitleIv1;
  private View viewPlContnt;
  private View viewPlSubmit;
  private View viewIvZan;
  private View viewIvAttention;
  private View viewIvShare;
  private View viewLookHistory;
  private View viewEdComment;
  private View viewBianji;
  private View viewTvSaveImg;
  private View viewClose;

  public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target) {
    // With only the activity given, the whole window's decor view is searched, so ids anywhere in
    // the content are found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs every lookup in order; the first missing or mistyped id throws and leaves the later
   * fields unbound.
   */
  public ArticleDetailsActivity_ViewBinding(final ArticleDetailsActivity target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field and a listener.
    View view;
    // findRequiredView throws IllegalStateException naming the description when the id is absent;
    // castView throws if the view is not the field's type.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    viewTitleBack = view;
    // The debouncing listener lets one click through and ignores further clicks on any debounced
    // view until the main thread re-enables them, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked, so the activity must tell views apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one step for views that need only a
    // field, not a listener.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // title_right_text and title_right_img each get their own listener and reach onViewClicked as
    // different views.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    viewTitleRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg'");
    target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    viewTitleRightImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both banners must exist in the layout; a missing one throws here rather than later.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.top_banner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'top_banner'", Banner.class);
    target.titleMrjx = Utils.findRequiredViewAsType(source, R.id.title_mrjx, "field 'titleMrjx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_iv1, "field 'titleIv1'");
    target.titleIv1 = Utils.castView(view, R.id.title_iv1, "field 'titleIv1'", ImageView.class);
    viewTitleIv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header row is a name, a read count and three image-and-text pairs, all plain fields with
    // no listener.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.readNum = Utils.findRequiredViewAsType(source, R.id.read_num, "field 'readNum'", TextView.class);
    target.titleZanIv = Utils.findRequiredViewAsType(source, R.id.title_zan_iv, "field 'titleZanIv'", ImageView.class);
    target.titleZanTv = Utils.findRequiredViewAsType(source, R.id.title_zan_tv, "field 'titleZanTv'", TextView.class);
    target.titleCommentIv = Utils.findRequiredViewAsType(source, R.id.title_comment_iv, "field 'titleCommentIv'", ImageView.class);
    target.titleCommentTv = Utils.findRequiredViewAsType(source, R.id.title_comment_tv, "field 'titleCommentTv'", TextView.class);
    target.titleHeartIv = Utils.findRequiredViewAsType(source, R.id.title_heart_iv, "field 'titleHeartIv'", ImageView.class);
    target.titleHeartTv = Utils.findRequiredViewAsType(source, R.id.title_heart_tv, "field 'titleHeartTv'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // webLl must be a WebView in the layout, or the cast fails here.
    target.webLl = Utils.findRequiredViewAsType(source, R.id.web_ll, "field 'webLl'", WebView.class);
    // This binding only finds the two lists; no adapter is set here.
    target.hotRecycler = Utils.findRequiredViewAsType(source, R.id.hot_recycler, "field 'hotRecycler'", RecyclerView.class);
    target.latestRecycler = Utils.findRequiredViewAsType(source, R.id.latest_recycler, "field 'latestRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pl_contnt, "field 'plContnt'");
    // plContnt is bound as an EditText and also gets a click listener, so a tap on it reaches
    // onViewClicked.
    target.plContnt = Utils.castView(view, R.id.pl_contnt, "field 'plContnt'", EditText.class);
    viewPlContnt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The comment field and its submit view both route to onViewClicked; submitting the text is
    // left to the activity.
    view = Utils.findRequiredView(source, R.id.pl_submit, "field 'plSubmit'");
    target.plSubmit = Utils.castView(view, R.id.pl_submit, "field 'plSubmit'", TextView.class);
    viewPlSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btTouZhu, "field 'btTouZhu'");
    target.btTouZhu = Utils.castView(view, R.id.btTouZhu, "field 'btTouZhu'", Button.class);
    viewBtTouZhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.sumLayout = Utils.findRequiredViewAsType(source, R.id.sumlayout, "field 'sumLayout'", LinearLayout.class);
    target.imageContent = Utils.findRequiredViewAsType(source, R.id.image_content, "field 'imageContent'", ImageView.class);
    // llShowImageLayout is both a field and clickable, unlike imageContent above it, which is a
    // field only.
    view = Utils.findRequiredView(source, R.id.llShowImageLayout, "field 'llShowImageLayout'");
    target.llShowImageLayout = Utils.castView(view, R.id.llShowImageLayout, "field 'llShowImageLayout'", LinearLayout.class);
    viewLlShowImageLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Seven tv fields and seven tv_ fields follow; the two groups use separate ids, and all
    // fourteen must be TextViews.
    target.screenshot = Utils.findRequiredViewAsType(source, R.id.screenshot, "field 'screenshot'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    // textListAdvertRecycler is a third RecyclerView, bound as a field only.
    target.textListAdvertRecycler = Utils.findRequiredViewAsType(source, R.id.text_list_advert_recycler, "field 'textListAdvertRecycler'", RecyclerView.class);
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_history, "field 'lookHistory'");
    target.lookHistory = Utils.castView(view, R.id.look_history, "field 'lookHistory'", TextView.class);
    viewLookHistory = view;
    // lookHistory is a TextView with a listener; like every bound click, it goes through the
    // shared debouncer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNO is cast to LinearLayout and tvLine to AppCompatTextView; each cast must match the view
    // the layout declares.
    target.tvNO = Utils.findRequiredViewAsType(source, R.id.tvNO, "field 'tvNO'", LinearLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", AppCompatTextView.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    // The SmartRefreshLayout is only found here; its refresh and load listeners are not set by
    // this binding.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // rlZxpl and rlRmpl are bound as TextViews with no listener from this binding.
    target.rlZxpl = Utils.findRequiredViewAsType(source, R.id.rl_zxpl, "field 'rlZxpl'", TextView.class);
    target.rlRmpl = Utils.findRequiredViewAsType(source, R.id.rl_rmpl, "field 'rlRmpl'", TextView.class);
    target.llHas = Utils.findRequiredViewAsType(source, R.id.ll_has, "field 'llHas'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.jiahao = Utils.findRequiredViewAsType(source, R.id.jiahao, "field 'jiahao'", ImageView.class);
    // ivZan, ivAttention, ivShare and bianji each get a field and a listener, while ll_zan,
    // ll_shoucan and ll_share further down get only a listener.
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    viewIvZan = view;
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
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bianji, "field 'bianji'");
    target.bianji = Utils.castView(view, R.id.bianji, "field 'bianji'", TextView.class);
    viewBianji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    // lineview is bound as a plain View, so any view type under that id passes the cast.
    target.lineview = Utils.findRequiredViewAsType(source, R.id.lineview, "field 'lineview'", View.class);
    // webText is a second WebView, separate from webLl, with its own id.
    target.webText = Utils.findRequiredViewAsType(source, R.id.web_text, "field 'webText'", WebView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_comment, "field 'edComment'");
    // edComment is cast to TextView, so the layout may use an EditText or any other TextView
    // subclass under that id.
    target.edComment = Utils.castView(view, R.id.ed_comment, "field 'edComment'", TextView.class);
    viewEdComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save-and-share layout is a field only; its save view is bound below by method.
    target.llSaveShareLayout = Utils.findRequiredViewAsType(source, R.id.LlSaveShareLayout, "field 'llSaveShareLayout'", LinearLayout.class);
    // From here on the views have no field on the target, only a listener, so the private view
    // field is the only reference that unbind can use.
    view = Utils.findRequiredView(source, R.id.ll_zan, "method 'onViewClicked'");
    viewLlZan = view;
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
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSaveImg, too, is reachable on the target only through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvSaveImg, "method 'onViewClicked'");
    viewTvSaveImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and then cleared first; a second unbind finds null and throws
    // IllegalStateException.
    ArticleDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity holds no views after unbind;
    // this list must grow with any new binding.
    target.titleBack = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.banner = null;
    target.top_banner = null;
    target.titleMrjx = null;
    target.titleIv1 = null;
    target.userName = null;
    target.readNum = null;
    target.titleZanIv = null;
    target.titleZanTv = null;
    target.titleCommentIv = null;
    target.titleCommentTv = null;
    target.titleHeartIv = null;
    target.titleHeartTv = null;
    target.time = null;
    target.webLl = null;
    target.hotRecycler = null;
    target.latestRecycler = null;
    target.plContnt = null;
    target.plSubmit = null;
    target.btTouZhu = null;
    target.ll = null;
    target.sumLayout = null;
    target.imageContent = null;
    target.llShowImageLayout = null;
    target.screenshot = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.nested = null;
    target.textListAdvertRecycler = null;
    target.period = null;
    target.next = null;
    target.lookHistory = null;
    target.tvNO = null;
    target.tvLine = null;
    target.llHot = null;
    target.llNew = null;
    target.refreshLayout = null;
    target.rlZxpl = null;
    target.rlRmpl = null;
    target.llHas = null;
    target.rlBottom = null;
    target.jiahao = null;
    target.ivZan = null;
    target.ivAttention = null;
    target.ivShare = null;
    target.bianji = null;
    target.rlBanner = null;
    target.lineview = null;
    target.webText = null;
    target.close = null;
    target.edComment = null;
    target.llSaveShareLayout = null;

    // Listeners are removed from the kept views, dropping the anonymous listeners that hold the
    // target, and each view field is then nulled.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTitleRightText.setOnClickListener(null);
    viewTitleRightText = null;
    viewTitleRightImg.setOnClickListener(null);
    viewTitleRightImg = null;
    viewBtTouZhu.setOnClickListener(null);
    viewBtTouZhu = null;
    viewLlZan.setOnClickListener(null);
    viewLlZan = null;
    viewLlShoucan.setOnClickListener(null);
    viewLlShoucan = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewLlShowImageLayout.setOnClickListener(null);
    viewLlShowImageLayout = null;
    viewTitleIv1.setOnClickListener(null);
    viewTitleIv1 = null;
    viewPlContnt.setOnClickListener(null);
    viewPlContnt = null;
    viewPlSubmit.setOnClickListener(null);
    viewPlSubmit = null;
    viewIvZan.setOnClickListener(null);
    viewIvZan = null;
    viewIvAttention.setOnClickListener(null);
    viewIvAttention = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewLookHistory.setOnClickListener(null);
    viewLookHistory = null;
    viewEdComment.setOnClickListener(null);
    viewEdComment = null;
    viewBianji.setOnClickListener(null);
    viewBianji = null;
    viewTvSaveImg.setOnClickListener(null);
    viewTvSaveImg = null;
    // The order of these pairs does not matter, since each view is released independently.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}

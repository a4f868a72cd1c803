/*
 * Connects a GuessDetailActivity to the views of its layout. The constructor finds each view by id
 * in the source view, casts it to the type of the matching activity field and stores it there. For
 * the 20 clickable ids it also keeps the View in a private field and gives it a debounced listener
 * that calls the activity's onViewClicked. unbind undoes both steps: it sets every activity field
 * back to null, then removes each listener through the kept Views. Each instance is built once and
 * may be unbound once; a second unbind throws.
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
import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornelia.tk365.app.view.CustomJzvdStd;
import com.tornelia.tk365.app.view.MyImage;
import com.youth.banner.Banner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.tk365.R;

/**
 * Finds the activity's views by id and sends clicks on the 20 ids of its @OnClick to onViewClicked.
 */
public class GuessDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Only the constructor sets it and only unbind clears it, so a null value
   * here means the bindings are already gone.
   */
  private GuessDetailActivity target;

  /**
   * Each view_ field keeps the View that got a click listener, so unbind can remove the listener
   * after the activity's own fields are nulled. The seven ids bound only for clicks (ll_zan,
   * ll_shoucan, ll_share, before, next, start_video, tvSaveImg) have no activity field, so these
   * fields are the only reference to those views.
   */
  private View view_select_tv;

  private View view_iv_share;

  private View view_iv_zan;

  private View view_iv_attention;

  private View view_title_back;

  private View view_title_right_text;

  private View view_ll_lottery;

  private View view_toggle_linear;

  private View view_btTouZhu;

  private View view_ed_comment;

  private View view_pl_contnt;

  private View view_pl_submit;

  private View view_llShowImageLayout;

  private View view_ll_zan;

  private View view_ll_shoucan;

  private View view_ll_share;

  private View view_before;

  private View view_next;

  private View view_start_video;

  private View view_tvSaveImg;

  /**
   * Binds the activity to its own window: the search starts at the decor view, so this must run
   * after the content view is set, or the first required lookup throws.
   */
  @UiThread
  public GuessDetailActivity_ViewBinding(GuessDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Required lookups throw IllegalStateException when an id is missing from source or its view is
   * not of the expected class, and the message carries the description string passed in. Binding
   * stops at the first failure, and fields set before the failing id stay set on the activity.
   */
  @UiThread
  public GuessDetailActivity_ViewBinding(final GuessDetailActivity target, View source) {
    this.target = target;

    // Holds each clickable view for the three steps after its lookup: the cast into the activity
    // field, the copy into a view_ field and the listener.
    View view;
    // Views without a click use findRequiredViewAsType, which looks up and casts in one call; the
    // quoted text is used only in the error message.
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.contentTitle, "field 'contentTitle'", TextView.class);
    target.guessBanner = Utils.findRequiredViewAsType(source, R.id.guessBanner, "field 'guessBanner'", Banner.class);
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    // Clickable views are looked up as a plain View first and cast afterwards, because the uncast
    // View is what gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.select_tv, "field 'selectTv' and method 'onViewClicked'");
    target.selectTv = Utils.castView(view, R.id.select_tv, "field 'selectTv'", TextView.class);
    view_select_tv = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable step, posted to
    // the main thread, has run. That guard is shared by all such listeners, so two quick taps
    // reach onViewClicked only once, even on two different bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 20 listeners call the same method with the clicked View, so onViewClicked has to
        // tell the sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.selectRl = Utils.findRequiredViewAsType(source, R.id.selectRl, "field 'selectRl'", RelativeLayout.class);
    target.jilu = Utils.findRequiredViewAsType(source, R.id.jilu, "field 'jilu'", TextView.class);
    target.jiahao = Utils.findRequiredViewAsType(source, R.id.jiahao, "field 'jiahao'", ImageView.class);
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    target.toupiao = Utils.findRequiredViewAsType(source, R.id.toupiao, "field 'toupiao'", TextView.class);
    target.dianzan = Utils.findRequiredViewAsType(source, R.id.dianzan, "field 'dianzan'", TextView.class);
    target.pinglun = Utils.findRequiredViewAsType(source, R.id.pinglun, "field 'pinglun'", TextView.class);
    target.shoucang = Utils.findRequiredViewAsType(source, R.id.shoucang, "field 'shoucang'", TextView.class);
    target.yuedu = Utils.findRequiredViewAsType(source, R.id.yuedu, "field 'yuedu'", TextView.class);
    target.sumLayout = Utils.findRequiredViewAsType(source, R.id.sumLayout, "field 'sumLayout'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The field names differ from their ids here (periodRecycler from period_recycler) and in many
    // lines below, so when renaming, search by the id as well as the field.
    target.periodRecycler = Utils.findRequiredViewAsType(source, R.id.period_recycler, "field 'periodRecycler'", RecyclerView.class);
    target.yearRecycler = Utils.findRequiredViewAsType(source, R.id.year_recycler, "field 'yearRecycler'", RecyclerView.class);
    // CustomJzvdStd here and MyImage further down are app view classes; the cast only checks that
    // the layout's view is an instance of them.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", CustomJzvdStd.class);
    target.webLl = Utils.findRequiredViewAsType(source, R.id.web_ll, "field 'webLl'", WebView.class);
    target.ivDianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view_iv_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'onViewClicked'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    view_iv_zan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_attention, "field 'ivAttention' and method 'onViewClicked'");
    target.ivAttention = Utils.castView(view, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    view_iv_attention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image in the title is bound like any other clickable view; what a tap on it does is
    // decided in onViewClicked, not here.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view_title_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    view_title_right_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field ivPinglun is filled from R.id.ll_pinglun and must be an ImageView there; because
    // the id and field names do not match, renaming one does not carry over to the other.
    target.ivPinglun = Utils.findRequiredViewAsType(source, R.id.ll_pinglun, "field 'ivPinglun'", ImageView.class);
    target.hotRecycler = Utils.findRequiredViewAsType(source, R.id.hot_recycler, "field 'hotRecycler'", RecyclerView.class);
    target.latestRecycler = Utils.findRequiredViewAsType(source, R.id.latest_recycler, "field 'latestRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlZxpl = Utils.findRequiredViewAsType(source, R.id.rl_zxpl, "field 'rlZxpl'", TextView.class);
    target.rlRmpl = Utils.findRequiredViewAsType(source, R.id.rl_rmpl, "field 'rlRmpl'", TextView.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_lottery, "field 'llLottery' and method 'onViewClicked'");
    target.llLottery = Utils.castView(view, R.id.ll_lottery, "field 'llLottery'", LinearLayout.class);
    view_ll_lottery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rlBanner, "field 'rlBanner'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    target.webText = Utils.findRequiredViewAsType(source, R.id.webText, "field 'webText'", WebView.class);
    target.top_banner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'top_banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.toggle_linear, "field 'toggle_linear' and method 'onViewClicked'");
    target.toggle_linear = Utils.castView(view, R.id.toggle_linear, "field 'toggle_linear'", LinearLayout.class);
    view_toggle_linear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.voteRecycler = Utils.findRequiredViewAsType(source, R.id.vote_recycler, "field 'voteRecycler'", RecyclerView.class);
    target.textListAdvertRecycler = Utils.findRequiredViewAsType(source, R.id.text_list_advert_recycler, "field 'textListAdvertRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btTouZhu, "field 'btTouZhu' and method 'onViewClicked'");
    target.btTouZhu = Utils.castView(view, R.id.btTouZhu, "field 'btTouZhu'", Button.class);
    view_btTouZhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toggle_img = Utils.findRequiredViewAsType(source, R.id.toggle_img, "field 'toggle_img'", ImageView.class);
    target.toggle_text = Utils.findRequiredViewAsType(source, R.id.toggle_text, "field 'toggle_text'", TextView.class);
    target.vote_btn_linear = Utils.findRequiredViewAsType(source, R.id.vote_btn_linear, "field 'vote_btn_linear'", LinearLayout.class);
    // edComment is cast only to TextView and plContnt below to EditText; both also forward taps to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ed_comment, "field 'edComment' and method 'onViewClicked'");
    target.edComment = Utils.castView(view, R.id.ed_comment, "field 'edComment'", TextView.class);
    view_ed_comment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pl_contnt, "field 'plContnt' and method 'onViewClicked'");
    target.plContnt = Utils.castView(view, R.id.pl_contnt, "field 'plContnt'", EditText.class);
    view_pl_contnt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNO = Utils.findRequiredViewAsType(source, R.id.tvNO, "field 'tvNO'", LinearLayout.class);
    target.tabLayout_1 = Utils.findRequiredViewAsType(source, R.id.tabLayout_1, "field 'tabLayout_1'", SegmentTabLayout.class);
    // tv_1 to tv_7 and tv1 to tv7 are fourteen separate ids bound to fourteen separate fields.
    // Since all are TextViews, swapping the two sets in the layout would still bind without error
    // and only put the text in the wrong places.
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
    target.failVideo = Utils.findRequiredViewAsType(source, R.id.failVideo, "field 'failVideo'", RelativeLayout.class);
    target.preVideo = Utils.findRequiredViewAsType(source, R.id.preVideo, "field 'preVideo'", RelativeLayout.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", MyImage.class);
    view = Utils.findRequiredView(source, R.id.pl_submit, "field 'plSubmit' and method 'onViewClicked'");
    target.plSubmit = Utils.castView(view, R.id.pl_submit, "field 'plSubmit'", TextView.class);
    view_pl_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShareQRImg = Utils.findRequiredViewAsType(source, R.id.ivShareQRImg, "field 'ivShareQRImg'", ImageView.class);
    target.tvShareContent = Utils.findRequiredViewAsType(source, R.id.tvShareContent, "field 'tvShareContent'", TextView.class);
    target.llSaveShareLayout = Utils.findRequiredViewAsType(source, R.id.llSaveShareLayout, "field 'llSaveShareLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llShowImageLayout, "field 'llShowImageLayout' and method 'onViewClicked'");
    target.llShowImageLayout = Utils.castView(view, R.id.llShowImageLayout, "field 'llShowImageLayout'", LinearLayout.class);
    view_llShowImageLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageContent = Utils.findRequiredViewAsType(source, R.id.imageContent, "field 'imageContent'", ImageView.class);
    // From here on the ids are bound only for clicks: the message names just the method, no
    // activity field is set, and the View is held only in this class's view_ field until unbind.
    view = Utils.findRequiredView(source, R.id.ll_zan, "method 'onViewClicked'");
    view_ll_zan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoucan, "method 'onViewClicked'");
    view_ll_shoucan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    view_ll_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.before, "method 'onViewClicked'");
    view_before = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    view_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_video, "method 'onViewClicked'");
    view_start_video = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the 20 listeners. Adding a clickable id means adding a view_ field, a block here and
    // its two lines in unbind.
    view = Utils.findRequiredView(source, R.id.tvSaveImg, "method 'onViewClicked'");
    view_tvSaveImg = view;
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
    // Reads the target into a local and clears the field before any other work, so a second call
    // fails at the check below instead of running against fields already cleared.
    GuessDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field that the constructor set goes back to null, so the activity drops its
    // references to the views; code that reads them later gets null.
    target.contentTitle = null;
    target.guessBanner = null;
    target.ll_video = null;
    target.selectTv = null;
    target.selectRl = null;
    target.jilu = null;
    target.jiahao = null;
    target.period = null;
    target.toupiao = null;
    target.dianzan = null;
    target.pinglun = null;
    target.shoucang = null;
    target.yuedu = null;
    target.sumLayout = null;
    target.scrollView = null;
    target.periodRecycler = null;
    target.yearRecycler = null;
    target.jzVideo = null;
    target.webLl = null;
    target.ivDianzan = null;
    target.ivShare = null;
    target.ivZan = null;
    target.ivShoucang = null;
    target.ivAttention = null;
    target.titleBack = null;
    target.titleName = null;
    target.titleRightImg = null;
    target.titleRightText = null;
    target.ivPinglun = null;
    target.hotRecycler = null;
    target.latestRecycler = null;
    target.refreshLayout = null;
    target.rlZxpl = null;
    target.rlRmpl = null;
    target.llHot = null;
    target.llNew = null;
    target.llLottery = null;
    target.rlBanner = null;
    target.banner = null;
    target.rlBottom = null;
    target.webText = null;
    target.top_banner = null;
    target.toggle_linear = null;
    target.voteRecycler = null;
    target.textListAdvertRecycler = null;
    target.btTouZhu = null;
    target.toggle_img = null;
    target.toggle_text = null;
    target.vote_btn_linear = null;
    target.edComment = null;
    target.plContnt = null;
    target.tvNO = null;
    target.tabLayout_1 = null;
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
    target.failVideo = null;
    target.preVideo = null;
    target.download = null;
    target.image = null;
    target.plSubmit = null;
    target.ivShareQRImg = null;
    target.tvShareContent = null;
    target.llSaveShareLayout = null;
    target.llShowImageLayout = null;
    target.imageContent = null;

    // Listeners are removed through the kept Views, not through the activity fields nulled above,
    // which also covers the seven click-only ids that never had an activity field. A listener left
    // in place would still hold the activity, since each one calls target.onViewClicked.
    view_select_tv.setOnClickListener(null);
    // Clearing the kept View right after its listener, as in each pair below, leaves this binder
    // holding no views.
    view_select_tv = null;
    view_iv_share.setOnClickListener(null);
    view_iv_share = null;
    view_iv_zan.setOnClickListener(null);
    view_iv_zan = null;
    view_iv_attention.setOnClickListener(null);
    view_iv_attention = null;
    view_title_back.setOnClickListener(null);
    view_title_back = null;
    view_title_right_text.setOnClickListener(null);
    view_title_right_text = null;
    view_ll_lottery.setOnClickListener(null);
    view_ll_lottery = null;
    view_toggle_linear.setOnClickListener(null);
    view_toggle_linear = null;
    view_btTouZhu.setOnClickListener(null);
    view_btTouZhu = null;
    view_ed_comment.setOnClickListener(null);
    view_ed_comment = null;
    view_pl_contnt.setOnClickListener(null);
    view_pl_contnt = null;
    view_pl_submit.setOnClickListener(null);
    view_pl_submit = null;
    view_llShowImageLayout.setOnClickListener(null);
    view_llShowImageLayout = null;
    view_ll_zan.setOnClickListener(null);
    view_ll_zan = null;
    view_ll_shoucan.setOnClickListener(null);
    view_ll_shoucan = null;
    view_ll_share.setOnClickListener(null);
    view_ll_share = null;
    view_before.setOnClickListener(null);
    view_before = null;
    view_next.setOnClickListener(null);
    view_next = null;
    view_start_video.setOnClickListener(null);
    view_start_video = null;
    // Last pair. After it the binder holds nothing and cannot be used again, since target is
    // already null.
    view_tvSaveImg.setOnClickListener(null);
    view_tvSaveImg = null;
  }
}

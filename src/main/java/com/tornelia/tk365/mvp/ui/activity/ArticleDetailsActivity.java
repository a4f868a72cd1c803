/*
 * Shows one article, identified by the id in the launching intent, with its comments, ads, latest
 * draw and share tools. Each onResume asks the presenter for the article, the latest draw record
 * and the share info. When the article arrives, getDetailsSuccess requests the ads and the share
 * record and restarts both comment lists. The presenter answers through the View callbacks, which
 * fill the header, the HTML body and the comment adapters. Follow, like, comment and
 * pull-to-refresh results reset maxId and call onResume again to reload everything, so the shared
 * fields tag, pageNum, maxId and reload must be set before each request is built.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.app.BaseApplication;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.ApiConstants;
import com.tornelia.tk365.app.event.CommentEvent;
import com.tornelia.tk365.app.event.CommentRefreshEvent;
import com.tornelia.tk365.app.utils.KeyboardUtils;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.utils.SaveBitmapToPhoto;
import com.tornelia.tk365.app.utils.ShareUtils;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.app.view.dialog.LoginDialog;
import com.tornelia.tk365.app.view.popuwindow.SmartPopupWindow;
import com.tornelia.tk365.di.component.DaggerArticleDetailsComponent;
import com.tornelia.tk365.mvp.contract.ArticleDetailsContract;
import com.tornelia.tk365.mvp.model.bean.ArticleDetailsBean;
import com.tornelia.tk365.mvp.model.bean.CommAdvertBean;
import com.tornelia.tk365.mvp.model.bean.CommentListBean;
import com.tornelia.tk365.mvp.model.bean.FindHotCommentBean;
import com.tornelia.tk365.mvp.model.bean.FindLatestCommentBean;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.MuHuYuLeBean;
import com.tornelia.tk365.mvp.model.bean.NewShareBean;
import com.tornelia.tk365.mvp.model.bean.SubCommentListBean;
import com.tornelia.tk365.mvp.presenter.ArticleDetailsPresenter;
import com.tornelia.tk365.mvp.ui.activity.review.NewReviewActivity;
import com.tornelia.tk365.mvp.ui.adapter.DetailTextListAdvertAdapter;
import com.tornelia.tk365.mvp.ui.adapter.HotCommentAdapter;
import com.tornelia.tk365.mvp.ui.fragment.HomeFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.umeng.socialize.media.UMImage;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Serves as the MVP view and as the listener for comment adapter clicks, banner clicks, the SMS
 * share callback, share popup clicks and the refresh layout's pull and load-more gestures, so most
 * entry points are the overridden methods below.
 */
public class ArticleDetailsActivity extends BaseActivity<ArticleDetailsPresenter>
    implements ArticleDetailsContract.View, HotCommentAdapter.ChildClickListener, OnBannerListener,
    ShareUtils.SMSClick, HotCommentAdapter.OnClick, View.OnClickListener, OnLoadMoreListener,
    OnRefreshListener {
  @BindView(R.id.title_back)
  ImageView titleBack;
  @BindView(R.id.title_name)
  TextView titleName;
  @BindView(R.id.title_right_text)
  TextView titleRightText;
  @BindView(R.id.title_right_img)
  ImageView titleRightImg;
  @BindView(R.id.banner)
  Banner banner;
  @BindView(R.id.top_banner)
  Banner top_banner;
  @BindView(R.id.title_mrjx)
  TextView titleMrjx;
  @BindView(R.id.title_iv1)
  ImageView titleIv1;
  @BindView(R.id.user_name)
  TextView userName;
  @BindView(R.id.read_num)
  TextView readNum;
  @BindView(R.id.title_zan_iv)
  ImageView titleZanIv;
  @BindView(R.id.title_zan_tv)
  TextView titleZanTv;
  @BindView(R.id.title_comment_iv)
  ImageView titleCommentIv;
  @BindView(R.id.title_comment_tv)
  TextView titleCommentTv;
  @BindView(R.id.title_heart_iv)
  ImageView titleHeartIv;
  @BindView(R.id.title_heart_tv)
  TextView titleHeartTv;
  @BindView(R.id.time)
  TextView time;
  @BindView(R.id.web_ll)
  WebView webLl;
  @BindView(R.id.hot_recycler)
  RecyclerView hotRecycler;
  @BindView(R.id.latest_recycler)
  RecyclerView latestRecycler;
  @BindView(R.id.pl_contnt)
  EditText plContnt;
  @BindView(R.id.pl_submit)
  TextView plSubmit;
  @BindView(R.id.btTouZhu)
  Button btTouZhu;
  @BindView(R.id.ll)
  LinearLayout ll;
  @BindView(R.id.sumlayout)
  LinearLayout sumLayout;
  @BindView(R.id.image_content)
  ImageView imageContent;
  @BindView(R.id.llShowImageLayout)
  LinearLayout llShowImageLayout;
  @BindView(R.id.screenshot)
  LinearLayout screenshot;
  @BindView(R.id.tv1)
  TextView tv1;
  @BindView(R.id.tv2)
  TextView tv2;
  @BindView(R.id.tv3)
  TextView tv3;
  @BindView(R.id.tv4)
  TextView tv4;
  @BindView(R.id.tv5)
  TextView tv5;
  @BindView(R.id.tv6)
  TextView tv6;
  @BindView(R.id.tv7)
  TextView tv7;
  @BindView(R.id.tv_1)
  TextView tv_1;
  @BindView(R.id.tv_2)
  TextView tv_2;
  @BindView(R.id.tv_3)
  TextView tv_3;
  @BindView(R.id.tv_4)
  TextView tv_4;
  @BindView(R.id.tv_5)
  TextView tv_5;
  @BindView(R.id.tv_6)
  TextView tv_6;
  @BindView(R.id.tv_7)
  TextView tv_7;
  @BindView(R.id.nested)
  NestedScrollView nested;
  @BindView(R.id.text_list_advert_recycler)
  RecyclerView textListAdvertRecycler;
  @BindView(R.id.period)
  TextView period;
  @BindView(R.id.next)
  TextView next;
  @BindView(R.id.look_history)
  TextView lookHistory;

  /**
   * These two are not bound through ButterKnife; initData looks them up by id, and
   * requestShareInfo fills them with the share text and the QR image.
   */
  TextView tvShareContent;
  ImageView ivShareQRImg;
  @BindView(R.id.tvNO)
  LinearLayout tvNO;
  @BindView(R.id.tvLine)
  AppCompatTextView tvLine;
  @BindView(R.id.ll_hot)
  LinearLayout llHot;
  @BindView(R.id.ll_new)
  LinearLayout llNew;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.rl_zxpl)
  TextView rlZxpl;
  @BindView(R.id.rl_rmpl)
  TextView rlRmpl;
  @BindView(R.id.ll_has)
  LinearLayout llHas;
  @BindView(R.id.rl_bottom)
  RelativeLayout rlBottom;
  @BindView(R.id.jiahao)
  ImageView jiahao; // 加号
  @BindView(R.id.iv_zan)
  ImageView ivZan; // 点赞
  @BindView(R.id.iv_attention)
  ImageView ivAttention;//关注
  @BindView(R.id.iv_share)
  ImageView ivShare; // 分享

    @BindView(R.id.bianji)
    TextView bianji; // 编辑

  private String articleId;
  private HotCommentAdapter hotCommentAdapter;
  private HotCommentAdapter latestCommentAdapter;
  /**
   * Counts empty comment responses since the last getPinglun. The hot and latest callbacks each
   * add one when their first page comes back empty, and a count of 2 shows the no-comment
   * placeholder.
   */
  private int tag = 0;
  /**
   * -1 means unset. Otherwise it holds the value from the last hot comment response, which is
   * passed to both adapters and added to both getPinglun requests. Every full-reload path sets it
   * back to -1 before calling onResume.
   */
  private int maxId = -1;
  private List<CommentListBean> latestData;
  private FindHotCommentBean hotData;
  private LoginDialog loginDialog;
  /**
   * True from onResume until onStop.
   */
  public boolean showTag = true;
  private int editable; // 是否可有编辑入口
  /**
   * Next page of latest comments to request. While it is 1, the next latest response replaces the
   * list instead of appending to it.
   */
  private int pageNum = 1;
  /**
   * Top ad data copied from HomeFragment in initTopAd; the top banner's click handler and
   * OnBannerClick both index into its list by banner position.
   */
  private CommAdvertBean commAdvertBean;
  private DetailTextListAdvertAdapter detailTextListAdvertAdapter;
  @BindView(R.id.rl_banner)
  RelativeLayout rlBanner; // 中间的滚动图片广告
  private RelativeLayout rl11;
  @BindView(R.id.lineview)
  View lineview;
  /**
   * Set by getShareSuccess. The share dialogs, the share-record submissions and the SMS intent
   * read its record id and content.
   */
  NewShareBean newShareBean;
  @BindView(R.id.web_text)
  WebView webText; // 中间的滚动文字广告
  /**
   * Filled by initViewList with the seven number views in order; refreshNumberView writes draw
   * position i into element i, and wuxingViews gets the matching label.
   */
  private List<TextView> numberViews;
  private List<TextView> wuxingViews;
  @BindView(R.id.close)
  ImageView close;
  private LevelListDrawable mDrawable = new LevelListDrawable();
  private ArticleDetailsBean articleDetailsBean;

  private int type;

  private SmartPopupWindow popupWindow;

  /**
   * Sent with every details request. It starts as "0" and becomes "1" after the first details
   * response or after a like, so every later reload sends "1".
   */
  private String reload = "0";

  /**
   * Builds the Dagger component for this screen, passing this activity as the view, and injects
   * this activity's fields.
   */
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerArticleDetailsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
  }

  /**
   * Layout resource for this screen.
   */
  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_article_details;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    titleName.setText("详情");
    // articleId keys the details, comment, share-info and load-more requests; if the extra is
    // missing it stays null.
    articleId = getIntent().getStringExtra("articleId");
    Log.e(TAG, "articleId=====" + articleId);

    btTouZhu.setVisibility(View.GONE);
    tvShareContent = (TextView) findViewById(R.id.tvShareContent);
    ivShareQRImg = (ImageView) findViewById(R.id.ivShareQRImg);
    // Picks the hidden bet button's background from the global lotteryType; any other value keeps
    // the layout's default.
    if (AppConstants.lotteryType == 1) {
      btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_b);
    } else if (AppConstants.lotteryType == 3) {
      btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_c);
    }
    // type defaults to 0 and is forwarded in the comment, like and share requests. The values 3,
    // 12 and 5 show the right-hand menu icon; every other value keeps the history text hidden.
    type = getIntent().getIntExtra("type", 0);
    if (type == 3 || type == 12 || type == 5) {
      titleRightImg.setImageResource(R.mipmap.invite_friend_right_img);
      titleRightImg.setVisibility(View.VISIBLE);
    } else if (type == 5) {
    } else {
      titleRightText.setText("前往历史");
      titleRightText.setVisibility(View.GONE);
    }

    editable = getIntent().getIntExtra("editable", 0);
    // Configures the article body WebView: no zoom controls, single-column layout fitted to the
    // screen, UTF-8 text and JavaScript enabled for the HTML that getDetailsSuccess loads.
    WebSettings webSettings = webLl.getSettings();
    webSettings.setSupportZoom(false);
    webSettings.setBuiltInZoomControls(true);
    webSettings.setDisplayZoomControls(false);
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setDefaultTextEncodingName("utf-8");
    webSettings.setJavaScriptEnabled(true);

    // These set up the ads from HomeFragment's static data, both comment adapters and the number
    // view lists. They must run before any presenter callback, because the callbacks write into
    // those adapters and lists.
    initTopAd();
    initMiddleBannerOrText();
    initHotRecycler();
    initLatestRecycler();
    initViewList();

    // The second check runs after the first, so every scroll-state change ends with the list on a
    // hardware layer. Reaching the idle state passes briefly through a software layer first.
    hotRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE
            && hotRecycler.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
          hotRecycler.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        if (hotRecycler.getLayerType() != View.LAYER_TYPE_HARDWARE) {
          hotRecycler.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
      }
    });
    latestRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE && latestRecycler.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
          latestRecycler.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        if (latestRecycler.getLayerType() != View.LAYER_TYPE_HARDWARE) {
          latestRecycler.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
      }
    });

    plContnt.setFocusable(true);
    // Consumes every touch on the comment fields and acts only on ACTION_UP, so the touch never
    // reaches the field's own handling. Without a stored token it shows the login dialog;
    // otherwise it opens the review screen, but only once article details have loaded.
    View.OnTouchListener commentTouch = (v, event) -> {
      if (event.getAction() != MotionEvent.ACTION_UP) {
        return true;
      }
      if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
        loginDialog = new LoginDialog().showDialog(this);
      } else if (articleDetailsBean != null) {
        onSkipNewReviewActivity("" + articleDetailsBean.getArticleId(), "", "", type);
      }
      return true;
    };
    edComment.setOnTouchListener(commentTouch);
    plContnt.setOnTouchListener(commentTouch);
    plContnt.requestFocus();
  }

  /**
   * Restarts both comment lists. It resets paging and the empty-response counter, then asks for 4
   * hot comments and the first 10 latest comments for this article and type. maxId is added only
   * when it is known.
   */
  private void getPinglun() {
    pageNum = 1;
    tag = 0;
    Map<String, Object> map = new HashMap<>();
    map.put("pageSize", 4);
    map.put("pageNum", 1);
    map.put("relatedId", articleId);
    map.put("type", type);
    if (maxId != -1) {
      map.put("maxId", maxId);
    }
    map.put("token", SPUtils.getInstance().getString("token"));
    mPresenter.getFindHotComment(map);

    // pageNum was just reset, so this always requests page 1 and the response replaces the latest
    // list.
    Map<String, Object> map1 = new HashMap<>();
    map1.put("pageSize", 10);
    map1.put("pageNum", pageNum);
    map1.put("relatedId", articleId);
    map1.put("type", type);
    if (maxId != -1) {
      map1.put("maxId", maxId);
    }
    map1.put("token", SPUtils.getInstance().getString("token"));
    mPresenter.getFindLatestComment(map1);
  }

  /**
   * Besides the lifecycle call, this also runs as the full reload after follows, likes, comments
   * and pull-to-refresh. The details response then triggers the ad, share-record and comment
   * requests in getDetailsSuccess.
   */
  @Override
  protected void onResume() {
    super.onResume();
    pageNum = 1;
    // Clears a loading dialog that may still be showing from an earlier request before new ones
    // start.
    if (DialogUtils.mLoadingDialog != null && DialogUtils.mLoadingDialog.isShowing()) {
      DialogUtils.cancelDialogForLoading();
    }
    Map<String, Object> map = new HashMap<>();
    map.put("token", SPUtils.getInstance().getString("token"));
    map.put("articleId", articleId);
    map.put("reload", reload);
    Log.e(TAG, "mapdetail==articleId===" + articleId + ", reload===" + reload);
    mPresenter.getDetailsDta(map);

    showTag = true;
    // The draw record request passes this activity; its result comes back through success.
    mPresenter.lastLotteryRecord(this);
    requestShareInfo();
  }

  /**
   * Reads the top ad list from HomeFragment's static field. With no ads the top banner keeps its
   * layout visibility. Image paths are collected in list order, so banner position i maps to
   * advert i in the click handler.
   */
  private void initTopAd() {
    if (null != HomeFragment.topAdBean && null != HomeFragment.topAdBean.getAdvertList() &&
        HomeFragment.topAdBean.getAdvertList().size() > 0) {
      top_banner.setVisibility(View.VISIBLE);
      commAdvertBean = HomeFragment.topAdBean;
      List<String> list = new ArrayList<>();
      for (int i = 0; i < commAdvertBean.getAdvertList().size(); i++) {
        list.add(commAdvertBean.getAdvertList().get(i).getImgPath());
      }
      top_banner.setImageLoader(new ImageLoader() {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
          Glide.with(ArticleDetailsActivity.this)
              .load(path)
              .apply(new RequestOptions()
                  .placeholder(R.mipmap.ic_placeholder)
                  .error(R.mipmap.ic_error))
              .into(imageView);
        }
      });
      top_banner.setIndicatorGravity(BannerConfig.CENTER);
      top_banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
      top_banner.isAutoPlay(true);
      // Turns the page every 3000 ms while autoplay is on.
      top_banner.setDelayTime(3000);
      top_banner.setOnBannerListener(new OnBannerListener() {
        @Override
        public void OnBannerClick(int position) {

          String name = commAdvertBean.getAdvertList().get(position).getName();
          String page = commAdvertBean.getAdvertList().get(position).getUrl();
          commAdvertBean.getAdvertList().get(position).getWebBrowser();
          String isLotteryshow = commAdvertBean.getAdvertList().get(position).getIsToBet();
          String code = commAdvertBean.getAdvertList().get(position).getGameCode();
          // Hands the advert's bet flag, game code, name and URL to Utils, which decides where the
          // tap leads.
          Utils.getLoadIntentUrl(ArticleDetailsActivity.this, isLotteryshow, code, name, page);
        }
      });
      top_banner.setImages(list);
      top_banner.start();
    }
  }

  /**
   * Skips the blocking dialog while the refresh layout is already showing its own pull or
   * load-more indicator.
   */
  @Override
  public void showLoading() {
    if (refreshLayout.getState() != RefreshState.Refreshing
        && refreshLayout.getState() != RefreshState.Loading) {
      DialogUtils.showDialogForLoading(this);
    }
  }

  /**
   * Ends whichever indicator showLoading left active: the refresh header, the load-more footer or
   * the dialog. Any exception is printed and not rethrown.
   */
  @Override
  public void hideLoading() {
    try {
      if (refreshLayout.getState() == RefreshState.Refreshing) {
        refreshLayout.finishRefresh();
      } else if (refreshLayout.getState() == RefreshState.Loading) {
        refreshLayout.finishLoadMore();
      } else {
        DialogUtils.cancelDialogForLoading();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void showMessage(@NonNull String message) {
    // A null message throws here before any snackbar is shown.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the @BindView fields and the @OnClick handler to this activity's inflated views.
    ButterKnife.bind(this);
  }

  /**
   * Draws the view into a new bitmap of its current size, shifted by its scroll offset so the
   * visible part lands at the origin. ARGB_4444 uses 2 bytes per pixel, so a 1080×1920 view needs
   * about 4.1 MB. A null view returns null.
   */
  public Bitmap captureView(View view) {//传入要长截屏的view
    if (view == null) {
      return null;
    }
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
    Canvas canvas = new Canvas(bitmap);
    canvas.translate(-view.getScrollX(), -view.getScrollY());
    view.draw(canvas);
    return bitmap;
  }

  /**
   * One handler for all bound clicks. The branches that read articleDetailsBean expect the details
   * response to have arrived.
   */
  @OnClick({ R.id.title_back, R.id.title_right_text, R.id.title_right_img, R.id.btTouZhu,
      R.id.ll_zan, R.id.ll_shoucan, R.id.ll_share, R.id.llShowImageLayout, R.id.title_iv1,
      R.id.pl_contnt, R.id.pl_submit, R.id.iv_zan, R.id.iv_attention, R.id.iv_share,
      R.id.look_history, R.id.ed_comment, R.id.bianji, R.id.tvSaveImg, R.id.close })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.close:
        rlBanner.setVisibility(View.GONE);
        break;
      case R.id.tvSaveImg:
        saveShareImg();
        break;
      case R.id.bianji:
        // Opens the publish screen with this article's id so that it can be edited; the button is
        // visible only under the conditions checked in getDetailsSuccess.
        Intent intent = new Intent(this, JlPublishActivity.class);
        intent.putExtra("articleId", articleDetailsBean.getArticleId());
        startActivity(intent);
        break;
      case R.id.title_back:
        finish();
        break;
      case R.id.title_right_img:
        showMoreMenu();
        break;
      case R.id.title_right_text: {
        // Types 3 and 5 list the author's articles in ArticleActivity; every other type uses
        // OfResourcesListActivity. Both get the author name, author id and type. showMoreMenu
        // repeats the same choice.
        if (type == 3 || type == 5) {

          Intent intent1 = new Intent(this, ArticleActivity.class);
          intent1.putExtra("username", articleDetailsBean.getUsername());
          intent1.putExtra("authorId", "" + articleDetailsBean.getUserId());
          intent1.putExtra("type", type);
          startActivity(intent1);
        } else {
          Intent intent1 = new Intent(this, OfResourcesListActivity.class);
          intent1.putExtra("username", articleDetailsBean.getUsername());
          intent1.putExtra("authorId", "" + articleDetailsBean.getUserId());
          intent1.putExtra("type", type);
          startActivity(intent1);
        }
        break;
      }
      case R.id.title_iv1:
        Intent intent2 = new Intent();
        intent2.setClass(this, UserHomePageActivity.class);
        intent2.putExtra("concernedUserId", "" + articleDetailsBean.getUserId());
        startActivity(intent2);
        break;
      case R.id.btTouZhu: {
        // When logged in, asks the presenter for the game URL, which comes back through
        // getGameOpenUrl.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
          String token = SPUtils.getInstance().getString("token");
          Map<String, Object> params = new HashMap<>();
          params.put("token", token);
          params.put("gameCode", "CAIPIAO");
          params.put("lotteryId", Utils.getLotteryid(AppConstants.lotteryType));
          mPresenter.requestGameOpenUrl(params);
        } else {
          loginDialog = new LoginDialog().showDialog(this);
        }
      }
      break;
      case R.id.ll_zan:
      case R.id.iv_zan: {
        // Likes the article itself. The three -1 positions point at no comment, and thumbUpSuccess
        // ignores them and reloads the whole screen.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
          Map<String, Object> map = new HashMap<>();
          map.put("token", SPUtils.getInstance().getString("token"));
          map.put("relatedId", articleDetailsBean.getArticleId());
          map.put("type", type);
          mPresenter.thumbUp(-1, -1, -1, map);
        } else {
          loginDialog = new LoginDialog().showDialog(this);
        }
      }
      break;
      case R.id.ll_shoucan:
      case R.id.iv_attention: {
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
          // A concern of 0 sends a follow for the author; any other value sends an unfollow. Both
          // success callbacks reset maxId and reload.
          if (articleDetailsBean.getConcern() == 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("concernedUserId", articleDetailsBean.getUserId());
            mPresenter.commitCocern(map);
          } else {
            Map<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("concernedUserId", articleDetailsBean.getUserId());
            mPresenter.concernCancel(map);
          }
        } else {
          loginDialog = new LoginDialog().showDialog(this);
        }
      }
      break;
      case R.id.ll_share:
      case R.id.iv_share:
        // Scrolls to the top, then draws the whole content layout at its measured size onto a
        // white background and shows the result in the preview overlay. Tapping the overlay hides
        // it again, and tvSaveImg saves a separate layout through saveShareImg.
        nested.scrollTo(0, 0);
        Bitmap bitmap = Bitmap.createBitmap(sumLayout.getMeasuredWidth(), sumLayout.getMeasuredHeight(),
            Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        sumLayout.draw(canvas);
        llShowImageLayout.setVisibility(View.VISIBLE);
        imageContent.setImageBitmap(bitmap);
        // Logs the pixel count and the byte size; at 2 bytes per pixel the second is twice the
        // first.
        Log.i("qcl0227", "宽*高=" + bitmap.getWidth() * bitmap.getHeight());
        Log.i("qcl0227", "bitmap大小=" + bitmap.getByteCount());
        break;
      case R.id.llShowImageLayout:
        llShowImageLayout.setVisibility(View.GONE);
        break;
      case R.id.look_history:
        launchActivity(new Intent(this, LotteryHistoryActivity.class));
        break;
      case R.id.pl_contnt:
      case R.id.pl_submit:
      case R.id.ed_comment:
        // All three comment entries lead to the same place: the login dialog without a token,
        // otherwise the review screen for this article once details exist.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
          if (articleDetailsBean != null) {
            onSkipNewReviewActivity("" + articleDetailsBean.getArticleId(), "", "", type);
          }
        } else {
          loginDialog = new LoginDialog().showDialog(this);
        }
        break;
      default:
        break;
    }
  }

  // 底部更多菜单：作者主页、作者文章、举报
  private void showMoreMenu() {
    // Bottom sheet: tv1 opens the author's home page, tv2 opens the author's article list chosen
    // by type, tv3 reports this article with report type 3, and tv4 only closes the sheet. The
    // dismiss after the switch closes the sheet for every click, including ids that are not
    // listed.
    DialogPlus dialog = DialogPlus.newDialog(this)
        .setContentHolder(new ViewHolder(R.layout.dialog_bottom_find))
        .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        .setContentBackgroundResource(android.R.color.white)
        .setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(DialogPlus dialog, View view) {
            switch (view.getId()) {
              case R.id.tv1:
                Intent intent = new Intent();
                intent.setClass(ArticleDetailsActivity.this, UserHomePageActivity.class);
                intent.putExtra("concernedUserId", "" + articleDetailsBean.getUserId());
                startActivity(intent);
                break;
              case R.id.tv2:
                if (type == 3 || type == 5) {
                  Intent intent1 =
                      new Intent(ArticleDetailsActivity.this, ArticleActivity.class);
                  intent1.putExtra("username", articleDetailsBean.getUsername());
                  intent1.putExtra("authorId", "" + articleDetailsBean.getUserId());
                  intent1.putExtra("type", type);
                  startActivity(intent1);
                } else {
                  Intent intent1 = new Intent(ArticleDetailsActivity.this,
                      OfResourcesListActivity.class);
                  intent1.putExtra("username", articleDetailsBean.getUsername());
                  intent1.putExtra("authorId", "" + articleDetailsBean.getUserId());
                  intent1.putExtra("type", type);
                  startActivity(intent1);
                }
                break;
              case R.id.tv3:
                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("type", 3);
                map.put("relatedId", articleDetailsBean.getArticleId());
                mPresenter.report(map);
                break;
              case R.id.tv4:
                dialog.dismiss();
                break;
              default:
                break;
            }
            dialog.dismiss();
          }
        })
        .create();
    dialog.show();
  }

  @Override
  public void reportSuccess() {
    // Called by the presenter after a report from the more menu succeeds.
    com.suntek.commonlibrary.utils.ToastUtils.showMessage(this, "举报成功");
  }

  /**
   * Only the first advert's web list drives the text-link grid. A null list hides the grid, while
   * an empty or missing response leaves it as it was.
   */
  @Override
  public void getAdListSuccess(CommAdvertBean data) {
    if (data != null && data.getAdvertList() != null && data.getAdvertList().size() > 0) {
      List<CommAdvertBean.AdvertListBean.WebListBean> data1 = data.getAdvertList().get(0).getWebList();
      if (data1 != null) {
        textListAdvertRecycler.setVisibility(View.VISIBLE);
        detailTextListAdvertAdapter.setNewData(data1);
      } else {
        textListAdvertRecycler.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Uses HomeFragment's middle ad data. When the first advert's contentType is 1, all adverts
   * become an image banner with a close button; otherwise the first advert's description is shown
   * as HTML in webText. With no ads, neither view changes.
   */
  private void initMiddleBannerOrText() {
    if (null != HomeFragment.middleAdBean && null != HomeFragment.middleAdBean.getAdvertList()
        && HomeFragment.middleAdBean.getAdvertList().size() > 0) {
      List<CommAdvertBean.AdvertListBean> advertListBean = HomeFragment.middleAdBean.getAdvertList();
      if (advertListBean.get(0).getContentType() == 1) {
        rlBanner.setVisibility(View.VISIBLE);
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < HomeFragment.middleAdBean.getAdvertList().size(); i++) {
          strings.add(HomeFragment.middleAdBean.getAdvertList().get(i).getImgPath());
        }
        banner.setImageLoader(new ImageLoader() {
          @Override
          public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(ArticleDetailsActivity.this)
                .load(path)
                .apply(new RequestOptions()
                    .placeholder(R.mipmap.ic_placeholder)
                    .error(R.mipmap.ic_error))
                .into(imageView);
          }
        });
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setOnBannerListener(new OnBannerListener() {
          @Override
          public void OnBannerClick(int position) {
            String name = HomeFragment.middleAdBean.getAdvertList().get(position).getName();
            String page = HomeFragment.middleAdBean.getAdvertList().get(position).getUrl();
            HomeFragment.middleAdBean.getAdvertList().get(position).getWebBrowser();
            String isLotteryshow =
                HomeFragment.middleAdBean.getAdvertList().get(position).getIsToBet();
            String code = HomeFragment.middleAdBean.getAdvertList().get(position).getGameCode();
            Utils.getLoadIntentUrl(ArticleDetailsActivity.this, isLotteryshow, code, name, page);
          }
        });
        banner.setImages(strings);
        banner.start();
      } else {
        webText.setVisibility(View.VISIBLE);
        WebSettings webSettings = webText.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        String description =
            HomeFragment.middleAdBean.getAdvertList().get(0).getDescription();
        if (!TextUtils.isEmpty(description)) {
          webText.setVisibility(View.VISIBLE);
        }

        // Applies the same wrapping as the article body: the anchor carries onselectstart
        // returning false, and every img tag is given auto height and 100% width so images fit the
        // WebView.
        String html = "<a onselectstart = \"return false\">" + description + "</a>";
        String htmlData = html.replace("<img", "<img height=\"auto\"; width=\"100%\"");// 图片自适应大小
        webText.loadDataWithBaseURL(null, htmlData, "text/html; charset=UTF-8", "utf-8", null);
      }
    }
  }

  /**
   * Implements OnBannerListener using the top ad list. Both banners in this file set their own
   * anonymous listeners, which hold equivalent logic.
   */
  @Override
  public void OnBannerClick(int position) {
    String name = commAdvertBean.getAdvertList().get(position).getName();
    String page = commAdvertBean.getAdvertList().get(position).getUrl();
    commAdvertBean.getAdvertList().get(position).getWebBrowser();
    String isLotteryshow = commAdvertBean.getAdvertList().get(position).getIsToBet();
    String code = commAdvertBean.getAdvertList().get(position).getGameCode();
    Utils.getLoadIntentUrl(ArticleDetailsActivity.this, isLotteryshow, code, name, page);
  }

  /**
   * Inflates the share popup and anchors it to the given view. Both items report to onClick(View)
   * through this activity, and touching outside closes the popup.
   */
  private void share(View view) {
    View sharePopuView = LayoutInflater.from(this).inflate(R.layout.ic_details_share, null, false);
    TextView sharImg, sharUrl;
    sharImg = (TextView) sharePopuView.findViewById(R.id.share_img);
    sharUrl = (TextView) sharePopuView.findViewById(R.id.share_url);
    sharImg.setOnClickListener(this);
    sharUrl.setOnClickListener(this);
    popupWindow = SmartPopupWindow.Builder.build(this, sharePopuView)
        .setOutsideTouchDismiss(true)
        .createPopupWindow();
    popupWindow.showAtAnchorView(view, 1, 0);
  }

  @Override
  public void success(LastLotteryRecordBean bean) {
    // The empty-string concatenation turns the period and title into text, whatever their types.
    period.setText(bean.getPeriod() + "");
    next.setText(bean.getTitle() + "");
    refreshNumberView(bean);
  }

  /**
   * Fills the seven balls. Nothing is written unless both view lists hold at least as many views
   * as numberList has entries.
   */
  private void refreshNumberView(LastLotteryRecordBean bean) {
    if (bean.getNumberList() != null) {
      List<LastLotteryRecordBean.NumberListBean> data = bean.getNumberList();
      if (numberViews.size() >= data.size() && wuxingViews.size() >= data.size()) {
        // Writes the raw values first; the next loop overwrites every position that has a
        // numberList entry with its formatted number.
        for (int i = 0; i < bean.getOriginalDataList().size(); i++) {
          numberViews.get(i).setText(bean.getOriginalDataList().get(i));
        }
        for (int i = 0; i < data.size(); i++) {
          numberViews.get(i).setText(Utils.openText(data.get(i).getNumber()));
          String wuxing =
              TextUtils.isEmpty(data.get(i).getWuXing()) ? "-" : data.get(i).getWuXing();
          String shengxiao =
              TextUtils.isEmpty(data.get(i).getShengXiao()) ? "-" : data.get(i).getShengXiao();
          wuxingViews.get(i).setText(shengxiao + "/" + wuxing);
          try {
            // The parse only checks that the number is numeric. A parse failure, such as "--",
            // jumps to the catch and gives the ball the grey background.
            Integer number = Integer.parseInt(data.get(i).getNumber());
            int color = data.get(i).getColor();
            // Color 1, 2 and 3 select bg1, bg2 and bg3; for example number "07" with color 2 gets
            // bg2. Any other color keeps the ball's previous background.
            switch (color) {
              case 1:
                numberViews.get(i).setBackgroundResource(R.mipmap.bg1);
                break;
              case 2:
                numberViews.get(i).setBackgroundResource(R.mipmap.bg2);
                break;
              case 3:
                numberViews.get(i).setBackgroundResource(R.mipmap.bg3);
                break;
            }
          } catch (Exception e) {
            e.printStackTrace();
            numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
          }
        }
      }
    }
  }

  @Override
  public void refresh(LastLotteryRecordBean bean) {
    refreshNumberView(bean);
  }

  /**
   * Runs once per details response. It requests the ads, marks later reloads with reload "1", and
   * stores the bean before shreaBegin, which reads it. It then restarts the comment lists and
   * fills the header and the body.
   */
  @Override
  public void getDetailsSuccess(ArticleDetailsBean data) {
    mPresenter.getAdList();
    Log.e(TAG, "articleId=====" + data.getArticleId());
    reload = "1";
    articleDetailsBean = data;
    shreaBegin();

    getPinglun();

      // The edit entry is shown only when editable is 1, type is 3, a token exists and the
      // article's author id equals the stored user_id.
      if (editable == 1 && type==3 && !TextUtils.isEmpty(SPUtils.getInstance().getString("token")) &&
          articleDetailsBean.getUserId() == SPUtils.getInstance().getInt("user_id")) {
          bianji.setVisibility(View.VISIBLE);
      }else {
          bianji.setVisibility(View.GONE);
      }
    titleMrjx.setText(data.getTitle());
    // Crops the avatar to the centre and then to a circle; ic_header shows while it loads, and
    // ic_user_normal shows if the load fails.
    Glide.with(this)
        .load(data.getHeadPic())
        .apply(new RequestOptions().transforms(new CenterCrop(), new CircleCrop()).error(R.mipmap.ic_user_normal)
            .placeholder(R.mipmap.ic_header))
        .into(titleIv1);
    time.setText(data.getCreateTime());

    // Nothing here hides the body, so an empty description keeps the WebView's earlier visibility.
    if (!TextUtils.isEmpty(data.getDescription())) {
      lineview.setVisibility(View.VISIBLE);
      webLl.setVisibility(View.VISIBLE);
    }

    // Besides the anchor wrapper and the full-width images, list tags lose their bullets and
    // spacing. For example, "<ul>" becomes "<ul style=\"margin: 0; padding: 0; list-style:
    // none;\">", and "<ol" gets the same style.
    String html = "<a onselectstart = \"return false\">" + data.getDescription() + "</a>";
    String htmlData = html.replace("<img", "<img height=\"auto\"; width=\"100%\"")// 图片自适应大小
        .replace("<ol", "<ol style=\"margin: 0;\n" +
            "    padding: 0;\n" +
            "    list-style: none;\"")
        .replace("<ul", "<ul style=\"margin: 0;\n" +
            "    padding: 0;\n" +
            "    list-style: none;\"");
    webLl.loadDataWithBaseURL(null, htmlData, "text/html; charset=UTF-8", "utf-8", null);
    readNum.setText(data.getClickCount() + "");
    userName.setText(data.getUsername());
    // VIP authors (userVip 1) get the red name colour; everyone else gets grey.
    if (data.getUserVip() == 1) {
      userName.setTextColor(
          BaseApplication.getInstance().getResources().getColor(R.color.name_red));
    } else {
      userName.setTextColor(
          BaseApplication.getInstance().getResources().getColor(R.color.name_grey));
    }

    titleZanTv.setText(data.getThumbUpCount() + "点赞");
    titleCommentTv.setText(data.getCommentCount() + "评论");
    titleHeartTv.setText(data.getConcernCount() + "关注");

    // Updates the header and the bottom-bar like icons together, so both always show the same
    // state.
    if (data.getThumbUp() == 1) {
      titleZanIv.setImageResource(R.mipmap.ic_zan_yes);
      ivZan.setImageResource(R.mipmap.ic_zan_yes);
    } else {
      titleZanIv.setImageResource(R.mipmap.ic_zan_no);
      ivZan.setImageResource(R.mipmap.ic_zan_no);
    }
    if (data.getComment() == 1) {
      titleCommentIv.setImageResource(R.mipmap.ic_comment_yes);
    } else {
      titleCommentIv.setImageResource(R.mipmap.ic_comment_no);
    }
    // The header heart and the bottom-bar follow icon both reflect concern 1 as followed.
    if (data.getConcern() == 1) {
      // 关注
      titleHeartIv.setImageResource(R.mipmap.ic_heart_yes);
      ivAttention.setImageResource(R.mipmap.ic_heart_yes);
    } else {
      // 取消关注
      titleHeartIv.setImageResource(R.mipmap.ic_heart_no);
      ivAttention.setImageResource(R.mipmap.ic_heart_no);
    }
    time.setText(data.getCreateTime() + "");
  }

  @Override
  public void getLatestCommentSuccess(FindLatestCommentBean data) {
    // A non-empty page reveals the latest section, replaces the list on page 1 and appends after
    // that, then advances pageNum. For example, the first response moves pageNum from 1 to 2, so
    // the next load-more asks for page 2.
    if (data.getList() != null && data.getList().size() > 0) {
      if (llNew.getVisibility() == View.GONE) {
        llNew.setVisibility(View.VISIBLE);
        tvNO.setVisibility(View.GONE);
        tvLine.setVisibility(View.VISIBLE);
      }
      if (pageNum == 1) {
        latestCommentAdapter.setNewData(data.getList());
      } else {
        latestCommentAdapter.addData(data.getList());
      }
      pageNum++;
    } else {
      // An empty first page counts toward the empty-response counter and hides the section. An
      // empty later page ends the load-more footer and shows a no-more-data toast.
      if (pageNum == 1) {
        tag++;
        llNew.setVisibility(View.GONE);
      } else {
        refreshLayout.finishLoadMore();
        Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
      }
    }
    // The no-comment placeholder appears only when both first pages were empty; the pageNum check
    // keeps an empty load-more from triggering it.
    if (tag == 2 && pageNum == 1) {
      tvNO.setVisibility(View.VISIBLE);
      tvLine.setVisibility(View.GONE);
    }
  }

  @Override
  public void getHotCommentSuccess(FindHotCommentBean data) {

    // maxId from every hot response goes to both adapters. It is also added to the next getPinglun
    // requests unless the caller first resets it to -1, as the reload paths do.
    maxId = data.getMaxId();
    hotCommentAdapter.setMaxId(maxId);
    latestCommentAdapter.setMaxId(maxId);
    if (data.getList() != null && data.getList().size() > 0) {
      if (llHot.getVisibility() == View.GONE) {
        llHot.setVisibility(View.VISIBLE);
        tvNO.setVisibility(View.GONE);
        tvLine.setVisibility(View.VISIBLE);
      }
      hotData = data;
      hotCommentAdapter.setNewData(data.getList());
    } else {
      // An empty hot list counts toward the empty-response counter, and the hot section is hidden.
      tag++;
      llHot.setVisibility(View.GONE);
    }
    if (tag == 2) {
      tvNO.setVisibility(View.VISIBLE);
      tvLine.setVisibility(View.GONE);
    }
  }

  // 热门评论
  private void initHotRecycler() {
    // The hot adapter is created with 0 as its first argument and the latest adapter with 1. This
    // activity is passed as its comment, child-click and click listener.
    hotRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    hotCommentAdapter = new HotCommentAdapter(0, R.layout.item_coment, this, this, this);
    hotRecycler.setAdapter(hotCommentAdapter);

    detailTextListAdvertAdapter = new DetailTextListAdvertAdapter();
    // Text ads are laid out three per row. Nested scrolling is off so the grid scrolls with the
    // outer NestedScrollView.
    textListAdvertRecycler.setLayoutManager(new GridLayoutManager(this, 3));
    textListAdvertRecycler.setHasFixedSize(true);
    textListAdvertRecycler.setNestedScrollingEnabled(false);

    textListAdvertRecycler.setAdapter(detailTextListAdvertAdapter);
    detailTextListAdvertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommAdvertBean.AdvertListBean.WebListBean webListBean =
            (CommAdvertBean.AdvertListBean.WebListBean) detailTextListAdvertAdapter.getData()
                .get(position);
        Intent intentWeb;
        // A locationType of "1" opens the URL in the system browser through ACTION_VIEW; any other
        // value opens it in WebActivity with its title.
        if ("1".equals(webListBean.getLocationType())) {
          //直接打开系统浏览器
          intentWeb = new Intent();
          intentWeb.setAction("android.intent.action.VIEW");
          Uri content_url = Uri.parse(webListBean.getWebUrl());
          intentWeb.setData(content_url);
        } else {
          intentWeb = new Intent(ArticleDetailsActivity.this, WebActivity.class);
          intentWeb.putExtra("url", webListBean.getWebUrl());
          intentWeb.putExtra("title", webListBean.getWebTitle());
        }
        startActivity(intentWeb);
      }
    });
  }

  // 最新评论
  private void initLatestRecycler() {
    // Both refresh gestures call back into this activity. Auto load-more requests the next latest
    // page when the list reaches the bottom.
    refreshLayout.setOnRefreshListener(this);
    refreshLayout.setOnLoadMoreListener(this);
    refreshLayout.setEnableAutoLoadMore(true);
    latestRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    latestCommentAdapter = new HotCommentAdapter(1, R.layout.item_coment, this, this, this);
    latestRecycler.setAdapter(latestCommentAdapter);
  }

  @Override
  public void commitCocernSuccess() {
    Toast.makeText(this, "成功关注", Toast.LENGTH_SHORT).show();
    // maxId is cleared so the reload's comment requests go out without it.
    maxId = -1;
    onResume();
  }

  @Override
  public void concernCancelSuccess() {
    Toast.makeText(this, "成功取消关注", Toast.LENGTH_SHORT).show();
    maxId = -1;
    onResume();
  }

  /**
   * A token is required for every child action, so the login dialog is shown before the view id is
   * even checked.
   */
  @Override
  public void childClick(int groupPosition, SubCommentListBean childBean, View view,
      int tag, int childPosition) {
    if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
      loginDialog = new LoginDialog().showDialog(this);
      return;
    }
    switch (view.getId()) {
      case R.id.iv_zan:
      case R.id.zan_num: {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        // Likes the reply with type 6. The positions are passed to the presenter so they come back
        // in thumbUpSuccess, which ignores them and reloads.
        map.put("relatedId", childBean.getId());
        map.put("type", 6);
        mPresenter.thumbUp(groupPosition, childPosition, tag, map);
      }
      break;
      case R.id.user_name: // 回复评论
        // Replies to a reply. The review screen gets the article id, the parent comment id and the
        // reply author's id with type 6.
        plContnt.clearFocus();
        onSkipNewReviewActivity("" + articleDetailsBean.getArticleId(),
            "" + childBean.getCommentId(), "" + childBean.getUserId(), 6);
        break;
    }
  }

  /**
   * Top-level comment actions. The like and reply branches need a token; the more_comment branch
   * opens the full thread without one.
   */
  @Override
  public void click(int groupPosition, CommentListBean data, View view, int tag) {
    switch (view.getId()) {
      case R.id.iv_zan:
      case R.id.zan_num: {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
          loginDialog = new LoginDialog().showDialog(this);
          return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("relatedId", data.getId());
        map.put("type", 6);
        mPresenter.thumbUp(groupPosition, tag, -1, map);
        break;
      }
      case R.id.linear:
        // 回复部分评论
        plContnt.clearFocus();
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
          loginDialog = new LoginDialog().showDialog(this);
          return;
        }
        // 对方的评论
        onSkipNewReviewActivity("" + data.getRelatedId(), "" + data.getId(),
            "" + data.getUserId(), 6);
        break;
      case R.id.more_comment: {
        Intent intent = new Intent(this, AllCommentActivity.class);
        intent.putExtra("commentId", data.getId());
        startActivity(intent);
        break;
      }
    }
  }

  @Override
  public void commitCommonSuccess(int listType, int groupPosition, int tag, SubCommentListBean data,
      CommentListBean parent) {
    // this.tag is the empty-response counter; the parameter tag, which shadows it, picks the
    // target group below.
    this.tag = 0;
    plContnt.setText("");
    ToastUtils.showMessage(this, "评论成功");
    KeyboardUtils.hideSoftInput(plSubmit);
    // With no reply data to insert, the whole screen reloads; otherwise the reply is inserted
    // locally without any request.
    if (data == null) {
      maxId = -1;
      onResume();
    } else {
      // A tag of -1 means the reply belongs to groupPosition. For example, listType 0 and
      // groupPosition 2 put the reply at the top of hot item 2's replies and mark that item.
      if (tag == -1) {
        if (listType == 0) {
          hotCommentAdapter.getData().get(groupPosition).getSubCommentList().add(0, data);
          hotCommentAdapter.getData().get(groupPosition).setAddComment(true);
          hotCommentAdapter.notifyDataSetChanged();
        } else {
          latestCommentAdapter.getData().get(groupPosition).getSubCommentList().add(0, data);
          latestCommentAdapter.getData().get(groupPosition).setAddComment(true);
          latestCommentAdapter.notifyDataSetChanged();
        }
      } else {
        // Otherwise tag is the index of the group that receives the reply, and groupPosition is
        // marked only if it is inside the list.
        if (listType == 0) {
          hotCommentAdapter.getData().get(tag).getSubCommentList().add(0, data);
          if (groupPosition < hotCommentAdapter.getData().size()) {
            hotCommentAdapter.getData().get(groupPosition).setAddComment(true);
          }
          hotCommentAdapter.notifyDataSetChanged();
        } else {
          latestCommentAdapter.getData().get(tag).getSubCommentList().add(0, data);
          if (groupPosition < latestCommentAdapter.getData().size()) {
            latestCommentAdapter.getData().get(groupPosition).setAddComment(true);
          }
          latestCommentAdapter.notifyDataSetChanged();
        }
      }
    }
  }

  @Override
  public void thumbUpSuccess(int groupLeft, int groupRight, int childPosition) {
    // Marks later details requests with reload "1" before reloading.
    reload = "1";
    Toast.makeText(this, "点赞成功", Toast.LENGTH_SHORT).show();
    maxId = -1;
    onResume();
  }

  /**
   * The view order here defines the ball order used by refreshNumberView.
   */
  private void initViewList() {
    numberViews = new ArrayList<>();
    numberViews.add(tv1);
    numberViews.add(tv2);
    numberViews.add(tv3);
    numberViews.add(tv4);
    numberViews.add(tv5);
    numberViews.add(tv6);
    numberViews.add(tv7);
    wuxingViews = new ArrayList<>();
    wuxingViews.add(tv_1);
    wuxingViews.add(tv_2);
    wuxingViews.add(tv_3);
    wuxingViews.add(tv_4);
    wuxingViews.add(tv_5);
    wuxingViews.add(tv_6);
    wuxingViews.add(tv_7);
  }

  @Override
  public void onClick(View view) {
    // Handles the two share popup items. It closes the popup first and records this screen as the
    // share origin in AppConstants.shareType.
    popupWindow.dismiss();
    AppConstants.shareType = "ArticleDetailsActivity";
    switch (view.getId()) {
      case R.id.share_img: {

        try {
          // Captures the screenshot layout, compresses it through Utils and wraps it with the
          // launcher icon as thumbnail. The image is set to be scaled and sent as JPEG.
          Bitmap bitmap = captureView(screenshot);
          final Bitmap cBitmap = Utils.compressImage(bitmap);
          final UMImage image = new UMImage(this, cBitmap);//分享消息的图标

          UMImage thumb = new UMImage(this, R.mipmap.ic_launcher);
          image.setThumb(thumb);
          image.compressStyle = UMImage.CompressStyle.SCALE;
          image.compressFormat = Bitmap.CompressFormat.JPEG;
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              ShareUtils.showShareImageDialog(ArticleDetailsActivity.this, newShareBean, image, cBitmap,
                  new ShareUtils.WxClick() {
                    @Override
                    public void onClick() {
                      DialogUtils.showDialogForLoading2(ArticleDetailsActivity.this);
                    }
                  });
            }
          });
          break;
        } catch (Exception error) {
          DialogUtils.cancelDialogForLoading();
          error.printStackTrace();
        }
        break;
      }
      case R.id.share_url:
        // Link sharing passes this activity as the SMS callback, so choosing SMS leads to
        // onSmsClick.
        ShareUtils.showShareDialog(this, newShareBean, this);
        break;
    }
  }

  /**
   * Registers a share record for this article, sending the JPush registration id, type and token.
   * It reads articleDetailsBean, so it is called only after details are stored.
   */
  public void shreaBegin() {
    AppConstants.shareType = "ArticleDetailsActivity";
    Map<String, Object> params = new HashMap<>();
    params.put("jpushId", JPushInterface.getRegistrationID(this));
    params.put("type", type);
    params.put("relatedId", articleDetailsBean.getArticleId());
    params.put("token", SPUtils.getInstance().getString("token"));
    mPresenter.getShare(params);
  }

  @Override
  public void getShareSuccess(NewShareBean model) {
    AppConstants.shareType = "ArticleDetailsActivity";
    // Keeps the record that shareEvent, onSmsClick and getSubmitShareSuccess read later.
    newShareBean = model;
  }

  boolean start = true;

  /**
   * Runs when an event with this tag arrives. start lets only one submission through until
   * getSubmitShareSuccess sets it back, so repeated events send one record. The isShare value is
   * not read.
   */
  @Subscriber(tag = "ArticleDetailsActivity")
  public void shareEvent(boolean isShare) {
    if (start) {
      start = false;
      Map<String, Object> params = new HashMap<>();
      params.put("token", SPUtils.getInstance().getString("token"));
      params.put("shareRecordId", newShareBean.getShareRecordId());
      // Submits share type 0 with the channel recorded in ShareUtils.type.
      params.put("shareType", 0);
      params.put("channelType", ShareUtils.type);
      mPresenter.getShareSuccess(params);
    }
  }

  @Override
  public void getSubmitShareSuccess() {
    start = true;
    // For channel 3, opens an SMS composer prefilled with the share content, but only if some app
    // can handle that intent. The channel is then cleared to -1.
    if (ShareUtils.type == 3) {
      Intent sendIntent = new Intent(Intent.ACTION_VIEW);
      sendIntent.putExtra("sms_body", newShareBean.getContent());
      sendIntent.setType("vnd.android-dir/mms-sms");
      if (sendIntent.resolveActivity(getPackageManager()) != null) {
        startActivity(sendIntent);
      }
    }
    ShareUtils.type = -1;
  }

  @Override
  public void onSmsClick() {
    // Submits share type 1 directly, without the start guard used by shareEvent.
    Map<String, Object> params = new HashMap<>();
    params.put("token", SPUtils.getInstance().getString("token"));
    params.put("shareRecordId", newShareBean.getShareRecordId());
    params.put("shareType", 1);
    params.put("channelType", ShareUtils.type);
    mPresenter.getShareSuccess(params);
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    Map<String, Object> map = new HashMap<>();
    map.put("pageSize", 10);
    map.put("pageNum", pageNum);
    map.put("relatedId", articleId);
    map.put("type", type);
    map.put("token", SPUtils.getInstance().getString("token"));
    mPresenter.getFindLatestComment(map);
  }

  @Subscriber(tag = "comment_set_msg")
  public void setCommentData(CommentEvent event) {
    if (event.getToggle() == 0) {
      if (event.getType() == 0) {
        hotCommentAdapter.notifyDataSetChanged();
      } else {
        latestCommentAdapter.notifyDataSetChanged();
      }
    } else {
      maxId = -1;
      onResume();
    }
  }

  @Override
  protected void onStart() {
    // Subscribers receive events from onStart onward; the matching unregister is in onDestroy.
    super.onStart();
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      View v = getCurrentFocus();
      if (isShouldHideKeyboard(v, ev)) {
        hideKeyboard(v.getWindowToken());
      }
    }
    return super.dispatchTouchEvent(ev);
  }

  // 判定是否需要隐藏：点击位置在输入框之外时隐藏
  private boolean isShouldHideKeyboard(View v, MotionEvent ev) {
    if (v instanceof EditText) {
      int[] l = { 0, 0 };
      v.getLocationInWindow(l);
      int left = l[0],
          top = l[1],
          bottom = top + v.getHeight(),
          right = left + v.getWidth();
      return !(ev.getX() > left
          && ev.getX() < right
          && ev.getY() > top
          && ev.getY() < bottom);
    }
    return false;
  }

  // 隐藏软键盘
  private void hideKeyboard(IBinder token) {
    if (token != null) {
      InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
      im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  /**
   * Only clears maxId, so the next getPinglun requests go out without it; nothing is reloaded
   * here.
   */
  @Subscriber(tag = "COMMENT_REFRESH_EVENT")
  public void onCommentRefreshEvent(CommentRefreshEvent msg) {
    maxId = -1;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    maxId = -1;
    onResume();
  }

  @Override
  public void getGameOpenUrl(String url) {
    // Builds a game entry with the same code sent in the URL request and type 1, and passes it
    // with the returned URL to Utils to open.
    MuHuYuLeBean.GameVOListBean bean = new MuHuYuLeBean.GameVOListBean();
    bean.setCode("CAIPIAO");
    bean.setType(1);
    Utils.getIntentPurchaseOf(this, bean, url);
  }

  @Override
  public void onStop() {
    super.onStop();
    showTag = false;
  }
  @BindView(R.id.ed_comment)
  TextView edComment;

  /**
   * Fetches the share text and QR code shown in the share layout. Type 4 sends "3" and every other
   * type sends "4". A failed response shows its sub-message, and a parse exception is caught and
   * ignored.
   */
  public void requestShareInfo() {
    showLoading();
    Map<String, String> map = new HashMap<>();
    map.put("token", SPUtils.getInstance().getString("token"));
    map.put("type", type == 4 ? "3" : "4");
    map.put("relatedId", articleId);
    EasyHttp.post(ApiConstants.APP_DOMAIN + "app/my/share/info")
        .params(map)
        .headers("lotteryType", "" + AppConstants.lotteryType)
        .execute(new SimpleCallBack<String>() {
          @Override public void onError(ApiException e) {
            hideLoading();
            Toast.makeText(ArticleDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
          }

          @Override public void onSuccess(String response) {
            hideLoading();
            try {
              Gson gson = new Gson();
              // Parses the data as a string map, so "content" and "qrcodeUrl" are read as strings;
              // a missing content shows as "null".
              BaseResponse<Map<String, String>> baseResponse = gson.fromJson(response,
                  new TypeToken<BaseResponse<Map<String, String>>>() {}.getType());
              if (baseResponse.isSuccess()) {
                Map<String, String> subData = baseResponse.getData();
                if (subData != null) {
                  tvShareContent.setText("" + subData.get("content"));
                  Glide.with(ArticleDetailsActivity.this).load(subData.get("qrcodeUrl"))
                      .apply(new RequestOptions()
                          .transforms(new CenterCrop())
                          .placeholder(R.mipmap.ic_placeholder2)
                          .error(R.mipmap.ic_error)).into(ivShareQRImg);
                }
              } else {
                Utils.myShowToast(ArticleDetailsActivity.this, baseResponse.getSubMsg());
              }
            } catch (Exception error) {
            }
          }
        });
  }

  /**
   * Posts this article as a forum share with the same type mapping as requestShareInfo. Only on
   * success does it save the share image.
   */
  public void requestShare() {
    showLoading();
    Map<String, String> map = new HashMap<>();
    map.put("token", SPUtils.getInstance().getString("token"));
    map.put("forumId", articleId);//论坛id
    map.put("type", type == 4 ? "3" : "4");
    EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/share")
        .params(map)
        .headers("lotteryType", "" + AppConstants.lotteryType)
        .execute(new SimpleCallBack<String>() {
          @Override public void onError(ApiException e) {
            hideLoading();
            Toast.makeText(ArticleDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
          }

          @Override public void onSuccess(String response) {
            hideLoading();
            try {
              Gson gson = new Gson();
              BaseResponse<Object> baseResponse = gson.fromJson(response,
                  new TypeToken<BaseResponse<Object>>() {}.getType());
              if (baseResponse.isSuccess()) {
                saveShareImg();
              } else {
                Utils.myShowToast(ArticleDetailsActivity.this, baseResponse.getSubMsg());
              }
            } catch (Exception error) {
              Toast.makeText(ArticleDetailsActivity.this, "异常:" + error.getMessage(),
                  Toast.LENGTH_SHORT).show();
            }
          }
        });
  }

  /**
   * Root of the share card that saveShareImg renders; it holds the views that requestShareInfo
   * fills.
   */
  @BindView(R.id.LlSaveShareLayout)
  LinearLayout llSaveShareLayout;

  /**
   * Draws the share layout at its measured size onto a white background. It then passes the bitmap
   * through Glide so that saving and the result toast run in onResourceReady. The preview overlay
   * is hidden whether or not the save succeeded.
   */
  public void saveShareImg() {
    Bitmap bitmap = Bitmap.createBitmap(llSaveShareLayout.getMeasuredWidth(),
        llSaveShareLayout.getMeasuredHeight(),
        Bitmap.Config.ARGB_4444);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    llSaveShareLayout.draw(canvas);
    Glide.with(this)
        .asBitmap()
        .load(bitmap)
        .into(new SimpleTarget<Bitmap>() {
          @Override
          public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            boolean result = SaveBitmapToPhoto.saveImageToGallery(ArticleDetailsActivity.this, resource);
            if (result) {
              ArmsUtils.makeText(ArticleDetailsActivity.this, "图片保存成功");
            } else {
              ArmsUtils.makeText(ArticleDetailsActivity.this, "图片保存失败");
            }
            llShowImageLayout.setVisibility(View.GONE);
          }
        });
    Log.i("qcl0227", "宽*高=" + bitmap.getWidth() * bitmap.getHeight());
    Log.i("qcl0227", "bitmap大小=" + bitmap.getByteCount());
  }

  // 评论文章或回复评论
  private void onSkipNewReviewActivity(String relatedId, String id, String userId, int type) {
    Intent intent = new Intent(this, NewReviewActivity.class);
    intent.putExtra("token", SPUtils.getInstance().getString("token"));
    intent.putExtra("relatedId", relatedId);
    intent.putExtra("commentId", id);
    intent.putExtra("toUserId", userId);
    intent.putExtra("type", type);
    startActivity(intent);
  }
}

/*
 * Runs the detail screen for one post: it loads the post, its hot and latest comments, the latest
 * draw numbers and the share text each time onResume runs, and fills the views from the
 * presenter's callbacks. Several success callbacks reset maxId and call onResume directly, so one
 * call path serves both the first load and every full reload. Comment paging keeps its state in
 * pageNum, maxId and tag, and getPinglun resets that state before each reload. Actions that change
 * data first check for a saved token and show a login dialog when it is missing. Sharing runs in
 * this order: shreaBegin fetches newShareBean, a share event reports the share, and
 * getSubmitShareSuccess finishes it.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jzvd.Jzvd;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.ImageUtils;
import com.tornelia.tk365.app.api.ApiConstants;
import com.tornelia.tk365.app.event.CommentEvent;
import com.tornelia.tk365.app.event.CommentRefreshEvent;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.utils.SaveBitmapToPhoto;
import com.tornelia.tk365.app.utils.ScreenUtils;
import com.tornelia.tk365.app.utils.ShareUtils;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.app.view.CustomJzvdStd;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.app.view.dialog.LoginDialog;
import com.tornelia.tk365.app.view.popuwindow.SmartPopupWindow;
import com.tornelia.tk365.di.component.DaggerFindDetailsComponent;
import com.tornelia.tk365.mvp.contract.FindDetailsContract;
import com.tornelia.tk365.mvp.model.bean.CommAdvertBean;
import com.tornelia.tk365.mvp.model.bean.CommentListBean;
import com.tornelia.tk365.mvp.model.bean.FindDetailsBean;
import com.tornelia.tk365.mvp.model.bean.FindHotCommentBean;
import com.tornelia.tk365.mvp.model.bean.FindLatestCommentBean;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.MuHuYuLeBean;
import com.tornelia.tk365.mvp.model.bean.NewShareBean;
import com.tornelia.tk365.mvp.model.bean.SubCommentListBean;
import com.tornelia.tk365.mvp.presenter.FindDetailsPresenter;
import com.tornelia.tk365.mvp.ui.activity.review.NewReviewActivity;
import com.tornelia.tk365.mvp.ui.adapter.DetailTextListAdvertAdapter;
import com.tornelia.tk365.mvp.ui.adapter.HotCommentAdapter;
import com.tornelia.tk365.mvp.ui.fragment.FindAllFragment;
import com.tornelia.tk365.mvp.ui.fragment.HomeFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.FutureTarget;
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
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @Desk 发现详情页
 */
public class FindDetailsActivity extends BaseActivity<FindDetailsPresenter> implements FindDetailsContract.View, ShareUtils.SMSClick
  , OnBannerListener, HotCommentAdapter.ChildClickListener, HotCommentAdapter.OnClick, View.OnClickListener, ViewPager.OnPageChangeListener, OnLoadMoreListener, OnRefreshListener {
  @BindView(R.id.title_right_img)
  ImageView titleRightImg;
  @BindView(R.id.title_back)
  ImageView titleBack;
  @BindView(R.id.title_name)
  TextView titleName;
  @BindView(R.id.btTouZhu)
  Button btTouZhu;
  @BindView(R.id.title_iv1)
  ImageView titleIv1;
  @BindView(R.id.user_name)
  TextView userName;
  @BindView(R.id.tv_attention)
  TextView tvAttention;
  @BindView(R.id.tv_no_attention)
  TextView tvNoattention;
  @BindView(R.id.iv_attention)
  ImageView ivAttention;
  @BindView(R.id.time)
  TextView time;
  @BindView(R.id.banner)
  Banner banner;
  @BindView(R.id.rl_banner)
  RelativeLayout rlBanner;
  @BindView(R.id.rl_zxpl)
  TextView rlZxpl;
  @BindView(R.id.tvNO)
  LinearLayout tvNO;
  @BindView(R.id.ll_hot)
  LinearLayout llHot;
  @BindView(R.id.rl_rmpl)
  TextView rlRmpl;
  @BindView(R.id.ll_new)
  LinearLayout llNew;
  @BindView(R.id.ll)
  LinearLayout ll;
  @BindView(R.id.ll_has)
  LinearLayout llHas;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.tv_2)
  TextView tv2;
  @BindView(R.id.tv_3)
  TextView tv3;
  @BindView(R.id.tv_5)
  TextView tv5;
  @BindView(R.id.pl_submit)
  TextView plSubmit;
  @BindView(R.id.back)
  RecyclerView textListAdvertRecycler;
  @BindView(R.id.rl_bottom)
  RelativeLayout rlBottom;
  @BindView(R.id.latestRecycler)
  RecyclerView latestRecycler;
  @BindView(R.id.hotRecycler)
  RecyclerView hotRecycler;
  @BindView(R.id.rl_11)
  RelativeLayout rl11;
  @BindView(R.id.scrollView)
  NestedScrollView scrollView;
  //商家广告区域
  @BindView(R.id.webText)
  WebView webText;
  //商家广告
  @BindView(R.id.top_banner)
  Banner top_banner;
  @BindView(R.id.findbanner)
  Banner findbanner;
  @BindView(R.id.tvShareContent)
  TextView tvShareContent;
  @BindView(R.id.ivShareQRImg)
  ImageView ivShareQRImg;
  @BindView(R.id.sumLayout)
  LinearLayout sumLayout;
  @BindView(R.id.imageContent)
  ImageView imageContent;
  @BindView(R.id.llShowImageLayout)
  LinearLayout llShowImageLayout;
  @BindView(R.id.ll_video)
  LinearLayout ll_video;
  @BindView(R.id.jzvideo)
  CustomJzvdStd jzVideo;
  @BindView(R.id.rl_video)
  RelativeLayout failVideo;
  @BindView(R.id.iv_video)
  ImageView ivVideoImage;
  @BindView(R.id.pre_video)
  RelativeLayout preVideo;
  @BindView(R.id.start_video)
  ImageView startVideo;
  //首页彩种信息
  @BindView(R.id.tv_period)
  TextView period;
  @BindView(R.id.tv_1)
  TextView tv1;
  @BindView(R.id.tv_6)
  TextView tv6;
  @BindView(R.id.tv_7)
  TextView tv7;
  @BindView(R.id.tv_4)
  TextView tv4;
  @BindView(R.id.tv_readcount)
  TextView readNum;
  @BindView(R.id.tv__1)
  TextView tv_1;
  @BindView(R.id.tv__2)
  TextView tv_2;
  @BindView(R.id.tv__3)
  TextView tv_3;
  @BindView(R.id.tv__4)
  TextView tv_4;
  @BindView(R.id.tv__5)
  TextView tv_5;
  @BindView(R.id.tv__6)
  TextView tv_6;
  @BindView(R.id.tv__7)
  TextView tv_7;
  @BindView(R.id.ll_lottery)
  LinearLayout llLottery;
  @BindView(R.id.ed_comment)
  TextView edComment;
  @BindView(R.id.pl_contnt)
  EditText plContnt;
  @BindView(R.id.iv_zan)
  ImageView ivZan;
  @BindView(R.id.iv_share)
  ImageView ivShare;
  @BindView(R.id.tv_mrjx)
  TextView titleMrjx;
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
  @BindView(R.id.jiahao)
  ImageView jiahao;
  @BindView(R.id.bianji)
  TextView bianji;
  @BindView(R.id.title_right_text)
  TextView titleRightText;
  @BindView(R.id.ll_saveShareLayout)
  LinearLayout llSaveShareLayout;
  private DetailTextListAdvertAdapter detailTextListAdvertAdapter;
  private HotCommentAdapter hotCommentAdapter, latestCommentAdapter;
  /**
   * Holds the value from the last hot-comment response. -1 means none is held, and getPinglun then
   * leaves maxId out of both comment requests. Every full reload path sets it back to -1 before
   * calling onResume.
   */
  private int maxId = -1;
  /**
   * Set to true when either comment list comes back with entries. No line in this class sets it
   * back to false.
   */
  private boolean isData = false;
  private int tag = 0;//控制最热评论，最新评论什么时候显示与隐藏
  /**
   * Post id read from the intent, defaulting to 0. It is the relatedId for the comment and share
   * requests and the id passed to getDiscoveryDetail.
   */
  private int discoveryId;
  private FindHotCommentBean hotData;
  private FindLatestCommentBean latestData;
  Timer timer = null;
  private String title;
  /**
   * Sent with each detail request. It starts as "0" and becomes "1" after the first successful
   * detail load and after any thumb-up succeeds.
   */
  private String reload = "0";
  /**
   * Next page of latest comments to request. getPinglun sets it to 1, and every non-empty latest
   * response adds one, so onLoadMore asks for the page after the last one shown.
   */
  private int pageNum = 1;
  /**
   * True from onResume until onStop.
   */
  public boolean showTag = true;
  /**
   * First path in the post's picture list, used as the video source when the post type is not 1.
   * It stays empty until a detail response arrives.
   */
  String videoUrl = "";
  private SmartPopupWindow popupWindow;
  private FindDetailsBean findDetailsBean;
  private LoginDialog loginDialog;
  /**
   * Share record from getShareSuccess. The share dialogs, shareEvent and onSmsClick read it, so
   * those steps need shreaBegin to have completed first.
   */
  NewShareBean newShareBean;
  /**
   * Gate for shareEvent. It lets one report through and stays false until getSubmitShareSuccess
   * sets it again, so repeated share events in between send nothing.
   */
  boolean start = true;
  /**
   * Seven number views in slot order, tv1 to tv7. wuxingViews holds the label view for each slot
   * at the same index. Both lists are built by initViewList.
   */
  private List<TextView> numberViews;
  private List<TextView> wuxingViews;
  /**
   * Top banner data copied from HomeFragment.topAdBean. The banner click handler reads entries
   * from it by position.
   */
  private CommAdvertBean commAdvertBean;
  /**
   * Position passed in by the caller, -1 by default. It is returned unchanged in the result intent
   * when the user leaves the screen.
   */
  private int fragmentPosition;
  private List<FindDetailsBean.PictureListBean> bannerData;//这是当前banner显示的list数据
  /**
   * Index of the picture banner page shown now, kept up to date by onPageSelected. The image share
   * uses it to pick which picture to load.
   */
  private int imagePosition = 0;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Connects this activity, as the contract view, with the app component through the generated
    // Dagger component, then injects its members.
    DaggerFindDetailsComponent
      .builder()
      .appComponent(appComponent)
      .view(this)
      .build()
      .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    // BaseActivity inflates the layout resource returned here.
    return R.layout.activity_find_details;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds every @BindView field and the @OnClick handler to the views of the content view, which
    // is in place once super.onCreate has returned.
    ButterKnife.bind(this);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The title comes from the intent and may be replaced later in onActivityResult. It is sent
    // back to the caller on exit.
    title = getIntent().getStringExtra("title");
    titleName.setText(title);
    titleRightImg.setImageResource(R.mipmap.invite_friend_right_img);
    titleRightImg.setVisibility(View.VISIBLE);
    btTouZhu.setVisibility(View.GONE);
    tvShareContent = findViewById(R.id.tvShareContent);
    ivShareQRImg = findViewById(R.id.ivShareQRImg);
    // The bet button's background depends on AppConstants.lotteryType. Values other than 1 and 3
    // keep the background from the layout.
    if (AppConstants.lotteryType == 1) {
      btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_b);
    } else if (AppConstants.lotteryType == 3) {
      btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_c);
    }
    // A missing extra gives 0, and that 0 is then sent as the post id in every request.
    discoveryId = getIntent().getIntExtra("discoveryId", 0);
    fragmentPosition = getIntent().getIntExtra("fragmentPosition", -1);
    initViewList();
    initHotRecycler();
    initLatestRecycler();
    // Focus is requested before the focus listener below is set. This first focus therefore does
    // not open the review screen.
    plContnt.setFocusable(true);
    plContnt.requestFocus();
    initTopAd();
    initMiddleBannerOrText();
    // The same touch listener is set on both the comment label and the input box, so either one
    // opens the review screen or the login dialog.
    View.OnTouchListener commentTouch = new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Acts once, when the finger lifts, and consumes the whole gesture, so the click binding
        // on ed_comment does not open the review screen again. Until getDetailsSuccess has loaded
        // findDetailsBean a signed-in tap does nothing.
        if (event.getAction() != MotionEvent.ACTION_UP) {
          return true;
        }
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
          if (findDetailsBean != null) {
            onSkipNewReviewActivity(findDetailsBean.getDiscoveryId() + "", "", "", 2);
          }
        } else {
          loginDialog = new LoginDialog().showDialog(FindDetailsActivity.this);
        }
        return true;
      }
    };
    edComment.setOnTouchListener(commentTouch);
    plContnt.setOnTouchListener(commentTouch);
    // A signed-in user whose input box gains focus goes straight to the review screen for this
    // post with type 2. Without a token the login dialog is shown.
    plContnt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            onSkipNewReviewActivity(findDetailsBean.getDiscoveryId() + "", "", "", 2);
          } else {
            loginDialog = new LoginDialog().showDialog(FindDetailsActivity.this);
          }
        }
      }
    });
  }

  private void initTopAd() {
    // Reuses the top advert list that HomeFragment holds in a static field. When that list is null
    // or empty the top banner stays in its layout state.
    if (HomeFragment.topAdBean != null && HomeFragment.topAdBean.getAdvertList() != null && HomeFragment.topAdBean.getAdvertList().size() > 0) {
      top_banner.setVisibility(View.VISIBLE);
      commAdvertBean = HomeFragment.topAdBean;
      // A raw list of image paths. Glide loads each one by the path the banner passes to
      // displayImage.
      List list = new ArrayList<>();
      for (int i = 0; i < commAdvertBean.getAdvertList().size(); i++) {
        list.add(commAdvertBean.getAdvertList().get(i).getImgPath());
      }
      top_banner.setImageLoader(new ImageLoader() {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
          Glide.with(FindDetailsActivity.this)
            .load(path)
            .apply(new RequestOptions()
              .placeholder(R.mipmap.ic_placeholder)
              .error(R.mipmap.ic_error))
            .into(imageView);
        }
      });
      // Indicator position, banner style, autoplay and a delay of 3000 ms between pages.
      top_banner.setIndicatorGravity(6);
      top_banner.setBannerStyle(1);
      top_banner.isAutoPlay(true);
      top_banner.setDelayTime(3000);
      // Looks up the tapped advert by banner position and passes its bet flag, game code, name and
      // URL to Utils.getLoadIntentUrl, which decides where to go.
      top_banner.setOnBannerListener(new OnBannerListener() {
        @Override
        public void OnBannerClick(int position) {
          String name = commAdvertBean.getAdvertList().get(position).getName();
          String url = commAdvertBean.getAdvertList().get(position).getUrl();
          commAdvertBean.getAdvertList().get(position).getWebBrowser();
          String type = commAdvertBean.getAdvertList().get(position).getIsToBet();
          String code = commAdvertBean.getAdvertList().get(position).getGameCode();
          Utils.getLoadIntentUrl(FindDetailsActivity.this, type, code, name, url);
        }
      });
      top_banner.setImages(list);
      top_banner.start();
    }
  }

  /**
   * 调用接口获取推荐详情
   */
  @Override
  protected void onResume() {
    super.onResume();
    // Each resume reloads the post with the current reload flag. The detail response then triggers
    // the comment and share requests through getDetailsSuccess.
    mPresenter.getDiscoveryDetail(discoveryId, SPUtils.getInstance().getString("token"), reload);
    showTag = true;
    // The presenter replies through success or refresh, and both of those fill the draw-number
    // views.
    mPresenter.lastLotteryRecord(this);
    // Fetches the share text and QR image for the save-image layout. This happens on every resume,
    // separately from the presenter's calls.
    requestShareInfo();
  }


  /**
   * 获取评论
   */
  private void getPinglun() {
    // Resetting pageNum to 1 and tag to 0 makes both responses take their first-page paths: the
    // latest list is replaced rather than appended, and the empty-list count starts again.
    pageNum = 1;
    tag = 0;
    Map<String, Object> params = new HashMap<>();
    params.put("pageSize", 10);
    params.put("pageNum", 1);
    params.put("relatedId", discoveryId);
    params.put("type", 2);
    // maxId is added only after a hot response has set it and no reload has cleared it. The same
    // rule holds for the latest request below.
    if (maxId != -1) {
      params.put("maxId", maxId);
    }
    params.put("token", SPUtils.getInstance().getString("token"));
    // Both requests go out together. getHotCommentSuccess and getLatestCommentSuccess can arrive
    // in either order, and each one updates tag.
    mPresenter.getFindHotComment(params);
    Map<String, Object> params1 = new HashMap<>();
    params1.put("pageSize", 10);
    params1.put("pageNum", pageNum);
    params1.put("relatedId", discoveryId);
    params1.put("type", 2);
    if (maxId != -1) {
      params1.put("maxId", maxId);
    }
    params1.put("token", SPUtils.getInstance().getString("token"));
    mPresenter.getFindLatestComment(params1);
  }


  @Override
  public void showLoading() {
    // Pull-to-refresh and load-more show their own indicators, so the modal loading dialog is used
    // only when neither is running.
    if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
      DialogUtils.showDialogForLoading2(this);
    }
  }


  private void showMoreMenu() {
    // Bottom sheet with actions that use findDetailsBean: open the author's user page, open their
    // history, or report the post.
    DialogPlus dialog = DialogPlus.newDialog(this)
      .setContentHolder(new ViewHolder(R.layout.dialog_bottom_find))
      .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
      .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
      .setContentBackgroundResource(android.R.color.white)
      .setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(DialogPlus dialog, View view) {
          switch (view.getId()) {
            case R.id.tv1://他的网站
              Intent intent = new Intent();
              intent.setClass(FindDetailsActivity.this, UserHomePageActivity.class);
              intent.putExtra("concernedUserId", "" + findDetailsBean.getUserId());
              startActivity(intent);
              break;
            case R.id.tv2://他 的主页
              Intent intent2 = new Intent(FindDetailsActivity.this, AuthorHistoryActivity.class);
              intent2.putExtra("autherId", findDetailsBean.getUserId());
              intent2.putExtra("authorNmae", findDetailsBean.getUsername());
              startActivity(intent2);
              break;
            case R.id.tv3://投 诉 该
              Map<String, Object> params = new HashMap<>();
              params.put("token", SPUtils.getInstance().getString("token"));
              params.put("type", 2);
              // Reports the post with type 2 and its discovery id. reportSuccess shows a toast.
              params.put("relatedId", findDetailsBean.getDiscoveryId());
              mPresenter.report(params);
              //举报
              break;
            case R.id.tv4://返 回
              dialog.dismiss();
              break;
          }
          // Runs after every case, so any tap in the sheet closes it, including a tap on a view
          // the switch does not handle.
          dialog.dismiss();
        }
      })
      .create();
    dialog.show();
  }

  @Override
  public void reportSuccess() {
    ToastUtils.showMessage(this, "举报成功");
  }

  @Override
  public void hideLoading() {
    try {
      // Mirrors showLoading: it ends whichever pull indicator is running, or closes the modal
      // dialog when neither is running.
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
    // Clears FindAllFragment.isLoadHomeImg before finishing. Every exit path in this class goes
    // through here.
    FindAllFragment.isLoadHomeImg = false;
    finish();
  }

  /**
   * 发现详情页数据
   *
   * @param msg
   */
  @Override
  public void getDetailsSuccess(FindDetailsBean msg) {
    // findDetailsBean has to be set before shreaBegin and getPinglun, because shreaBegin reads the
    // discovery id from it.
    reload = "1";
    findDetailsBean = msg;
    shreaBegin();
    getPinglun();
    titleMrjx.setText(msg.getDescription());
    readNum.setText(msg.getClickCount() + "");
    userName.setText(msg.getUsername());//用户名
    // Kept so that the big-image viewer and the edit screen receive the same picture list the
    // banner shows.
    bannerData = msg.getPictureList();
    titleZanTv.setText(msg.getThumbUpCount() + "点赞");
    titleCommentTv.setText(msg.getCommentCount() + "评论");
    titleHeartTv.setText(msg.getConcernCount() + "关注");
    // Each of the three flags compares to 1 to pick the filled icon. Any other value shows the
    // empty icon.
    if (msg.getThumbUp() == 1) {
      titleZanIv.setImageResource(R.mipmap.ic_zan_yes);
      ivZan.setImageResource(R.mipmap.ic_zan_yes);
    } else {
      titleZanIv.setImageResource(R.mipmap.ic_zan_no);
      ivZan.setImageResource(R.mipmap.ic_zan_no);
    }
    if (msg.getComment() == 1) {
      titleCommentIv.setImageResource(R.mipmap.ic_comment_yes);
    } else {
      titleCommentIv.setImageResource(R.mipmap.ic_comment_no);
    }
    if (msg.getConcern() == 1) {
      titleHeartIv.setImageResource(R.mipmap.ic_heart_yes);
      ivAttention.setImageResource(R.mipmap.ic_heart_yes);
      tvAttention.setVisibility(View.VISIBLE);
      tvNoattention.setVisibility(View.GONE);
    } else {
      titleHeartIv.setImageResource(R.mipmap.ic_heart_no);
      ivAttention.setImageResource(R.mipmap.ic_heart_no);
      tvNoattention.setVisibility(View.VISIBLE);
      tvAttention.setVisibility(View.GONE);
    }
    time.setText(msg.getCreateTime() + "");//创建时间
    Glide.with(this)
      .load(msg.getHeadPic()).apply(new RequestOptions()
      .transforms(new CenterCrop(), new CircleCrop())
      .error(R.mipmap.ic_user_normal).diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    ).into(titleIv1);
    // Collects the encrypted file path of each picture. For type 1 these become the banner pages;
    // otherwise the first one is the video source.
    List images = new ArrayList();
    for (int i = 0; i < msg.getPictureList().size(); i++) {
      images.add(msg.getPictureList().get(i).getEncryptFilePath());
    }
    //图片宽度占满屏幕，高度按第一张图片的宽高比计算
    int show_h = 0;
    // The height fills the screen width at the first picture's aspect ratio. For example, a 1080
    // px wide screen and an 800x600 picture give a rate of 800/600 = 1.333 and a height of
    // 1080/1.333 = 810 px.
    double show_w = ScreenUtils.getScreenWidth(this);
    int org_w = msg.getPictureList().get(0).getWidth();
    int org_h = msg.getPictureList().get(0).getHeight();
    double rate = org_w / (org_h * 1.0);
    double result = show_w / rate;
    show_h = (int) result;
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, show_h);
    // Type 1 shows the picture banner and hides the video area. Any other type shows the video
    // area instead.
    if (msg.getType() == 1) {
      findbanner.setLayoutParams(lp);
      findbanner.setVisibility(View.VISIBLE);
      ll_video.setVisibility(View.GONE);
      findbanner.setImageLoader(new ImageLoader() {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
          ImageUtils.setImage64(FindDetailsActivity.this, getBaseContext(),
            imageView,
            path + "",
            R.mipmap.ic_placeholder2,
            R.mipmap.ic_error,
            false);
        }
      });
      findbanner.setIndicatorGravity(6);
      findbanner.setBannerStyle(1);
      findbanner.setImages(images);
      findbanner.setOnBannerListener(this);
      findbanner.setOnPageChangeListener(this);
      // The offscreen limit equals the page count, so every page stays loaded while the user
      // swipes. Autoplay is off, so pages change only by hand.
      findbanner.setOffscreenPageLimit(images.size());
      findbanner.isAutoPlay(false);
      findbanner.start();
    } else {
      // Glide loads the video path as the cover image. The player is not set up until the start
      // button is tapped.
      videoUrl = (String) images.get(0);
      Glide.with(this)
        .load(videoUrl)
        .apply(new RequestOptions()
          .transforms(new CenterCrop())
          .placeholder(R.mipmap.ic_placeholder2)
          .error(R.mipmap.ic_error))
        .into(ivVideoImage);
      findbanner.setVisibility(View.GONE);
      ll_video.setVisibility(View.VISIBLE);
      // An empty path shows the failure panel. Otherwise the preview panel with its start button
      // is shown.
      if (TextUtils.isEmpty(videoUrl)) {
        failVideo.setVisibility(View.VISIBLE);
      } else {
        preVideo.setVisibility(View.VISIBLE);
      }
    }
    // Ask for the in-page advert list. The reply comes back through getAdListSuccess.
    mPresenter.getAdList();

  }


  public void setVideo(boolean isStart) {
    // Does nothing until a detail of type 2 has loaded. This lets onDestroy call it even when no
    // video was ever shown.
    if (findDetailsBean == null || findDetailsBean.getType() != 2) return;
    if (isStart) {
      // With SAVE_PROGRESS false the player is not asked to keep progress, and startVideo runs
      // right after setUp.
      jzVideo.SAVE_PROGRESS = false;
      jzVideo.setUp(videoUrl, "");
      jzVideo.startVideo();
    } else {
      // Stops every Jzvd player, not only this activity's one.
      Jzvd.resetAllVideos();
    }
  }

  @Override
  public void getLatestCommentSuccess(FindLatestCommentBean data) {
    // A non-empty page shows the latest section and hides the empty placeholder.
    if (data.getList() != null && data.getList().size() > 0) {
      if (llNew.getVisibility() == View.GONE) {
        llNew.setVisibility(View.VISIBLE);
        tvNO.setVisibility(View.GONE);
      }
      isData = true;
      latestData = data;
      // Page 1 replaces the adapter's data and later pages append to it. pageNum then moves
      // forward so the next load-more asks for the following page.
      if (pageNum == 1) {
        latestCommentAdapter.setNewData(data.getList());
      } else {
        latestCommentAdapter.addData(data.getList());
      }
      pageNum++;
    } else {
      // An empty first page counts toward tag. An empty later page ends load-more and shows the
      // toast instead.
      if (pageNum == 1) {
        tag++;
        llNew.setVisibility(View.GONE);
      } else {
        //没有数据了
        refreshLayout.finishLoadMore();
        Toast.makeText(FindDetailsActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
      }
    }
    // tag reaches 2 only when the hot list and the first latest page have both come back empty
    // since the last getPinglun. For example, empty hot gives tag 1 and empty latest gives tag 2,
    // which shows the placeholder.
    if (tag == 2 && pageNum == 1) {
      tvNO.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void getHotCommentSuccess(FindHotCommentBean data) {
    // maxId is taken from every hot response, even an empty one, and both adapters receive it.
    maxId = data.getMaxId();//从后台获取
    hotCommentAdapter.setMaxId(maxId);
    latestCommentAdapter.setMaxId(maxId);
    if (data.getList() != null && data.getList().size() > 0) {
      if (llHot.getVisibility() == View.GONE) {
        llHot.setVisibility(View.VISIBLE);
        tvNO.setVisibility(View.GONE);
      }
      isData = true;
      hotData = data;
      hotCommentAdapter.setNewData(data.getList());
    } else {
      // An empty hot list adds one to tag. getLatestCommentSuccess adds the other.
      tag++;
      llHot.setVisibility(View.GONE);
    }
    if (tag == 2) {
      tvNO.setVisibility(View.VISIBLE);
    }
  }

  @OnClick({R.id.title_back, R.id.title_right_img, R.id.bianji, R.id.ll_lottery, R.id.iv_attention, R.id.tvSaveImg,
    R.id.ll_shoucan, R.id.iv_share, R.id.ll_share, R.id.iv_zan, R.id.ll_zan, R.id.tv_attention, R.id.title_iv1, R.id.tv_no_attention, R.id.btTouZhu, R.id.ed_comment, R.id.pl_submit, R.id.pl_contnt, R.id.title_right_text
    , R.id.llShowImageLayout, R.id.start_video})
  public void onViewClicked(View view) {
    // Single handler for every view id listed in the annotation. Most cases read findDetailsBean,
    // so they assume a detail response has already arrived.
    switch (view.getId()) {
      case R.id.title_right_text:
        Intent intent2 = new Intent(this, AuthorHistoryActivity.class);
        intent2.putExtra("autherId", findDetailsBean.getUserId());
        intent2.putExtra("authorNmae", findDetailsBean.getUsername());
        startActivity(intent2);
        break;
      case R.id.llShowImageLayout:
        llShowImageLayout.setVisibility(View.GONE);
        break;
      // Saves the rendered share layout to the gallery, then hides the snapshot overlay.
      case R.id.tvSaveImg:
        //存储分享图
        saveShareImg();
        break;

      case R.id.bianji:
        Intent intent = new Intent(this, PublishActivity.class);//PublishActivity发布页
        intent.putExtra("discoveryId", findDetailsBean.getDiscoveryId());
        intent.putExtra("title", title);
        intent.putExtra("des", findDetailsBean.getDescription());
        intent.putParcelableArrayListExtra("images", (ArrayList) bannerData);
        // Opens the edit screen with request code 7987. onActivityResult reads a new title from
        // any returned intent and does not check the code.
        startActivityForResult(intent, 7987);
        break;
      case R.id.btTouZhu://投注入口的点击事件
        // Without a token the login dialog is shown. With one, the presenter fetches a game URL
        // and the result is handled in getGameOpenUrl.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
          String token = SPUtils.getInstance().getString("token");
          Map<String, Object> params = new HashMap<>();
          params.put("token", token);
          params.put("gameCode", "CAIPIAO");
          params.put("lotteryId", Utils.getLotteryid(AppConstants.lotteryType));
          mPresenter.requestGameOpenUrl(params);
        } else {
          loginDialog = new LoginDialog().showDialog(FindDetailsActivity.this);
        }
        break;
      case R.id.tv_no_attention:
      case R.id.tv_attention:
      case R.id.iv_attention:
      case R.id.ll_shoucan://关注或取消关注
        // Three views and the favourite row all toggle following: concern 0 follows the author,
        // and any other value unfollows. The success callbacks reload the page.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
          if (findDetailsBean.getConcern() == 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("concernedUserId", findDetailsBean.getUserId());
            mPresenter.commitCocern(params);
          } else {
            Map<String, Object> params = new HashMap<>();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("concernedUserId", findDetailsBean.getUserId());
            mPresenter.concernCancel(params);
          }
        } else {
          loginDialog = new LoginDialog().showDialog(FindDetailsActivity.this);
        }
        break;
      case R.id.ll_share://分享
      case R.id.iv_share:
        // Scrolls to the top first, then draws sumLayout into a bitmap on a white background and
        // shows it in the overlay for the user to save.
        scrollView.scrollTo(0, 0);
        // Bitmap.createBitmap throws if the measured width or height is 0, so sumLayout must
        // already have been laid out.
        Bitmap bitmap = Bitmap.createBitmap(sumLayout.getMeasuredWidth(), sumLayout.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        sumLayout.draw(canvas);

        llShowImageLayout.setVisibility(View.VISIBLE);
        imageContent.setImageBitmap(bitmap);
        Log.i("qcl0227", "宽*高=" + bitmap.getWidth() * bitmap.getHeight());
        Log.i("qcl0227", "bitmap大小=" + bitmap.getByteCount());
        break;
      case R.id.iv_zan://赞
      case R.id.ll_zan:
        // Likes the post itself with type 2. Passing -1 for all three indexes marks the request as
        // not tied to any comment row.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
          loginDialog = new LoginDialog().showDialog(FindDetailsActivity.this);
          return;
        }
        Map<String, Object> params1 = new HashMap<>();
        params1.put("token", SPUtils.getInstance().getString("token"));
        params1.put("relatedId", findDetailsBean.getDiscoveryId());
        params1.put("type", 2);
        mPresenter.thumbUp(-1, -1, -1, params1);
        break;
      case R.id.ed_comment://文本框点击事件
        // Same behaviour as the touch listener on this view, which consumes touches on its own.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
          onSkipNewReviewActivity(findDetailsBean.getDiscoveryId() + "", "", "", 2);
        } else {
          loginDialog = new LoginDialog().showDialog(FindDetailsActivity.this);
        }
        break;
      case R.id.pl_submit://提交
      case R.id.pl_contnt://评论内容
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
          if (findDetailsBean != null) {
            onSkipNewReviewActivity(findDetailsBean.getDiscoveryId() + "", "", "", 2);
          }
        } else {
          loginDialog = new LoginDialog().showDialog(FindDetailsActivity.this);
        }
        break;
      case R.id.ll_lottery://跳转到开奖结果页
        launchActivity(new Intent(this, LotteryHistoryActivity.class));
        break;
      case R.id.title_back:
        // Returns result code 852 with the like state, like count, list position and title so the
        // caller can update its row. This happens only once a detail has loaded.
        if (findDetailsBean != null) {
          int thumbUpState = findDetailsBean.getThumbUp();
          String praiseNum = findDetailsBean.getThumbUpCount();
          Intent intent1 = new Intent();
          intent1.putExtra("thumbUp", thumbUpState);
          intent1.putExtra("thumbUpCount", praiseNum);
          intent1.putExtra("position", fragmentPosition);
          intent1.putExtra("title", title);
          setResult(852, intent1);
        }
        killMyself();
        break;
      case R.id.title_right_img:
        showMoreMenu();
        break;
      case R.id.title_iv1://点击用户头像，跳转用户主页
        Intent intent1 = new Intent();
        intent1.setClass(FindDetailsActivity.this, UserHomePageActivity.class);
        intent1.putExtra("concernedUserId", "" + findDetailsBean.getUserId());
        startActivity(intent1);
        break;
      case R.id.start_video:
        preVideo.setVisibility(View.GONE);
        setVideo(true);
        break;
    }
  }

  private void share(View view) {
    // Inflates a two-item menu whose clicks go to this activity's onClick, and anchors it to the
    // given view. A tap outside closes it.
    View contentView = LayoutInflater.from(this).inflate(R.layout.ic_details_share, null, false);
    TextView shareImg = contentView.findViewById(R.id.share_img);
    TextView shareUrl = contentView.findViewById(R.id.share_url);
    shareImg.setOnClickListener(this);
    shareUrl.setOnClickListener(this);
    popupWindow = SmartPopupWindow.Builder
      .build(FindDetailsActivity.this, contentView)
      .setOutsideTouchDismiss(true)
      .createPopupWindow();
    popupWindow.showAtAnchorView(view, 1, 0);
  }

  /**
   * @Desk 查询广告
   */
  @Override
  public void getAdListSuccess(CommAdvertBean commAdvertBean) {
    // Uses the web list of the first advert only. A response that is null or empty leaves the
    // recycler in its current state.
    if (commAdvertBean != null && commAdvertBean.getAdvertList() != null && commAdvertBean.getAdvertList().size() > 0) {
      List<CommAdvertBean.AdvertListBean.WebListBean> _webList = commAdvertBean.getAdvertList().get(0).getWebList();
      if (_webList != null) {
        textListAdvertRecycler.setVisibility(View.VISIBLE);
        detailTextListAdvertAdapter.setNewData(_webList);
      } else {
        textListAdvertRecycler.setVisibility(View.GONE);
      }
    }
  }

  private void initMiddleBannerOrText() {
    if (HomeFragment.middleAdBean != null && HomeFragment.middleAdBean.getAdvertList() != null && HomeFragment.middleAdBean.getAdvertList().size() > 0) {
      List<CommAdvertBean.AdvertListBean> list = HomeFragment.middleAdBean.getAdvertList();
      // The type is read from the first advert only, and it decides the mode for the whole list.
      if (list.get(0).getContentType() == 1) {//1 图片，其他为文本
        rlBanner.setVisibility(View.VISIBLE);
        List imgs = new ArrayList();
        for (int i = 0; i < HomeFragment.middleAdBean.getAdvertList().size(); i++) {
          imgs.add(HomeFragment.middleAdBean.getAdvertList().get(i).getImgPath());
        }
        banner.setImageLoader(new ImageLoader() {
          @Override
          public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(FindDetailsActivity.this)
              .load(path)
              .apply(new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_error)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
              .into(imageView);
          }
        });
        banner.setIndicatorGravity(6);
        banner.setBannerStyle(1);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setOnBannerListener(new OnBannerListener() {
          @Override
          public void OnBannerClick(int position) {
            // Looks up the advert by position in HomeFragment's static list at the moment of the
            // tap, not in the list captured when the banner was built.
            String name = HomeFragment.middleAdBean.getAdvertList().get(position).getName();
            String url = HomeFragment.middleAdBean.getAdvertList().get(position).getUrl();
            HomeFragment.middleAdBean.getAdvertList().get(position).getWebBrowser();
            String type = HomeFragment.middleAdBean.getAdvertList().get(position).getIsToBet();
            String code = HomeFragment.middleAdBean.getAdvertList().get(position).getGameCode();
            Utils.getLoadIntentUrl(FindDetailsActivity.this, type, code, name, url);
          }
        });
        banner.setImages(imgs);
        banner.start();
      } else {
        //显示文本广告，图片宽度按屏幕自适应
        webText.setVisibility(View.VISIBLE);
        // Zoom is switched off. The single-column layout and overview mode make the content fit
        // the screen width, and JavaScript is enabled.
        WebSettings settings = webText.getSettings();
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        // 隐藏缩放控件
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 自适应屏幕
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        // 设置可以运行 JavaScript
        settings.setJavaScriptEnabled(true);
        String content = HomeFragment.middleAdBean.getAdvertList().get(0).getDescription();
        if (!TextUtils.isEmpty(content)) {
          webText.setVisibility(View.VISIBLE);
        }
        // Wraps the description in an anchor and puts width and height attributes in front of each
        // img tag. For example, <img src=a> becomes <img height="auto"; width="100%" src=a>.
        String str = "<a onselectstart = \"return false\">" + content + "</a>";
        str = str.replace("<img", "<img height=\"auto\"; width=\"100%\"");
        webText.loadDataWithBaseURL(null, str, "text/html; charset=UTF-8", "utf-8", null);
      }
    }
  }


  @Override
  public void onBackPressed() {
    // Same result intent as the title back button, code 852, then finishes through killMyself.
    if (findDetailsBean != null) {
      int thumbUpState = findDetailsBean.getThumbUp();
      String praiseNum = findDetailsBean.getThumbUpCount();
      Intent intent = new Intent();
      intent.putExtra("thumbUp", thumbUpState);
      intent.putExtra("thumbUpCount", praiseNum);
      intent.putExtra("position", fragmentPosition);
      intent.putExtra("title", title);
      setResult(852, intent);
    }
    killMyself();
  }

  @Override
  public void onClick(View view) {
    // Handles the two popup items. The popup is closed first and shareType is set to the tag
    // string that shareEvent subscribes to.
    popupWindow.dismiss();
    AppConstants.shareType = "FindDetailsActivity";
    switch (view.getId()) {
      case R.id.share_img://图片分享
        try {
          // Glide's submit().get() blocks until the image arrives, so the load and the compression
          // run on a new thread. The dialog is shown back on the UI thread.
          new Thread() {
            @Override
            public void run() {
              FutureTarget<Bitmap> target = Glide.with(FindDetailsActivity.this)
                .asBitmap()
                .load(findDetailsBean.getPictureList().get(imagePosition).getImageUrl())
                .submit();
              try {
                Bitmap uMbm = Utils.compressImage(target.get());
                UMImage image = new UMImage(FindDetailsActivity.this, uMbm);//本地文件
                image.setThumb(new UMImage(FindDetailsActivity.this, R.mipmap.ic_launcher));
                image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩，适合普通很大的图
                image.compressFormat = Bitmap.CompressFormat.JPEG;
                // Building the share dialog touches views, so it is posted to the main thread with
                // the image compressed on the worker thread.
                FindDetailsActivity.this.runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                    ShareUtils.showShareImageDialog(FindDetailsActivity.this, newShareBean, image, uMbm, new ShareUtils.WxClick() {
                      @Override
                      public void onClick() {
                        DialogUtils.showDialogForLoading2(FindDetailsActivity.this);
                      }
                    });
                  }
                });
              } catch (Exception e) {
                DialogUtils.cancelDialogForLoading();
                e.printStackTrace();
              }
            }
          }.start();
        } catch (Exception e) {
          // The worker thread catches its own load and compression errors, so this catch covers
          // only creating or starting the thread.
          e.printStackTrace();
          DialogUtils.cancelDialogForLoading();
          Toast.makeText(FindDetailsActivity.this, "暂无可分享的图片", Toast.LENGTH_SHORT).show();
        }
        break;
      case R.id.share_url://链接分享
        // Link share uses newShareBean. Passing this activity as the SMS callback sends an SMS
        // choice to onSmsClick.
        ShareUtils.showShareDialog(FindDetailsActivity.this, newShareBean, this);
        break;
    }
  }


  public static boolean isDestroy(Activity act) {
    // isDestroyed exists only from API 17, so older devices check only isFinishing. Returns true
    // for null, for a finishing activity, or for a destroyed one.
    if (act != null && !act.isFinishing() && (Build.VERSION.SDK_INT < 17 || !act.isDestroyed())) {
      return false;
    } else {
      return true;
    }
  }

  private void initHotRecycler() {
    hotRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    // The hot list uses adapter kind 0 and the latest list uses 1. This activity is passed as both
    // the row click listener and the child click listener.
    hotCommentAdapter = new HotCommentAdapter(0, R.layout.item_coment, FindDetailsActivity.this, this, this);
    hotRecycler.setAdapter(hotCommentAdapter);

    detailTextListAdvertAdapter = new DetailTextListAdvertAdapter();
    // Text adverts are shown three per row in a fixed-size grid with nested scrolling off, so the
    // outer scroll view handles scrolling.
    textListAdvertRecycler.setLayoutManager(new GridLayoutManager(this, 3));
    textListAdvertRecycler.setHasFixedSize(true);
    textListAdvertRecycler.setNestedScrollingEnabled(false);
    textListAdvertRecycler.setAdapter(detailTextListAdvertAdapter);
    detailTextListAdvertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommAdvertBean.AdvertListBean.WebListBean _bean = detailTextListAdvertAdapter.getData().get(position);
        Intent resultIntent;
        // A location type of "1" hands the URL to any app that can view it. Every other value
        // opens it in WebActivity with the advert's title.
        if ("1".equals(_bean.getLocationType())) {
          //交给可以打开网页的app
          resultIntent = new Intent();
          resultIntent.setAction("android.intent.action.VIEW");
          Uri content_url = Uri.parse(_bean.getWebUrl());
          resultIntent.setData(content_url);
        } else {
          resultIntent = new Intent(FindDetailsActivity.this, WebActivity.class);
          resultIntent.putExtra("url", _bean.getWebUrl());
          resultIntent.putExtra("title", _bean.getWebTitle());
        }
        startActivity(resultIntent);
      }
    });
  }

  private void initLatestRecycler() {
    refreshLayout.setOnRefreshListener(this);
    refreshLayout.setOnLoadMoreListener(this);
    // Auto load-more calls onLoadMore when the list reaches the bottom. onRefresh resets maxId and
    // runs a full reload.
    refreshLayout.setEnableAutoLoadMore(true);//设置是否开启自动加载
    latestRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    latestCommentAdapter = new HotCommentAdapter(1, R.layout.item_coment, FindDetailsActivity.this, this, this);
    latestRecycler.setAdapter(latestCommentAdapter);
  }

  /**
   * 点击图片事件监听
   *
   * @param i
   */
  @Override
  public void OnBannerClick(int i) {
    System.out.println("=========4546546546546==================");
    // Opens the big-image viewer on the tapped page with the same picture list the banner shows.
    Intent intent = new Intent(this, ShowBigImageActivity.class);
    intent.putParcelableArrayListExtra("Urls", (ArrayList) bannerData);
    intent.putExtra("currentPosition", i);
    startActivity(intent);
  }


  /**
   * 子评论的监听
   * @param index
   * @param data
   * @param ivZan
   * @param parentIndex
   * @param childIndex
   */
  @Override
  public void childClick(int index, SubCommentListBean data, View ivZan, int parentIndex, int childIndex) {
    // Every child action needs a token, so the check comes before the switch.
    if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
      loginDialog = new LoginDialog().showDialog(FindDetailsActivity.this);
      return;
    }
    switch (ivZan.getId()) {
      case R.id.iv_zan://赞
      case R.id.zan_num:
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("relatedId", data.getId());
        params.put("type", 6);
        // Likes a reply with type 6. The reply's index, its child index and its parent index are
        // passed so the presenter can identify the row.
        mPresenter.thumbUp(index, childIndex, parentIndex, params);
        break;
      case R.id.user_name://对评论进行回复
        plContnt.clearFocus();
        // Replies to a reply: the comment id and user id come from the tapped reply, and the
        // review type is 6.
        onSkipNewReviewActivity(findDetailsBean.getDiscoveryId() + "", data.getCommentId() + "", data.getUserId(), 6);
        break;
    }
  }

  @Override
  public void click(int index, CommentListBean data, View ivZan, int parentIndex) {
    // Only the like and reply cases need a token. Opening all replies works without signing in.
    switch (ivZan.getId()) {
      case R.id.iv_zan://赞
      case R.id.zan_num:
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
          loginDialog = new LoginDialog().showDialog(FindDetailsActivity.this);
          return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("relatedId", data.getId());
        params.put("type", 6);
        // For a top-level comment the third index is -1, which tells it apart from the reply case
        // in childClick.
        mPresenter.thumbUp(index, parentIndex, -1, params);
        break;
      case R.id.linear://回复局部
        plContnt.clearFocus();
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
          loginDialog = new LoginDialog().showDialog(FindDetailsActivity.this);
          return;
        }
        // Clearing focus first means the input box's focus listener fires again the next time the
        // box gains focus.
        onSkipNewReviewActivity(data.getRelatedId() + "", data.getId() + "", data.getUserId() + "", 6);
        break;
      case R.id.more_comment://更多回复或评论
        Intent intent = new Intent(this, AllCommentActivity.class);
        intent.putExtra("commentId", data.getId());
        startActivity(intent);
        break;
    }
  }

  @Override
  public void commitCommonSuccess(int type, int index, int position, SubCommentListBean data, CommentListBean data2) {
    // Resets tag and clears the input box before choosing how to show the new comment.
    tag = 0;
    plContnt.setText("");
    ToastUtils.showMessage(this, "评论成功");
    // A null reply means a top-level comment, which reloads the whole page. A reply is inserted
    // locally at the top of its parent's reply list.
    if (data == null) {
      //评论详情页评论
      maxId = -1;
      onResume();
    } else {
      // With position -1, index identifies the parent row. Otherwise the reply goes under the row
      // at position, and the row at index is flagged only when index is within the list.
      if (position == -1) {
        //更多评论页评论
        if (type == 0) {
          hotCommentAdapter.getData().get(index).getSubCommentList().add(0, data);
          hotCommentAdapter.getData().get(index).setAddComment(true);
          hotCommentAdapter.notifyDataSetChanged();
        } else {
          latestCommentAdapter.getData().get(index).getSubCommentList().add(0, data);
          latestCommentAdapter.getData().get(index).setAddComment(true);
          latestCommentAdapter.notifyDataSetChanged();
        }
      } else if (type == 0) {
        hotCommentAdapter.getData().get(position).getSubCommentList().add(0, data);
        if (index < hotCommentAdapter.getData().size())
          hotCommentAdapter.getData().get(index).setAddComment(true);
        hotCommentAdapter.notifyDataSetChanged();
      } else {
        latestCommentAdapter.getData().get(position).getSubCommentList().add(0, data);
        if (index < latestCommentAdapter.getData().size())
          latestCommentAdapter.getData().get(index).setAddComment(true);
        latestCommentAdapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void thumbUpSuccess(int type, int index, int position) {
    // The indexes are not used here. Every successful like reloads the whole page, and reload is
    // set to "1" first.
    reload = "1";
    Toast.makeText(FindDetailsActivity.this, "点赞成功", Toast.LENGTH_SHORT).show();
    maxId = -1;
    onResume();
  }

  @Subscriber(tag = "comment_set_msg")
  public void setCommentData(CommentEvent data) {
    // Toggle 0 only repaints one adapter: type 0 repaints hot and any other type repaints latest.
    // Any other toggle runs a full reload with maxId cleared.
    if (data.getToggle() == 0) {
      if (data.getType() == 0)
        hotCommentAdapter.notifyDataSetChanged();
      else
        latestCommentAdapter.notifyDataSetChanged();
    } else {
      maxId = -1;
      /***
       * 回复后刷新数据
       */
      onResume();
    }

  }

  @Override
  protected void onStart() {
    super.onStart();
    // Registers on every start so the Subscriber methods receive events.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops the player before unregistering from EventBus.
    setVideo(false);
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void commitCocernSuccess() {
    Toast.makeText(FindDetailsActivity.this, "成功关注", Toast.LENGTH_SHORT).show();
    maxId = -1;
    onResume();
  }

  @Override
  public void concernCancelSuccess() {
    Toast.makeText(FindDetailsActivity.this, "成功取消关注", Toast.LENGTH_SHORT).show();
    maxId = -1;
    onResume();
  }

  public void shreaBegin() {
    //发现分享
    AppConstants.shareType = "FindDetailsActivity";
    // Asks for a share record for this post, type 2, with the push registration id and token.
    // getShareSuccess stores the result in newShareBean.
    Map<String, Object> params = new HashMap<>();
    params.put("jpushId", JPushInterface.getRegistrationID(FindDetailsActivity.this));
    params.put("type", 2);
    params.put("relatedId", findDetailsBean.getDiscoveryId());
    params.put("token", SPUtils.getInstance().getString("token"));
    mPresenter.getShare(params);
  }

  @Override
  public void getShareSuccess(NewShareBean newShareAdvertisement) {
    AppConstants.shareType = "FindDetailsActivity";
    newShareBean = newShareAdvertisement;
  }


  @Subscriber(tag = "FindDetailsActivity")
  public void shareEvent(boolean result) {
    // Reports the share with shareType 0 and the channel held in ShareUtils.type. Further events
    // are ignored until the report succeeds.
    if (start) {
      start = false;
      Map<String, Object> params = new HashMap<>();
      params.put("token", SPUtils.getInstance().getString("token"));
      params.put("shareRecordId", newShareBean.getShareRecordId());
      params.put("shareType", 0);
      params.put("channelType", ShareUtils.type);
      mPresenter.getShareSuccess(params);
    }
  }

  @Override
  public void getSubmitShareSuccess() {
    start = true;
    // When the channel is 3, an SMS composer opens with the share content, and only if a matching
    // activity exists.
    if (ShareUtils.type == 3) {
      Intent smsIntent = new Intent(Intent.ACTION_VIEW);
      smsIntent.putExtra("sms_body", newShareBean.getContent());
      smsIntent.setType("vnd.android-dir/mms-sms");
      if (smsIntent.resolveActivity(getPackageManager()) != null) {
        startActivity(smsIntent);
      }
    }
    // Resetting the channel to -1 means the next share starts without a channel left over.
    ShareUtils.type = -1;
  }

  @Override
  public void onSmsClick() {
    // Sends the report with shareType 1 for the SMS path, without the start gate that shareEvent
    // uses.
    Map<String, Object> params = new HashMap<>();
    params.put("token", SPUtils.getInstance().getString("token"));
    params.put("shareRecordId", newShareBean.getShareRecordId());
    params.put("shareType", 1);
    params.put("channelType", ShareUtils.type);
    //分享打开短信,需要手动调用接口完成
    mPresenter.getShareSuccess(params);
  }


  @Override
  public void onPageScrolled(int i, float v, int i1) {

  }

  @Override
  public void onPageSelected(int position) {//当前显示的是哪一张图片
    // Tracks the visible banner page for the image share.
    imagePosition = position;
  }

  @Override
  public void onPageScrollStateChanged(int i) {

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any returned intent with a non-empty title updates the header, whatever the request code.
    if (data != null && !TextUtils.isEmpty(data.getStringExtra("title"))) {
      //publishactivity里面更新了标题，在这里重新赋值
      title = data.getStringExtra("title");
      titleName.setText(title);
    }
    // Forwards every result to the UMeng share SDK, which needs it to complete shares that return
    // through activity results.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  /**
   * 上拉加载更多
   *
   * @param refreshlayout
   */
  @Override
  public void onLoadMore(RefreshLayout refreshlayout) {
    // Requests the page after the last one loaded. Unlike getPinglun, no maxId is sent, and
    // getLatestCommentSuccess appends the rows.
    Map<String, Object> params = new HashMap<>();
    params.put("pageSize", 10);
    params.put("pageNum", pageNum);
    params.put("relatedId", discoveryId);
    params.put("type", 2);
    params.put("token", SPUtils.getInstance().getString("token"));
    mPresenter.getFindLatestComment(params);
  }

  /**
   * 点空白处，收起软件盘
   *
   * @param ev
   * @return
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Checks only on ACTION_DOWN, and always passes the event on so normal dispatch goes ahead.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      View v = getCurrentFocus();
      if (isShouldHideKeyboard(v, ev)) {
        // 隐藏键盘
        hideKeyboard(v.getWindowToken());
      }
    }
    return super.dispatchTouchEvent(ev);
  }

  private boolean isShouldHideKeyboard(View v, MotionEvent ev) {
    // True only when an EditText has focus and the touch falls outside its window rectangle. For
    // example, a box at top 1800 that is 120 high ends at 1920, so a touch at y=1700 hides the
    // keyboard.
    if (v != null && (v instanceof EditText)) {
      int[] l = {0, 0};
      v.getLocationInWindow(l);
      int left = l[0],
        top = l[1],
        bottom = top + v.getHeight(),
        right = left + v.getWidth();
      // The comparisons are strict, so a touch exactly on an edge counts as outside.
      return !(ev.getX() > left && ev.getX() < right
        && ev.getY() > top && ev.getY() < bottom);
    }
    return false;
  }

  private void hideKeyboard(IBinder token) {
    // A null token means there is no window to close a keyboard for, so nothing is done.
    if (token != null) {
      InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  @Override
  public void success(LastLotteryRecordBean data) {
    // Sets the period and then calls refreshNumberView, which sets the period again and fills the
    // number slots.
    period.setText(data.getPeriod() + "");
    refreshNumberView(data);//这部分单独刷新
  }

  @Override
  public void refresh(LastLotteryRecordBean data) {
    refreshNumberView(data);
  }

  private void refreshNumberView(LastLotteryRecordBean data) {
    period.setText(data.getPeriod() + "");
    if (data.getNumberList() != null) {
      List<LastLotteryRecordBean.NumberListBean> infos = data.getNumberList();
      // Slots are filled only when both view lists have at least as many entries as there are
      // numbers. Otherwise every slot keeps its old content.
      if (numberViews.size() >= infos.size() && wuxingViews.size() >= infos.size()) {
        // Always walks all seven slots. Slots past the end of the number list take their text from
        // originalDataList.
        for (int i = 0; i < 7; i++) {
          if (i < infos.size()) {
            numberViews.get(i).setText(Utils.openText(infos.get(i).getNumber()));
            // "-" stands in for a missing part, so the label always reads getShengXiao/getWuXing.
            // For example, with only getWuXing set the label is "-/" followed by that value.
            String wuxing = "-";
            String shuxiao = "-";
            if (!TextUtils.isEmpty(infos.get(i).getWuXing())) {
              wuxing = infos.get(i).getWuXing();
            }
            if (!TextUtils.isEmpty(infos.get(i).getShengXiao())) {
              shuxiao = infos.get(i).getShengXiao();
            }
            wuxingViews.get(i).setText(shuxiao + "/" + wuxing);
            //号码不是数字时走到catch里面
            try {
              // An empty getShengXiao gives the grey ball. Otherwise the number is parsed, and a
              // non-numeric number throws into the catch below, which also sets the grey ball.
              if (TextUtils.isEmpty(infos.get(i).getShengXiao())) {
                numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
              } else {
                int number = Integer.parseInt(infos.get(i).getNumber());
                int color = infos.get(i).getColor();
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
                  // Colour values other than 1 to 3 leave the slot's current background unchanged.
                  default:
                    break;
                }
              }
            } catch (Exception e) {
              e.printStackTrace();
              numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
            }
          } else {
            // For example, with five numbers, slots 5 and 6 show originalDataList entries 5 and 6
            // on grey balls with empty labels.
            String str = (String) data.getOriginalDataList().get(i);
            numberViews.get(i).setText(str);
            numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
            wuxingViews.get(i).setText("");
          }
        }
      }
    } else {
      // With no number list, only the text is set, taken from originalDataList, and backgrounds
      // and labels keep what they had.
      for (int i = 0; i < data.getOriginalDataList().size(); i++) {
        numberViews.get(i).setText((CharSequence) data.getOriginalDataList().get(i));
      }
    }
  }

  private void initViewList() {
    // The order of adds sets the slot index that refreshNumberView writes to.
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
  public void onStop() {
    super.onStop();
    // Cleared on every stop and set again in onResume.
    showTag = false;
  }

  @Subscriber(tag = "COMMENT_REFRESH_EVENT")
  public void onCommentRefreshEvent(CommentRefreshEvent event) {
    // Only clears maxId, so the next getPinglun leaves it out. No request is sent here.
    maxId = -1;
  }

  @Override
  public void onRefresh(RefreshLayout refreshlayout) {
    // A pull-to-refresh runs the same full reload as onResume, with maxId cleared.
    maxId = -1;
    onResume();
  }

  @Override
  public void getGameOpenUrl(String url) {
    // Wraps the URL in a game bean with code CAIPIAO and type 1 for Utils.getIntentPurchaseOf.
    MuHuYuLeBean.GameVOListBean bean = new MuHuYuLeBean.GameVOListBean();
    bean.setCode("CAIPIAO");
    bean.setType(1);
    Utils.getIntentPurchaseOf(FindDetailsActivity.this, bean, url);
  }

  @Override
  public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
    // Consumes the back key and finishes through onBackPressed, which reports the result and
    // then calls killMyself, which clears FindAllFragment.isLoadHomeImg.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      onBackPressed();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * 获取分享信息（分享内容和二维码）
   */
  public void requestShareInfo() {
    // Shows the loading dialog unless a pull indicator is running. Both callbacks close it through
    // hideLoading.
    showLoading();
    Map<String, String> params = new HashMap<>();
    params.put("token", SPUtils.getInstance().getString("token"));
    params.put("type", "2");
    params.put("relatedId", discoveryId + "");
    EasyHttp.post(ApiConstants.APP_DOMAIN + "app/my/share/info")
      .params(params)
      .headers("lotteryType", AppConstants.lotteryType + "")
      .execute(new SimpleCallBack<String>() {
        @Override
        public void onError(ApiException e) {
          hideLoading();
          Toast.makeText(FindDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccess(String t) {
          hideLoading();
          try {
            Gson gson = new Gson();
            // The data part is parsed as a string map, and only its content and qrcodeUrl keys are
            // read.
            Type jsonType = new TypeToken<BaseResponse<Map<String, String>>>() {
            }.getType();
            BaseResponse baseResponse = gson.fromJson(t, jsonType);
            if (baseResponse.isSuccess()) {
              Map<String, String> data = (Map<String, String>) baseResponse.getData();
              if (data != null) {
                // Fills the share text and QR image, which the saved share image is drawn from.
                tvShareContent.setText(data.get("content") + "");
                Glide.with(FindDetailsActivity.this)
                  .load(data.get("qrcodeUrl"))
                  .apply(new RequestOptions()
                    .transforms(new CenterCrop())
                    .placeholder(R.mipmap.ic_placeholder2)
                    .error(R.mipmap.ic_error))
                  .into(ivShareQRImg);
              }
            } else {
              Utils.myShowToast(FindDetailsActivity.this, baseResponse.getSubMsg());
            }
          } catch (Exception e) {
          }
        }
      });
  }

  /**
   * 分享图+内容
   */
  public void requestShare() {
    // Posts a share record for this post. Only a successful response goes on to save the share
    // image.
    showLoading();
    Map<String, String> params = new HashMap<>();
    params.put("token", SPUtils.getInstance().getString("token"));
    params.put("forumId", discoveryId + "");
    params.put("type", "2");
    EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/share")
      .params(params)
      .headers("lotteryType", AppConstants.lotteryType + "")
      .execute(new SimpleCallBack<String>() {
        @Override
        public void onError(ApiException e) {
          hideLoading();
          Toast.makeText(FindDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccess(String t) {
          hideLoading();
          try {
            Gson gson = new Gson();
            Type jsonType = new TypeToken<BaseResponse<Object>>() {
            }.getType();
            BaseResponse baseResponse = gson.fromJson(t, jsonType);
            if (baseResponse.isSuccess()) {
              saveShareImg();
            } else {
              Utils.myShowToast(FindDetailsActivity.this, baseResponse.getSubMsg());
            }
          } catch (Exception e) {
            Toast.makeText(FindDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
          }
        }
      });
  }

  /**
   * 保存分享图
   */
  public void saveShareImg() {
    // Draws llSaveShareLayout at its measured size on a white background. Bitmap.createBitmap
    // throws if either size is 0.
    Bitmap bitmap = Bitmap.createBitmap(llSaveShareLayout.getMeasuredWidth(), llSaveShareLayout.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    llSaveShareLayout.draw(canvas);
    // Glide's target hands the drawn bitmap back on the main thread. There it is saved, a result
    // toast is shown, and the overlay is hidden.
    Glide.with(this)
      .asBitmap()
      .load(bitmap)
      .into(new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
          if (SaveBitmapToPhoto.saveImageToGallery(FindDetailsActivity.this, resource)) {
            ArmsUtils.makeText(FindDetailsActivity.this, "图片保存成功");
          } else {
            ArmsUtils.makeText(FindDetailsActivity.this, "图片保存失败");
          }
          llShowImageLayout.setVisibility(View.GONE);
        }
      });
    Log.i("qcl0227", "宽*高=" + bitmap.getWidth() * bitmap.getHeight());
    Log.i("qcl0227", "bitmap大小=" + bitmap.getByteCount());
  }

  /**
   * Every comment entry point goes through here. It passes the token, post or parent id, comment
   * id, target user id and review type, and uses empty ids for a new top-level comment.
   */
  private void onSkipNewReviewActivity(String contentId, String commentId, String matchId, int id) {
    Intent intent = new Intent(FindDetailsActivity.this, NewReviewActivity.class);
    intent.putExtra("token", SPUtils.getInstance().getString("token"));
    intent.putExtra("relatedId", contentId);
    intent.putExtra("commentId", commentId);
    intent.putExtra("toUserId", matchId);
    intent.putExtra("type", id);
    startActivity(intent);
  }
}

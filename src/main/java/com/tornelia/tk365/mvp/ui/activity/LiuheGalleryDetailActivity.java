/*
 * Shows one gallery picture entry with its year and period pickers, vote panel, draw numbers, hot
 * and latest comments, recommendations, ads and share or save tools, acting as the view of a
 * presenter-driven screen. initData builds the adapters, lists and listeners once, then every
 * onResume fires the detail, recommendation, button-info, comment and share-info requests, and the
 * presenter answers through the *Success callbacks that fill the views. The reload field picks
 * between a full rebuild in SetUpTheData and a status-only repaint in showStatus. Likes, collects,
 * top-level comment posts and pull-to-refresh reload by calling onResume directly after setting
 * maxId to -1. Comment paging state (pageNum, tag, maxId) is shared by getPinglun, both comment
 * callbacks and onLoadMore.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.ImageUtils;
import com.tornelia.tk365.app.api.ApiConstants;
import com.tornelia.tk365.app.event.CommentEvent;
import com.tornelia.tk365.app.event.CommentRefreshEvent;
import com.tornelia.tk365.app.horizontalrefreshlayout.HorizontalRefreshLayout;
import com.tornelia.tk365.app.horizontalrefreshlayout.RefreshCallBack;
import com.tornelia.tk365.app.horizontalrefreshlayout.refreshhead.LoadingRefreshHeader;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.utils.SaveBitmapToPhoto;
import com.tornelia.tk365.app.utils.ShareUtils;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.app.view.MyImage;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.app.view.dialog.LoginDialog;
import com.tornelia.tk365.app.view.popuwindow.SmartPopupWindow;
import com.tornelia.tk365.di.component.DaggerLiuheGalleryDetailComponent;
import com.tornelia.tk365.mvp.contract.LiuheGalleryDetailContract;
import com.tornelia.tk365.mvp.model.bean.ButtonInfoBean;
import com.tornelia.tk365.mvp.model.bean.CommAdvertBean;
import com.tornelia.tk365.mvp.model.bean.CommentListBean;
import com.tornelia.tk365.mvp.model.bean.DetailBean;
import com.tornelia.tk365.mvp.model.bean.DetailImgRecommendBean;
import com.tornelia.tk365.mvp.model.bean.FindHotCommentBean;
import com.tornelia.tk365.mvp.model.bean.FindLatestCommentBean;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.ListPeriodBean;
import com.tornelia.tk365.mvp.model.bean.ListYearBean;
import com.tornelia.tk365.mvp.model.bean.MuHuYuLeBean;
import com.tornelia.tk365.mvp.model.bean.NewShareBean;
import com.tornelia.tk365.mvp.model.bean.SubCommentListBean;
import com.tornelia.tk365.mvp.model.bean.VoteBean;
import com.tornelia.tk365.mvp.model.bean.VoteRecordBean;
import com.tornelia.tk365.mvp.presenter.LiuheGalleryDetailPresenter;
import com.tornelia.tk365.mvp.ui.activity.review.NewReviewActivity;
import com.tornelia.tk365.mvp.ui.adapter.DetailImgRecommendAdapter;
import com.tornelia.tk365.mvp.ui.adapter.DetailTextListAdvertAdapter;
import com.tornelia.tk365.mvp.ui.adapter.DialogVoteAdapter;
import com.tornelia.tk365.mvp.ui.adapter.HotCommentAdapter;
import com.tornelia.tk365.mvp.ui.adapter.LiuheGalleryDetailAdapter_Period;
import com.tornelia.tk365.mvp.ui.adapter.LiuheGalleryDetailAdapter_Vote;
import com.tornelia.tk365.mvp.ui.adapter.LiuheGalleryDetailAdapter_Year;
import com.tornelia.tk365.mvp.ui.adapter.LiuheGalleryDetailAdapter_select_Period;
import com.tornelia.tk365.mvp.ui.fragment.HomeFragment;
import com.tornelia.tk365.util.BigNumConversionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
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
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.media.UMImage;
import com.youth.banner.Banner;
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
 * Implements the contract view plus the banner, comment adapter, SMS share, click, refresh and
 * load-more callbacks, so the activity itself is the listener handed to those components; for
 * example both comment adapters receive this three times, and refreshLayout gets this for refresh
 * and for load-more.
 */
public class LiuheGalleryDetailActivity extends BaseActivity<LiuheGalleryDetailPresenter>
        implements LiuheGalleryDetailContract.View, OnBannerListener, HotCommentAdapter.OnClick, HotCommentAdapter.ChildClickListener, ShareUtils.SMSClick, View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
    /**
     * Middle advert banner, filled only when initMiddleBannerOrText finds image adverts; otherwise
     * webText shows the advert text instead. tvShareContent and ivShareQRImg are the only view
     * fields this class assigns itself, in initData; the others are read as already set when
     * initData runs.
     */
    Banner banner;
    /**
     * tv1 to tv7 are the seven draw-number balls; initViewList puts them into numberViews in this
     * order, and refreshNumberView addresses them by index 0 to 6.
     */
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    TextView tv7;
    ImageView titleBack;
    TextView titleName;
    ImageView titleRightImg;
    TextView titleRightText;
    ImageView ivPinglun;
    TextView pinglun;
    TextView yuedu;
    TextView edComment;
    EditText plContnt;
    TextView plSubmit;
    LinearLayout llNew;
    LinearLayout ll;
    LinearLayout llLottery;
    LinearLayout ll_video;
    TextView rlZxpl;
    RelativeLayout rlBottom;
    NestedScrollView scrollView;
    LinearLayout llHot;
    RelativeLayout rl11;
    TextView rlRmpl;
    RelativeLayout sumLayout;
    LinearLayout llShowImageLayout;
    RelativeLayout rlBanner;
    LinearLayout llSaveShareLayout;
    LinearLayout download;
    ImageView imageContent;
    Button btTouZhu;
    SmartRefreshLayout refreshLayout;
    TextView selectTv;
    LinearLayoutCompat selectRl;
    MyImage image;
    ImageView jiahao;
    TextView jilu;
    TextView toupiao;
    LinearLayout tvNO;
    WebView webText;
    TextView dianzan;
    /**
     * Two-tab switch built from mTitles in initTabLayout; tab 0 shows the picture and tab 1 shows
     * ll_video.
     */
    SegmentTabLayout tabLayout_1;
    /**
     * Top advert banner, fed from the ad list cached in HomeFragment.topAdBean by initTopAd; stays
     * hidden when that list is missing or empty.
     */
    Banner top_banner;
    LinearLayoutCompat llTJ;
    DetailImgRecommendAdapter mDetailImgRecommendAdapter;
    RecyclerView mRecyclerViewTJ;
    HorizontalRefreshLayout mHorizontalRefreshLayoutTJ;
    ImageView ivDianzan;
    ImageView ivShoucang;

    ImageView toggle_img;
    TextView toggle_text;
    LinearLayout toggle_linear;
    RecyclerView textListAdvertRecycler;
    /**
     * tv_1 to tv_7 are the text labels under each ball; initViewList puts them into wuxingViews in
     * the same order as the balls so index i labels ball i.
     */
    TextView tv_1;
    TextView tv_2;
    TextView tv_3;
    TextView tv_4;
    TextView tv_5;
    TextView tv_6;
    TextView tv_7;
    ImageView ivAttention;
    ImageView ivShare;
    ImageView ivZan;
    TextView shoucang;
    RecyclerView periodRecycler;
    RecyclerView yearRecycler;
    LinearLayout vote_btn_linear;
    RecyclerView voteRecycler;
    RecyclerView hotRecycler;
    RecyclerView latestRecycler;
    TextView tvPeriod;
    TextView tvShareContent;
    ImageView ivShareQRImg;
    ConstraintLayout clPlatform;
    TextView tvPlatformTitle;
    TextView tvRote;
    TextView tvPlatformName;
    TextView tvPlatformTz;
    AppCompatTextView tvLS;
    private DialogVoteAdapter dialogVoteAdapter;
    /**
     * Whether the vote panel is expanded; flipped by the toggle_linear click, which also swaps the
     * arrow icon and the toggle label.
     */
    private boolean isShow = false;
    private boolean isData = false;
    private boolean isClickYear;
    /**
     * Current year id and period id kept as decimal text; they are sent to the presenter as
     * strings and parsed with Integer.parseInt when compared with list ids in SetUpTheData and the
     * swipe handlers.
     */
    private String year;
    private String period;
    /**
     * Both start from the launching intent and are then replaced by detail and by-period responses
     * and by taps on a recommendation, so every later request follows the picture now on screen.
     */
    private String pictureTypeId;
    private String pictureId;
    String pictureName;
    NewShareBean newShareBean;
    private LiuheGalleryDetailAdapter_Vote liuheGalleryDetailAdapter_vote;
    private LiuheGalleryDetailAdapter_select_Period liuheGalleryDetailAdapter_select_period;
    private LiuheGalleryDetailAdapter_Period liuheGalleryDetailAdapter_period;
    private LiuheGalleryDetailAdapter_Year liuheGalleryDetailAdapter_year;
    private HotCommentAdapter hotCommentAdapter;
    private HotCommentAdapter latestCommentAdapter;
    private PopupWindow popupSelectWindow;
    private FindHotCommentBean hotData;
    private FindLatestCommentBean latestData;
    private CommAdvertBean commAdvertBean;
    private DetailTextListAdvertAdapter detailTextListAdvertAdapter;
    /**
     * Taken straight from the latest DetailBean in SetUpTheData; the same list objects are handed
     * to the adapters, so selection flags set on them show in the adapters after a notify, and the
     * swipe handlers and period popup read them again later.
     */
    private List<DetailBean.VoteResultBean.ListBean> voteResultList;
    private List<DetailBean.YearListBean> yearList;
    private List<DetailBean.PeriodListBean> periodList;
    private DetailBean commentData;
    /**
     * Last DetailBean loaded in full; the collect toggle refuses to act while it is null, and
     * image sharing reads its picture URL.
     */
    private DetailBean detailBean;
    private SmartPopupWindow popupWindow;
    /**
     * Direction of a year change: true makes listPeriodSuccess open the first period of the new
     * year, false opens the last one.
     */
    boolean isnext;
    private LoginDialog loginDialog;
    /**
     * Public static flag shared across instances; set to false whenever this screen closes through
     * killMyself.
     */
    public static boolean isLoadHomeImg = true;
    /**
     * Vote dialog selection: animalId stays empty until an option is tapped and is cleared after a
     * vote and on every full rebuild, so confirm is refused until a fresh choice is made.
     */
    private String animalId;
    private String voteId;
    private DetailBean.VoteResultBean voteResult;
    private int position;
    /**
     * Value returned by the hot comment response and echoed in later comment requests; -1 means
     * the parameter is left out, and every reload that should start fresh sets it back to -1
     * before calling onResume.
     */
    private int maxId = -1;
    /**
     * Page number for recommendations; 1 makes onSuccessDetailImgRecommendBean replace the list,
     * any higher value appends to it.
     */
    int recommendPicture = 1;
    /**
     * Target of the platform button; stays empty until onSuccessButtonInfo supplies a URL, and the
     * click handler refuses to open an empty one.
     */
    private String buttonInfoUrl = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this activity as the view and injects mPresenter,
        // which every request in this class goes through.
        DaggerLiuheGalleryDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource the base activity inflates for this screen.
        return R.layout.activity_liuhe_gallery_detail;
    }

    /**
     * Counts how many of the two comment lists came back empty on their first page; getPinglun
     * resets it to 0 and a count of 2 shows the no-comments view.
     */
    private int tag = 0;
    /**
     * Sent to presenter.detail from onResume; detailSuccess sets it to "1" after each answer, and
     * only a tap on a recommendation sets it back to "0".
     */
    private String reload = "0"; //0 表示完整加载数据，1 表示只刷新状态

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The right title text opens the draw history screen through the title_right_text case of
        // onViewClicked.
        titleRightText.setText("开奖记录");
        titleRightText.setTextColor(getResources().getColor(R.color.text_general_color_03));
        titleRightText.setVisibility(View.VISIBLE);
        // Extras from the launching intent; pictureName is shown as the title only when non-empty
        // and is also passed to the recommendation query.
        pictureId = getIntent().getStringExtra("pictureId");
        pictureTypeId = getIntent().getStringExtra("pictureTypeId");
        pictureName = getIntent().getStringExtra("pictureName");
        tvShareContent = (TextView) findViewById(R.id.tvShareContent);
        ivShareQRImg = (ImageView) findViewById(R.id.ivShareQRImg);
        if (!TextUtils.isEmpty(pictureName)) {
            titleName.setText(pictureName);
        }
        // The button is hidden, but its artwork is still chosen by lotteryType so showing it later
        // gives the matching image; types other than 1 and 3 keep the layout's background.
        btTouZhu.setVisibility(View.GONE);
        if (AppConstants.lotteryType == 1) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_b);
        } else if (AppConstants.lotteryType == 3) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_c);
        }
        //顶部广告
        initTopAd();
        // Order matters: initViewList must run before any refreshNumberView call, and the adapters
        // made in initRecycler, initHotRecycler and initLatestRecycler must exist before the
        // callbacks triggered from onResume call setNewData or setMaxId on them.
        initViewList();
        initMiddleBannerOrText();
        initRecycler();
        initHotRecycler();
        initLatestRecycler();
        initTabLayout();


        // The listener consumes the whole gesture and acts once, when the finger lifts, opening
        // either the review screen or the login dialog, so nothing is typed here.
        View.OnTouchListener commentTouch = (v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            // A non-empty token in SPUtils is the logged-in test used all through this class;
            // without it a login dialog is shown instead of the action.
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                onSkipNewReviewActivity(pictureId, "", "", 1);
            } else {
                loginDialog = new LoginDialog().showDialog(this);
            }
            return true;
        };
        edComment.setOnTouchListener(commentTouch);
        plContnt.setOnTouchListener(commentTouch);
        // Covers plContnt gaining focus by any route, not only a touch, with the same redirect;
        // comment taps elsewhere call plContnt.clearFocus before leaving so a later return does
        // not retrigger it immediately.
        plContnt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                        onSkipNewReviewActivity(pictureId, "", "", 1);
                    } else {
                        loginDialog = new LoginDialog().showDialog(LiuheGalleryDetailActivity.this);
                    }
                }
            }
        });
    }

    private void initTopAd() {
        // Copies the cached top ads into commAdvertBean so the click handler indexes the same list
        // the image paths were taken from; with three adverts the banner gets three images and a
        // tap on position 2 reads advert 2.
        if (HomeFragment.topAdBean != null && HomeFragment.topAdBean.getAdvertList() != null && HomeFragment.topAdBean.getAdvertList().size() > 0) {
            top_banner.setVisibility(View.VISIBLE);
            commAdvertBean = HomeFragment.topAdBean;
            List<String> bannerImages = new ArrayList<>();
            for (int i = 0; i < commAdvertBean.getAdvertList().size(); i++) {
                bannerImages.add(commAdvertBean.getAdvertList().get(i).getImgPath());
            }
            top_banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    Glide.with(LiuheGalleryDetailActivity.this)
                            .load(path)
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.ic_placeholder)
                                    .error(R.mipmap.ic_error))
                            .into(imageView);
                }
            });
            top_banner.setIndicatorGravity(6);
            top_banner.setBannerStyle(1)
                    .isAutoPlay(true)
                    .setDelayTime(3000)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            String name =  commAdvertBean.getAdvertList().get(position).getName();
                            String mBannerWebUrl = commAdvertBean.getAdvertList().get(position).getUrl();
                            commAdvertBean.getAdvertList().get(position).getWebBrowser();
                            String isToBet = commAdvertBean.getAdvertList().get(position).getIsToBet();
                            String gameCode = commAdvertBean.getAdvertList().get(position).getGameCode();
                            Utils.getLoadIntentUrl(LiuheGalleryDetailActivity.this, isToBet, gameCode, name, mBannerWebUrl);
                        }
                    })
                    .setImages(bannerImages)
                    .start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen and is also called directly to reload; reload decides
        // how much of the detail is rebuilt, and recommendPicture goes back to 1 so the
        // recommendation answer replaces the list rather than appending.
        mPresenter.detail(pictureId, reload);
        recommendPicture = 1;
        mPresenter.recommendPicture(pictureTypeId, recommendPicture, pictureName);
        mPresenter.getButtonInfo();
        getPinglun();
        // showTag is true from here until onStop.
        showTag = true;
        requestShareInfo();
    }

    /**
     * 获取评论信息
     */
    private void getPinglun() {
        // Resets pageNum to 1 and tag to 0 before firing both queries, so both callbacks treat
        // their answers as a first page and the empty count starts over.
        pageNum = 1;
        tag = 0;
        Map<String, Object> params = new HashMap<>();
        // The hot query always asks for page 1 with 10 items; maxId is added to either query only
        // when it is not -1.
        params.put("pageSize", 10);
        params.put("pageNum", 1);
        params.put("relatedId", pictureId);
        params.put("type", 1);
        if (maxId != -1) {
            params.put("maxId", maxId);
        }
        params.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindHotComment(params);

        // The latest query uses pageNum, just reset to 1, so later pages come from onLoadMore with
        // the incremented value.
        Map<String, Object> params2 = new HashMap<>();
        params2.put("pageSize", 10);
        params2.put("pageNum", pageNum);
        params2.put("relatedId", pictureId);
        if (maxId != -1) {
            params2.put("maxId", maxId);
        }
        params2.put("type", 1);
        params2.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindLatestComment(params2);
    }


    private void initTabLayout() {
        // Called again after a recommendation tap, which resets the same two titles and listener;
        // reselecting a tab does nothing.
        tabLayout_1.setTabData(mTitles);
        tabLayout_1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    image.setVisibility(View.VISIBLE);
                    ll_video.setVisibility(View.GONE);
                } else if (position == 1) {
                    image.setVisibility(View.GONE);
                    ll_video.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Field initialisers run at construction, before initData, so this array is ready when
     * initTabLayout first reads it.
     */
    private final String[] mTitles = {
            "图片猜测", "视频猜测"
    };

    @Override
    public void showLoading() {
        // While refreshLayout is pulling or loading, its own indicator is visible, so the modal
        // loading dialog is skipped.
        if (refreshLayout.getState() == RefreshState.Refreshing || refreshLayout.getState() == RefreshState.Loading) {
        } else {
            DialogUtils.showDialogForLoading(this);
        }
    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator showLoading left running: the pull refresh, the load-more
        // footer, or otherwise the loading dialog; any exception is printed and swallowed.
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
        // Preconditions.checkNotNull throws on a null message before the snackbar is shown.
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
        // Used by the back title button and the back key, so closing the screen always clears
        // isLoadHomeImg first.
        isLoadHomeImg = false;
        finish();
    }

    @Override
    public void listYearSuccess(ListYearBean listYearBean) {


    }

    @Override
    public void listPeriodSuccess(ListPeriodBean listPeriodBean) {
        // Answer to listPeriod after a year change; the period is chosen by isnext and then loaded
        // with getByPeriod. For period ids 1, 2, 3, isnext true loads "1" and false loads "3"; a
        // null or empty list loads nothing.
        if (listPeriodBean.getPeriodList() != null && !listPeriodBean.getPeriodList().isEmpty()) {
            if (isnext) {
                period = String.valueOf(listPeriodBean.getPeriodList().get(0).getId());
            } else {
                period = String.valueOf(listPeriodBean.getPeriodList().get(listPeriodBean.getPeriodList().size() - 1).getId());
            }
            mPresenter.getByPeriod(pictureTypeId, year, period);
        }

    }

    @Override
    public void detailSuccess(DetailBean data) {
        // A missing pictureId only shows a message; the rest still runs and the previous pictureId
        // is kept.
        if (data.getPictureId() == null) {
            showMessage("该帖子数据存在异常pictureId==" + data.getPictureId());
        }
        Log.e(TAG, "进来了 detailSuccess====");
        if (data.getPictureId() != null) {
            pictureId = data.getPictureId();
        }
        // getAdList and shreaBegin both run after pictureId is updated because shreaBegin sends it
        // as relatedId.
        mPresenter.getAdList();//顶部广告
        shreaBegin();
        if (!TextUtils.isEmpty(data.getPictureName())) {
            titleName.setText(data.getPictureName());
        }
        Log.e(TAG, "进来了 detailSuccess===reload=" + reload);
        // reload "0" rebuilds every list, the image and the listeners through SetUpTheData; "1"
        // only repaints likes, comments, collects and counters through showStatus.
        if (reload.equals("0")) {
            SetUpTheData(data);
        } else {
            showStatus(data);
        }
        reload = "1";
        // The draw-number balls are repainted on every detail answer, in either mode.
        refreshNumberView(data);
    }

    @Override
    public void getByPeriodSuccess(DetailBean data) {
        pictureId = data.getPictureId();
        SetUpTheData(data);
        getPinglun();
        refreshNumberView(data);
    }

    /**
     * Full rebuild from a DetailBean: copies year, period and type, fills the year, period and
     * vote lists, loads the image and rebinds the swipe, vote and record listeners before
     * repainting status.
     */
    private void SetUpTheData(DetailBean data) {
        toggle_linear.setVisibility(View.VISIBLE);
        this.detailBean = data;
        year = data.getYear();
        period = data.getPeriod();
        pictureTypeId = String.valueOf(data.getPictureTypeId());
        Log.e(TAG, "进来了 ===SetUpTheData=");
        periodList = data.getPeriodList();
        yearList = data.getYearList();
        voteResultList = data.getVoteResult().getList();
        // Marks and scrolls to the entry whose id equals the current period; with period "12" and
        // ids 10, 11, 12 entry 2 is marked. A period that Integer.parseInt rejects throws for each
        // entry, is printed and leaves nothing marked.
        for (int i = 0; i < periodList.size(); i++) {
            int id = periodList.get(i).getId();
            try {
                if (Integer.parseInt(period) == id) {
                    periodList.get(i).setSelected(true);
                    periodRecycler.getLayoutManager().scrollToPosition(i);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Same matching for years: the entry whose id equals the parsed year is marked selected
        // and scrolled into view.
        for (int i = 0; i < yearList.size(); i++) {
            int id = yearList.get(i).getId();
            try {
                if (Integer.parseInt(year) == id) {
                    yearList.get(i).setSelected(true);
                    yearRecycler.getLayoutManager().scrollToPosition(i);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The adapters get the same list objects held in the fields, so the swipe handlers and
        // popup read exactly what is displayed.
        liuheGalleryDetailAdapter_vote.setNewData(voteResultList);
        liuheGalleryDetailAdapter_period.setNewData(periodList);
        liuheGalleryDetailAdapter_year.setNewData(yearList);
        voteResult = data.getVoteResult();
        // Clears any earlier choice so the vote dialog requires a fresh selection.
        animalId = "";
        Log.e(TAG, "进来了 ===SetUpTheData=data.getPictureUrl()");
        // The encrypted path is decoded and shown by ImageUtils.setImage64, but only while the
        // activity is neither finishing nor destroyed, because this answer can arrive after the
        // screen closes.
        imageUrls = data.getEncryptFilePath();
        if (!isDestroy(this)) {
            ImageUtils.setImage64(this, this, image, imageUrls, R.mipmap.ic_placeholder2, R.mipmap.ic_error, false);
        }
        Log.e(TAG, "进来了 ===SetUpTheData=data.getPictureUrl()");


        image.setOnMovePicture(new MyImage.OnMovePicture() {
            @Override
            public void next() {
                // 回调下一页
                for (int i = 0; i < periodList.size(); i++) {
                    if (periodList.get(i).getId() != Integer.parseInt(period)) {
                        continue;
                    }
                    if (i == periodList.size() - 1) {
                        // 当前年份的最后一期，切换到下一个年份
                        if (Integer.parseInt(year) > yearList.get(yearList.size() - 1).getId()) {
                            for (int k = 0; k < yearList.size(); k++) {
                                if (Integer.parseInt(year) == yearList.get(k).getId()) {
                                    year = yearList.get(k + 1).getId() + "";
                                    mPresenter.listPeriod(pictureTypeId, year);
                                    selectTv.setText("请选择");
                                    break;
                                }
                            }
                            isnext = true;
                        }
                    } else {
                        selectTv.setText("请选择");
                        mPresenter.getByPeriod(pictureTypeId, year, String.valueOf(periodList.get(i + 1).getId()));
                    }
                    break;
                }
            }

            @Override
            public void last() {
                // Mirror of next(): a period after the first loads the previous period of the same
                // year, ids 5, 6, 7 with period "6" loading 5.
                for (int i = 0; i < periodList.size(); i++) {
                    if (periodList.get(i).getId() != Integer.parseInt(period)) {
                        continue;
                    }
                    if (i == 0) {
                        // 当前年份的第一期，切换到上一个年份
                        if (Integer.parseInt(year) < yearList.get(0).getId()) {
                            for (int k = 0; k < yearList.size(); k++) {
                                if (Integer.parseInt(year) == yearList.get(k).getId()) {
                                    year = yearList.get(k - 1).getId() + "";
                                    mPresenter.listPeriod(pictureTypeId, year);
                                    selectTv.setText("请选择");
                                    break;
                                }
                            }
                            isnext = false;
                        }
                    } else {
                        selectTv.setText("请选择");
                        mPresenter.getByPeriod(pictureTypeId, year, String.valueOf(periodList.get(i - 1).getId()));
                    }
                    break;
                }
            }

            @Override
            public void click() {
                // A tap on the picture opens PhotoViewActivity with the same encrypted path that
                // was displayed.
                Intent intent = new Intent(LiuheGalleryDetailActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", imageUrls);
                launchActivity(intent);
            }
        });

        toupiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Voting needs a login; the dialog title shows the current year and period, and
                // the options come from voteResultList in a four-column grid.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(LiuheGalleryDetailActivity.this);
                } else {
                    View contentView = LayoutInflater.from(LiuheGalleryDetailActivity.this).inflate(R.layout.dialog_vote, null, false);
                    TextView title = contentView.findViewById(R.id.dialog_title);
                    title.setText(year + "年第" + period + "期");
                    if (!voteResultList.isEmpty()) {
                        RecyclerView recyclerView = contentView.findViewById(R.id.dialog_recycler);
                        dialogVoteAdapter = new DialogVoteAdapter(voteResultList);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(LiuheGalleryDetailActivity.this, 4);
                        recyclerView.setLayoutManager(gridLayoutManager);
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setAdapter(dialogVoteAdapter);
                        dialogVoteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                                // Single choice: every option is unselected before the tapped one
                                // is selected, and voteId and animalId record the choice for the
                                // confirm button.
                                List<DetailBean.VoteResultBean.ListBean> data = adapter.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    data.get(i).setSelected(false);
                                }
                                data.get(pos).setSelected(true);
                                voteId = voteResult.getVoteId() + "";
                                animalId = data.get(pos).getAnimalId() + "";
                                dialogVoteAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                    // The dialog cannot be cancelled from outside, so only its own buttons close
                    // it.
                    DialogPlus dialogPlus = DialogPlus.newDialog(LiuheGalleryDetailActivity.this)
                            .setContentHolder(new ViewHolder(contentView))
                            .setGravity(Gravity.CENTER)
                            .setCancelable(false)
                            .setContentBackgroundResource(R.drawable.shape_mine_invite_bg)
                            .setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(DialogPlus dialog, View view) {
                                    switch (view.getId()) {
                                        // iv_close has no body and falls through to dialog_cancel,
                                        // so both simply dismiss.
                                        case R.id.iv_close:

                                        case R.id.dialog_cancel:
                                            dialog.dismiss();
                                            break;
                                        case R.id.dialog_confirm:
                                            // Confirm sends the vote only when an option was
                                            // chosen; otherwise a toast asks for a choice and the
                                            // dialog stays open.
                                            if (!TextUtils.isEmpty(animalId)) {
                                                mPresenter.vote(voteId, animalId);
                                                dialog.dismiss();
                                            } else {
                                                ArmsUtils.makeText(LiuheGalleryDetailActivity.this, "请选择投票的选项");
                                            }
                                            break;
                                    }

                                }
                            }).create();
                    dialogPlus.show();
                }
            }
        });
        jilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the vote records for the type, year and period current at click time, not
                // at binding time, since the fields are read inside the listener.
                Intent intent = new Intent(LiuheGalleryDetailActivity.this, LiuheGalleryVoteRecordActivity.class);
                intent.putExtra("pictureTypeId", pictureTypeId);
                intent.putExtra("year", year);
                intent.putExtra("period", period);
                launchActivity(intent);
            }
        });

        // Status is painted at the end of a full rebuild too, so both reload modes leave the
        // counters current.
        showStatus(data);
    }

    /**
     * Each flag is treated as 0 for not done and any other value for done; the like and collect
     * icons are each mirrored on two views.
     */
    private void showStatus(DetailBean data) {
        this.commentData = data;
        //点赞
        if (data.getThumbUp() == 0) {
            ivDianzan.setImageResource(R.mipmap.ic_zan_no);
            ivZan.setImageResource(R.mipmap.ic_zan_no);
        } else {
            ivDianzan.setImageResource(R.mipmap.ic_zan_yes);
            ivZan.setImageResource(R.mipmap.ic_zan_yes);
        }
        //评论
        if (data.getComment() == 0) {
            ivPinglun.setImageResource(R.mipmap.ic_comment_no);
        } else {
            ivPinglun.setImageResource(R.mipmap.ic_comment_yes);
        }

        //收藏
        if (data.getCollect() == 0) {
            ivShoucang.setImageResource(R.mipmap.shoucangno);
            ivAttention.setImageResource(R.mipmap.shoucangno);
        } else {
            ivShoucang.setImageResource(R.mipmap.shoucangyes);
            ivAttention.setImageResource(R.mipmap.shoucangyes);
        }
        //数量
        dianzan.setText(BigNumConversionUtils.formatBigNum(data.getThumbUpCount() + "") + "点赞");
        pinglun.setText(BigNumConversionUtils.formatBigNum(data.getCommentCount() + "") + "评论");
        shoucang.setText(BigNumConversionUtils.formatBigNum(data.getCollectCount() + "") + "收藏");
        yuedu.setText(BigNumConversionUtils.formatBigNum(data.getClickCount() + ""));
    }


    @Override
    public void voteSuccess(VoteBean voteBean) {
        ToastUtils.showMessage(this, "投票成功");
        animalId = "";
        mPresenter.getByPeriod(pictureTypeId, year, period);
    }

    @Override
    public void voteRecordSuccess(VoteRecordBean voteRecordBean) {

    }

    @Override
    public void getHotCommentSuccess(FindHotCommentBean hotCommentBean) {
        // maxId from this answer is stored and pushed into both adapters, so later comment
        // requests and the rows use the same value.
        maxId = hotCommentBean.getMaxId();
        hotCommentAdapter.setMaxId(maxId);
        latestCommentAdapter.setMaxId(maxId);
        System.out.println("===========走============");
        // A non-empty list shows the hot section, hides the no-comments view and replaces the
        // rows; an empty or null list hides the section and adds one to tag.
        if (hotCommentBean.getList() != null && hotCommentBean.getList().size() > 0) {
            if (llHot.getVisibility() == View.GONE) {
                llHot.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
            }
            isData = true;
            hotData = hotCommentBean;
            hotCommentAdapter.setNewData(hotData.getList());
        } else {
            tag++;
            llHot.setVisibility(View.GONE);
        }
        // tag reaches 2 only when both lists came back empty after getPinglun reset it, in either
        // order: hot empty gives 1, latest empty on page 1 gives 2 and the no-comments view
        // appears.
        if (tag == 2) {
            tvNO.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getLatestCommentSuccess(FindLatestCommentBean latestCommentBean) {
        // pageNum is the page that was just requested: 1 replaces the rows and a later page
        // appends, then it moves on by one. After a first load it is 2, so onLoadMore asks for
        // page 2.
        if (latestCommentBean.getList() != null && latestCommentBean.getList().size() > 0) {
            if (llNew.getVisibility() == View.GONE) {
                llNew.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
            }
            isData = true;
            latestData = latestCommentBean;
            if (pageNum == 1) {
                latestCommentAdapter.setNewData(latestData.getList());
            } else {
                latestCommentAdapter.addData(latestData.getList());
            }
            pageNum++;
        } else {
            // An empty first page counts toward tag and hides the section; an empty later page
            // ends the load-more footer, shows a no-more toast and leaves pageNum unchanged.
            if (pageNum == 1) {
                tag++;
                llNew.setVisibility(View.GONE);
            } else {
                refreshLayout.finishLoadMore();
                Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            }
        }

        if (tag == 2 && pageNum == 1) {
            tvNO.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a fresh three-column picker over periodList each time, so it relies on SetUpTheData
     * having set that list.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.pop, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.select);
        liuheGalleryDetailAdapter_select_period = new LiuheGalleryDetailAdapter_select_Period();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(liuheGalleryDetailAdapter_select_period);
        liuheGalleryDetailAdapter_select_period.setNewData(periodList);
        liuheGalleryDetailAdapter_select_period.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Choosing a period loads it and puts its name on the label; without a year the
                // popup just closes.
                if (!TextUtils.isEmpty(year)) {
                    List<DetailBean.PeriodListBean> data = adapter.getData();
                    period = data.get(position).getId() + "";
                    mPresenter.getByPeriod(pictureTypeId, year, period);
                    selectTv.setText(data.get(position).getName());
                    popupSelectWindow.dismiss();
                } else {
                    popupSelectWindow.dismiss();
                }
            }
        });
        popupSelectWindow = new PopupWindow(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow的视图内容
        popupSelectWindow.setContentView(contentView);
        // 点击空白区域PopupWindow消失，这里必须先设置setFocusable(true)
        popupSelectWindow.setFocusable(true);
        popupSelectWindow.showAsDropDown(selectRl);
    }

    /**
     * Dispatches on the clicked view's id; several ids share one case, so for example iv_attention
     * and ll_shoucan both toggle the collect state.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvPlatformTz:
                // An empty platform URL shows a toast and stops; otherwise the URL is opened with
                // a plain ACTION_VIEW intent.
                if(TextUtils.isEmpty(buttonInfoUrl)){
                    ToastUtils.showMessage(getApplication(),"跳转的地址为空");
                    break;
                }
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.VIEW");
                Uri content_url2 = Uri.parse(buttonInfoUrl);
                intent2.setData(content_url2);
                startActivity(intent2);
                break;
            // tvLS, title_right_text and ll_lottery all open the same draw history screen, the
            // first directly and the others through launchActivity.
            case R.id.tvLS:
                startActivity(new Intent(this, LotteryHistoryActivity.class));
                break;
            case R.id.title_right_text:
            case R.id.ll_lottery:
                Intent intent = new Intent(this, LotteryHistoryActivity.class);
                launchActivity(intent);
                break;
            case R.id.toggle_linear:
                if (isShow) {
                    isShow = false;
                    vote_btn_linear.setVisibility(View.GONE);
                    voteRecycler.setVisibility(View.GONE);
                    toggle_img.setBackground(getResources().getDrawable(R.mipmap.icon_rote_down));
                    toggle_text.setText("展开投票");
                } else {
                    isShow = true;
                    vote_btn_linear.setVisibility(View.VISIBLE);
                    voteRecycler.setVisibility(View.VISIBLE);
                    toggle_img.setBackground(getResources().getDrawable(R.mipmap.icon_rote_up));
                    toggle_text.setText("收起投票");
                }
                break;
            case R.id.download:
                // Asks for storage access first; once granted, Glide loads the string stored in
                // SPUtils under the key imageUrls, not imageUrls itself, and the bitmap is saved
                // to the gallery with a success or failure toast.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        Glide.with(LiuheGalleryDetailActivity.this)
                                .asBitmap()//强制Glide返回一个Bitmap对象
                                .load(SPUtils.getInstance().getString(imageUrls))
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                        if (SaveBitmapToPhoto.saveImageToGallery(LiuheGalleryDetailActivity.this, bitmap)) {
                                            ArmsUtils.makeText(LiuheGalleryDetailActivity.this, "图片保存成功");
                                        } else {
                                            ArmsUtils.makeText(LiuheGalleryDetailActivity.this, "图片保存失败");
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        ArmsUtils.makeText(LiuheGalleryDetailActivity.this, "Request permissions failure");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        ArmsUtils.makeText(LiuheGalleryDetailActivity.this, "Need to go to the settings");
                    }
                }, new RxPermissions(this), ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler());

                break;

            case R.id.iv_attention:
            case R.id.ll_shoucan:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    // Needs a login and a loaded detailBean; collect 0 sends commitCollect and
                    // anything else concernCollect, both with the picture as relatedId and type 1,
                    // while comments use type 6.
                    if(detailBean == null) return;
                    if (detailBean.getCollect() == 0) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("token", SPUtils.getInstance().getString("token"));
                        params.put("relatedId", pictureId);
                        params.put("type", 1);
                        mPresenter.commitCollect(params);
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("token", SPUtils.getInstance().getString("token"));
                        params.put("relatedId", pictureId);
                        params.put("type", 1);
                        mPresenter.concernCollect(params);
                    }
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            case R.id.iv_zan:
            case R.id.ll_zan:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("token", SPUtils.getInstance().getString("token"));
                    params.put("relatedId", pictureId);
                    params.put("type", 1);
                    // The three -1 arguments mark a like that is not tied to any comment row;
                    // thumbUpSuccess reloads the whole screen either way.
                    mPresenter.thumbUp(-1, -1, -1, params);
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            case R.id.select_tv:
                showPopupWindow();
                break;
            case R.id.title_back:
                killMyself();
                break;
            case R.id.btTouZhu:
                // Asks the presenter for the game URL with gameCode CAIPIAO and the lottery id
                // mapped from lotteryType; the answer arrives in getGameOpenUrl.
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
                break;
            case R.id.ed_comment:
            case R.id.pl_submit:
            case R.id.pl_contnt:
                // Every comment entry point opens NewReviewActivity with type 1 and no parent or
                // user, meaning a comment on the picture itself.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    onSkipNewReviewActivity(pictureId, "", "", 1);
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;

            case R.id.iv_share:
            case R.id.ll_share:
                // 截图前先滚回顶部
                scrollView.scrollTo(0, 0);
                // Bitmap.createBitmap needs a measured width and height above zero, so this only
                // works once the layout has been drawn; the canvas is filled white first so
                // transparent parts of the snapshot come out white, and the result is shown in the
                // preview layer.
                Bitmap bitmap = Bitmap.createBitmap(sumLayout.getMeasuredWidth(), sumLayout.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                sumLayout.draw(canvas);
                llShowImageLayout.setVisibility(View.VISIBLE);
                imageContent.setImageBitmap(bitmap);
                // Logs the pixel count and byte count of the snapshot.
                Log.i("qcl0227", "宽*高=" + (bitmap.getWidth() * bitmap.getHeight()));
                Log.i("qcl0227", "bitmap大小=" + bitmap.getByteCount());
                break;
            // Tapping the preview layer hides it; tvSaveImg snapshots and saves the share layout
            // instead.
            case R.id.llShowImageLayout:
                llShowImageLayout.setVisibility(View.GONE);
                break;
            case R.id.tvSaveImg:
                saveShareImg();
                break;
            default:
                break;
        }
    }

    /**
     * Encrypted image path from the last full rebuild; the display, the full-screen view and the
     * download key all use it.
     */
    private String imageUrls = "";

    /**
     * Creates every adapter used by the detail callbacks, so it must run before the first onResume
     * answers arrive.
     */
    private void initRecycler() {
        mDetailImgRecommendAdapter = new DetailImgRecommendAdapter(this);
        detailTextListAdvertAdapter = new DetailTextListAdvertAdapter();
        liuheGalleryDetailAdapter_period = new LiuheGalleryDetailAdapter_Period();
        liuheGalleryDetailAdapter_year = new LiuheGalleryDetailAdapter_Year();
        liuheGalleryDetailAdapter_vote = new LiuheGalleryDetailAdapter_Vote();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        textListAdvertRecycler.setLayoutManager(gridLayoutManager);
        textListAdvertRecycler.setHasFixedSize(true);
        // Nested scrolling is turned off for lists inside the scroll view so the outer
        // NestedScrollView does the scrolling.
        textListAdvertRecycler.setNestedScrollingEnabled(false);
        textListAdvertRecycler.setAdapter(detailTextListAdvertAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        periodRecycler.setLayoutManager(linearLayoutManager);
        periodRecycler.setHasFixedSize(true);
        periodRecycler.setAdapter(liuheGalleryDetailAdapter_period);
        //更多推荐
        mRecyclerViewTJ.setHasFixedSize(true);
        mRecyclerViewTJ.setNestedScrollingEnabled(true);
        mRecyclerViewTJ.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        mRecyclerViewTJ.setAdapter(mDetailImgRecommendAdapter);
        // Pulling from the left restarts recommendations at page 1, replacing the list; pulling
        // from the right requests the next page, appended. The animation ends after 1000 ms
        // whether or not the answer has arrived.
        mHorizontalRefreshLayoutTJ.setRefreshCallback(new RefreshCallBack() {//左右滑动刷新
            @Override
            public void onLeftRefreshing() {
                //当从左截断执行刷新动作，显示Left Loading Layout
                recommendPicture = 1;
                Handler handler = new Handler();
                handler.postDelayed(() -> {//1 秒后结束刷新动画
                    mHorizontalRefreshLayoutTJ.onRefreshComplete();
                }, 1000);
                mPresenter.recommendPicture(pictureTypeId, recommendPicture, pictureName);
            }

            @Override
            public void onRightRefreshing() {
                //当从右侧截断执行刷新动作，显示Right Loading Layout
                Handler handler = new Handler();
                handler.postDelayed(() -> {//1 秒后结束刷新动画
                    mHorizontalRefreshLayoutTJ.onRefreshComplete();
                }, 1000);
                recommendPicture++;
                mPresenter.recommendPicture(pictureTypeId, recommendPicture, pictureName);
            }
        });
        //添加头
        mHorizontalRefreshLayoutTJ.setRefreshHeader(new LoadingRefreshHeader(getApplicationContext()), 0);
        mHorizontalRefreshLayoutTJ.setRefreshHeader(new LoadingRefreshHeader(getApplicationContext()), 1);
        // Switches the screen to the tapped picture in place: ids and name are replaced, reload
        // goes back to "0" for a full rebuild, and onResume is called directly to rerun every
        // request.
        mDetailImgRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            DetailImgRecommendBean item = mDetailImgRecommendAdapter.getItem(position);
            pictureName = item.getPictureName();
            pictureTypeId = item.getPictureTypeId();
            pictureId = item.getPictureId();
            reload = "0";
            onResume();
            initTabLayout();
        });

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        yearRecycler.setLayoutManager(linearLayoutManager2);
        yearRecycler.setHasFixedSize(true);
        yearRecycler.setAdapter(liuheGalleryDetailAdapter_year);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 2);
        voteRecycler.setLayoutManager(gridLayoutManager3);
        voteRecycler.setHasFixedSize(true);
        voteRecycler.setNestedScrollingEnabled(false);
        voteRecycler.setAdapter(liuheGalleryDetailAdapter_vote);
        detailTextListAdvertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // locationType "1" opens the advert URL in an external browser; any other value
                // opens it inside WebActivity with its title.
                CommAdvertBean.AdvertListBean.WebListBean item = (CommAdvertBean.AdvertListBean.WebListBean) detailTextListAdvertAdapter.getData().get(position);
                Intent intent;
                if ("1".equals(item.getLocationType())) {
                    intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(item.getWebUrl());
                    intent.setData(content_url);
                } else {
                    intent = new Intent(LiuheGalleryDetailActivity.this, WebActivity.class);
                    intent.putExtra("url", item.getWebUrl());
                    intent.putExtra("title", item.getWebTitle());
                }
                startActivity(intent);
            }
        });
        liuheGalleryDetailAdapter_period.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a period needs a year; the label goes back to the neutral prompt because
                // the chip row, not the popup, made the choice.
                if (!TextUtils.isEmpty(year)) {
                    List<DetailBean.PeriodListBean> data = adapter.getData();
                    period = data.get(position).getId() + "";
                    mPresenter.getByPeriod(pictureTypeId, year, period);
                    selectTv.setText("选择期数");
                }
            }
        });
        liuheGalleryDetailAdapter_year.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a year only requests its periods; isnext true makes listPeriodSuccess
                // load that year's first period.
                List<DetailBean.YearListBean> data = adapter.getData();
                year = data.get(position).getId() + "";
                mPresenter.listPeriod(pictureTypeId, year);
                isnext = true;
                selectTv.setText("选择期数");
            }
        });
    }

    @Override
    public void getAdListSuccess(CommAdvertBean bean) {
        // Only the first advert's web list is shown; a null web list hides the grid, and a missing
        // or empty answer leaves it as it was.
        if (bean != null && bean.getAdvertList() != null && bean.getAdvertList().size() > 0) {
            List<CommAdvertBean.AdvertListBean.WebListBean> webList = bean.getAdvertList().get(0).getWebList();
            if (webList != null) {
                textListAdvertRecycler.setVisibility(View.VISIBLE);
                detailTextListAdvertAdapter.setNewData(webList);
            } else {
                textListAdvertRecycler.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 首页中间广告位
     */
    private void initMiddleBannerOrText() {

        // Reads the middle ad cache from HomeFragment: when the first advert has contentType 1 all
        // adverts become banner pages, otherwise the first advert's description is shown as HTML
        // in webText.
        if (HomeFragment.middleAdBean != null && HomeFragment.middleAdBean.getAdvertList() != null && HomeFragment.middleAdBean.getAdvertList().size() > 0) {
            //显示多个
            List<CommAdvertBean.AdvertListBean> advertList = HomeFragment.middleAdBean.getAdvertList();
            if (advertList.get(0).getContentType() == 1) {
                rlBanner.setVisibility(View.VISIBLE);
                List<String> bannerImages = new ArrayList<>();
                for (int i = 0; i < HomeFragment.middleAdBean.getAdvertList().size(); i++) {
                    bannerImages.add(HomeFragment.middleAdBean.getAdvertList().get(i).getImgPath());
                }
                banner.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        Glide.with(LiuheGalleryDetailActivity.this)
                                .load(path)
                                .apply(new RequestOptions()
                                        .placeholder(R.mipmap.ic_placeholder)
                                        .error(R.mipmap.ic_error))
                                .into(imageView);
                    }
                });
                banner.setIndicatorGravity(6);
                banner.setBannerStyle(1)
                        .isAutoPlay(true)
                        .setDelayTime(3000)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                String name = HomeFragment.middleAdBean.getAdvertList().get(position).getName();
                                String mBannerWebUrl = HomeFragment.middleAdBean.getAdvertList().get(position).getUrl();
                                HomeFragment.middleAdBean.getAdvertList().get(position).getWebBrowser();
                                String isToBet = HomeFragment.middleAdBean.getAdvertList().get(position).getIsToBet();
                                String gameCode = HomeFragment.middleAdBean.getAdvertList().get(position).getGameCode();
                                Utils.getLoadIntentUrl(LiuheGalleryDetailActivity.this, isToBet, gameCode, name, mBannerWebUrl);
                            }
                        })
                        .setImages(bannerImages)
                        .start();
            } else {
               webText.setVisibility(View.VISIBLE);
                //支持javascript
                WebSettings settings = webText.getSettings();
                settings.setSupportZoom(false);//不可进行缩放
                settings.setBuiltInZoomControls(true);//设置支持缩放按钮
                settings.setDisplayZoomControls(false);//设置不显示放大缩小按钮
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置自适应的布局方式
                settings.setLoadWithOverviewMode(true);//设置自适应屏幕的方式
                settings.setDefaultTextEncodingName("utf-8");
                settings.setJavaScriptEnabled(true);
                String description = HomeFragment.middleAdBean.getAdvertList().get(0).getDescription();
                if(!TextUtils.isEmpty(description)){
                    webText.setVisibility(View.VISIBLE);
                }
                // Wraps the description in an anchor and widens every img tag; "<p><img
                // src=x></p>" becomes the anchor around "<p><img height="auto"; width="100%"
                // src=x></p>".
                String myHtmlString = "<a onselectstart = \"return false\">" +description+ "</a>";
                    String data = myHtmlString.replace("<img", "<img height=\"auto\"; width=\"100%\"");
                    webText.loadDataWithBaseURL(null, data, "text/html; charset=UTF-8", "utf-8", null);
            }
        }
    }

    @Override
    public void OnBannerClick(int position) {
        String name =  commAdvertBean.getAdvertList().get(position).getName();
        String mBannerWebUrl = commAdvertBean.getAdvertList().get(position).getUrl();
        commAdvertBean.getAdvertList().get(position).getWebBrowser();
        String isToBet = commAdvertBean.getAdvertList().get(position).getIsToBet();
        String gameCode = commAdvertBean.getAdvertList().get(position).getGameCode();
        Utils.getLoadIntentUrl(LiuheGalleryDetailActivity.this, isToBet,  gameCode, name, mBannerWebUrl);
    }

    private void initHotRecycler() {
        hotRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The leading 0 is the list type reported back in click callbacks and used in
        // commitCommonSuccess to tell the hot list (0) from the latest list (1).
        hotCommentAdapter = new HotCommentAdapter(0, R.layout.item_coment, this, this, this);
        hotRecycler.setAdapter(hotCommentAdapter);
    }

    private void initLatestRecycler() {
        // This activity answers both pull-to-refresh and load-more, and load-more starts
        // automatically near the end of the list.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        latestRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        latestCommentAdapter = new HotCommentAdapter(1, R.layout.item_coment, this, this, this);
        latestRecycler.setAdapter(latestCommentAdapter);
    }

    @Override
    public void childClick(int position, SubCommentListBean data, View view, int parentPosition, int listType) {
        // All reply-row actions need a login; a tap on the name opens a type 6 reply to that sub
        // comment's comment id and user, and a like sends the row's id with type 6 plus its
        // position, list type and parent position.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            loginDialog = new LoginDialog().showDialog(this);
            return;
        }
        switch (view.getId()) {
            case R.id.user_name:
                plContnt.clearFocus();
                onSkipNewReviewActivity(pictureId, "" + data.getCommentId(), data.getUserId(), 6);
                break;
            case R.id.iv_zan:
            case R.id.zan_num:
                Map<String, Object> params = new HashMap<>();
                params.put("token", SPUtils.getInstance().getString("token"));
                params.put("relatedId", data.getId());
                params.put("type", 6);
                mPresenter.thumbUp(position, listType, parentPosition, params);
                break;

        }
    }

    @Override
    public void click(int position, CommentListBean data, View view, int listType) {
        // Top-level comment rows: the row opens a type 6 reply, the like sends parentPosition -1,
        // and more_comment opens AllCommentActivity without any login check.
        switch (view.getId()) {
            case R.id.linear:
                plContnt.clearFocus();
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                    return;
                }
                onSkipNewReviewActivity(pictureId, "" + data.getId(), data.getUserId() + "", 6);
                break;
            case R.id.iv_zan:
            case R.id.zan_num:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("token", SPUtils.getInstance().getString("token"));
                params.put("relatedId", data.getId());
                params.put("type", 6);
                mPresenter.thumbUp(position, listType, -1, params);
                break;
            case R.id.more_comment:
                Intent intent2 = new Intent(this, AllCommentActivity.class);
                intent2.putExtra("commentId", data.getId());
                startActivity(intent2);
                break;
        }
    }


    @Override
    public void commitCommonSuccess(int listType, int position, int parentPosition, SubCommentListBean subCommentListBean, CommentListBean data) {
        reload = "1";
        plContnt.setText("");
        Toast.makeText(this, "发表成功", Toast.LENGTH_SHORT).show();
        // A null reply means a new top-level comment, which resets maxId and reloads everything; a
        // reply is inserted at the front of a sub comment list and the adapter redrawn.
        if (subCommentListBean == null) { //发布评论
            maxId = -1;
            onResume();
        } else {
            // parentPosition -1 means the reply answers the top-level row at position; otherwise
            // it goes under the row at parentPosition, and the row at position is flagged only
            // when that index exists in the list.
            if (parentPosition == -1) { //回复一级评论
                if (listType == 0) {
                    hotCommentAdapter.getData().get(position).getSubCommentList().add(0, subCommentListBean);
                    hotCommentAdapter.getData().get(position).setAddComment(true);
                    hotCommentAdapter.notifyDataSetChanged();
                } else {
                    latestCommentAdapter.getData().get(position).getSubCommentList().add(0, subCommentListBean);
                    latestCommentAdapter.getData().get(position).setAddComment(true);
                    latestCommentAdapter.notifyDataSetChanged();
                }
            } else { //发布回复
                if (listType == 0) { // type = 0 代表热门评论列表
                    hotCommentAdapter.getData().get(parentPosition).getSubCommentList().add(0, subCommentListBean);
                    if (position < hotCommentAdapter.getData().size()) {
                        hotCommentAdapter.getData().get(position).setAddComment(true);
                    }
                    hotCommentAdapter.notifyDataSetChanged();
                } else { // type = 1 代表最新评论列表
                    latestCommentAdapter.getData().get(parentPosition).getSubCommentList().add(0, subCommentListBean);
                    if (position < latestCommentAdapter.getData().size()) {
                        latestCommentAdapter.getData().get(position).setAddComment(true);
                    }
                    latestCommentAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public void thumbUpSuccess(int position, int listType, int parentPosition) { // 点赞成功回调
        reload = "1";
        Toast.makeText(this, "点赞成功", Toast.LENGTH_SHORT).show();
        maxId = -1;
        onResume();
    }

    @Override
    public void commitCocernSuccess() {
        reload = "1";
        Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
        detailBean.setCollect(1);
        ivAttention.setImageResource(R.mipmap.shoucangyes);
        maxId = -1;
        onResume();
    }

    @Override
    public void concernCancelSuccess() {
        reload = "1";
        Toast.makeText(this, "成功取消收藏", Toast.LENGTH_SHORT).show();
        detailBean.setCollect(0);
        ivAttention.setImageResource(R.mipmap.shoucangno);
        maxId = -1;
        onResume();
    }

    private void share(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.ic_details_share, null, false);
        TextView shareImg = contentView.findViewById(R.id.share_img);
        TextView shareUrl = contentView.findViewById(R.id.share_url);
        shareImg.setOnClickListener(this);
        shareUrl.setOnClickListener(this);
        popupWindow = SmartPopupWindow.Builder.build(this, contentView)
                .setOutsideTouchDismiss(true)
                .createPopupWindow();
        popupWindow.showAtAnchorView(view, 1, 0);
    }

    /**
     * Marks the share context with the tag shareEvent subscribes to, then asks for a share record
     * using the push registration id and the current pictureId; getShareSuccess stores the answer.
     */
    public void shreaBegin() {
        AppConstants.shareType = "liuheGalleryDetailActivity";
        Map<String, Object> params = new HashMap<>();
        params.put("jpushId", JPushInterface.getRegistrationID(LiuheGalleryDetailActivity.this));
        params.put("type", 1);
        params.put("relatedId", pictureId);
        params.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getShare(params);
    }

    @Override
    public void onClick(View v) {
        AppConstants.shareType = "liuheGalleryDetailActivity";
        popupWindow.dismiss();
        switch (v.getId()) {
            case R.id.share_img://分享图片
                try {
                    // FutureTarget.get blocks, so the picture is fetched on a worker thread and
                    // the share dialog is opened back on the UI thread; errors during the fetch
                    // are only printed, and the outer catch covers starting the thread.
                    new Thread() {
                        @Override
                        public void run() {
                            FutureTarget<Bitmap> submit = Glide.with(LiuheGalleryDetailActivity.this)
                                    .asBitmap()
                                    .load(detailBean.getPictureUrl())
                                    .submit();
                            try {
                                Bitmap mbitmap = submit.get();//从之前的对象中获取bitmap对象
                                UMImage image = new UMImage(LiuheGalleryDetailActivity.this, mbitmap);
                                image.setThumb(new UMImage(LiuheGalleryDetailActivity.this, R.mipmap.ic_launcher));
                                image.compressStyle = UMImage.CompressStyle.SCALE;
                                image.compressFormat = Bitmap.CompressFormat.JPEG;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ShareUtils.showShareImageDialog(LiuheGalleryDetailActivity.this, newShareBean, image, mbitmap, new ShareUtils.WxClick() {
                                            @Override
                                            public void onClick() {
                                                DialogUtils.showDialogForLoading2(LiuheGalleryDetailActivity.this);
                                            }
                                        });
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "暂无可分享的图片", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.share_url://分享网址
                // The URL share dialog receives this activity as its SMS callback, which leads to
                // onSmsClick.
                ShareUtils.showShareDialog(LiuheGalleryDetailActivity.this, newShareBean, this);
                break;
        }
    }

    @Override
    public void getShareSuccess(NewShareBean bean) {
        AppConstants.shareType = "liuheGalleryDetailActivity";
        this.newShareBean = bean;
    }

    /**
     * Guard so only one share report is in flight; shareEvent clears it and getSubmitShareSuccess
     * sets it again.
     */
    boolean start = true;

    @Subscriber(tag = "liuheGalleryDetailActivity")
    public void shareEvent(boolean flag) {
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

    @Subscriber(tag = "comment_set_msg")
    public void setCommentData(CommentEvent commentEvent) {
        if (commentEvent.getToggle() == 0) { //点赞
            if (commentEvent.getType() == 0) {
                hotCommentAdapter.notifyDataSetChanged();
            } else {
                latestCommentAdapter.notifyDataSetChanged();
            }
        } else { //发布评论
            maxId = -1;
            onResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Event subscriptions are active from onStart until onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getSubmitShareSuccess() {
        start = true;
        if (ShareUtils.type == 3) {  //短信
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra("sms_body", newShareBean.getContent());
            intent.setType("vnd.android-dir/mms-sms");
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
        ShareUtils.type = -1;
    }

    @Override
    public void onSmsClick() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("shareRecordId", newShareBean.getShareRecordId());
        params.put("shareType", 1);
        params.put("channelType", ShareUtils.type);
        mPresenter.getShareSuccess(params);

    }

    /**
     * Next latest-comment page to request; getPinglun sets it to 1 and each non-empty answer moves
     * it on by one.
     */
    private int pageNum = 1;

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        Map<String, Object> params2 = new HashMap<>();
        params2.put("pageSize", 10);
        params2.put("pageNum", pageNum);
        params2.put("relatedId", pictureId + "");
        params2.put("type", 1);
        params2.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindLatestComment(params2);
    }

    /**
     * 触摸空白隐藏键盘
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only on ACTION_DOWN and always passes the event on, so touch handling elsewhere
        // is unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 判定是否需要隐藏
    private boolean isShouldHideKeyboard(View v, MotionEvent ev) {
        // Returns true when the focused view is an EditText and the touch lies outside its window
        // bounds, edges included; a box at left 0, top 800, 1080 wide and 120 high gives true for
        // y 500 and false for x 300, y 850.
        if (null != v && v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(ev.getX() > left) || !(ev.getX() < right) || !(ev.getY() > top) || !(ev.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // A null window token means nothing to hide, so the call is skipped.
        if (null != token) {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds this activity's views after the base onCreate has run.
        ButterKnife.bind(this);
    }


    @Override
    public void success(LastLotteryRecordBean lastLotteryRecordBean) {
        tvPeriod.setText(""+lastLotteryRecordBean.getPeriod());

        refreshNumberView(lastLotteryRecordBean);
    }

    @Override
    public void refresh(LastLotteryRecordBean lastLotteryRecordBean) {
        refreshNumberView(lastLotteryRecordBean);
    }

    @Override
    public void getGameOpenUrl(String messageBean) {
        MuHuYuLeBean.GameVOListBean gameVOListBean = new MuHuYuLeBean.GameVOListBean();
        gameVOListBean.setCode("CAIPIAO");
        gameVOListBean.setType(1);
        Utils.getIntentPurchaseOf(LiuheGalleryDetailActivity.this, gameVOListBean, messageBean);
    }

    @Override
    public void onSuccessDetailImgRecommendBean(List<DetailImgRecommendBean> detailImgRecommendBeans) {
        // Page 1 replaces the list and hides the section when it comes back empty; later pages
        // append without touching visibility, so 5 items on page 1 show the section and a later
        // empty page keeps it visible.
        if(recommendPicture == 1){
            mDetailImgRecommendAdapter.setNewData(detailImgRecommendBeans);
            if(mDetailImgRecommendAdapter.getData().size() ==0) {
                llTJ.setVisibility(View.GONE);
            }else{
                llTJ.setVisibility(View.VISIBLE);
            }
        }else{
            mDetailImgRecommendAdapter.addData(detailImgRecommendBeans);
        }

    }

    @Override
    public void onSuccessButtonInfo(ButtonInfoBean buttonInfoBean) {
        // The title depends on lotteryType 1, 2, 3 or 5; other values leave the title unchanged.
        switch (AppConstants.lotteryType){
            case 1:
                tvPlatformTitle.setText("买香港六合彩就上");
                break;
            case 2:
                tvPlatformTitle.setText("买澳门六合彩就上");
                break;
            case 3:
                tvPlatformTitle.setText("买台湾六合彩就上");
                break;
            case 5:
                tvPlatformTitle.setText("买新澳门六合彩就上");
                break;
        }
        // A null answer hides the platform block; otherwise name, rate and URL are filled and the
        // block is shown.
        if(buttonInfoBean == null){
            clPlatform.setVisibility(View.GONE);
        }else{
            tvPlatformName.setText(buttonInfoBean.getName());
            tvRote.setText(buttonInfoBean.getRate());
            buttonInfoUrl = buttonInfoBean.getUrl();
            clPlatform.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Paints the seven balls from a draw record; a number list longer than the views stops the
     * method after the period text is set.
     */
    private void refreshNumberView(LastLotteryRecordBean lastLotteryRecordBean) {
        tvPeriod.setText(""+lastLotteryRecordBean.getPeriod());
        if (lastLotteryRecordBean.getNumberList() != null) {
            List<LastLotteryRecordBean.NumberListBean> data = lastLotteryRecordBean.getNumberList();
            if (numberViews.size() < data.size() || wuxingViews.size() < data.size()) {
                return;
            }

            // Each ball i below the list size gets its number through Utils.openText and a label
            // of the getShengXiao value, a slash and the getWuXing value, each "-" when empty,
            // such as "-/-" when both are empty.
            for (int i = 0; i < 7; i++) {
                if (i < data.size()) {
                    numberViews.get(i).setText(Utils.openText(data.get(i).getNumber()));
                    // 设置生肖
                    String shengxiao ="-";
                    if(TextUtils.isEmpty( data.get(i).getWuXing())){
                        shengxiao = "-";
                    }else{
                        shengxiao = data.get(i).getWuXing();
                    }
                    String wuxing ="-";
                    if(TextUtils.isEmpty( data.get(i).getShengXiao())){
                        wuxing = "-";
                    }else{
                        wuxing =data.get(i).getShengXiao();
                    }
                    wuxingViews.get(i).setText(wuxing+"/"+ shengxiao);
                    try {
                        //如果生肖是空的，就是未开的背景
                        if(TextUtils.isEmpty(data.get(i).getShengXiao())){
                            numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                        }else{
                            int numColor = Integer.parseInt(data.get(i).getNumber());
                            switch (data.get(i).getColor()) {
                                case 1:
                                    numberViews.get(i).setBackgroundResource(R.mipmap.bg1);
                                    break;
                                case 2:
                                    numberViews.get(i).setBackgroundResource(R.mipmap.bg2);
                                    break;
                                case 3:
                                    numberViews.get(i).setBackgroundResource(R.mipmap.bg3);
                                    break;
                                default:
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                    }

                } else {
                    //不足的情况显示原数据
                    numberViews.get(i).setText(lastLotteryRecordBean.getOriginalDataList().get(i));
                    numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                    wuxingViews.get(i).setText("");
                }
            }
        } else {
            // Without a number list, each original data entry is written to the ball with the same
            // index.
            for (int i = 0; i < lastLotteryRecordBean.getOriginalDataList().size(); i++) {
                numberViews.get(i).setText(lastLotteryRecordBean.getOriginalDataList().get(i));
            }
        }
    }

    /**
     * Same painting from a DetailBean, with the period taken from getLotteryPeriod; slots past the
     * list show "X" on a grey ball, and a null list leaves the balls untouched.
     */
    private void refreshNumberView(DetailBean data) {
        tvPeriod.setText(""+data.getLotteryPeriod());
        if (data.getNumberList() != null) {
            List<DetailBean.NumberListBean> detailNumberList = data.getNumberList();
            if (numberViews.size() < detailNumberList.size() || wuxingViews.size() < detailNumberList.size()) {
                return;
            }

            for (int i = 0; i < 7; i++) {
                if (i < detailNumberList.size()) {
                    numberViews.get(i).setText(Utils.openText( detailNumberList.get(i).getNumber()));
                    // 设置生肖
                    String shengxiao ="-";
                    if(TextUtils.isEmpty( detailNumberList.get(i).getWuXing())){
                        shengxiao = "-";
                    }else{
                        shengxiao = detailNumberList.get(i).getWuXing();
                    }
                    String wuxing ="-";
                    if(TextUtils.isEmpty( detailNumberList.get(i).getShengXiao())){
                        wuxing = "-";
                    }else{
                        wuxing = detailNumberList.get(i).getShengXiao();
                    }
                    wuxingViews.get(i).setText(wuxing+"/"+ shengxiao);
                    //如果生肖是空的，就是未开的背景
                    if(TextUtils.isEmpty(detailNumberList.get(i).getShengXiao())){
                        numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                    }else{
                        switch (detailNumberList.get(i).getColor()) {
                            case 1:
                                numberViews.get(i).setBackgroundResource(R.mipmap.bg1);
                                break;
                            case 2:
                                numberViews.get(i).setBackgroundResource(R.mipmap.bg2);
                                break;
                            case 3:
                                numberViews.get(i).setBackgroundResource(R.mipmap.bg3);
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    //不足的情况显示 X
                    numberViews.get(i).setText("X");
                    numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                    wuxingViews.get(i).setText("");
                }
            }
        }
    }

    /**
     * Both lists are built by initViewList with seven entries each, matching the fixed loop of
     * seven in refreshNumberView.
     */
    private List<TextView> numberViews;
    private List<TextView> wuxingViews;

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

    public boolean showTag = true;

    @Override
    public void onStop() {
        super.onStop();
        showTag = false;
    }


    @Subscriber(tag = "COMMENT_REFRESH_EVENT")
    public void onCommentRefreshEvent(CommentRefreshEvent commentRefreshEvent) {
        maxId = -1;
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        maxId = -1;
        onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                killMyself();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 请求分享内容信息
     */
    public void requestShareInfo() {
        // Posts the picture's id and type "1" with a lotteryType header; a successful answer fills
        // the share text and loads the QR image, a failed one shows its sub-message, and parsing
        // errors are swallowed.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", "1");
        map.put("relatedId", pictureId);
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/my/share/info")
                .params(map)
                .headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(LiuheGalleryDetailActivity.this, "异常" + e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String resultList) {
                        hideLoading();
                        try {
                            BaseResponse<Map<String, String>> baseResponse = new Gson().fromJson(resultList,
                                    new TypeToken<BaseResponse<Map<String, String>>>() {}.getType());
                            if (baseResponse.isSuccess()) {
                                Map<String, String> data = baseResponse.getData();
                                if (data != null) {
                                    tvShareContent.setText(data.get("content") + "");
                                    Glide.with(LiuheGalleryDetailActivity.this)
                                            .load(data.get("qrcodeUrl"))
                                            .apply(new RequestOptions()
                                                    .transforms(new CenterCrop())
                                                    .placeholder(R.mipmap.ic_placeholder2)
                                                    .error(R.mipmap.ic_error))
                                            .into(ivShareQRImg);
                                }
                            } else {
                                Utils.myShowToast(LiuheGalleryDetailActivity.this, baseResponse.getSubMsg());
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * 提交分享成功
     */
    public void requestShare() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("forumId", pictureId);
        map.put("type", "1");
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/share")
                .params(map).headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(LiuheGalleryDetailActivity.this, "异常" + e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String resultList) {
                        hideLoading();
                        try {
                            BaseResponse<Object> baseResponse = new Gson().fromJson(resultList,
                                    new TypeToken<BaseResponse<Object>>() {}.getType());
                            if (baseResponse.isSuccess()) {
                                saveShareImg();
                            } else {
                                Utils.myShowToast(LiuheGalleryDetailActivity.this, baseResponse.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(LiuheGalleryDetailActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 保存分享图片
     */
    public void saveShareImg() {
        // Snapshots the share layout on a white background and hands the bitmap through Glide to a
        // target that saves it to the gallery, toasts the outcome and hides the preview; the
        // layout needs a measured size above zero.
        Bitmap bitmap = Bitmap.createBitmap(llSaveShareLayout.getMeasuredWidth(), llSaveShareLayout.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        llSaveShareLayout.draw(canvas);
        Glide.with(this)
                .asBitmap()//强制Glide返回一个Bitmap对象
                .load(bitmap)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bmp, Transition<? super Bitmap> transition) {
                        if (SaveBitmapToPhoto.saveImageToGallery(LiuheGalleryDetailActivity.this, bmp)) {
                            ArmsUtils.makeText(LiuheGalleryDetailActivity.this, "图片保存成功");
                        } else {
                            ArmsUtils.makeText(LiuheGalleryDetailActivity.this, "图片保存失败");
                        }
                        llShowImageLayout.setVisibility(View.GONE);
                    }
                });
        Log.i("qcl0227", "宽*高=" + (bitmap.getWidth() * bitmap.getHeight()));
        Log.i("qcl0227", "bitmap大小=" + bitmap.getByteCount());
    }
    /**
     * Treats a null, finishing or destroyed activity as gone; isDestroyed is checked only from API
     * 17, where it exists.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Opens the comment editor with the token, the picture as relatedId, and for replies the
     * parent comment id and user id; type 1 is a comment on the picture and type 6 a reply.
     */
    private void onSkipNewReviewActivity(String pictureId, String parentId, String userId, int type) {
        Intent intent = new Intent(this, NewReviewActivity.class);
        intent.putExtra("token", SPUtils.getInstance().getString("token"));
        intent.putExtra("relatedId", pictureId);
        intent.putExtra("commentId", parentId);
        intent.putExtra("toUserId", userId);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}

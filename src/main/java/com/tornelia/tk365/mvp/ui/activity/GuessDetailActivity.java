/*
 * Shows one guess entry with picture and video tabs, period and year pickers, a vote dialog, the
 * latest drawn numbers, hot and latest comment lists, and like, collect and share actions. Each
 * onResume asks the presenter for the entry by guessId, sending an empty id while it is still 0,
 * together with the reload flag. guessDetailSuccess then stores the returned id, requests the
 * share record and both comment lists, fills the views through SetUpTheData and refreshNumberView,
 * and asks for the text ad list. Period, year, swipe and arrow navigation go through getByPeriod
 * or listPeriod, and listPeriodSuccess reads isnext to choose the first or last period of a newly
 * listed year. guessId, year, periodList, yearList, maxId, pageNum and tag are shared by these
 * paths; likes, collects, new top-level comments and pull-to-refresh clear maxId and call onResume
 * to load everything again.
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
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.tornelia.tk365.app.view.MyImage;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.app.view.dialog.LoginDialog;
import com.tornelia.tk365.app.view.popuwindow.SmartPopupWindow;
import com.tornelia.tk365.di.component.DaggerGuessDetailComponent;
import com.tornelia.tk365.mvp.contract.GuessDetailContract;
import com.tornelia.tk365.mvp.model.bean.CommAdvertBean;
import com.tornelia.tk365.mvp.model.bean.CommentListBean;
import com.tornelia.tk365.mvp.model.bean.DetailBean;
import com.tornelia.tk365.mvp.model.bean.FindHotCommentBean;
import com.tornelia.tk365.mvp.model.bean.FindLatestCommentBean;
import com.tornelia.tk365.mvp.model.bean.GuessDetailBean;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.ListPeriodBean;
import com.tornelia.tk365.mvp.model.bean.ListYearBean;
import com.tornelia.tk365.mvp.model.bean.MuHuYuLeBean;
import com.tornelia.tk365.mvp.model.bean.NewShareBean;
import com.tornelia.tk365.mvp.model.bean.SubCommentListBean;
import com.tornelia.tk365.mvp.model.bean.VoteBean;
import com.tornelia.tk365.mvp.model.bean.VoteRecordBean;
import com.tornelia.tk365.mvp.presenter.GuessDetailPresenter;
import com.tornelia.tk365.mvp.ui.activity.review.NewReviewActivity;
import com.tornelia.tk365.mvp.ui.adapter.DetailTextListAdvertAdapter;
import com.tornelia.tk365.mvp.ui.adapter.GuessDetailAdapter_Period;
import com.tornelia.tk365.mvp.ui.adapter.GuessDetailAdapter_Vote;
import com.tornelia.tk365.mvp.ui.adapter.GuessDetailAdapter_Year;
import com.tornelia.tk365.mvp.ui.adapter.GuessDetailAdapter_select_Period;
import com.tornelia.tk365.mvp.ui.adapter.GuessDialogVoteAdapter;
import com.tornelia.tk365.mvp.ui.adapter.HotCommentAdapter;
import com.tornelia.tk365.mvp.ui.fragment.HomeFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.suntek.commonlibrary.utils.Base64Utils;
import com.suntek.commonlibrary.utils.ToastUtils;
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

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 *幽默猜测
 */
public class GuessDetailActivity extends BaseActivity<GuessDetailPresenter> implements GuessDetailContract.View, HotCommentAdapter.OnClick, OnBannerListener, ShareUtils.SMSClick,HotCommentAdapter.ChildClickListener, View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.contentTitle)
    TextView contentTitle;
    @BindView(R.id.guessBanner)
    Banner guessBanner;
    @BindView(R.id.ll_video)
    LinearLayout ll_video;
    @BindView(R.id.select_tv)
    TextView selectTv;
    @BindView(R.id.selectRl)
    RelativeLayout selectRl;
    @BindView(R.id.jilu)
    TextView jilu;
    @BindView(R.id.jiahao)
    ImageView jiahao;
    @BindView(R.id.period)
    TextView period;
    private int position;
    /**
     * Created anew by every showPopupWindow call; the period picker's item listener dismisses the
     * window through this field, so it refers to the most recently shown picker.
     */
    private PopupWindow popupSelectWindow;

    /**
     * Vote id of the current entry, copied from voteResult when an option is tapped in the vote
     * dialog and sent with animalId by the confirm button.
     */
    private String voteId;
    /**
     * Selected vote option as text. SetUpTheData and voteSuccess empty it, and the confirm button
     * refuses to vote while it is empty.
     */
    private String animalId;
    /**
     * Current year as a decimal string. SetUpTheData, next, before and the year list set it, and
     * next and before run Integer.parseInt on it, so it must hold digits before any navigation.
     */
    private String year;
    @BindView(R.id.toupiao)
    TextView toupiao;
    @BindView(R.id.dianzan)
    TextView dianzan;
    @BindView(R.id.pinglun)
    TextView pinglun;
    @BindView(R.id.shoucang)
    TextView shoucang;
    @BindView(R.id.yuedu)
    TextView yuedu;
    @BindView(R.id.sumLayout)
    RelativeLayout sumLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.period_recycler)
    RecyclerView periodRecycler;
    @BindView(R.id.year_recycler)
    RecyclerView yearRecycler;
    @BindView(R.id.jz_video)
    CustomJzvdStd jzVideo;
    ImageView close;
    LinearLayout ll;
    private boolean isClickYear;
    private GuessDetailAdapter_Vote liuheGalleryDetailAdapter_vote;
    private GuessDetailAdapter_select_Period liuheGalleryDetailAdapter_select_period;
    private DetailTextListAdvertAdapter detailTextListAdvertAdapter;
    private GuessDetailAdapter_Period liuheGalleryDetailAdapter_period;
    private GuessDetailAdapter_Year liuheGalleryDetailAdapter_year;
    private SmartPopupWindow popupWindow;
    private GuessDialogVoteAdapter dialogVoteAdapter;
    /**
     * Periods of the current year from the last detail response; next, before and the period
     * picker locate guessId inside it by index.
     */
    private List<GuessDetailBean.PeriodListBean> periodList;
    /**
     * Years from the last detail response; next and before step through it by index, so the
     * direction of a step follows the order the server returns.
     */
    private List<GuessDetailBean.YearListBean> yearList;
    private List<GuessDetailBean.VoteResultBean.ListBean> voteResultList;
    private GuessDetailBean.VoteResultBean voteResult;
    /**
     * Read by listPeriodSuccess: true opens the first period of the newly listed year, false the
     * last. The year list and next set it to true, before sets it to false.
     */
    boolean isnext;
    private HotCommentAdapter hotCommentAdapter;
    private HotCommentAdapter latestCommentAdapter;
    private FindHotCommentBean hotData;
    private FindLatestCommentBean latestData;
    @BindView(R.id.web_ll)
    WebView webLl;
    @BindView(R.id.iv_dianzan)
    ImageView ivDianzan;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;

    private GuessDetailBean commentData;
    private LoginDialog loginDialog;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.ll_pinglun)
    ImageView ivPinglun;
    @BindView(R.id.hot_recycler)
    RecyclerView hotRecycler;
    @BindView(R.id.latest_recycler)
    RecyclerView latestRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Entry type from the launching intent (default 0); sent as "type" with comment, collect and
     * like requests and passed to the review screen for comments on the entry itself.
     */
    public int type;
    private boolean isData = false;
    /**
     * Counts how many of the two first-page comment replies came back empty. getPinglun resets it
     * to 0, and a count of 2 shows the no-comment view tvNO.
     */
    private int tag = 0;
    @BindView(R.id.rl_zxpl)
    TextView rlZxpl;
    @BindView(R.id.rl_rmpl)
    TextView rlRmpl;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.ll_lottery)
    LinearLayout llLottery;
    /**
     * Sent to the presenter with every detail request. It starts as "0" and becomes "1" after a
     * like, a collect change or a new top-level comment, and stays "1" for later loads.
     */
    private String reload = "0";
    /**
     * Next page of the latest-comment list to request. getPinglun resets it to 1 and each
     * non-empty page advances it, so after page 1 loads it holds 2 for onLoadMore.
     */
    private int pageNum = 1;

    @BindView(R.id.rlBanner)
    RelativeLayout rlBanner;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;
    @BindView(R.id.webText)
    WebView webText;

    @BindView(R.id.top_banner)
    Banner top_banner;
    @BindView(R.id.toggle_linear)
    LinearLayout toggle_linear;
    @BindView(R.id.vote_recycler)
    RecyclerView voteRecycler;
    @BindView(R.id.text_list_advert_recycler)
    RecyclerView textListAdvertRecycler;
    @BindView(R.id.btTouZhu)
    Button btTouZhu;
    @BindView(R.id.toggle_img)
    ImageView toggle_img;
    @BindView(R.id.toggle_text)
    TextView toggle_text;

    /**
     * Whether the vote list and its buttons are expanded; the toggle row flips it.
     */
    private boolean isShow = false;
    @BindView(R.id.vote_btn_linear)
    LinearLayout vote_btn_linear;
    @BindView(R.id.ed_comment)
    TextView edComment;
    @BindView(R.id.pl_contnt)
    EditText plContnt;

    /**
     * Cursor from the hot-comment reply; -1 means none, and then it is left out of the first-page
     * requests. Reloads after likes, collects, comments, refresh and the comment refresh event set
     * it back to -1.
     */
    private int maxId = -1;
    @BindView(R.id.tvNO)
    LinearLayout tvNO;
    /**
     * Id of the entry being shown. It starts from the intent and is replaced by each detail
     * response and by every navigation step; 0 makes onResume send an empty id.
     */
    private int guessId = 0;
    /**
     * Tab titles; index 0 is the picture tab and index 1 the video tab, matching the branches in
     * initTabLayout.
     */
    private final String[] mTitles = {"图片猜测", "视频猜测"};
    @BindView(R.id.tabLayout_1)
    SegmentTabLayout tabLayout_1;
    /**
     * True from onResume until onStop.
     */
    public boolean showTag = true;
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
    @BindView(R.id.failVideo)
    RelativeLayout failVideo;
    @BindView(R.id.preVideo)
    RelativeLayout preVideo;
    /**
     * The seven number balls tv1..tv7 and their caption views tv_1..tv_7. initViewList fills both
     * lists in the same order, so index i of each list belongs to the same drawn number.
     */
    private List<TextView> numberViews;
    private List<TextView> wuxingViews;

    private List<GuessDetailBean.PictureListBean> pictureList;
    private GuessDetailBean detailBean;
    /**
     * Encrypted path of the first picture. It is fetched as reversed Base64 text for the swipeable
     * image and passed to the photo viewer on tap; it keeps its old value when a detail has no
     * pictures.
     */
    String imageUrl = "";
    /**
     * Video of the current entry. The video tab shows the failure view when this is empty and the
     * start overlay otherwise.
     */
    String videoUrl = "";
    @BindView(R.id.download)
    LinearLayout download;
    @BindView(R.id.image)
    MyImage image;
    /**
     * Builds the Dagger component from the app component and this view and injects this activity,
     * which is where mPresenter comes from.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGuessDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Layout the base activity inflates for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_guess_detail;
    }

    /**
     * Reads the intent extras, configures the content WebView and prepares the number views,
     * recyclers, tabs and ads. The adapters made in initRecycler and the comment recyclers must
     * exist before the first detail response reaches SetUpTheData and getHotCommentSuccess.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        // A missing extra leaves guessId at 0, which onResume turns into an empty id.
        guessId = getIntent().getIntExtra("guessId", 0);
        titleName.setText("幽默猜测");
        btTouZhu.setVisibility(View.GONE);
        btTouZhu.setVisibility(View.GONE);
        // Only lottery types 1 and 3 swap the button background; other values keep the one from
        // the layout.
        if (AppConstants.lotteryType==1){
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_b);
        }else if(AppConstants.lotteryType==3){
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_c);
        }
        tvShareContent=findViewById(R.id.tvShareContent);
        ivShareQRImg=findViewById(R.id.ivShareQRImg);
        // JavaScript is on and the content is laid out in a single column, so the HTML from
        // setContent is reflowed to the screen width.
        WebSettings settings = webLl.getSettings();
        settings.setSupportZoom(false);//设置是否可以缩放
        settings.setBuiltInZoomControls(true);//显示放大缩小的按钮
        settings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //支持内容重新布局
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        settings.setJavaScriptEnabled(true);//支持js
        // initViewList has to run before any refreshNumberView call, which indexes numberViews and
        // wuxingViews.
        initViewList();
        initRecycler();
        initHotRecycler();
        initLatestRecycler();



        initTabLayout();

        // Both ad areas come from the static beans HomeFragment already loaded; when they are null
        // or empty, nothing from them is set up.
        initTopAd();

        initMiddleBannerOrText();

        // The listener consumes the whole gesture and acts once, when the finger lifts, opening
        // either the login dialog or the review screen.
        View.OnTouchListener commentTouch = (v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                loginDialog = new LoginDialog().showDialog(GuessDetailActivity.this);
            } else {
                onSkipNewReviewActivity(guessId+"","","",type);
            }
            return true;
        };
        // The comment label and the edit field share this listener, so touches on the edit field
        // never reach its own handling.
        edComment.setOnTouchListener(commentTouch);
        plContnt.setOnTouchListener(commentTouch);

    }

    /**
     * Called by the system and also directly after refresh, likes, collects, comments and comment
     * events, so each of those repeats the full detail load.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The answer arrives in guessDetailSuccess, which starts the comment, share and ad
        // requests.
        mPresenter.guessDetail(guessId == 0 ? "" : String.valueOf(guessId), reload);
        showTag = true;
        // Uses guessId as it is now; on the first resume this is the intent value, which may still
        // be 0.
        requestShareInfo();
    }

    private CommAdvertBean commAdvertBean;
    /**
     * Fills the top banner from HomeFragment.topAdBean when it has adverts. The bean is also
     * stored in commAdvertBean, and the click handler reads that by the tapped position, so images
     * and click targets come from the same list.
     */
    private void initTopAd() {
        if (HomeFragment.topAdBean != null && HomeFragment.topAdBean.getAdvertList() != null && HomeFragment.topAdBean.getAdvertList().size() > 0) {
            top_banner.setVisibility(View.VISIBLE);
            commAdvertBean = HomeFragment.topAdBean;
            final List<String> list = new ArrayList<>();
            for (int i = 0; i < commAdvertBean.getAdvertList().size(); i++) {
                list.add(commAdvertBean.getAdvertList().get(i).getImgPath());
            }
            top_banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    Glide.with(GuessDetailActivity.this).load(path).apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error)).into(imageView);
                }
            });
            top_banner.setIndicatorGravity(6);
            top_banner.setBannerStyle(1);
            top_banner.isAutoPlay(true);
            // Auto-play switches images every 3000 ms.
            top_banner.setDelayTime(3000);
            top_banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Adverts without a URL ignore taps; the others go to Utils.getLoadIntentUrl
                    // with their bet flag, game code, name and URL.
                    if (!TextUtils.isEmpty(commAdvertBean.getAdvertList().get(position).getUrl())) {
                        String name = commAdvertBean.getAdvertList().get(position).getName();
                        String url = commAdvertBean.getAdvertList().get(position).getUrl();
                        commAdvertBean.getAdvertList().get(position).getWebBrowser();
                        String isToBet = commAdvertBean.getAdvertList().get(position).getIsToBet();
                        String gameCode = commAdvertBean.getAdvertList().get(position).getGameCode();
                        Utils.getLoadIntentUrl(GuessDetailActivity.this,isToBet, gameCode,name, url);
                    }
                }
            });
            top_banner.setImages(list);
            top_banner.start();
        }
    }

    /**
     * Reloads the first page of both comment lists. pageNum and tag are reset first so
     * getLatestCommentSuccess replaces rather than appends and the empty-reply count starts again.
     * Both requests ask for 10 items for guessId and type, carry maxId only when it is not -1, and
     * send the saved token even when it is empty.
     */
    private void getPinglun() {
        pageNum = 1;
        tag=0;

        Map params = new HashMap();
        params.put("pageSize", 10);
        // The hot list is only requested at page 1 here; paging through onLoadMore applies to the
        // latest list alone.
        params.put("pageNum", 1);
        params.put("relatedId", guessId);
        params.put("type", type);
        if (maxId != -1) {
            params.put("maxId", maxId);
        }
        params.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindHotComment(params);

        Map params1 = new HashMap();
        params1.put("pageSize", 10);
        params1.put("pageNum", pageNum);
        params1.put("relatedId", guessId);
        params1.put("type", type);
        if (maxId != -1) {
            params1.put("maxId", maxId);
        }
        params1.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindLatestComment(params1);
    }

    /**
     * Switches the title and HTML between picture and video content. The picture tab stops any
     * playing video; the video tab only reveals the player area and an overlay, and playback
     * starts when start_video is tapped.
     */
    private void initTabLayout() {
        tabLayout_1.setTabData(mTitles);
        tabLayout_1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    setContent(1);
                    ll_video.setVisibility(View.GONE);
                    guessBanner.setVisibility(View.VISIBLE);
                    setVideo(false);
                } else if (position == 1) {
                    setContent(2);
                    ll_video.setVisibility(View.VISIBLE);
                    guessBanner.setVisibility(View.GONE);
                    // An empty or null videoUrl shows the failure view; otherwise the start
                    // overlay is shown over the player.
                    if (TextUtils.isEmpty(videoUrl)){
                        failVideo.setVisibility(View.VISIBLE);
                    }else {
                        preVideo.setVisibility(View.VISIBLE);
                    }
                }


            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * While SmartRefreshLayout is refreshing or loading more it shows its own indicator, so the
     * blocking dialog is shown only when neither is in progress.
     */
    @Override
    public void showLoading() {
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(GuessDetailActivity.this);
        }
    }

    /**
     * Mirrors showLoading: ends whichever refresh-layout operation is running, and dismisses the
     * dialog only when none is. Exceptions are printed and swallowed.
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

    /**
     * A null message throws from checkNotNull before any snackbar is shown.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * A null intent throws from checkNotNull; otherwise ArmsUtils starts it.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Handles the period list of a newly chosen year and loads one period from it. An empty or
     * missing list leaves guessId and the screen unchanged. With periods [A, B, C], isnext true
     * loads A and false loads C.
     */
    @Override
    public void listPeriodSuccess(ListPeriodBean listPeriodBean) {

        if (listPeriodBean.getPeriodList() == null || listPeriodBean.getPeriodList().isEmpty()) {
            return;
        }
        if (isnext) {
            guessId = listPeriodBean.getPeriodList().get(0).getGuessId();
        } else {
            guessId = listPeriodBean.getPeriodList().get(listPeriodBean.getPeriodList().size() - 1).getGuessId();
        }
        mPresenter.getByPeriod( guessId + "");
    }

    /**
     * guessId is updated first because shreaBegin and getPinglun both send it. If the video area
     * is showing, the screen goes back to the picture tab and playback stops before the new data
     * is applied.
     */
    @Override
    public void guessDetailSuccess(GuessDetailBean commentData) {
        guessId = commentData.getId();
        shreaBegin();
        getPinglun();
        if (ll_video.getVisibility() == View.VISIBLE) {
            ll_video.setVisibility(View.GONE);
            guessBanner.setVisibility(View.VISIBLE);
            tabLayout_1.setCurrentTab(0);
            setVideo(false);

        }
        SetUpTheData(commentData);

        refreshNumberView(commentData);
        // The text ad list is requested once per detail load; its answer lands in
        // getAdListSuccess.
        mPresenter.getAdList();
    }

    /**
     * Copies the response into the fields shared with navigation and voting, marks and scrolls to
     * the current period and year, and refreshes the vote, period and year adapters. It then loads
     * the swipeable image and rebinds the image, vote and status handlers. The response must
     * include a vote result and both period and year lists.
     */
    private void SetUpTheData(GuessDetailBean commentData) {
        toggle_linear.setVisibility(View.VISIBLE);
        detailBean = commentData;
        year = commentData.getYear() + "";
        guessId = commentData.getId();
        periodList = commentData.getPeriodList();
        yearList = commentData.getYearList();
        voteResultList = commentData.getVoteResult().getList();
        // Marks the period whose guessId equals the current one and scrolls the horizontal list to
        // it; a match at index 4 scrolls to position 4.
        for (int i = 0; i < periodList.size(); i++) {
            int guessId1 = periodList.get(i).getGuessId();
            if (guessId == guessId1) {
                periodList.get(i).setSelected(true);
                periodRecycler.getLayoutManager().scrollToPosition(i);
            }
        }
        // Same for years: the entry whose id equals the parsed year is selected and scrolled to.
        for (int i = 0; i < yearList.size(); i++) {
            int id = yearList.get(i).getId();
            if (Integer.parseInt(year) == id) {
                yearList.get(i).setSelected(true);
                yearRecycler.getLayoutManager().scrollToPosition(i);
            }
        }

        liuheGalleryDetailAdapter_vote.setNewData(voteResultList);
        liuheGalleryDetailAdapter_period.setNewData(periodList);
        liuheGalleryDetailAdapter_year.setNewData(yearList);
        voteResult = commentData.getVoteResult();
        animalId = "";
        // The banner is rebuilt only when the entry has pictures; an entry without pictures keeps
        // the previous banner images.
        if (commentData.getPictureList() != null && commentData.getPictureList().size() > 0) {
            setGuessBanner(commentData.getPictureList());
        }
        videoUrl = commentData.getVideoUrl();
        if (commentData.getPictureList()!=null&&commentData.getPictureList().size()>0){
            imageUrl = commentData.getPictureList().get(0).getEncryptFilePath();
        }



        Log.e(TAG,"imageUrl====="+imageUrl);
        // The encrypted path is downloaded as text. An error shows a toast with the message; a
        // success reverses the text, prefixes a data URI header and lets Glide decode it.
        if(!TextUtils.isEmpty(imageUrl)) {
            EasyHttp.get(imageUrl).execute(new SimpleCallBack<String>() {

                @Override
                public void onError(ApiException e) {
                    Toast.makeText(getApplicationContext(), "异常图片" + e.getMessage(), Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onSuccess(String encryptUrl) {
                    Log.e("onImgBase64", "====encryptUrl=1111=" + encryptUrl);
                    Log.e("onImgBase64", "====encryptUrl=222=" + Base64Utils.decodeToString(encryptUrl));
                    // the response is the image's Base64 text written backwards
                    String base64Img = "data:image/jpg;base64," + new StringBuffer(encryptUrl).reverse().toString();

                    // The reply can arrive after the user has left. isDestroy skips the Glide load
                    // for a finishing or destroyed activity, where Glide refuses to start a
                    // request.
                    if (!isDestroy(GuessDetailActivity.this)) {
                        Glide.with(GuessDetailActivity.this).load(base64Img).apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(image);

                    }
                }
            });
        }

        // Swipes on the image move to the next or previous period through next and before, and a
        // tap opens PhotoViewActivity with imageUrl.
        image.setOnMovePicture(new MyImage.OnMovePicture() {
            @Override
            public void next() {
                GuessDetailActivity.this.next();
            }

            @Override
            public void last() {
                before();
            }

            @Override
            public void click() {
                Intent intent = new Intent(GuessDetailActivity.this,PhotoViewActivity.class);
                intent.putExtra("url",imageUrl);
                launchActivity(intent);
            }
        });

        // Voting needs a login. The dialog lists the options from voteResultList in four columns;
        // tapping one makes it the only selected item and records voteId and animalId.
        toupiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(SPUtils.getInstance().getString("token"))){
                    loginDialog = new LoginDialog().showDialog(GuessDetailActivity.this);
                }else {
                    View contentView = LayoutInflater.from(GuessDetailActivity.this).inflate(R.layout.dialog_vote, null, false);
                    TextView tv = contentView.findViewById(R.id.dialog_title);
                    // Title is the year followed by the current guessId; year "3" and id 12 give
                    // "3年第12期".
                    tv.setText(year + "年"+"第"+guessId+"期");
                    if (!voteResultList.isEmpty()) {
                        RecyclerView recyclerView = contentView.findViewById(R.id.dialog_recycler);
                        dialogVoteAdapter = new GuessDialogVoteAdapter(voteResultList);
                        recyclerView.setLayoutManager(new GridLayoutManager(GuessDetailActivity.this, 4));
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setAdapter(dialogVoteAdapter);
                        dialogVoteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                List<GuessDetailBean.VoteResultBean.ListBean> data = ((GuessDialogVoteAdapter) adapter).getData();
                                for (int i = 0; i < data.size(); i++) {
                                    data.get(i).setSelected(false);
                                }
                                data.get(position).setSelected(true);
                                voteId = voteResult.getVoteId();
                                animalId = data.get(position).getAnimalId() + "";
                                dialogVoteAdapter.notifyDataSetChanged();
                            }
                        });

                    }

                    // The dialog cannot be cancelled from outside; only cancel, the close icon or
                    // a confirm with an option chosen closes it.
                    DialogPlus.newDialog(GuessDetailActivity.this)
                            .setContentHolder(new ViewHolder(contentView))
                            .setGravity(Gravity.CENTER)
                            .setCancelable(false)
                            .setContentBackgroundResource(R.drawable.shape_mine_invite_bg)
                            .setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(DialogPlus dialog, View view) {
                                    switch (view.getId()) {
                                        case R.id.dialog_cancel:
                                        case R.id.iv_close:
                                            dialog.dismiss();
                                            break;
                                        case R.id.dialog_confirm:
                                            // With nothing picked the dialog stays open and shows
                                            // a prompt.
                                            if (TextUtils.isEmpty(animalId)) {
                                                ArmsUtils.makeText(GuessDetailActivity.this, "请选择投票的选项");
                                                break;
                                            }
                                            mPresenter.vote(voteId, animalId);


                                            dialog.dismiss();
                                            break;
                                    }
                                }
                            })
                            .create()
                            .show();
                }

            }
        });
        // After a load the picture title and HTML are shown, and the like, comment and collect
        // icons and counts are refreshed.
        setContent(1);
        showStatus(commentData);
    }

    /**
     * selectPosition 1 picks the picture title and HTML; any other value picks the video ones.
     */
    private void setContent(int selectPosition) {
        if (detailBean != null) {
            String content = selectPosition == 1 ? detailBean.getPictureContent() : detailBean.getVideoContent();
            // The WebView is made visible when there is content but is never hidden again here.
            if (!TextUtils.isEmpty(content)) {
                webLl.setVisibility(View.VISIBLE);
            }
            // The HTML is wrapped in an anchor whose onselectstart handler returns false, and
            // every img tag gets full width with automatic height; <img src="a"> becomes <img
            // height="auto"; width="100%" src="a">.
            String contentNew = "<a onselectstart = \"return false\">"+content+"</a>";
            content = contentNew.replace("<img", "<img height=\"auto\"; width=\"100%\"");
            // With a null base URL the string is loaded as UTF-8 HTML and relative links resolve
            // against about:blank.
            webLl.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "utf-8", null);
            contentTitle.setText(selectPosition == 1 ? detailBean.getPictureTitle() : detailBean.getVideoTitle());
        }
    }

    /**
     * Sizes the banner from the first picture's aspect ratio and feeds it every picture's
     * encrypted path. For a screen 1080 pixels wide and a first picture of 800x600, the ratio is
     * 1.333 and the banner is 810 pixels high. The list is also kept in pictureList.
     */
    public void setGuessBanner(final List<GuessDetailBean.PictureListBean> pictureList) {
        double screenWidth = ScreenUtils.getScreenWidth(this);
        pictureList.get(0).getWidth();
        double picRate = (double) pictureList.get(0).getWidth() / pictureList.get(0).getHeight();
        int height = (int) (screenWidth / picRate);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        guessBanner.setLayoutParams(layoutParams);
        this.pictureList = pictureList;
        final List<String> list = new ArrayList<>();
        for (int i = 0; i < pictureList.size(); i++) {
            list.add(pictureList.get(i).getEncryptFilePath());
        }
        guessBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // ImageUtils.setImage64 loads each path with placeholder and error images; a null
                // path only shows a toast.
                if (path != null) {
                    ImageUtils.setImage64(GuessDetailActivity.this, context, imageView, path.toString(), R.mipmap.ic_placeholder2, R.mipmap.ic_error, false);
                } else {
                    Toast.makeText(context, "图片地址为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
        guessBanner.setIndicatorGravity(6);
        guessBanner.setBannerStyle(0);
        guessBanner.isAutoPlay(true);
        guessBanner.setDelayTime(3000);
        guessBanner.setImages(list);
        guessBanner.start();

    }

    /**
     * true turns saved progress off, sets up the player with videoUrl and an empty title and
     * starts it; false resets every Jzvd player.
     */
    private void setVideo(boolean play) {
        if (play) {
            CustomJzvdStd.SAVE_PROGRESS = false;
            jzVideo.setUp(videoUrl, "");
            jzVideo.startVideo();
        } else {
            Jzvd.resetAllVideos();
        }

    }

    /**
     * Stops playback and removes the EventBus registration made in onStart.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        setVideo(false);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads commAdvertBean, so initTopAd must have set it. The guard checks the image path of the
     * tapped advert, and the link is opened through Utils.getLoadIntentUrl.
     */
    @Override
    public void OnBannerClick(int position) {
        if (!TextUtils.isEmpty(commAdvertBean.getAdvertList().get(position).getImgPath())) {
            String name = commAdvertBean.getAdvertList().get(position).getName();
            String url = commAdvertBean.getAdvertList().get(position).getUrl();
            commAdvertBean.getAdvertList().get(position).getWebBrowser();
            Utils.getLoadIntentUrl(this, commAdvertBean.getAdvertList().get(position).getIsToBet(), commAdvertBean.getAdvertList().get(position).getGameCode(),name, url);

        }
    }

    /**
     * Moves to the period after guessId in periodList. At the last period it steps to the next
     * entry of yearList and lists that year's periods, so listPeriodSuccess opens its first
     * period; it stops when the parsed year is not greater than the last year id. With year ids
     * [3, 2, 1] and year "2" this moves to year "1"; with year "1" nothing happens. If guessId is
     * not in the list, nothing is done.
     */
    private void next() {
        for (int i = 0; i < periodList.size(); i++) {
            if (periodList.get(i).getGuessId() == guessId) {
                if (i == periodList.size() - 1) {
                    if (Integer.parseInt(year) <= yearList.get(yearList.size()-1).getId()) {
                        return;
                    }

                    for (int j = 0; j < yearList.size(); j++) {
                        if (Integer.parseInt(year) == yearList.get(j).getId()) {
                            year = yearList.get(j + 1).getId() + "";
                            mPresenter.listPeriod (year);
                            selectTv.setText("请选择");
                            break;
                        }
                    }
                    // isnext is set even when the parsed year matches no year entry, in which case
                    // no request is sent.
                    isnext=true;

                } else {
                    selectTv.setText("请选择");
                    guessId = periodList.get(i + 1).getGuessId();
                    mPresenter.getByPeriod( periodList.get(i + 1).getGuessId() + "");
                }
                return;
            }
        }
    }

    /**
     * 上
     */
    private void before() {
        // Moves to the period before guessId. At the first period it steps to the previous entry
        // of yearList, but only while the parsed year is below the first year id, and sets isnext
        // false so listPeriodSuccess opens the last period of that year. With year ids [3, 2, 1]
        // and year "2" this moves to year "3"; with year "3" nothing changes.
        for (int i = 0; i < periodList.size(); i++) {
            if (periodList.get(i).getGuessId() == guessId) {
                if (i == 0) {
                    if (Integer.parseInt(year) < yearList.get(0).getId()) {
                        for (int j = 0; j < yearList.size(); j++) {
                            if (Integer.parseInt(year) == yearList.get(j).getId()) {
                                year = yearList.get(j - 1).getId() + "";
                                mPresenter.listPeriod (year);
                                selectTv.setText("请选择");
                                break;
                            }
                        }
                        isnext = false;
                    }
                } else {
                    selectTv.setText("请选择");
                    guessId = periodList.get(i - 1).getGuessId();
                    mPresenter.getByPeriod( periodList.get(i - 1).getGuessId() + "");
                }
                return;
            }
        }
    }

    /**
     * Keeps the response in commentData and picks icons by flag: 0 shows the "no" icon and any
     * other value the "yes" icon. The like and collect flags each drive two icons that stay in
     * step.
     */
    private void showStatus(GuessDetailBean commentData) {
        this.commentData = commentData;
        if (commentData.getThumbUp() == 0) {
            ivDianzan.setImageResource(R.mipmap.ic_zan_no);
            ivZan.setImageResource(R.mipmap.ic_zan_no);
        } else {
            ivDianzan.setImageResource(R.mipmap.ic_zan_yes);
            ivZan.setImageResource(R.mipmap.ic_zan_yes);
        }

        if (commentData.getComment() == 0) {
            ivPinglun.setImageResource(R.mipmap.ic_comment_no);
        } else {
            ivPinglun.setImageResource(R.mipmap.ic_comment_yes);
        }
        if (commentData.getCollect() == 0) {
            ivShoucang.setImageResource(R.mipmap.shoucangno);
            ivAttention.setImageResource(R.mipmap.shoucangno);
        } else {
            ivShoucang.setImageResource(R.mipmap.shoucangyes);
            ivAttention.setImageResource(R.mipmap.shoucangyes);
        }
        dianzan.setText(commentData.getThumbUpCount() + "点赞");
        pinglun.setText(commentData.getCommentCount() + "评论");
        shoucang.setText(commentData.getCollectCount() + "收藏");
        yuedu.setText(commentData.getClickCount() + "");

    }

    /**
     * Clears the chosen option so the next dialog starts empty, then reloads the current period to
     * show the new vote counts.
     */
    @Override
    public void voteSuccess(VoteBean voteBean) {
        ToastUtils.showMessage(this, "投票成功");
        animalId = "";
        mPresenter.getByPeriod("" + guessId);
    }

    @Override
    public void detailSuccess(DetailBean detailBean) {

    }

    @Override
    public void getByPeriodSuccess(DetailBean detailBean) {

    }

    /**
     * The maxId from this reply goes to both adapters and to later first-page requests. A
     * non-empty list replaces the hot adapter's data and shows its section; an empty one hides it
     * and adds one to tag.
     */
    @Override
    public void getHotCommentSuccess(FindHotCommentBean hotData) {
        maxId = hotData.getMaxId();
        hotCommentAdapter.setMaxId(maxId);
        latestCommentAdapter.setMaxId(maxId);
        System.out.println("===========走============");
        if (hotData.getList() != null && hotData.getList().size() > 0) {
            if (llHot.getVisibility() == View.GONE) {
                llHot.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
            }
            isData = true;
            this.hotData = hotData;
            hotCommentAdapter.setNewData(hotData.getList());
        } else {
            tag++;
            llHot.setVisibility(View.GONE);

        }
        // tag reaches 2 only when both first-page replies were empty, and whichever arrives second
        // shows tvNO; an empty hot reply gives tag 1 and an empty latest reply after it gives tag
        // 2.
        if (tag==2){
            tvNO.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Page 1 replaces the latest adapter's data and later pages append; each non-empty page moves
     * pageNum on by one. An empty page 1 hides the section and counts toward tag, while an empty
     * later page ends load-more and shows a no-more-data toast.
     */
    @Override
    public void getLatestCommentSuccess(FindLatestCommentBean latestData) {

        if (latestData.getList() != null && latestData.getList().size() > 0) {
            if (llNew.getVisibility() == View.GONE) {
                llNew.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
            }
            isData = true;
            this.latestData = latestData;
            if (pageNum==1){
                latestCommentAdapter.setNewData(latestData.getList());
            } else {
                latestCommentAdapter.addData(latestData.getList());
            }
            pageNum++;
        } else {
            if (pageNum==1){
                tag++;
                llNew.setVisibility(View.GONE);
            }else {
                refreshLayout.finishLoadMore();
                Toast.makeText(this,"没有更多数据了",Toast.LENGTH_SHORT).show();
            }

        }
        // The pageNum check means only an empty first page can show tvNO, since after a page has
        // loaded pageNum is 2 or more.
        if (tag==2&&pageNum==1){
            tvNO.setVisibility(View.VISIBLE);
        }
    }

    @BindView(R.id.pl_submit)
    TextView plSubmit;
    @Override
    public void voteRecordSuccess(VoteRecordBean voteRecordBean) {

    }

    @Override
    public void listYearSuccess(ListYearBean listYearBean) {

    }

    /**
     * Builds a fresh popup and adapter from periodList each time and shows it under selectRl.
     * Choosing a period loads it and shows its name in selectTv; when year is empty the tap only
     * closes the popup. The window is focusable, so it takes key and touch focus while open.
     */
    private void showPopupWindow() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.select);
        liuheGalleryDetailAdapter_select_period = new GuessDetailAdapter_select_Period();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(liuheGalleryDetailAdapter_select_period);
        liuheGalleryDetailAdapter_select_period.setNewData(periodList);
        liuheGalleryDetailAdapter_select_period.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(year)) {
                    popupSelectWindow.dismiss();
                } else {
                    List<GuessDetailBean.PeriodListBean> data = ((GuessDetailAdapter_select_Period) adapter).getData();
                    guessId = data.get(position).getGuessId();
                    mPresenter.getByPeriod("" + guessId);
                    selectTv.setText(data.get(position).getName());
                    popupSelectWindow.dismiss();

                }
            }
        });
        popupSelectWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupSelectWindow.setContentView(contentView);
        popupSelectWindow.setFocusable(true);
        popupSelectWindow.showAsDropDown(selectRl);

    }

    @BindView(R.id.ivShareQRImg)
    ImageView ivShareQRImg;
    @BindView(R.id.tvShareContent)
    TextView tvShareContent;

    /**
     * One click handler for the bottom bar, title bar, navigation, vote toggle, video start and
     * share preview. Actions that change server state first check for a saved token and show
     * LoginDialog without one.
     */
    @OnClick({R.id.title_back, R.id.title_right_text, R.id.ll_zan, R.id.ed_comment, R.id.pl_contnt, R.id.pl_submit,
            R.id.ll_shoucan, R.id.ll_share, R.id.iv_share, R.id.toggle_linear,
            R.id.select_tv, R.id.before, R.id.next, R.id.start_video,R.id.iv_zan,R.id.iv_attention,R.id.btTouZhu,R.id.ll_lottery, R.id.llShowImageLayout,R.id.tvSaveImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Asks the presenter for the game open URL with a fixed game code and the lottery id
            // for the current lottery type; getGameOpenUrl receives the result.
            case R.id.btTouZhu:
                if(!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    final String token = SPUtils.getInstance().getString("token");
                    Map<String, Object> params = new HashMap<>();
                    params.put("token", token);
                    params.put("gameCode", "CAIPIAO");
                    params.put("lotteryId", Utils.getLotteryid(AppConstants.lotteryType));
                    mPresenter.requestGameOpenUrl(params);
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_text:
            case R.id.ll_lottery://历史开奖
                launchActivity(new Intent(this,LotteryHistoryActivity.class));
                break;
            case R.id.iv_attention:
            case R.id.ll_shoucan:
                if(!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    // Before the first detail arrives detailBean is null and the tap does nothing.
                    if(detailBean == null) return;

                    // The collect flag picks the request: 0 sends commitCollect, any other value
                    // concernCollect, both with the token, guessId and type.
                    if(detailBean.getCollect() == 0) {
                        Map params = new HashMap<>();
                        params.put("token", SPUtils.getInstance().getString("token"));
                        params.put("relatedId", guessId);
                        params.put("type",type);
                        mPresenter.commitCollect(params);
                    } else {
                        Map params = new HashMap<>();
                        params.put("token", SPUtils.getInstance().getString("token"));
                        params.put("relatedId", guessId);
                        params.put("type",type);
                        mPresenter.concernCollect(params);
                    }

                }else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            case R.id.ed_comment:
            case R.id.pl_contnt:
            case R.id.pl_submit:
                if(!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    onSkipNewReviewActivity(guessId+"","","",type);

                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            case R.id.ll_zan:
            case R.id.iv_zan:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    Map params = new HashMap();
                    params.put("token", SPUtils.getInstance().getString("token"));
                    params.put("type", type);
                    params.put("relatedId", guessId);
                    // The three -1 values mark this as a like on the entry itself; thumbUpSuccess
                    // reloads the whole screen and does not use them.
                    mPresenter.thumbUp(-1, -1, -1, params);
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            case R.id.ll_share:
            case R.id.iv_share:
                // The page is scrolled to the top, then sumLayout is drawn onto a white ARGB_4444
                // bitmap of its measured size. That format uses 2 bytes a pixel, so 1080x3000
                // pixels take 6,480,000 bytes; the log lines print the pixel count and this byte
                // count.
                scrollView.scrollTo(0,0);
                Bitmap bitmap=Bitmap.createBitmap(sumLayout.getMeasuredWidth(), sumLayout.getMeasuredHeight(), Bitmap.Config.ARGB_4444);

                Canvas canvas=new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                sumLayout.draw(canvas);
                // The snapshot is shown in the overlay; tapping the overlay hides it, and
                // tvSaveImg saves llSaveShareLayout.
                llShowImageLayout.setVisibility(View.VISIBLE);
                imageContent.setImageBitmap(bitmap);
                /* 计算Bitmap的大小 */
                int bitmapByte=bitmap.getWidth()*bitmap.getHeight();
                Log.i("qcl0227","宽*高="+bitmapByte);
                int bitmapSize=bitmap.getByteCount();
                Log.i("qcl0227","bitmap大小="+bitmapSize);
                break;
            case R.id.before:
                before();
                break;
            case R.id.next:
                next();
                break;
            case R.id.select_tv:
                showPopupWindow();
                break;
            case R.id.toggle_linear:

                // Flips isShow and shows or hides the vote list and its buttons, with a matching
                // arrow and label.
                if(isShow){
                    isShow = false;
                    vote_btn_linear.setVisibility(View.GONE);
                    voteRecycler.setVisibility(View.GONE);
                    toggle_img.setBackground(getResources().getDrawable(R.mipmap.icon_rote_down));
                    toggle_text.setText("展开投票");
                }else {
                    isShow = true;
                    vote_btn_linear.setVisibility(View.VISIBLE);
                    voteRecycler.setVisibility(View.VISIBLE);
                    toggle_img.setBackground(getResources().getDrawable(R.mipmap.icon_rote_up));
                    toggle_text.setText("收起投票");
                }


                break;
            case R.id.start_video:
                // Hides the start overlay and plays videoUrl.
                preVideo.setVisibility(View.GONE);
                setVideo(true);
                break;
            case R.id.llShowImageLayout:
                llShowImageLayout.setVisibility(View.GONE);
                break;
            case R.id.tvSaveImg:
                //保存图片
                saveShareImg();
                break;
            default:
                break;
        }
    }
    @BindView(R.id.llSaveShareLayout)
    LinearLayout llSaveShareLayout;
    @BindView(R.id.llShowImageLayout)
    LinearLayout llShowImageLayout;
    @BindView(R.id.imageContent)
    ImageView imageContent;
    /**
     * Creates the adapters that SetUpTheData and getAdListSuccess fill and gives each a layout:
     * text ads in 3 columns, periods and years as horizontal rows, vote results in 2 columns.
     * Nested scrolling is off for the ad and vote grids, so they scroll with the page rather than
     * on their own.
     */
    private void initRecycler() {
        detailTextListAdvertAdapter = new DetailTextListAdvertAdapter();
        liuheGalleryDetailAdapter_vote = new GuessDetailAdapter_Vote();
        liuheGalleryDetailAdapter_period = new GuessDetailAdapter_Period();
        liuheGalleryDetailAdapter_year = new GuessDetailAdapter_Year();
        textListAdvertRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        textListAdvertRecycler.setHasFixedSize(true);
        textListAdvertRecycler.setNestedScrollingEnabled(false);
        textListAdvertRecycler.setAdapter(detailTextListAdvertAdapter);
        periodRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        periodRecycler.setHasFixedSize(true);
        periodRecycler.setAdapter(liuheGalleryDetailAdapter_period);
        yearRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        yearRecycler.setHasFixedSize(true);
        yearRecycler.setAdapter(liuheGalleryDetailAdapter_year);
        voteRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        voteRecycler.setHasFixedSize(true);
        voteRecycler.setNestedScrollingEnabled(false);
        voteRecycler.setAdapter(liuheGalleryDetailAdapter_vote);
        detailTextListAdvertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommAdvertBean.AdvertListBean.WebListBean item = (CommAdvertBean.AdvertListBean.WebListBean) detailTextListAdvertAdapter.getData().get(position);
                Intent intent;
                // locationType "1" opens the URL in an outside app through ACTION_VIEW; any other
                // value opens it in WebActivity with its title.
                if("1".equals(item.getLocationType())) {
                    intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(item.getWebUrl());
                    intent.setData(content_url);
                } else {
                    intent = new Intent(GuessDetailActivity.this, WebActivity.class);
                    intent.putExtra("url", item.getWebUrl());
                    intent.putExtra("title", item.getWebTitle());
                }
                startActivity(intent);
            }
        });

        liuheGalleryDetailAdapter_period.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A period tap is ignored until a year is known; otherwise it loads the tapped
                // period and resets the picker label.
                if (TextUtils.isEmpty(year)) {
                    return;
                }
                List<GuessDetailBean.PeriodListBean> data = ((GuessDetailAdapter_Period) adapter).getData();
                guessId = data.get(position).getGuessId();
                mPresenter.getByPeriod("" + guessId);
                selectTv.setText("请选择");
            }
        });

        // A year tap stores the year, lists its periods and sets isnext so listPeriodSuccess opens
        // the first one.
        liuheGalleryDetailAdapter_year.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<GuessDetailBean.YearListBean> data = ((GuessDetailAdapter_Year) adapter).getData();
                year = data.get(position).getId() + "";
                mPresenter.listPeriod (year);
                isnext=true;
                selectTv.setText("请选择");

            }
        });
    }

    /**
     * Hot comments use list type 0; commitCommonSuccess treats 0 as this list and any other value
     * as the latest list. The activity itself is passed for the adapter's callbacks.
     */
    private void initHotRecycler() {
        hotRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        hotCommentAdapter = new HotCommentAdapter(0,R.layout.item_coment, this, this, this);
        hotRecycler.setAdapter(hotCommentAdapter);
    }

    private void initLatestRecycler() {
        // Pull-to-refresh calls onRefresh, and reaching the bottom calls onLoadMore, which pages
        // only the latest list.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);//true 是到底加载
        latestRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        latestCommentAdapter = new HotCommentAdapter(1, R.layout.item_coment,this,this,this);
        latestRecycler.setAdapter(latestCommentAdapter);
    }

    /**
     * Handles taps inside a reply, and every action here needs a login. Tapping the name opens the
     * review screen to answer that reply, with its comment id and user as target and type 6.
     * Tapping the like icon or count likes the reply, passing list type, parent index pos and
     * reply index position to the presenter.
     */
    @Override
    public void childClick(int type,SubCommentListBean bean, View view, int position, int pos) {
        if(TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            loginDialog = new LoginDialog().showDialog(this);
            return;
        }

        switch (view.getId()) {
            case R.id.user_name:
                plContnt.clearFocus();
                onSkipNewReviewActivity(bean.getRelatedId()+"",bean.getCommentId()+"",bean.getUserId()+"",6);
                break;
            case R.id.iv_zan:
            case R.id.zan_num:
                Map params = new HashMap();
                params.put("token", SPUtils.getInstance().getString("token"));
                params.put("relatedId", bean.getId());
                params.put("type",6);
                mPresenter.thumbUp(type,pos,position,params);
                break;
        }
    }

    /**
     * Handles taps on a top-level comment. Liking and replying need a login, while opening all
     * replies does not. The like passes -1 as the reply index.
     */
    @Override
    public void click(int type,CommentListBean bean, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_zan:
            case R.id.zan_num:
                if(TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                    return;
                }

                Map params = new HashMap();
                params.put("token", SPUtils.getInstance().getString("token"));
                params.put("relatedId", bean.getId());
                params.put("type",6);
                mPresenter.thumbUp(type,position,-1,params);
                break;
            case R.id.more_comment:
                Intent intent = new Intent(this, AllCommentActivity.class);
                intent.putExtra("commentId",bean.getId());
                startActivity(intent);

                break;
            case R.id.linear:
                plContnt.clearFocus();
                if(TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                    return;
                }

                onSkipNewReviewActivity(bean.getRelatedId()+"",bean.getId()+"",bean.getUserId()+"",6);

                break;
        }
    }

    /**
     * Applies a newly posted comment. With no bean the whole screen reloads. Otherwise the reply
     * goes first in its parent's sub-list: pos -1 means the parent is at position, while any other
     * pos is the parent index and position is only flagged when it lies inside the list. type 0
     * updates the hot list, any other value the latest list.
     */
    @Override
    public void commitCommonSuccess(int type,int position, int pos,SubCommentListBean bean,CommentListBean commentId) {
        reload = "1";
        plContnt.setText("");
        Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();
        if(bean == null) {
            maxId = -1;
            onResume();
        } else {
            if(pos == -1) {
                if(type == 0) {
                    hotCommentAdapter.getData().get(position).getSubCommentList().add(0, bean);
                    hotCommentAdapter.getData().get(position).setAddComment(true);
                    hotCommentAdapter.notifyDataSetChanged();
                } else {
                    latestCommentAdapter.getData().get(position).getSubCommentList().add(0, bean);
                    latestCommentAdapter.getData().get(position).setAddComment(true);
                    latestCommentAdapter.notifyDataSetChanged();
                }
            } else {
                if(type == 0) {
                    hotCommentAdapter.getData().get(pos).getSubCommentList().add(0, bean);
                    if(position < hotCommentAdapter.getData().size()) {
                        hotCommentAdapter.getData().get(position).setAddComment(true);
                    }
                    hotCommentAdapter.notifyDataSetChanged();
                } else {
                    latestCommentAdapter.getData().get(pos).getSubCommentList().add(0, bean);
                    if(position < latestCommentAdapter.getData().size()) {
                        latestCommentAdapter.getData().get(position).setAddComment(true);
                    }
                    latestCommentAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Any successful like reloads the full screen; the position arguments are not used.
     */
    @Override
    public void thumbUpSuccess(int position, int listType, int parentPosition) {
        reload = "1";
        Toast.makeText(this, "点赞成功", Toast.LENGTH_SHORT).show();
        maxId = -1;
        onResume();
    }

    /**
     * Toggle 0 only redraws the list named by the event type (0 hot, otherwise latest); any other
     * toggle reloads the screen.
     */
    @Subscriber(tag = "comment_set_msg")
    public void setCommentData(CommentEvent event) {
        if(event.getToggle() == 0) {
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

    /**
     * Registers for EventBus each time the activity becomes visible; onDestroy removes the
     * registration.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Sets the collect flag and icon at once, so the next tap sends the cancel request, then
     * reloads.
     */
    @Override
    public void commitCocernSuccess() {
        reload = "1";
        Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
        detailBean.setCollect(1);
        ivAttention.setImageResource(R.mipmap.shoucangyes);
        maxId = -1;
        onResume();
    }

    /**
     * Clears the collect flag and icon at once, so the next tap collects again, then reloads.
     */
    @Override
    public void concernCancelSuccess() {
        reload = "1";
        Toast.makeText(this, "成功取消收藏", Toast.LENGTH_SHORT).show();
        detailBean.setCollect(0);
        ivAttention.setImageResource(R.mipmap.shoucangno);
        maxId = -1;
        onResume();
    }

    /**
     * Requests a share record for this entry with type 8, guessId, the JPush registration id and
     * the token. AppConstants.shareType is set to the same text as shareEvent's subscriber tag,
     * which ties later share events to this screen.
     */
    public void shreaBegin() {
        AppConstants.shareType = "liuheGalleryDetailActivity";
        Map params = new HashMap();
        params.put("jpushId", JPushInterface.getRegistrationID(this));//获取用户极光id
        params.put("type", 8);
        params.put("relatedId", guessId);
        params.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getShare(params);
    }
    /**
     * Share record from getShareSuccess; shareEvent, onSmsClick, getSubmitShareSuccess and the
     * share dialogs read its record id and content.
     */
    NewShareBean newShareBean;
    @Override
    public void getShareSuccess(NewShareBean newShareBean) {
        AppConstants.shareType = "liuheGalleryDetailActivity";
        this.newShareBean=newShareBean;
    }
    /**
     * Guards shareEvent so one report is sent per share; getSubmitShareSuccess sets it back to
     * true.
     */
    boolean start =true;
    @Subscriber(tag = "liuheGalleryDetailActivity")
    public void shareEvent(boolean start) {
        {
            if (this.start){
                this.start = false;

                // Reports the share with shareType 0 and the channel from ShareUtils.type; the
                // answer arrives in getSubmitShareSuccess.
                Map params = new HashMap();
                params.put("token", SPUtils.getInstance().getString("token"));
                params.put("shareRecordId", newShareBean.getShareRecordId());
                params.put("shareType", 0);
                params.put("channelType", ShareUtils.type);
                mPresenter.getShareSuccess(params);
            }

        }
    }

    /**
     * Channel 3 opens the SMS composer with the share text only when some app can handle it, since
     * starting an unmatched intent would throw. ShareUtils.type is then reset to -1.
     */
    @Override
    public void getSubmitShareSuccess() {
        start = true;
        if(ShareUtils.type == 3) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.putExtra("sms_body",newShareBean.getContent());
            sendIntent.setType("vnd.android-dir/mms-sms");
            if (sendIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(sendIntent);
            }
        }
        ShareUtils.type=-1;
    }

    /**
     * Reports an SMS share with shareType 1 for the current record; unlike shareEvent it is not
     * guarded by start.
     */
    @Override
    public void onSmsClick() {
        Map params = new HashMap();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("shareRecordId", newShareBean.getShareRecordId());
        params.put("shareType", 1);
        params.put("channelType", ShareUtils.type);
        mPresenter.getShareSuccess(params);
    }

    /**
     * Only the first advert's web list is used. A null list hides the text ad grid; an empty or
     * missing advert list leaves the grid as it was.
     */
    @Override
    public void getAdListSuccess(CommAdvertBean commAdvertBean) {
        if (commAdvertBean!=null&&commAdvertBean.getAdvertList()!=null&&commAdvertBean.getAdvertList().size()>0){
            List<CommAdvertBean.AdvertListBean.WebListBean> webList = commAdvertBean.getAdvertList().get(0).getWebList();
            if (webList!=null){
                textListAdvertRecycler.setVisibility(View.VISIBLE);
                detailTextListAdvertAdapter.setNewData(webList);
            }else {
                textListAdvertRecycler.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The latest draw sets the period and redraws the balls.
     */
    @Override
    public void success(LastLotteryRecordBean lotteryRecord) {
        period.setText(lotteryRecord.getPeriod()+"");

        refreshNumberView(lotteryRecord);
    }

    @Override
    public void refresh(LastLotteryRecordBean lotteryRecord) {
        refreshNumberView(lotteryRecord);
    }
    /**
     * Draws up to seven balls from a draw record; if it holds more numbers than there are views,
     * only the period is set. Each present number gets its text, a caption of two labels joined by
     * a slash with "-" for empty ones, and a background: grey when getShengXiao is empty, else by
     * color 1, 2 or 3, with other colors keeping the current one. Missing slots take
     * originalDataList at the same index on grey, so five numbers need originalDataList to hold at
     * least seven entries.
     */
    private void refreshNumberView(LastLotteryRecordBean lotteryRecord) {
        period.setText(lotteryRecord.getPeriod()+"");
        if (lotteryRecord.getNumberList() != null) {
            List<LastLotteryRecordBean.NumberListBean> lotteryRecords = lotteryRecord.getNumberList();
            if(numberViews.size() < lotteryRecords.size() || wuxingViews.size() < lotteryRecords.size()) return;

            for (int i = 0; i < 7; i++) {
                if (i < lotteryRecords.size()) {
                    numberViews.get(i).setText(Utils.openText(lotteryRecords.get(i).getNumber()));
                    String wuxing = TextUtils.isEmpty(lotteryRecords.get(i).getWuXing())?"-" : lotteryRecords.get(i).getWuXing();
                    String shengxiao = TextUtils.isEmpty(lotteryRecords.get(i).getShengXiao())?"-" : lotteryRecords.get(i).getShengXiao();
                    wuxingViews.get(i).setText(shengxiao+"/"+wuxing);

                    try {
                        if(TextUtils.isEmpty(lotteryRecords.get(i).getShengXiao())) {
                            numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                        } else {
                            // a number that does not parse falls back to the grey ball below
                            int n = Integer.parseInt(lotteryRecords.get(i).getNumber());
                            int color = lotteryRecords.get(i).getColor();
                            switch (color){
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
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                    }

                } else {
                    numberViews.get(i).setText(lotteryRecord.getOriginalDataList().get(i));
                    numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                    wuxingViews.get(i).setText("");
                }
            }
        } else {
            // Without a number list the raw strings are copied into the balls in order, one per
            // entry.
            for(int i = 0; i < lotteryRecord.getOriginalDataList().size(); i++) {
                numberViews.get(i).setText(lotteryRecord.getOriginalDataList().get(i));
            }
        }
    }

    /**
     * Same drawing for the period's own record, but missing slots show "X" on grey and a null
     * number list leaves the balls untouched. Numbers are not parsed here.
     */
    private void refreshNumberView(GuessDetailBean lotteryRecord) {
        period.setText(lotteryRecord.getLotteryPeriod()+"");
        if (lotteryRecord.getNumberList() != null) {
            List<GuessDetailBean.NumberListBean> lotteryRecords = lotteryRecord.getNumberList();
            if(numberViews.size() < lotteryRecords.size() || wuxingViews.size() < lotteryRecords.size()) return;

            for (int i = 0; i < 7; i++) {
                if (i < lotteryRecords.size()) {
                    numberViews.get(i).setText(Utils.openText(lotteryRecords.get(i).getNumber()));
                    String wuxing = TextUtils.isEmpty(lotteryRecords.get(i).getWuXing())?"-" : lotteryRecords.get(i).getWuXing();
                    String shengxiao = TextUtils.isEmpty(lotteryRecords.get(i).getShengXiao())?"-" : lotteryRecords.get(i).getShengXiao();
                    wuxingViews.get(i).setText(shengxiao+"/"+wuxing);
                    if(TextUtils.isEmpty(lotteryRecords.get(i).getShengXiao())) {
                        numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                    } else {
                        int color = lotteryRecords.get(i).getColor();
                        switch (color){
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
                    }
                } else {
                    numberViews.get(i).setText("X");
                    numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                    wuxingViews.get(i).setText("");
                }
            }
        }
    }

    /**
     * Index i in both lists must refer to the same draw position, so this order fixes which ball
     * and caption each number fills.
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

    /**
     * showTag goes false while the screen is not visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        showTag = false;
    }

    /**
     * The first advert's content type picks the form: 1 shows every advert image in the middle
     * banner, any other value shows the first advert's description as HTML in webText, wrapped as
     * in setContent. The local type hides the field of the same name. Banner taps read
     * HomeFragment.middleAdBean at tap time.
     */
    private void initMiddleBannerOrText() {
        if(HomeFragment.middleAdBean != null && HomeFragment.middleAdBean.getAdvertList() != null && HomeFragment.middleAdBean.getAdvertList().size() > 0) {
            int type = HomeFragment.middleAdBean.getAdvertList().get(0).getContentType();

            if(type == 1) {
                rlBanner.setVisibility(View.VISIBLE);
                final List<String> list = new ArrayList<>();
                for (int i = 0; i < HomeFragment.middleAdBean.getAdvertList().size(); i++) {
                    list.add(HomeFragment.middleAdBean.getAdvertList().get(i).getImgPath());
                }
                banner.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        Glide.with(GuessDetailActivity.this).load(path).apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error)).into(imageView);
                    }
                });
                banner.setIndicatorGravity(6);
                banner.setBannerStyle(1);
                banner.isAutoPlay(true);
                banner.setDelayTime(3000);
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        if (!TextUtils.isEmpty(HomeFragment.middleAdBean.getAdvertList().get(position).getUrl())) {
                            String name = HomeFragment.middleAdBean.getAdvertList().get(position).getName();
                            String url = HomeFragment.middleAdBean.getAdvertList().get(position).getUrl();
                            HomeFragment.middleAdBean.getAdvertList().get(position).getWebBrowser();

                            String isToBet = HomeFragment.middleAdBean.getAdvertList().get(position).getIsToBet();
                            String gameCode = HomeFragment.middleAdBean.getAdvertList().get(position).getGameCode();
                            Utils.getLoadIntentUrl(GuessDetailActivity.this,isToBet, gameCode,name, url);
                        }
                    }
                });
                banner.setImages(list);
                banner.start();
            } else {

                webText.setVisibility(View.VISIBLE);
                WebSettings settings = webText.getSettings();
                settings.setSupportZoom(false);//设置是否可以缩放
                settings.setBuiltInZoomControls(true);//显示放大缩小的按钮
                settings.setDisplayZoomControls(false); //隐藏原生的缩放控件
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //支持内容重新布局
                settings.setLoadWithOverviewMode(true);
                settings.setDefaultTextEncodingName("utf-8");//设置编码格式
                settings.setJavaScriptEnabled(true);//支持js


                String content = HomeFragment.middleAdBean.getAdvertList().get(0).getDescription();

                if (!TextUtils.isEmpty(content)) {
                    webText.setVisibility(View.VISIBLE);
                }
                String contentNew = "<a onselectstart = \"return false\">"+content+"</a>";
                content = contentNew.replace("<img", "<img height=\"auto\"; width=\"100%\"");
                webText.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "utf-8", null);
            }
        }
    }

    /**
     * Shows a popup next to the given view with image and link share entries; both entries report
     * their taps to onClick below.
     */
    private void share(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.ic_details_share, null, false);
        final TextView shareImg = contentView.findViewById(R.id.share_img);
        TextView shareUrl = contentView.findViewById(R.id.share_url);

        shareImg.setOnClickListener(this);
        shareUrl.setOnClickListener(this);
        popupWindow = SmartPopupWindow.Builder.build(this, contentView)
                .setOutsideTouchDismiss(true)
                .createPopupWindow();
        popupWindow.showAtAnchorView(view, 1, 0);
    }

    /**
     * Dismisses the popup and marks this screen as the share source before acting.
     */
    @Override
    public void onClick(View v) {
        AppConstants.shareType = "liuheGalleryDetailActivity";
        popupWindow.dismiss();
        switch (v.getId()) {
            case R.id.share_img:
                try {
                    // Glide's FutureTarget.get blocks until the bitmap is ready and must not be
                    // called on the main thread, so loading runs on a new thread and the share
                    // dialog is posted back with runOnUiThread. Load failures inside the thread
                    // are only printed.
                    Thread thread =new Thread() {
                        @Override
                        public void run() {
                            // The first picture's image URL is shared; an entry without a picture
                            // list uses an empty URL.
                            String url = detailBean.getPictureList()!=null&&detailBean.getPictureList()!=null ? detailBean.getPictureList().get(0).getImageUrl() : "";
                            FutureTarget<Bitmap> futureTarget = Glide.with(GuessDetailActivity.this).asBitmap().load(url).submit();
                            try {
                                Bitmap bitmap = futureTarget.get();
                                UMImage image = new UMImage(GuessDetailActivity.this, bitmap);
                                // The launcher icon is the thumbnail, and the image is scaled and
                                // compressed as JPEG for sharing.
                                UMImage thumbImage = new UMImage(GuessDetailActivity.this, R.mipmap.ic_launcher);
                                image.setThumb(thumbImage);
                                image.compressStyle = UMImage.CompressStyle.SCALE;
                                image.compressFormat = Bitmap.CompressFormat.JPEG;
                                GuessDetailActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ShareUtils.showShareImageDialog(GuessDetailActivity.this, newShareBean,image, bitmap, new ShareUtils.WxClick() {

                                            @Override
                                            public void onClick() {
                                                DialogUtils.showDialogForLoading2(GuessDetailActivity.this);
                                            }
                                        });
                                    }
                                });

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    thread.start();
                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(this,"暂无可分享的图片",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.share_url:
                // Link sharing uses the stored share record, with this activity as the SMS
                // callback.
                ShareUtils.showShareDialog(this,newShareBean,this);
                break;
        }
    }

    /**
     * Requests the page held in pageNum for the latest list only; maxId is not sent with later
     * pages.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        Map params1 = new HashMap();
        params1.put("pageSize", 10);
        params1.put("pageNum",pageNum);
        params1.put("relatedId", guessId);
        params1.put("type", type);
        params1.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindLatestComment(params1);
    }
    /**
     * On each finger-down, hides the keyboard when an EditText has focus and the touch falls
     * outside it. The event is always passed on, so the tapped view still gets it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = this.getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，
     * 因为当用户点击EditText时没必要隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Compares the touch with the field's rectangle in window coordinates. A field at (40,
        // 900) of 600x100 covers x 40 to 640 and y 900 to 1000, so a touch at (100, 950) keeps the
        // keyboard and one at (100, 1200) hides it; a touch exactly on an edge counts as outside.
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null window token is ignored; HIDE_NOT_ALWAYS leaves a keyboard that was forced open.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers to this activity after the base class has
        // set up the screen.
        ButterKnife.bind(this);
    }

    /**
     * Only clears maxId, so the next first-page comment request goes out without it; nothing is
     * reloaded here.
     */
    @Subscriber(tag = "COMMENT_REFRESH_EVENT")
    public void onCommentRefreshEvent(CommentRefreshEvent commentRefreshEvent) {
        maxId = -1;
    }

    /**
     * Pull-to-refresh clears maxId and reruns the full load through onResume; hideLoading ends the
     * refresh.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        maxId = -1;
        onResume();
    }

    /**
     * Wraps the URL in a game item with the same fixed code and type 1 and hands both to
     * Utils.getIntentPurchaseOf.
     */
    @Override
    public void getGameOpenUrl(String url) {
        MuHuYuLeBean.GameVOListBean muhuBean = new MuHuYuLeBean.GameVOListBean();
        muhuBean.setCode("CAIPIAO");
        muhuBean.setType(1);
        Utils.getIntentPurchaseOf(this, muhuBean, url);
    }

    /**
     * Draws llSaveShareLayout onto a white ARGB_4444 bitmap of its measured size and passes it
     * through Glide. onResourceReady saves the result to the gallery, shows whether that worked
     * and hides the preview overlay. Glide delivers the bitmap later, so the size log lines run
     * before the save.
     */
    public void saveShareImg() {
        Bitmap bitmap = Bitmap.createBitmap(llSaveShareLayout.getMeasuredWidth(), llSaveShareLayout.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        llSaveShareLayout.draw(canvas);
        Glide.with(GuessDetailActivity.this).asBitmap().load(bitmap).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (SaveBitmapToPhoto.saveImageToGallery(GuessDetailActivity.this, resource)) {
                    ArmsUtils.makeText(GuessDetailActivity.this, "图片保存成功");
                } else {
                    ArmsUtils.makeText(GuessDetailActivity.this, "图片保存失败");
                }

                llShowImageLayout.setVisibility(View.GONE);
            }
        });
        /* 计算Bitmap的大小 */
        int bitmapByte=bitmap.getWidth()*bitmap.getHeight();
        Log.i("qcl0227","宽*高="+bitmapByte);
        int bitmapSize=bitmap.getByteCount();
        Log.i("qcl0227","bitmap大小="+bitmapSize);
    }

    /**
     * Treats a null, finishing or destroyed activity as gone; isDestroyed exists only from API 17,
     * so older systems check only the first two.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Opens the review screen with the token and the target. Comments on the entry pass guessId
     * with empty comment and user ids and the screen's type; replies pass type 6 with the comment
     * and user to answer.
     */
    private void onSkipNewReviewActivity(String relatedId, String commentId, String toUserId, int type) {
        Intent sub = new Intent(this, NewReviewActivity.class);
        sub.putExtra("token", SPUtils.getInstance().getString("token"));
        sub.putExtra("relatedId", relatedId);
        sub.putExtra("commentId", commentId);
        sub.putExtra("toUserId", toUserId);
        sub.putExtra("type", type);
        startActivity(sub);
    }

    /**
     * Fetches the share text and QR code for this entry (type "5") with the lotteryType header.
     * Both callbacks hide the loading indicator. A success fills tvShareContent and loads the QR
     * image center-cropped, a failure flag shows the server's sub-message, and a reply that cannot
     * be parsed is ignored.
     */
    public void requestShareInfo() {
        showLoading();
        Map params = new HashMap();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("type", "5");
        params.put("relatedId", guessId + "");
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/my/share/info")
                .params(params)
                .headers("lotteryType",AppConstants.lotteryType+"")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(GuessDetailActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String result) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<BaseResponse<Map<String, String>>>() {
                            }.getType();
                            BaseResponse<Map<String, String>> baseResponse = gson.fromJson(result, type);
                            if (baseResponse.isSuccess()) {
                                Map<String, String> map = baseResponse.getData();
                                if (map != null) {
                                    tvShareContent.setText("" + map.get("content"));
                                    Glide.with(GuessDetailActivity.this)
                                            .load(map.get("qrcodeUrl"))
                                            .apply(new RequestOptions()
                                                    .transforms(new CenterCrop())
                                                    .placeholder(com.tornelia.tk365.R.mipmap.ic_placeholder2)
                                                    .error(com.tornelia.tk365.R.mipmap.ic_error))
                                            .into(ivShareQRImg);
                                }
                            } else {
                                Utils.myShowToast(GuessDetailActivity.this, baseResponse.getSubMsg());
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
    /**
     * Records a forum share for this entry and saves the share image when the server accepts it.
     * Network errors and replies that cannot be parsed show a toast, and a refused share shows the
     * server's sub-message.
     */
    public void requestShare() {
        showLoading();
        Map params = new HashMap();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("forumId", guessId + "");
        params.put("type", "5");
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/share")
                .params(params)
                .headers("lotteryType",AppConstants.lotteryType+"")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(GuessDetailActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String result) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<BaseResponse<Object>>() {
                            }.getType();
                            BaseResponse<Object> baseResponse = gson.fromJson(result, type);
                            if (baseResponse.isSuccess()) {
                                saveShareImg();
                            } else {
                                Utils.myShowToast(GuessDetailActivity.this, baseResponse.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(GuessDetailActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

}

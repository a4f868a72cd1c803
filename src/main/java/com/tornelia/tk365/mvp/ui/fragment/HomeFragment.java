/*
 * Runs the home tab of the main screen as the view side of a contract whose presenter is injected
 * in setupFragmentComponent. initData binds the title bar, overlay menu, ball views and both
 * lists, then asks for the banner and the notices. onResume calls reloadView while
 * MainActivity.curIndex is 0, which requests ads, the latest draw, the color list and image page
 * 1, and the presenter answers through the success methods below. The global
 * AppConstants.lotteryType selects which draw and which highlighted row are shown: click handlers
 * and the switch dialog change it and then call onResume to reload. Sharing runs getShare,
 * getShareSuccess, then shareEvent or onSmsClick, then getSubmitShareSuccess.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.app.ImageUtils;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.utils.ShareUtils;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.app.view.dialog.BottomPublishDialog;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.di.component.DaggerHomeComponent;
import com.tornelia.tk365.mvp.contract.HomeContract;
import com.tornelia.tk365.mvp.model.bean.ChatMessagesOverviewBean;
import com.tornelia.tk365.mvp.model.bean.ChatRoomListBean;
import com.tornelia.tk365.mvp.model.bean.CommAdvertBean;
import com.tornelia.tk365.mvp.model.bean.DialogLotteryButtonListBean;
import com.tornelia.tk365.mvp.model.bean.GgBean;
import com.tornelia.tk365.mvp.model.bean.HomeColorBean;
import com.tornelia.tk365.mvp.model.bean.HomeImageBean;
import com.tornelia.tk365.mvp.model.bean.IndexBanner;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.NewShareBean;
import com.tornelia.tk365.mvp.model.bean.UserSppechStateBean;
import com.tornelia.tk365.mvp.model.bean.WebVersionBean;
import com.tornelia.tk365.mvp.presenter.HomePresenter;
import com.tornelia.tk365.mvp.ui.activity.ArticleActivity;
import com.tornelia.tk365.mvp.ui.activity.ChatPartActivity;
import com.tornelia.tk365.mvp.ui.activity.ContactCustomerServiceActivity;
import com.tornelia.tk365.mvp.ui.activity.FindBulkActivity;
import com.tornelia.tk365.mvp.ui.activity.GuessDetailActivity;
import com.tornelia.tk365.mvp.ui.activity.JlPublishActivity;
import com.tornelia.tk365.mvp.ui.activity.LiuheGalleryActivity;
import com.tornelia.tk365.mvp.ui.activity.LiuheGalleryDetailActivity;
import com.tornelia.tk365.mvp.ui.activity.LoginActivity;
import com.tornelia.tk365.mvp.ui.activity.LotteryHistoryActivity;
import com.tornelia.tk365.mvp.ui.activity.LotteryVideoActivity;
import com.tornelia.tk365.mvp.ui.activity.MainActivity;
import com.tornelia.tk365.mvp.ui.activity.MessageListActivity;
import com.tornelia.tk365.mvp.ui.activity.NativeStatisticalInformationActivity;
import com.tornelia.tk365.mvp.ui.activity.NativeToolChestsActivity;
import com.tornelia.tk365.mvp.ui.activity.NumberToolsActivity;
import com.tornelia.tk365.mvp.ui.activity.OfResourcesActivity;
import com.tornelia.tk365.mvp.ui.activity.PublishActivity;
import com.tornelia.tk365.mvp.ui.activity.QueryToolsActivity;
import com.tornelia.tk365.mvp.ui.activity.login.LoginV2Activity;
import com.tornelia.tk365.mvp.ui.adapter.HomeColorAdapter;
import com.tornelia.tk365.mvp.ui.adapter.HomeImageAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.base.BaseFragment;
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
import com.stx.xhb.androidx.XBanner;
import com.suntek.commonlibrary.utils.Base64Utils;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.umeng.socialize.UMShareAPI;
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

import org.simple.eventbus.Subscriber;

/**
 * The presenter calls back through HomeContract.View. The banner library calls OnBannerClick,
 * SmartRefreshLayout calls onRefresh and onLoadMore, ShareUtils calls onSmsClick, and
 * HomeImageAdapter calls onImgBase64.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View, OnBannerListener, OnLoadMoreListener, OnRefreshListener, ShareUtils.SMSClick, HomeImageAdapter.ImgBase64Listener {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.jldt)
    TextView jldt;
    @BindView(R.id.kjxc)
    TextView kjxc;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.gg)
    TextView gg;

    @BindView(R.id.period)
    TextView period;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.zxtj)
    TextView zxtj;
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
    @BindView(R.id.zldq)
    TextView zldq;
    @BindView(R.id.gjbx)
    TextView gjbx;
    @BindView(R.id.cxzs)
    TextView cxzs;
    @BindView(R.id.lhgs)
    TextView lhgs;
    @BindView(R.id.ll_gg)
    LinearLayout llGg;
    @BindView(R.id.lts_text)
    TextView lts_text;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.rl_lhtk)
    TextView rlLhtk;
    @BindView(R.id.jiahao)
    ImageView jiahao;
    @BindView(R.id.rl)
    RelativeLayout rl11;
    /**
     * Host context captured in onAttach. buyYearColorIntent starts its external browser intent
     * from it instead of from the fragment.
     */
    Context context;
    @BindView(R.id.time_title1)
    TextView time_title1;
    @BindView(R.id.time_tv1)
    TextView time_tv1;
    @BindView(R.id.time_ll1)
    LinearLayout time_ll1;
    @BindView(R.id.time_title2)
    TextView time_title2;
    @BindView(R.id.time_tv2)
    TextView time_tv2;
    @BindView(R.id.time_ll2)
    LinearLayout time_ll2;
    @BindView(R.id.time_title3)
    TextView time_title3;
    @BindView(R.id.time_tv3)
    TextView time_tv3;
    @BindView(R.id.time_ll3)
    LinearLayout time_ll3;
    @BindView(R.id.ic_dialog_menu)
    ImageView icDialogMenu;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.look_history)
    TextView lookHistory;
    @BindView(R.id.tv_black)
    TextView tvBlack;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.colorRecycler)
    RecyclerView colorRecycler;
    @BindView(R.id.image_recycler)
    RecyclerView imageRecycler;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lts)
    CardView lts;
    @BindView(R.id.cv_contact_service)
    CardView cvContactService;
    @BindView(R.id.cv_web_page)
    CardView cvWebPage;

    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.gfkjGif)
    ImageView gfkjGif;
    @BindView(R.id.time_title4)
    TextView time_title4;
    @BindView(R.id.time_tv4)
    TextView time_tv4;
    @BindView(R.id.time_ll4)
    LinearLayout time_ll4;
    @BindView(R.id.ltteryTypeUnSelect1)
    TextView ltteryTypeUnSelect1;
    @BindView(R.id.ltteryTypeUnSelect2)
    TextView ltteryTypeUnSelect2;
    @BindView(R.id.ltteryTypeUnSelect3)
    TextView ltteryTypeUnSelect3;
    @BindView(R.id.ltteryTypeSelect1)
    TextView ltteryTypeSelect1;
    @BindView(R.id.ltteryTypeUnSelect4)
    TextView ltteryTypeUnSelect4;
    @BindView(R.id.ltteryTypeSelect2)
    TextView ltteryTypeSelect2;
    @BindView(R.id.ltteryTypeSelect3)
    TextView ltteryTypeSelect3;
    @BindView(R.id.ltteryTypeSelect4)
    TextView ltteryTypeSelect4;
    LinearLayout bottom;

    Unbinder unbinder;
    /**
     * Static, so the last ads received outlive this fragment instance. getAdListSuccess fills the
     * top ad for ad position 17 and the middle ad for any other position.
     */
    public static CommAdvertBean topAdBean;
    public static CommAdvertBean middleAdBean;
    /**
     * Set on the first automatic notice dialog, so getGgSuccess opens the dialog at most once per
     * fragment instance, even across refreshes.
     */
    boolean isGGshow;
    /**
     * Built by initViewList in tv1..tv7 order. Index i here and in wuxingViews refer to the same
     * ball in refreshNumberView.
     */
    private List<TextView> numberViews;
    private List<TextView> wuxingViews;
    /**
     * Layout params and window manager for the overlay menu. They are created when ic_dialog_menu
     * is clicked, and removeView reuses mWindowManager to take the overlay down.
     */
    private WindowManager.LayoutParams mNightViewParam;
    private WindowManager mWindowManager = null;
    /**
     * Overlay menu view inflated once in initHomeDialogView. The menu button adds it to the
     * activity window, and every entry in it calls removeView before navigating.
     */
    private View mNightView = null;
    boolean isShow = true;
    private boolean mIsAddedView;
    private BottomPublishDialog bottomDialog;
    /**
     * Last chat-room permission state from the presenter. While it is null, refreshChatRoomStatus
     * and getChatListSuccess treat the user as allowed.
     */
    private UserSppechStateBean mStateBean;
    /**
     * Cleared on every resume of tab 0. Only while it is true does refreshChatRoomStatus go on to
     * fetch the room list or show the ban message.
     */
    private boolean mNeedJumpChatRoom;
    private HomeColorAdapter homeColorAdapter;
    private HomeImageAdapter homeImageAdapter;
    GgBean mGgBean;
    /**
     * Next image page to request. It starts at 1 and is reset by reloadView, and
     * getHomeImageSuccess advances it only after a non-empty page.
     */
    private int pageNum = 1;
    /**
     * True after a resume on tab 0 and false after onStop.
     */
    public boolean showTag = true;
    /**
     * Last banner response, kept so OnBannerClick can map a banner position back to its advert
     * entry.
     */
    private IndexBanner data;
    /**
     * Notice contents joined into one line for the scrolling gg text. getGgSuccess rebuilds it
     * from empty on each call.
     */
    String tempString = "";
    /**
     * Selected color list variant, 1 or 2, chosen by tv_color and tv_black and sent with every
     * getIndexColorData request.
     */
    private int color = 1;
    /**
     * Guards the share submission in shareEvent. It is cleared after one submit and set again only
     * by getSubmitShareSuccess, so repeated events in between send nothing.
     */
    boolean start = true;
    /**
     * Share payload from getShareSuccess. shareEvent, onSmsClick and getSubmitShareSuccess read
     * its record id and content, so those paths expect a share dialog to have been opened first.
     */
    NewShareBean newShareBean;
    GgBean.ListBean gGBean;

    /**
     * Plain factory with no arguments. All setup happens in the lifecycle methods.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the host so buyYearColorIntent has a context to start activities from.
        this.context = context;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The generated component injects this fragment, which supplies the presenter that every
        // mPresenter call in this class relies on.
        DaggerHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container. onCreateView binds the ButterKnife fields
        // to the returned view afterward.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Init titleBar
        titleName.setText("365图库");
        // The left title icon is repurposed as the share button (the title_back case in
        // onViewClicked), and the right icon opens the gallery.
        titleBack.setImageResource(R.mipmap.ic_home_share);
        titleBack.setVisibility(View.VISIBLE);
        titleRightImg.setImageResource(R.mipmap.cash_flow_search2);
        titleRightImg.setVisibility(View.VISIBLE);

        // The order matters. The overlay must exist before the menu button or reqDataSuccess touch
        // it, and the ball lists and recyclers must exist before any presenter callback fills
        // them.
        initHomeDialogView();
        initViewList();
        initColorRecycler();
        initImageRecycler();
        // The publish sheet is built against the host activity cast to MainActivity, so this
        // fragment works only inside MainActivity.
        bottomDialog = new BottomPublishDialog()
                .showDialog((MainActivity) mContext);
        bottomDialog.setOnClickListener(new BottomPublishDialog.Interface() {
            @Override
            public void clickJldt() {
                Intent intent = new Intent(mContext, JlPublishActivity.class);
                startActivity(intent);
            }

            @Override
            public void clickFind() {
                Intent intent = new Intent(mContext, PublishActivity.class);
                startActivity(intent);
            }
        });
        // Banner and notices are requested here and again in onRefresh, but not in reloadView, so
        // returning to the tab does not re-fetch them.
        mPresenter.getIndexBanner(SPUtils.getInstance().getString("token"));
        mPresenter.getIndexGg(SPUtils.getInstance().getString("token"));

        gfkjGif.setVisibility(View.VISIBLE);
        // Glide loads the packaged animated resource with the same resource as placeholder and
        // error image, so the view shows it even if decoding fails.
        Glide.with(mContext)
                .load(R.mipmap.gfkj_eec4f2c5)
                .apply(new RequestOptions()
                .placeholder(R.mipmap.gfkj_eec4f2c5)
                        .error(R.mipmap.gfkj_eec4f2c5))
                .into(gfkjGif);


    }


    @Override
    public void onResume() {
        super.onResume();
        // Icons are refreshed on every resume. The data reload runs only while the home tab
        // (MainActivity.curIndex 0) is current. Click handlers also call this method directly
        // after changing AppConstants.lotteryType.
        refreshLotteryIcon();
        if (MainActivity.curIndex == 0) {
            showTag = true;
            reloadView();
            mNeedJumpChatRoom = false;
        }
    }


    /**
     * Reloads every per-lottery section for the current AppConstants.lotteryType. When
     * LiuheGalleryDetailActivity.isLoadHomeImg has been cleared elsewhere, exactly one reload is
     * skipped and the flag is set back to true, so the following resume reloads again.
     */
    private void reloadView() {
        if (LiuheGalleryDetailActivity.isLoadHomeImg) {
            // Persists the current lottery type under "LOTTERYTYPE" before any request is made for
            // it.
            SPUtils.getInstance().put("LOTTERYTYPE", AppConstants.lotteryType);
            resetPlatform();
            mPresenter.getTopAdList();
            mPresenter.getMiddleAdList();
            //重新加载最新开奖记录信息
            mPresenter.lastLotteryRecord(this);

            //重新加载首页色彩皮肤数据
            mPresenter.getIndexColorData(SPUtils.getInstance().getString("token"), color);
            // Resetting to page 1 makes getHomeImageSuccess replace the grid instead of appending
            // to the previous pages.
            pageNum = 1;
            getImgData();
        } else {
            LiuheGalleryDetailActivity.isLoadHomeImg = true;
        }
    }

    /**
     * Requests one page of 10 images at the current pageNum. The same call serves the first page
     * from reloadView and later pages from onLoadMore.
     */
    private void getImgData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        mPresenter.getIndexImageData(map);
    }

    private void initImageRecycler() {
        // Pull-to-refresh and load-more both route back into this fragment (onRefresh and
        // onLoadMore).
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // Two-column vertical staggered grid, so images of different heights pack without row
        // gaps. Its height grows with each page (the scroll view around it scrolls), so no fixed size.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        imageRecycler.setLayoutManager(manager);
        homeImageAdapter = new HomeImageAdapter(R.layout.item_home_imge, getActivity());
        imageRecycler.setAdapter(homeImageAdapter);
        // The empty layout appears when getHomeImageSuccess sets an empty list for page 1.
        homeImageAdapter.setEmptyView(R.layout.empty_liuhe_gallery_search, imageRecycler);
        homeImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeImageBean.ListBean item = homeImageAdapter.getData().get(position);
                // Ids are turned into strings with "" + before being put in the intent, so the
                // detail screen reads them as String extras.
                String pictureId = "" + item.getPictureId();
                String pictureTypeId = "" + item.getPictureTypeId();
                String pictureName = item.getPictureName();
                Intent intent = new Intent(getActivity(), LiuheGalleryDetailActivity.class);
                intent.putExtra("pictureId", pictureId);
                intent.putExtra("pictureTypeId", pictureTypeId);
                intent.putExtra("pictureName", pictureName);
                startActivity(intent);
            }
        });
    }

    private void initColorRecycler() {
        // Horizontal single row of year/color tiles, filled by getHomeColorSuccess.
        colorRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        colorRecycler.setHasFixedSize(true);
        homeColorAdapter = new HomeColorAdapter(getActivity(), R.layout.item_home_color);
        colorRecycler.setAdapter(homeColorAdapter);
        homeColorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeColorBean.ListBean data = (HomeColorBean.ListBean) homeColorAdapter.getData().get(position);
                // A tile with isJump 1 opens an external page, or shows an error message when its
                // url is empty. Any other tile opens the in-app gallery filtered by that tile's
                // year and color with isRequest true.
                if (data.getIsJump() == 1) {
                    if (TextUtils.isEmpty(data.getUrl())) {
                        showMessage("url异常,请联系客服");
                    } else {
                        buyYearColorIntent(data);
                    }
                } else {
                    startActLiuheGallery("" + data.getYear(), "" + data.getColor(), true);
                }
            }
        });
    }

    /**
     * The target address depends only on the year and on whether the color is 1. The data's own
     * url is only checked for emptiness by the caller. For example, year 2015 with color 2 takes
     * the second 2015 address, and a year outside 2012–2019 falls to the default pair.
     */
    private void buyYearColorIntent(HomeColorBean.ListBean data) {
        String url = "";
        switch (data.getYear()) {
            case 2012:
                if (data.getColor() == 1) {
                    url = "http://colors-2012a.example";
                } else {
                    url = "http://colors-2012b.example";
                }
                break;
            case 2013:
                if (data.getColor() == 1) {
                    url = "http://colors-2013a.example";
                } else {
                    url = "http://colors-2013b.example";
                }
                break;
            case 2014:
                if (data.getColor() == 1) {
                    url = "http://colors-2014a.example";
                } else {
                    url = "http://colors-2014b.example";
                }
                break;
            case 2015:
                if (data.getColor() == 1) {
                    url = "http://colors-2015a.example";
                } else {
                    url = "http://colors-2015b.example";
                }
                break;
            case 2016:
                if (data.getColor() == 1) {
                    url = "http://colors-2016a.example";
                } else {
                    url = "http://colors-2016b.example";
                }
                break;
            case 2017:
                if (data.getColor() == 1) {
                    url = "http://colors-2017a.example";
                } else {
                    url = "http://colors-2017b.example";
                }
                break;
            case 2018:
                if (data.getColor() == 1) {
                    url = "http://colors-2018a.example";
                } else {
                    url = "http://colors-2018b.example";
                }
                break;
            case 2019:
                if (data.getColor() == 1) {
                    url = "http://colors-default.example";
                } else {
                    url = "http://colors-2019b.example";
                }
                break;
            default:
                if (data.getColor() == 1) {
                    url = "http://colors-default.example";
                } else {
                    url = "http://colors-2018a.example";
                }
        }
        // Opens the chosen address with ACTION_VIEW through the context stored in onAttach,
        // leaving the choice of app to the system.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        context.startActivity(intent);
    }

    @Override
    public void showLoading() {
        // During a pull-to-refresh or load-more gesture the layout already shows its own
        // indicator, so the blocking loading dialog is shown only when neither is running.
        if (refreshLayout.getState() == RefreshState.Refreshing || refreshLayout.getState() == RefreshState.Loading) {
        } else {
            DialogUtils.showDialogForLoading(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator showLoading left in place: the refresh header, the load-more
        // footer, or the dialog. Any exception is printed instead of propagated.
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
    public void showMessage(String message) {
        // A null message fails the precondition check before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Null intents are rejected the same way. The intent is started through the ArmsUtils
        // helper, not the fragment.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void getIndexBannerSuccess(IndexBanner data) {
        // The whole response is kept for OnBannerClick. Banner images are built in advertList
        // order, so banner position i always refers to advert i.
        this.data = data;
        List<String> list = new ArrayList<>();
        if (data.getAdvertList() != null) {
            for (int i = 0; i < data.getAdvertList().size(); i++) {
                list.add(data.getAdvertList().get(i).getEncryptFilePath());
            }
        }
        // With no adverts the banner is hidden. Nothing in this method makes it visible again, so
        // a later response with adverts still leaves it hidden.
        if (list.size() == 0) {
            banner.setVisibility(View.GONE);
        }
        // Each banner path is an encrypted file path, handed to ImageUtils.setImage64 with
        // placeholder and error images. A null path leaves the image view untouched.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                if (path != null) {
                    ImageUtils.setImage64(getActivity(), mContext, imageView, path.toString(), R.mipmap.ic_placeholder2, R.mipmap.ic_error, true);
                }

            }

        });
        // Pages change every 3000 ms. The indicator gravity and style values are passed through as
        // given.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        banner.setBannerStyle(1);
        banner.setImages(list);
        banner.setOnBannerListener(this);
        //start
        banner.start();
    }

    /**
     * 加载开奖记录
     *
     * @param bean 最新开奖记录
     */
    @Override
    public void success(LastLotteryRecordBean bean) {
        // Drops a late response for a lottery type that is no longer selected, for example after
        // the user switched rows while the request was running.
        if (bean.getLotteryType() != AppConstants.lotteryType) {
            return;
        }
        period.setText("" + bean.getPeriod());
        next.setText("" + bean.getTitle());
        if (bean.getLotteryButtonList() != null && bean.getLotteryButtonList().size() > 0) {
            for (int i = 0; i < bean.getLotteryButtonList().size(); i++) {
                LastLotteryRecordBean.LotteryButtonListBean button = bean.getLotteryButtonList().get(i);
                // The labeled block lets each button fill exactly one countdown row. The mapping
                // is type 1 to row 2, type 2 to row 1, type 3 to row 3 and type 5 to row 4, which
                // matches resetPlatform and the time_ll cases in onViewClicked.
                byType:
                {
                    if (button.getLotteryType() == 1) {
                        time_title2.setText(button.getName());
                        time_tv2.setText(button.getNextLotteryTime());
                        break byType;
                    }
                    if (button.getLotteryType() == 2) {
                        time_title1.setText(button.getName());
                        time_tv1.setText(button.getNextLotteryTime());
                        break byType;
                    }
                    if (button.getLotteryType() == 3) {
                        time_title3.setText(button.getName());
                        time_tv3.setText(button.getNextLotteryTime());
                        break byType;
                    }
                    if (button.getLotteryType() == 5) {
                        time_title4.setText(button.getName());
                        time_tv4.setText(button.getNextLotteryTime());
                    }
                }
            }
        }
        refreshNumberView(bean);
        // Stores the period after this one, for example "123" stores 124. A period that is not a
        // plain integer makes Integer.parseInt throw here, after the views have already been
        // filled.
        SPUtils.getInstance().put("next_period", Integer.parseInt(bean.getPeriod()) + 1);
    }

    /**
     * 刷新数据
     *
     * @param bean 最新开奖记录
     */
    @Override
    public void refresh(LastLotteryRecordBean bean) {
        // Same type filter as success. In addition it returns when the bound views are gone, such
        // as after onDestroyView has unbound them.
        if (bean.getLotteryType() != AppConstants.lotteryType) {
            return;
        }
        if (period == null) {
            return;
        }
        // Only types 1 to 3 are mapped here, so the type 5 row keeps its previous text on refresh.
        // Unlike success, this method does not store next_period.
        if (bean.getLotteryButtonList() != null && bean.getLotteryButtonList().size() > 0) {
            for (int i = 0; i < bean.getLotteryButtonList().size(); i++) {
                LastLotteryRecordBean.LotteryButtonListBean button = bean.getLotteryButtonList().get(i);
                byType:
                {
                    if (button.getLotteryType() == 1) {
                        time_title2.setText(button.getName());
                        time_tv2.setText(button.getNextLotteryTime());
                        break byType;
                    }
                    if (button.getLotteryType() == 2) {
                        time_title1.setText(button.getName());
                        time_tv1.setText(button.getNextLotteryTime());
                        break byType;
                    }
                    if (button.getLotteryType() == 3) {
                        time_title3.setText(button.getName());
                        time_tv3.setText(button.getNextLotteryTime());
                    }
                }
            }
        }
        refreshNumberView(bean);
    }

    @Override
    public void getHomeColorSuccess(HomeColorBean bean) {
        // Replaces the whole color row with each response, including when the list is empty.
        homeColorAdapter.setNewData(bean.getList());
    }

    @Override
    public void getHomeImageSuccess(HomeImageBean bean) {
        // A non-empty page replaces the list when it is page 1 and appends otherwise. Only then
        // does pageNum advance, so a later load-more asks for the following page. An empty first
        // page empties the grid; an empty later page (the end of the list) keeps what is shown.
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            if (pageNum == 1) {
                homeImageAdapter.setNewData(bean.getList());
            } else {
                homeImageAdapter.addData(bean.getList());
            }
            pageNum++;
        } else if (pageNum == 1) {
            homeImageAdapter.setNewData(new ArrayList<>());
        }
    }

    @Override
    public void getShareSuccess(NewShareBean bean) {
        // Marks this fragment as the share origin. The same string is the tag shareEvent
        // subscribes under.
        AppConstants.shareType = "homeFragment";
        newShareBean = bean;
        // Passes this fragment as the SMS click callback, so choosing SMS in the dialog calls
        // onSmsClick.
        ShareUtils.showShareDialog(getActivity(), bean, this);
    }

    @Subscriber(tag = "homeFragment")
    public void shareEvent(boolean b) {
        // start blocks duplicate events from sending more than one submission. It is reset by
        // getSubmitShareSuccess. Records sent here use shareType 0, while onSmsClick uses 1.
        if (start) {
            start = false;
            Map<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("shareRecordId", newShareBean.getShareRecordId());
            map.put("shareType", 0);
            map.put("channelType", ShareUtils.type);
            mPresenter.getShareSuccess(map);
        }
    }

    @Override
    public void getSubmitShareSuccess() {
        // Re-arms shareEvent for the next share.
        start = true;
        // Channel 3 is the SMS path. The share content is opened in the SMS composer only after
        // the server has accepted the share record.
        if (ShareUtils.type == 3) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            intent.putExtra("sms_body", newShareBean.getContent());
            startActivity(intent);
        }
        // Clears the channel so a later submission cannot reuse it.
        ShareUtils.type = -1;
    }

    @Override
    public void onSmsClick() {
        // Submits a record with shareType 1 without the start guard, so each SMS click sends one
        // submission. The composer then opens from getSubmitShareSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("shareRecordId", newShareBean.getShareRecordId());
        map.put("shareType", 1);
        map.put("channelType", ShareUtils.type);
        mPresenter.getShareSuccess(map);
    }

    @Override
    public void getGgSuccess(GgBean mGgBean) {
        // Rebuilds the ticker text each time. For notices A, B and C it becomes "A\t\t\tB\t\t\tC".
        tempString = "";
        this.mGgBean = mGgBean;
        if (mGgBean.getNoticeList() != null && mGgBean.getNoticeList().size() > 0) {
            // The first notice is kept separately in gGBean.
            gGBean = mGgBean.getNoticeList().get(0);
            for (int i = 0; i < mGgBean.getNoticeList().size(); i++) {
                if (i == 0) {
                    tempString += mGgBean.getNoticeList().get(i).getContent();
                } else {
                    tempString += "\t\t\t" + mGgBean.getNoticeList().get(i).getContent();
                }
            }
            gg.setText(tempString);
            // Marquee-ellipsized TextViews scroll only while selected, so the ticker is selected
            // after its text is set.
            gg.setSelected(true);
        }
        // The notice dialog opens by itself only on the home tab, only while the "ggShow"
        // preference is false (the tvBztx button in openGgDialog sets it), and only once per
        // instance through isGGshow. It also opens when the notice list is empty or null.
        if (MainActivity.curIndex == 0 && !SPUtils.getInstance().getBoolean("ggShow", false) && !isGGshow) {
            isGGshow = true;
            if (this.mGgBean != null)
                openGgDialog(this.mGgBean.getNoticeList());
        }
    }

    @Override
    public void getChatListSuccess(ChatRoomListBean chatRoomListBean) {
        // A known state with any status other than 1 stops here with a toast, before any dialog is
        // built.
        if (mStateBean != null && mStateBean.getChatEnterStatus() != 1) {
            ToastUtils.showMessage(mContext, "你已被管理员禁止登录聊天室");
            return;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_chat_list, null, false);
        TextView chat = view.findViewById(R.id.chat);
        // The list is expected to hold at least one room, and the first room's name labels the
        // entry button.
        chat.setText(chatRoomListBean.getList().get(0).getName());
        // The dialog cannot be cancelled by back or outside taps. Only the close or chat buttons
        // dismiss it, and chat opens the chat screen first.
        DialogPlus qddDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(view))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                .setCancelable(false)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.close:
                                dialog.dismiss();
                                break;
                            case R.id.chat:
                                ChatPartActivity.launch(mContext, true);
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();
        qddDialog.show();
    }

    @Override
    public void getChatRoomStatusSuccess(UserSppechStateBean bean) {
        // Stores the permission state first, because refreshChatRoomStatus reads the field instead
        // of taking a parameter.
        mStateBean = bean;
        refreshChatRoomStatus();
    }

    /**
     * 获取web版本网址成功
     *
     * @param bean
     */
    @Override
    public void getWebVersionUrlSuccess(WebVersionBean bean) {
        String h5Url = bean.getH5Url();
        // An empty or null h5 address is ignored. Otherwise the page opens in an external app
        // through ACTION_VIEW.
        if (TextUtils.isEmpty(h5Url)) return;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(h5Url);
        intent.setData(content_url);
        startActivity(intent);
    }

    /**
     * 刷新聊天室状态
     */
    private void refreshChatRoomStatus() {
        // Defaults to allowed (1) when no state has arrived. Only a received state recolors the
        // chat-room label: white for status 1 and the line color for anything else.
        int chatEnterStatus = 1;
        if (mStateBean != null) {
            chatEnterStatus = mStateBean.getChatEnterStatus();
            int lineColor = getResources().getColor(R.color.line_color);
            int whiteColor = getResources().getColor(R.color.white);
            lts_text.setBackgroundColor(chatEnterStatus == 1 ? whiteColor : lineColor);
        }
        // Both branches need mNeedJumpChatRoom. Status 0 shows the ban message, status 1 fetches
        // the room list for getChatListSuccess, and any other status does neither.
        if (mNeedJumpChatRoom && chatEnterStatus == 0) {
            showMessage("你已被管理员禁止登录聊天室");
        }
        if (chatEnterStatus == 1 && mNeedJumpChatRoom) {
            mPresenter.getChatList(SPUtils.getInstance().getString("token"));
        }
    }

    //判断空项
    public void refreshNumberView(LastLotteryRecordBean bean) {
        // Used by both success and refresh. It fills exactly seven balls from numberList when
        // present, otherwise from originalDataList.
        period.setText("" + bean.getPeriod());
        next.setText("" + bean.getTitle());
        List<LastLotteryRecordBean.NumberListBean> numberList;
        if ((numberList = bean.getNumberList()) != null) {
            // If the response has more numbers than ball views (more than seven), nothing below
            // the period and title is updated.
            if (numberViews.size() < numberList.size()) return;
            if (wuxingViews.size() < numberList.size()) return;
            for (int i = 0; i < 7; i++) {
                if (i < numberList.size()) {
                    numberViews.get(i).setText(Utils.openText(numberList.get(i).getNumber()));
                    // A missing zodiac or element shows "-", so the label reads zodiac/element,
                    // for example X/- when only the element is missing.
                    String wuXing = TextUtils.isEmpty(numberList.get(i).getWuXing()) ? "-" : numberList.get(i).getWuXing();
                    String shxiao = TextUtils.isEmpty(numberList.get(i).getShengXiao()) ? "-" : numberList.get(i).getShengXiao();
                    wuxingViews.get(i).setText(shxiao + "/" + wuXing);
                    if (TextUtils.isEmpty(numberList.get(i).getShengXiao())) {
                        // 没有生肖时显示灰色球
                        numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                    } else {
                        // The parse only checks that the number is numeric. A non-numeric value
                        // throws and gets the grey ball. Color codes 1 to 3 choose the background,
                        // and any other code keeps whatever background the view already had.
                        try {
                            //正常数字类型数字开奖号码
                            int num = Integer.parseInt(numberList.get(i).getNumber());
                            switch (numberList.get(i).getColor()) {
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
                            //其他类型数字开奖号码
                            e.printStackTrace();
                            numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                        }
                    }

                } else {
                    // Slots past the numbers get the raw strings from originalDataList in grey
                    // with an empty label. For example, five numbers and seven raw strings put raw
                    // entries 5 and 6 in the last two balls.
                    if (i < bean.getOriginalDataList().size()) {
                        numberViews.get(i).setText(bean.getOriginalDataList().get(i));
                    } else {
                        numberViews.get(i).setText("");
                    }
                    numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                    wuxingViews.get(i).setText("");
                }
            }
        } else {
            // Without a numberList, only the text is copied, one view per raw string. Backgrounds
            // and labels keep their previous values.
            for (int i = 0; i < bean.getOriginalDataList().size(); i++) {
                numberViews.get(i).setText(bean.getOriginalDataList().get(i));
            }
        }

    }

    @Override
    public void OnBannerClick(int position) {
        // Relies on data from getIndexBannerSuccess, whose advert order matches the banner
        // positions. Utils.getLoadIntentUrl decides the destination from the bet flag, game code,
        // name and url.
        String name = data.getAdvertList().get(position).getName();
        String url = data.getAdvertList().get(position).getUrl();
        String isToBet = data.getAdvertList().get(position).getIsToBet();
        String gameCode = data.getAdvertList().get(position).getGameCode();
        Utils.getLoadIntentUrl(getActivity(), isToBet, gameCode, name, url);
    }

    @OnClick({R.id.bwzx, R.id.fxsl, R.id.zldq, R.id.gjbx, R.id.cxzs,
            R.id.zxtj, R.id.tv_color, R.id.tv_black, R.id.jldt, R.id.kjxc, R.id.ll_gg, R.id.lhgs, R.id.title_back,
            R.id.lts, R.id.rl_lhtk, R.id.cv_contact_service, R.id.time_ll1, R.id.time_ll2, R.id.ic_dialog_menu, R.id.time_ll3,
            R.id.look_history, R.id.title_right_img, R.id.cv_web_page, R.id.time_ll4,R.id.ltteryTypeUnSelect1,
            R.id.ltteryTypeUnSelect2,R.id.ltteryTypeUnSelect3,R.id.ll_lottery,R.id.ltteryTypeUnSelect4,
            R.id.iv_voice_level})
    public void onViewClicked(View view) {
        // Each time row and each unselected lottery tab sets the global lottery type and calls
        // onResume directly, which refreshes the icons and reloads every per-lottery section. The
        // history link is visible only for types 2 and 1.
        switch (view.getId()) {
            case R.id.time_ll1:
                lookHistory.setVisibility(View.VISIBLE);
                AppConstants.lotteryType = 2;
                onResume();
                break;
            case R.id.time_ll2:
                lookHistory.setVisibility(View.VISIBLE);
                AppConstants.lotteryType = 1;
                onResume();
                break;
            case R.id.time_ll3:
                lookHistory.setVisibility(View.INVISIBLE);
                AppConstants.lotteryType = 3;
                onResume();
                break;
            case R.id.time_ll4:
                AppConstants.lotteryType = 5;
                lookHistory.setVisibility(View.INVISIBLE);
                onResume();
                break;
            case R.id.title_back://分享
                // Sharing starts with a server request that carries the push registration id. The
                // dialog itself opens later, in getShareSuccess.
                AppConstants.shareType = "homeFragment";
                Map<String, Object> map = new HashMap<>();
                map.put("jpushId", JPushInterface.getRegistrationID(getActivity()));
                map.put("type", 0);
                map.put("token", SPUtils.getInstance().getString("token"));
                mPresenter.getShare(map);

                break;
            case R.id.title_right_img:
                startActLiuheGallery(null, "1", false);
                break;
            case R.id.bwzx://报玩资讯
                Intent intent3 = new Intent(getActivity(), FindBulkActivity.class);
                intent3.putExtra("type", 1);
                startActivity(intent3);
                break;
            case R.id.jldt://动态
                Intent intent5 = new Intent(getActivity(), ArticleActivity.class);
                intent5.putExtra("type", 3);
                startActivity(intent5);
                break;
            case R.id.zldq://资料大全
                launchActivity(new Intent(getActivity(), OfResourcesActivity.class));
                break;
            case R.id.fxsl://发现蔬料
                Intent intent2 = new Intent(getActivity(), FindBulkActivity.class);
                intent2.putExtra("type", 0);
                startActivity(intent2);
                break;
            case R.id.gjbx://工具宝箱
                launchActivity(new Intent(getActivity(), NativeToolChestsActivity.class));
                break;
            case R.id.cxzs://查询助手
                launchActivity(new Intent(getActivity(), QueryToolsActivity.class));
                break;
            case R.id.kjxc:
            case R.id.look_history:
                launchActivity(new Intent(getActivity(), LotteryVideoActivity.class));
                break;
            case R.id.lhgs:
                Intent intent4 = new Intent(getActivity(), GuessDetailActivity.class);
                intent4.putExtra("type", 8);
                startActivity(intent4);
                break;
            case R.id.zxtj://最新推荐
                launchActivity(new Intent(getActivity(), NativeStatisticalInformationActivity.class));
                break;
            case R.id.tv_color:
                // Each color button fetches again only when the variant actually changes, so
                // repeated taps on the current one send no request.
                if (color != 1) {
                    color = 1;
                    mPresenter.getIndexColorData(SPUtils.getInstance().getString("token"), color);
                }
                break;
            case R.id.tv_black:
                if (color != 2) {
                    color = 2;
                    mPresenter.getIndexColorData(SPUtils.getInstance().getString("token"), color);
                }
                break;
            case R.id.ll_gg:
                if (mGgBean != null)
                    openGgDialog(mGgBean.getNoticeList());
                break;
            case R.id.ll_lottery:
                launchActivity(new Intent(getActivity(), LotteryHistoryActivity.class));
                break;
            case R.id.rl_lhtk://六合图库
                startActLiuheGallery(null, "1", true);
                break;
            case R.id.cv_contact_service://联系客服
                launchActivity(new Intent(getActivity(), ContactCustomerServiceActivity.class));
                break;
            case R.id.lts://聊天室
                // Without a stored token the user is sent to LoginActivity. The overlay menu's
                // chat entry uses isLogin, which opens LoginV2Activity instead.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                ChatPartActivity.launch(mContext, true);
                break;
            case R.id.cv_web_page://网页版
                mPresenter.getWebVersionUrl();
                break;
            case R.id.ic_dialog_menu://主页弹框
                // Adds the overlay to the activity window as an application window that keeps the
                // screen on. Adding a view that is already attached throws, and any exception is
                // ignored, so the menu button is hidden whether or not the add worked. removeView
                // shows it again.
                try {
                    isShow = false;
                    mNightViewParam = new WindowManager.LayoutParams(
                            WindowManager.LayoutParams.TYPE_APPLICATION,
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                            PixelFormat.TRANSPARENT);
                    mWindowManager = getActivity().getWindowManager();
                    mWindowManager.addView(mNightView, mNightViewParam);
                } catch (Exception e) {
                }
                icDialogMenu.setVisibility(View.GONE);
                break;
            case R.id.ltteryTypeUnSelect1:
                AppConstants.lotteryType = 1;
                onResume();
                break;
            case R.id.ltteryTypeUnSelect2:
                AppConstants.lotteryType = 2;
                onResume();
                break;
            case R.id.ltteryTypeUnSelect3:
                AppConstants.lotteryType = 3;
                onResume();
                break;
            case R.id.ltteryTypeUnSelect4:
                AppConstants.lotteryType = 5;
                onResume();
                break;
            // Opens a fixed web address in an external app through ACTION_VIEW.
            case R.id.iv_voice_level:
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://portal.example/h5/");
                intent.setData(content_url);
                startActivity(intent);
                break;
        }
    }

    /**
     * 更换选中的彩票
     */
    public void refreshLotteryIcon() {
        // Starts by hiding every selected variant, then shows the selected variant for the current
        // type and the unselected variants of the others. For an unrecognized type, no selected
        // variant is visible and the unselected ones keep their previous visibility.
        ltteryTypeSelect1.setVisibility(View.GONE);
        ltteryTypeSelect2.setVisibility(View.GONE);
        ltteryTypeSelect3.setVisibility(View.GONE);
        ltteryTypeSelect4.setVisibility(View.GONE);
        if (AppConstants.lotteryType == 2) {
            ltteryTypeUnSelect2.setVisibility(View.GONE);
            ltteryTypeSelect2.setVisibility(View.VISIBLE);
            ltteryTypeUnSelect1.setVisibility(View.VISIBLE);
            ltteryTypeUnSelect3.setVisibility(View.VISIBLE);
            ltteryTypeUnSelect4.setVisibility(View.VISIBLE);
        } else if (AppConstants.lotteryType == 1) {
            ltteryTypeUnSelect1.setVisibility(View.GONE);
            ltteryTypeSelect1.setVisibility(View.VISIBLE);
            ltteryTypeUnSelect2.setVisibility(View.VISIBLE);
            ltteryTypeUnSelect3.setVisibility(View.VISIBLE);
            ltteryTypeUnSelect4.setVisibility(View.VISIBLE);
        } else if (AppConstants.lotteryType == 3) {
            ltteryTypeUnSelect3.setVisibility(View.GONE);
            ltteryTypeSelect3.setVisibility(View.VISIBLE);
            ltteryTypeUnSelect2.setVisibility(View.VISIBLE);
            ltteryTypeUnSelect1.setVisibility(View.VISIBLE);
            ltteryTypeUnSelect4.setVisibility(View.VISIBLE);
        } else if (AppConstants.lotteryType == 5) {
            ltteryTypeUnSelect4.setVisibility(View.GONE);
            ltteryTypeSelect4.setVisibility(View.VISIBLE);
            ltteryTypeUnSelect1.setVisibility(View.VISIBLE);
            ltteryTypeUnSelect2.setVisibility(View.VISIBLE);
            ltteryTypeUnSelect3.setVisibility(View.VISIBLE);
        }
    }

    private void initHomeDialogView() {
        // Inflated once and reused by every open of the menu. The chat entry is shown and ll3 is
        // hidden, so the openTaoLiao entry cannot be tapped while it stays hidden.
        mNightView = LayoutInflater.from(getActivity()).inflate(R.layout.home_menu_view, null);
        mNightView.findViewById(R.id.llchat).setVisibility(View.VISIBLE);
        mNightView.findViewById(R.id.ll3).setVisibility(View.GONE);
        mNightView.findViewById(R.id.ll1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each entry first removes the overlay, so it does not stay above the screen it
                // opens.
                removeView();
                launchActivity(new Intent(getActivity(), LotteryVideoActivity.class));
            }
        });
        mNightView.findViewById(R.id.ll2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
                Intent intent5 = new Intent(getActivity(), ArticleActivity.class);
                intent5.putExtra("type", 3);
                startActivity(intent5);
            }
        });
        mNightView.findViewById(R.id.llchat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
                // The overlay is removed before the login check, so a user without a token lands
                // on the login screen with the menu already closed.
                if (!isLogin()) return;
                ChatPartActivity.launch(mContext, true);
            }
        });
        mNightView.findViewById(R.id.ll3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
                if (getActivity() != null)
                    ((MainActivity) getActivity()).openTaoLiao();
            }
        });
        mNightView.findViewById(R.id.ll4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
                launchActivity(new Intent(getActivity(), NumberToolsActivity.class));
            }
        });
        mNightView.findViewById(R.id.ll5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
                launchActivity(new Intent(getActivity(), OfResourcesActivity.class));
            }
        });
        mNightView.findViewById(R.id.ic_dialog_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
            }
        });

        // A tap on the overlay's background closes it, like the close button.
        mNightView.findViewById(R.id.rl_contain_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
            }
        });
    }

    private void removeView() {
        // The menu button is shown again before removal. Removing a view that is not attached
        // throws, and that exception is ignored.
        try {
            icDialogMenu.setVisibility(View.VISIBLE);
            mWindowManager.removeView(mNightView);
        } catch (Exception e) {

        }
    }

    /**
     * 进入六合图库
     *
     * @param year
     * @param color
     */
    private void startActLiuheGallery(String year, String color, boolean isRequest) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), LiuheGalleryActivity.class);
        if (year != null) {
            intent.putExtra("year", year);
        }
        if (color != null) {
            intent.putExtra("color", color);
        }
        if (color != null) {
            intent.putExtra("isRequest", isRequest);
        }
        startActivity(intent);
    }

    private void initViewList() {
        // Ball views and label views are added in the same order, so numberViews.get(i) and
        // wuxingViews.get(i) describe the same draw number.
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
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum already points past the last non-empty page, so this asks for the next page.
        // After an empty page it repeats that same page number.
        getImgData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding here, after the base class has created the view, is what fills the @BindView
        // fields. onDestroyView releases the binding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound fields no longer refer to views, which refresh checks through
        // the period field.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so it can complete shares started from this
        // fragment.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks the fragment as not in the foreground. onResume sets it back to true on the home
        // tab.
        showTag = false;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Goes through onResume, so the reload follows the same home-tab and isLoadHomeImg rules.
        // The banner and notices are fetched here in addition.
        onResume();
        mPresenter.getIndexBanner(SPUtils.getInstance().getString("token"));
        mPresenter.getIndexGg(SPUtils.getInstance().getString("token"));

    }

    @Override
    public void getAdListSuccess(CommAdvertBean bean, int position) {
        // Ad position 17 fills the top slot. Every other position overwrites the middle slot, so
        // with several other positions the last response wins.
        if (position == 17) {
            topAdBean = bean;
        } else {
            middleAdBean = bean;
        }
    }

    @Override
    public void reqDataSuccess(ChatMessagesOverviewBean bean) {
        // A single unread conversation is enough to switch both menu buttons, the one on the page
        // and the one inside the overlay, to the message icon. A null bean or list leaves both
        // icons as they are.
        List<ChatMessagesOverviewBean.MessageOverviewBean> list = null;
        boolean hasMess = false;
        if (bean != null) list = bean.getList();
        if (list != null) {
            for (ChatMessagesOverviewBean.MessageOverviewBean item : list) {
                if (item.getNotReadCount() > 0) {
                    hasMess = true;
                    break;
                }
            }
            if (hasMess) {
                icDialogMenu.setBackgroundResource(R.mipmap.icon_home_menu_mess);
                mNightView.findViewById(R.id.ic_dialog_menu).setBackgroundResource(R.mipmap.icon_home_menu_mess);
            } else {
                icDialogMenu.setBackgroundResource(R.mipmap.icon_home_menu);
                mNightView.findViewById(R.id.ic_dialog_menu).setBackgroundResource(R.mipmap.icon_home_menu);
            }
        }
    }

    @Override
    public void getLotterySwitchButtonSuccess(List<DialogLotteryButtonListBean> bean) {
        // Opens the switch dialog for a non-empty list of times. An empty or null list only shows
        // a message.
        if (bean != null && bean.size() > 0) {
            showChangeDialog(bean);
        } else {
            showMessage("获取开奖时间失败");
        }
    }

    @Override
    public void getImgBase64(String key, String base64Data) {
        // Base64编码解码
        String s = Base64Utils.decodeToString(base64Data);
        String content = new StringBuffer(s).reverse().toString();
        if (homeImageAdapter != null) {
            for (int i = 0; i < homeImageAdapter.getData().size(); i++) {
                HomeImageBean.ListBean data = homeImageAdapter.getData().get(i);
                if (TextUtils.equals(data.getEncryptFilePath(), key)) {
                    data.setBase64Img(content);
                    Log.e(TAG, "imgBase64=====" + content);
                    homeImageAdapter.setData(i, data);
                    return;
                }
            }
        }
    }

    /**
     * 更换彩票
     */
    private void resetPlatform() {
        // Applies the same type-to-row mapping as success: type 1 highlights row 2, type 2 row 1,
        // type 3 row 3 and type 5 row 4. Any other type leaves the rows unchanged.
        if (AppConstants.lotteryType == 1) {
            setLL2();
        } else if (AppConstants.lotteryType == 2) {
            setLL1();
        } else if (AppConstants.lotteryType == 3) {
            setLL3();
        } else if (AppConstants.lotteryType == 5) {
            setLL4();
        }
    }

    private void setLL1() {
        // Resetting first leaves exactly one row highlighted after a switch.
        resetLL();
        time_ll1.setBackgroundResource(R.drawable.bac_solid_55bd6a_corner_10);
        time_title1.setTextColor(Color.WHITE);
        time_tv1.setTextColor(Color.WHITE);
    }

    private void setLL2() {
        resetLL();
        time_ll2.setBackgroundResource(R.drawable.bac_solid_55bd6a_corner_10);
        time_title2.setTextColor(Color.WHITE);
        time_tv2.setTextColor(Color.WHITE);
    }

    private void setLL3() {
        resetLL();
        time_ll3.setBackgroundResource(R.drawable.bac_solid_55bd6a_corner_10);
        time_title3.setTextColor(Color.WHITE);
        time_tv3.setTextColor(Color.WHITE);
    }

    private void setLL4() {
        resetLL();
        time_ll4.setBackgroundResource(R.drawable.bac_solid_55bd6a_corner_10);
        time_title4.setTextColor(Color.WHITE);
        time_tv4.setTextColor(Color.WHITE);
    }

    private void resetLL() {
        // Returns all four countdown rows to the plain background with black title and time text,
        // so the setLL methods can highlight a single row.
        time_ll1.setBackgroundResource(R.drawable.bac_solid_top_ffffff_corner_10);
        time_ll2.setBackgroundResource(R.drawable.bac_solid_top_ffffff_corner_10);
        time_ll3.setBackgroundResource(R.drawable.bac_solid_top_ffffff_corner_10);
        time_ll4.setBackgroundResource(R.drawable.bac_solid_top_ffffff_corner_10);
        time_tv1.setTextColor(mContext.getResources().getColor(R.color.black));
        time_tv2.setTextColor(mContext.getResources().getColor(R.color.black));
        time_tv3.setTextColor(mContext.getResources().getColor(R.color.black));
        time_tv4.setTextColor(mContext.getResources().getColor(R.color.black));
        time_title1.setTextColor(mContext.getResources().getColor(R.color.black));
        time_title2.setTextColor(mContext.getResources().getColor(R.color.black));
        time_title3.setTextColor(mContext.getResources().getColor(R.color.black));
        time_title4.setTextColor(mContext.getResources().getColor(R.color.black));
    }

    /**
     * 开奖时间
     */
    private void showChangeDialog(List<DialogLotteryButtonListBean> bean) {
        Dialog dia = new Dialog(getActivity(), R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_home_change);

        LinearLayout ll1 = dia.findViewById(R.id
                .ll1);
        LinearLayout ll2 = dia.findViewById(R.id
                .ll2);
        LinearLayout ll3 = dia.findViewById(R.id
                .ll3);

        TextView tv1 = dia.findViewById(R.id
                .tv1);
        TextView tv2 = dia.findViewById(R.id
                .tv2);
        TextView tv3 = dia.findViewById(R.id
                .tv3);

        TextView title1 = dia.findViewById(R.id
                .title1);
        TextView title2 = dia.findViewById(R.id
                .title2);
        TextView title3 = dia.findViewById(R.id
                .title3);

        // This dialog has three entries mapped directly, type 1 to ll1, type 2 to ll2 and type 3
        // to ll3, unlike the page rows. Type 5 has no entry here.
        for (int i = 0; i < bean.size(); i++) {
            DialogLotteryButtonListBean button = bean.get(i);
            byType:
            {
                if (button.getLotteryType() == 1) {
                    title1.setText(button.getName());
                    tv1.setText("下期开奖时间\n" + button.getNextLotteryTime());
                    break byType;
                }
                if (button.getLotteryType() == 2) {
                    title2.setText(button.getName());
                    tv2.setText("下期开奖时间\n" + button.getNextLotteryTime());
                    break byType;
                }
                if (button.getLotteryType() == 3) {
                    title3.setText(button.getName());
                    tv3.setText("下期开奖时间\n" + button.getNextLotteryTime());
                }
            }
        }

        // Highlights the entry of the current type. With type 5 selected, no entry is highlighted.
        if (AppConstants.lotteryType == 1) {
            ll1.setBackgroundResource(R.mipmap.home_dialog_lottery_select_1);
            title1.setTextColor(Color.WHITE);
            tv1.setTextColor(Color.WHITE);
        } else if (AppConstants.lotteryType == 2) {
            ll2.setBackgroundResource(R.mipmap.home_dialog_lottery_select_1);
            title2.setTextColor(Color.WHITE);
            tv2.setTextColor(Color.WHITE);
        } else if (AppConstants.lotteryType == 3) {
            ll3.setBackgroundResource(R.mipmap.home_dialog_lottery_select_1);
            title3.setTextColor(Color.WHITE);
            tv3.setTextColor(Color.WHITE);
        }

        dia.setCanceledOnTouchOutside(true);
        Window win = dia.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // Places the dialog at offset 0,0 from the gravity set by its style, and applies the
        // change through onWindowAttributesChanged.
        params.x = 0;
        params.y = 0;
        dia.onWindowAttributesChanged(params);
        // Each entry sets the global type, reloads through onResume and then dismisses the dialog.
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstants.lotteryType = 1;
                onResume();
                dia.dismiss();
            }
        });
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstants.lotteryType = 2;
                onResume();
                dia.dismiss();
            }
        });
        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstants.lotteryType = 3;
                onResume();
                dia.dismiss();
            }
        });
        dia.show();
    }

    /**
     * 公告弹窗
     */
    public void openGgDialog(List<GgBean.ListBean> noticeList) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_gg, null, false);
        final XBanner banner = view.findViewById(R.id.mXBanner);
        // Auto-play is enabled only with more than one notice, so a single notice stays still.
        banner.setAutoPlayAble(noticeList != null && noticeList.size() > 1);
        banner.setBannerData(R.layout.item_open_gg, noticeList);
        // Each page is bound by position from noticeList, which is the same list passed to
        // setBannerData, so position i shows notice i.
        banner.loadImage((xBanner, model, itemView, position) -> {
            TextView ggTitle = itemView.findViewById(R.id.ggTitle);
            TextView tvReason = itemView.findViewById(R.id.tv_reason);
            TextView ggDate = itemView.findViewById(R.id.ggDate);
            if (noticeList != null) {
                ggTitle.setText(noticeList.get(position).title);
                ggDate.setText(noticeList.get(position).createTime);
                tvReason.setText(noticeList.get(position).content);
            }
        });
        DialogPlus qddDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(view))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_dialog_quit2)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tvBztx:
                                dialog.dismiss();
                                // Besides closing the dialog, this button stores "ggShow", which
                                // stops getGgSuccess from opening the dialog by itself on later
                                // launches.
                                SPUtils.getInstance().put("ggShow", true);
                                break;
                            case R.id.msg_list:
                                Intent intent = new Intent(getActivity(), MessageListActivity.class);
                                startActivity(intent);
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();
        qddDialog.show();
    }

    @Override
    public void onImgBase64(String url) {
        final String key = url;
        // Fetches the image address as text. A failure shows a toast only while the fragment still
        // has a context.
        EasyHttp.get(url)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSuccess(String t) {
                        Log.e("Base64GlideDecoder", "Base64GlideDecoder==获取字符串的倒序=1111=" + t);
                        String s = Base64Utils.decodeToString(t);
                        // Stores the reversed response text on the first item whose encrypted path
                        // equals the requested address, then rebinds only that item.
                        String content = new StringBuffer(t).reverse().toString();
                        if (homeImageAdapter != null) {
                            for (int i = 0; i < homeImageAdapter.getData().size(); i++) {
                                HomeImageBean.ListBean data = homeImageAdapter.getData().get(i);
                                if (TextUtils.equals(data.getEncryptFilePath(), key)) {
                                    data.setBase64Img(content);
                                    Log.e(TAG, "imgBase64=====" + content);
                                    homeImageAdapter.setData(i, data);
                                    return;
                                }
                            }
                        }
                    }
                });
    }

    public static boolean isDestroy(Activity mActivity) {
        // Treats an activity as destroyed when it is null, finishing, or reported destroyed. The
        // isDestroyed check runs only on API 17 and above, where the method exists.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isLogin() {
        // Without a stored token this opens LoginV2Activity and returns false, so the caller stops
        // there.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(getActivity(), LoginV2Activity.class));
            return false;
        }
        return true;
    }
}

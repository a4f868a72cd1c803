/*
 * Runs the activity center screen, which has a header of the user's activity figures and level, an
 * auto-playing banner carousel, and two tabbed lists of activities. The presenter is asked for the
 * figures and the banners on every resume, and whenever a true value is posted under the
 * "showActivityCenterFragment" tag. Its callbacks fill the header and replace advertList. The
 * banner adapter reads advertList for its page count, the page content and where a click goes.
 * Auto-play follows onStart and onStop, and one shared countdown timer in the adapter reloads the
 * banners when it ends. A static helper fetches an address from the server and opens it in
 * PurchaseOfColourWebActivity.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.ImageUtils;
import com.tornelia.tk365.app.api.ApiConstants;
import com.tornelia.tk365.app.utils.GsonUtil;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.di.component.DaggerMyActivityCenterComponent;
import com.tornelia.tk365.mvp.contract.MyActivityCenterContract;
import com.tornelia.tk365.mvp.model.bean.GCUrlBean;
import com.tornelia.tk365.mvp.model.bean.IndexBanner;
import com.tornelia.tk365.mvp.model.bean.activity.ActivityIndexBean;
import com.tornelia.tk365.mvp.presenter.MyActivityCenterPresenter;
import com.tornelia.tk365.mvp.ui.activity.login.LoginV2Activity;
import com.tornelia.tk365.mvp.ui.fragment.ActivityListFragment;
import com.tornelia.tk365.mvp.ui.fragment.ShowActivityCenterFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.shizhefei.view.indicator.BannerComponent;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.youth.banner.listener.OnBannerListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class MyActivityCenterActivity extends BaseActivity<MyActivityCenterPresenter> implements MyActivityCenterContract.View, OnBannerListener {


    /**
     * Creates a ShowActivityCenterFragment with no arguments set.
     */
    public static ShowActivityCenterFragment newInstance() {
        ShowActivityCenterFragment fragment = new ShowActivityCenterFragment();
        return fragment;
    }

    /**
     * Drives the banner carousel. It is built in initData, and onStart and onStop call it
     * directly, so it must exist before the screen starts.
     */
    private BannerComponent bannerComponent;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter. Every
        // later mPresenter call depends on this having run.
        DaggerMyActivityCenterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_center;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("活动中心");
        initViewPager();
        // Runs after initViewPager, which set the limit to 1, so the limit that takes effect is 2.
        viewPager.setOffscreenPageLimit(2);
        bannerComponent = new BannerComponent(bannerIndicator, bannerViewPager, false);
        bannerComponent.setAdapter(adapter);
        // While auto-play runs between onStart and onStop, the carousel moves to the next page
        // every 3000 ms.
        bannerComponent.setAutoPlayTime(3000/*毫秒*/);
    }

    /**
     * Handles booleans posted under this tag. Only true reloads the figures and the banners; false
     * is ignored.
     */
    @Subscriber(tag = "showActivityCenterFragment")
    public void shareEvent(boolean isVisible) {
        if (isVisible) {
            mPresenter.requestActivityIndex();
            mPresenter.getIndexBanner();
        }
    }


    /**
     * Tab titles. Index 0 pairs with the type-1 fragment and index 1 with the type-2 fragment
     * built in initViewPager, so the order must stay in step.
     */
    private final String[] mTitles = {
            "日常活动", "任务活动"
    };

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        //添加Fragment对象，
        for (int i = 1; i < 3; i++) {
            ActivityListFragment fragment = ActivityListFragment.newInstance();
            fragment.setType(i);
            fragments.add(fragment);
        }
        AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager(), fragments, mTitles);
        viewPager.setAdapter(adapterViewPager);
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setTabData(mTitles);
        // A tab click moves the pager, and the page listener below moves the tab. Together they
        // keep the selected tab matching the visible page in both directions.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the figures and the banners each time the screen comes back to the foreground.
        mPresenter.requestActivityIndex();
        mPresenter.getIndexBanner();
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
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
        finish();
    }

    @BindView(R.id.title_back)
    ImageView titleBack;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.skip)
    TextView skip;

    @BindView(R.id.ivLeveImg)
    ImageView ivLeveImg;

    @BindView(R.id.ivLeveName)
    TextView ivLeveName;

    @BindView(R.id.ivUnderway)
    TextView ivUnderway;

    @BindView(R.id.ivDidNotAccept)
    TextView ivDidNotAccept;

    @BindView(R.id.ivGrowthValue)
    TextView ivGrowthValue;

    @BindView(R.id.ivMyHandsel)
    TextView ivMyHandsel;

    @BindView(R.id.banner_viewPager)
    ViewPager bannerViewPager;

    @BindView(R.id.banner_indicator)
    FixedIndicatorView bannerIndicator;

    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The current activity count is always updated. The other figures, the level name and the icon
     * change only when the level name is non-empty; otherwise they keep what they showed before.
     */
    @Override
    public void getActivityIndex(ActivityIndexBean activityIndex) {
        ivUnderway.setText(activityIndex.getCurrentActivityCount() + "");

        if (!com.suntek.commonlibrary.utils.TextUtils.isEmpty(activityIndex.getLevelName())) {
            ivDidNotAccept.setText(activityIndex.getCompletedActivityCount() + "");
            ivGrowthValue.setText(activityIndex.getScore() + "");
            ivMyHandsel.setText(activityIndex.getAvailableBalance() + "");
            ivLeveName.setText(activityIndex.getLevelName());
            // The icon is centre-cropped and then rounded with a 90-pixel corner radius. ic_header
            // shows while it loads and ic_user_normal shows if loading fails.
            Glide.with(this)
                    .load(activityIndex.getLevelIcon())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90)).error(R.mipmap.ic_user_normal)
                            .placeholder(R.mipmap.ic_header))
                    .into(ivLeveImg);
        }
    }

    /**
     * Backing list for the banner adapter. getCount, getViewForPage and both click paths index
     * into it by position, so change it only together with a notifyDataSetChanged call.
     */
    List<IndexBanner.AdvertListBean> advertList = new ArrayList<>();

    @Override
    public void getIndexBannerSuccess(IndexBanner indexBanner) {
        // A null response or an empty list leaves the current banners in place instead of emptying
        // the carousel.
        if (indexBanner != null && indexBanner.getAdvertList().size() > 0) {
            advertList.clear();
            advertList.addAll(indexBanner.getAdvertList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // Opens the banner's URL in WebActivity, using its name as the title. A banner with an
        // empty URL does nothing, and any exception from the launch is only printed.
        if (!TextUtils.isEmpty(advertList.get(position).getUrl())) {
            try {
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", advertList.get(position).getUrl());
                intent.putExtra("title", advertList.get(position).getName());
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Carousel adapter. Each page shows one advertList entry, and the indicator tabs are blank
     * views.
     */
    private IndicatorViewPager.IndicatorViewPagerAdapter adapter = new IndicatorViewPager.IndicatorViewPagerAdapter() {

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // The indicator needs no content, so it reuses the old view or creates an empty View.
            return convertView == null ? new View(getApplicationContext()) : convertView;
        }

        @Override
        public View getViewForPage(int position, View convertView, ViewGroup container) {
            // A page is inflated only when there is no view to reuse. MATCH_PARENT makes it fill
            // the carousel.
            if (convertView == null) {
                getLayoutInflater();
                convertView = LayoutInflater.from(MyActivityCenterActivity.this).inflate(R.layout.adapter_item_banner, container, false);
                convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            ImageView bannerImg = convertView.findViewById(R.id.bannerImg);
            bannerImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout llDzsLayout = convertView.findViewById(R.id.llDzsLayout);
            TextView bannerText = convertView.findViewById(R.id.bannerText);
            TextView llDzsHH = convertView.findViewById(R.id.llDzsHH);
            TextView llDzsMM = convertView.findViewById(R.id.llDzsMM);
            TextView llDzsSS = convertView.findViewById(R.id.llDzsSS);
            // Skips image loading once the activity is finishing or destroyed.
            if (!isDestroy(MyActivityCenterActivity.this)) {
                ImageUtils.setImage64(MyActivityCenterActivity.this, MyActivityCenterActivity.this.getBaseContext(), bannerImg, advertList.get(position).getEncryptFilePath(), R.mipmap.ic_placeholder2, R.mipmap.ic_error, false);
            }

            // subType picks the overlay. A value of 1 shows the remark, plus the timer when
            // countdown is above 0. Values 2 and 3 show only the remark. Any other value hides
            // both.
            switch (advertList.get(position).getSubType()) {
                case 1:
                    bannerText.setVisibility(View.VISIBLE);
                    bannerText.setText(advertList.get(position).getRemark() + "");
                    if (advertList.get(position).getCountdown() > 0) {
                        llDzsLayout.setVisibility(View.VISIBLE);
                        // Starting a timer cancels the previous one. Only the last subType-1 page
                        // bound with a positive countdown keeps ticking.
                        getCountDownTime(advertList.get(position).getCountdown(), llDzsHH, llDzsMM, llDzsSS);
                    } else {
                        llDzsLayout.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                case 3:
                    llDzsLayout.setVisibility(View.GONE);
                    bannerText.setVisibility(View.VISIBLE);
                    bannerText.setText(advertList.get(position).getRemark() + "");
                    break;
                default:
                    llDzsLayout.setVisibility(View.GONE);
                    bannerText.setVisibility(View.GONE);
                    break;
            }


            // isToBet "1" opens MaHuYuLeActivity when a token is stored and LoginV2Activity
            // otherwise. "2" only shows a message. Any other value routes by subType, and subTypes
            // 1 and 3 also require a login through isLogin.
            bannerImg.setOnClickListener(v -> {
                if ("1".equals(advertList.get(position).getIsToBet())) {
                    if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                        Intent intentLottery = new Intent(MyActivityCenterActivity.this, MaHuYuLeActivity.class);
                        intentLottery.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intentLottery);
                    } else {
                        Intent intent = new Intent(MyActivityCenterActivity.this, LoginV2Activity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                } else if ("2".equals(advertList.get(position).getIsToBet())) {
                    showMessage("当前已在活动中心，无需跳转!");
                } else {
                    switch (advertList.get(position).getSubType()) {
                        case 1:
                            if (isLogin())
                                startActivity(new Intent(MyActivityCenterActivity.this, DailyRedPacketActivity.class));
                            break;
                        case 2:
                            startActivity(new Intent(MyActivityCenterActivity.this, RankingListActivity.class));
                            break;
                        case 3:
                            if (isLogin())
                                startActivity(new Intent(MyActivityCenterActivity.this, AcInviteFriendActivity.class));
                            break;
                        default:
                            // Any other subType opens the banner's URL in WebActivity, and no
                            // emptiness check is done on this path.
                            Intent intent = new Intent(MyActivityCenterActivity.this, WebActivity.class);
                            intent.putExtra("url", advertList.get(position).getUrl());
                            intent.putExtra("title", advertList.get(position).getName());
                            startActivity(intent);
                            break;
                    }
                }
            });
            return convertView;
        }

        @Override
        public int getCount() {
            return advertList.size();
        }

        // The single timer shared by all banner pages. Each call to getCountDownTime replaces it.
        CountDownTimer mCountDownTimer;

        // countdown is in milliseconds and the timer ticks once per second. A negative value
        // returns early and leaves the running timer untouched.
        private void getCountDownTime(long countdown, TextView llDzsHH, TextView llDzsMM, TextView llDzsSS) {
            if (countdown < 0) return;
            onCountDownTimerCancel();
            mCountDownTimer = new CountDownTimer(countdown, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Once the activity is gone, the timer stops itself so it no longer updates
                    // that screen's views.
                    if (isDestroy(MyActivityCenterActivity.this)) {
                        cancel();
                        return;
                    }
                    // With 90,061,000 ms left: days = 1 and hour = 25; dayRemainder = 3,661,000;
                    // hourRemainder = 61,000; min = 1; second = 1. The labels then show 25, 1 and
                    // 1.
                    long days = millisUntilFinished / (24 * 60 * 60 * 1000);
                    // total hours, not limited to the current day
                    long hour = millisUntilFinished / (60 * 60 * 1000);
                    long dayRemainder = millisUntilFinished - days * 24 * 60 * 60 * 1000;
                    long hourRemainder = dayRemainder - dayRemainder / (60 * 60 * 1000) * (60 * 60 * 1000);
                    long min = hourRemainder / (60 * 1000);
                    long second = (hourRemainder - min * 60 * 1000) / 1000;
                    if (llDzsHH != null) {
                        llDzsHH.setText(Utils.getDownTime(hour));
                        llDzsMM.setText(Utils.getDownTime(min));
                        llDzsSS.setText(Utils.getDownTime(second));
                    }
                }

                @Override
                public void onFinish() {
                    if (isDestroy(MyActivityCenterActivity.this)) return;
                    // When the countdown reaches zero, the banners are requested again so the new
                    // data replaces the expired entry.
                    mPresenter.getIndexBanner();
                }
            }.start();
        }

        // Does nothing when no timer is running. Setting the field to null lets the next call
        // start fresh.
        private void onCountDownTimerCancel() {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
        }
    };

    /**
     * Returns true when a non-empty token is stored. Otherwise it opens LoginDialogActivity and
     * returns false, so a caller only needs to skip its own navigation.
     */
    private boolean isLogin() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(this, LoginDialogActivity.class));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner auto-play runs only while the screen is visible. The matching stop is in onStop.
        bannerComponent.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        bannerComponent.stopAutoPlay();
    }

    /**
     * Back closes the screen. Skip opens ProvideHelpActivity only when isLogin passes.
     */
    @OnClick({R.id.title_back, R.id.skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;
            case R.id.skip:
                if (isLogin())
                    startActivity(new Intent(this, ProvideHelpActivity.class));
                break;
        }
    }

    /**
     * Static, so it can be called without this screen. The context is cast to Activity for the
     * loading dialog, so callers must pass an Activity. It posts params to app/game/bg/url and
     * opens the returned address.
     */
    public static void requestH5Url(Context context, Map<String, String> params) {
        DialogUtils.showDialogForLoading((Activity) context);
        ((PostRequest) EasyHttp.post(ApiConstants.APP_DOMAIN + "app/game/bg/url")
                .params(params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DialogUtils.cancelDialogForLoading();
                        Toast.makeText(context, "获取购彩大厅地址失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The dialog is closed before parsing, so every outcome dismisses it.
                        DialogUtils.cancelDialogForLoading();
                        try {
                            GCUrlBean gcUrlBean = GsonUtil.GsonToBean(s, GCUrlBean.class);
                            // A launch needs a parsed bean, a success flag and a non-empty
                            // address. Anything else, or an exception while parsing, shows the
                            // same failure toast as a network error.
                            if (gcUrlBean != null && gcUrlBean.isSuccess() && !TextUtils.isEmpty(gcUrlBean.getData())) {
                                Intent intent = new Intent(context, PurchaseOfColourWebActivity.class);
                                intent.putExtra("url", gcUrlBean.getData());
                                intent.putExtra("title", "购彩大厅");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } else {
                                Toast.makeText(context, "获取购彩大厅地址失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(context, "获取购彩大厅地址失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's window after the
        // base class has run its onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Returns true for a null, finishing or destroyed activity. isDestroyed is only checked on API
     * 17 and above.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }
}

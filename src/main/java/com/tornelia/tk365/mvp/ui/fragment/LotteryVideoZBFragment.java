/*
 * Shows the latest draw for one lottery type, a list of recommendations, a two-column grid of
 * video records and, when the server's display flag is 1, an embedded web page loaded from the
 * draw's video URL. initData wires the lists and asks the presenter for recommendations, while
 * sendData, called from onResume, setUserVisibleHint or pull-to-refresh, asks for the last draw
 * and, for types other than 3 and 4, the video list. The presenter answers through success,
 * refresh, listLotteryVideoSuccess and listLotteryRecommendSuccess, which fill the views, stop the
 * refresh spinner and may reveal the web view. showTag records that data was requested: sendData
 * sets it, and onPause, onDestroyView or a visible hint before injection clear it so the next
 * onResume reloads.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.api.ApiConstants;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.app.view.dialog.LoginDialog;
import com.tornelia.tk365.di.component.DaggerLotteryVideoZBComponent;
import com.tornelia.tk365.mvp.contract.LotteryVideoZBContract;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.ListLotteryRecommendBean;
import com.tornelia.tk365.mvp.model.bean.LotteryVideoRecordBean;
import com.tornelia.tk365.mvp.presenter.LotteryVideoZBPresenter;
import com.tornelia.tk365.mvp.ui.activity.LotteryHistoryActivity;
import com.tornelia.tk365.mvp.ui.activity.LotteryVideoRecordActivity;
import com.tornelia.tk365.mvp.ui.activity.LotteryVideoRecordPlayActivity;
import com.tornelia.tk365.mvp.ui.adapter.LotteryVideoAdapter;
import com.tornelia.tk365.mvp.ui.adapter.LotteryVideoRecordAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LotteryVideoZBFragment extends BaseFragment<LotteryVideoZBPresenter> implements LotteryVideoZBContract.View, OnRefreshListener {
    TextView period;
    TextView next;

    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    TextView tv7;
    TextView tv_1;
    TextView tv_2;
    TextView tv_3;
    TextView tv_4;
    TextView tv_5;
    TextView tv_6;
    TextView tv_7;
    ImageView jiahao;
    RecyclerView recycler;
    LinearLayout ll;
    TextView tvCoverZB;
    RecyclerView lotteryViedeoRecycler;
    LinearLayout llMainContent;
    RelativeLayout rlKJJL;
    LinearLayout ll_Video;
    Button btTouZhu;
    LinearLayout llVideoRecord;
    TextView tvGDKJHF;
    SmartRefreshLayout refreshLayout;

    /**
     * Lottery type, 0 until setType is called; it selects what the presenter loads, is passed to
     * every launched screen, and must equal a draw's lotteryType for refreshNumberView to show
     * that draw.
     */
    private int type;
    private LotteryVideoAdapter lotteryVideoAdapter;
    LotteryVideoRecordAdapter lotteryVideoRecordAdapter;
    /**
     * Seven ball views and seven label views, filled in the same order by initViewList so index i
     * of each list belongs to the same drawn number.
     */
    private List<TextView> numberViews;
    private List<TextView> wuxingViews;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * No arguments are set, so the caller must call setType before the fragment loads data.
     */
    public static LotteryVideoZBFragment newInstance() {
        LotteryVideoZBFragment fragment = new LotteryVideoZBFragment();
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // initData and onRefresh dereference mPresenter, so injection through this component must
        // have happened before they run.
        DaggerLotteryVideoZBComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lottery_video_zb, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Starting hidden lets setVideo detect the first display value of 1 and build the web view
        // only then.
        ll_Video.setVisibility(View.GONE);
        initViewList();
        initRecycler();
        // Recommendations load here and on each pull-to-refresh; draw and video data wait for
        // sendData.
        mPresenter.listLotteryRecommend(getType());
    }

    public void showWebView() {
        // AgentWeb is built once; later calls do nothing even if videoUrl has changed, until
        // onDestroyView sets mAgentWeb back to null. success and refresh store videoUrl before
        // calling setVideo, so the URL is set when this runs from there.
        if (mAgentWeb == null) {
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(ll_Video, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                    .useDefaultIndicator()// 使用默认进度条
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
                    .setWebViewClient(mWebViewClient)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                    .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                    .createAgentWeb()//创建AgentWeb。
                    .ready()//设置 WebSettings。
                    .go(videoUrl);
        }
    }

    public boolean status;
    /**
     * Counts page loads that ran the hiding script; it is never reset, so only the first three
     * onPageFinished calls of this fragment instance inject it.
     */
    int maxNum;
    /**
     * 隐藏webview 多余的View
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (maxNum < 3) {
                maxNum++;
                // Defines a page function that hides the first element of the head, bar, tab,
                // open-notice, video-list and app-footer classes, makes the first search-bar
                // invisible, then sets the hash to #openLive; a class absent from the page throws
                // and stops the remaining steps.
                mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideOther() {" +
                        "document.getElementsByClassName('head')[0].style.display='none';" +
                        "document.getElementsByClassName('bar')[0].style.display='none';" +
                        "document.getElementsByClassName('tab')[0].style.display='none';" +
                        "document.getElementsByClassName('open-notice')[0].style.display='none';" +
                        "document.getElementsByClassName('search-bar')[0].style.visibility='hidden';" +
                        "document.getElementsByClassName('video-list')[0].style.display='none';" +
                        "document.getElementsByClassName('app-footer')[0].style.display='none';" +
                        "window.location.hash='#openLive'}");

                // Runs the function just defined by the javascript: URL.
                mAgentWeb.getJsAccessEntrace().quickCallJs("hideOther");
            }
        }
    };

    @Override
    public void showMessage(@NonNull String message) {
        // Any message from the presenter also ends a pull-to-refresh in progress, so a failed load
        // does not leave the spinner running.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Three targets: placing a bet needs a stored token and otherwise opens a login dialog; the
     * other two open history screens carrying the current type.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btTouZhu:
                // TextUtils.isEmpty treats both a missing and an empty token as logged out.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    String gameCode = "CAIPIAO";
                    String token = SPUtils.getInstance().getString("token");
                    Map<String, Object> param = new HashMap<>();
                    param.put("token", token);
                    param.put("gameCode", gameCode);
                    param.put("lotteryId", Utils.getLotteryid(getType()));
                    // Sends the token, the fixed game code and the lottery id mapped from type,
                    // with the game URL endpoint, to Utils.requestH5Url2 together with the host
                    // activity.
                    Utils.requestH5Url2(getActivity(), param, ApiConstants.APP_DOMAIN + "app/game/open/url");
                } else {
                    loginDialog = new LoginDialog().showDialog(getActivity());
                }
                break;
            case R.id.rlKJJL:
                Intent intent = new Intent(getActivity(), LotteryHistoryActivity.class);
                intent.putExtra("lotteryType", getType());
                launchActivity(intent);
                break;
            case R.id.tvGDKJHF:
                Intent intent2 = new Intent(new Intent(getContext(), LotteryVideoRecordActivity.class));
                Log.e(TAG, "lotteryType===========" + getType());
                intent2.putExtra("lotteryType", getType());
                startActivity(intent2);
                break;
        }
    }

    public AgentWeb mAgentWeb;

    @Override
    public void onResume() {
        Log.i("LoZB", "dadada+onResume" + getType());
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        if (!showTag) {
            sendData();
        }
        super.onResume();

    }

    /**
     * Marks data as requested, then asks for the last draw; types 3 and 4 get no video list and
     * leave llVideoRecord's visibility as it is.
     */
    private void sendData() {
        showTag = true;
            /*
             * 开奖记录
             * */
        mPresenter.lastLotteryRecord(this, getType());

        if (getType() != 3 && getType() != 4) {
            llVideoRecord.setVisibility(View.VISIBLE);
            Map<String, Object> map = new HashMap<>();
            map.put("lotteryType", getType());
            mPresenter.listLotteryVideo(map, false);
        }
    }

    public boolean showTag = true;
    @Override
    public void onDestroyView() {
        // Cleared so the next onResume reloads; the web view is destroyed and nulled so
        // showWebView can build a fresh one.
        showTag = false;
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            mAgentWeb = null;
        }
        super.onDestroyView();
    }

    @Override
    public void success(LastLotteryRecordBean lastLotteryRecordBean) {
        if (lastLotteryRecordBean != null && period != null) {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            }
            nextLotteryTime = lastLotteryRecordBean.getNextLotteryTime();
            videoUrl = lastLotteryRecordBean.getVideoUrl();
            refreshNumberView(lastLotteryRecordBean);
            if (getType() != 3 && getType() != 4) {
                setVideo(lastLotteryRecordBean.getDisplay());
            }
        }

    }

    String nextLotteryTime;
    String videoUrl;

    @Override
    public void refresh(LastLotteryRecordBean lastLotteryRecordBean) {
        if (lastLotteryRecordBean != null && period != null) {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            }
            nextLotteryTime = lastLotteryRecordBean.getNextLotteryTime();
            videoUrl = lastLotteryRecordBean.getVideoUrl();
            refreshNumberView(lastLotteryRecordBean);
            if (getType() != 3 && getType() != 4) {
                setVideo(lastLotteryRecordBean.getDisplay());
            }
        }
    }

    @Override
    public void listLotteryVideoSuccess(List<LotteryVideoRecordBean> list, boolean isMore) {
        // Only a result whose isMore is false replaces data, and a null or empty list keeps the
        // previous items instead of clearing them.
        if (!isMore) {
            if (list != null && list.size() > 0) {
                lotteryVideoRecordAdapter.setNewData(list);
            }
        }
    }

    @Override
    public void listLotteryRecommendSuccess(List<ListLotteryRecommendBean> listLotteryRecommendBeans) {
        // A null list becomes an empty one so the adapter shows its empty layout.
        if (listLotteryRecommendBeans != null) {
            lotteryVideoAdapter.setNewData(listLotteryRecommendBeans);
        } else {
            lotteryVideoAdapter.setNewData(new ArrayList<ListLotteryRecommendBean>());
        }
    }

    /**
     * Builds a single-column recommendation list and a two-column staggered video grid sharing one
     * empty layout; the record adapter receives the type at construction, so setType must come
     * first.
     */
    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);
        lotteryVideoAdapter = new LotteryVideoAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(lotteryVideoAdapter);
        lotteryVideoAdapter.setEmptyView(R.layout.empty_liuhe_gallery_search, recycler);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        lotteryViedeoRecycler.setLayoutManager(staggeredGridLayoutManager);
        lotteryVideoRecordAdapter = new LotteryVideoRecordAdapter(R.layout.item_lottery_video_record, getType());
        lotteryViedeoRecycler.setAdapter(lotteryVideoRecordAdapter);
        lotteryVideoRecordAdapter.setEmptyView(R.layout.empty_liuhe_gallery_search, lotteryViedeoRecycler);

        lotteryVideoRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), LotteryVideoRecordPlayActivity.class);
                intent.putExtra("type", getType());
                // Reads the tapped record's id from the adapter's current data at that position.
                intent.putExtra("lotteryVideoId", lotteryVideoRecordAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    public void refreshNumberView(LastLotteryRecordBean data1) {
        if (data1 != null && period != null) {
            // A draw for another type is ignored, leaving the balls as they were.
            if (data1.getLotteryType() != getType()) {
                return;
            }
            period.setText("" + data1.getPeriod());
            next.setText("" + data1.getTitle());

            List<LastLotteryRecordBean.NumberListBean> numberListBeans = data1.getNumberList();

            // Fills only when there are at least as many ball and label views as numbers; with
            // seven views each, an eighth number leaves every view unchanged, and five numbers
            // leave views six and seven with their old text.
            if (numberViews.size() >= numberListBeans.size()
                    && wuxingViews.size() >= numberListBeans.size()) {
                for (int i = 0; i < numberListBeans.size(); i++) {
                    numberViews.get(i).setText(Utils.openText(numberListBeans.get(i).getNumber()));
                    // Empty parts show as "-", and the label is shengXiao then wuXing: shengXiao
                    // "A" with an empty wuXing gives "A/-".
                    String wx = TextUtils.isEmpty(numberListBeans.get(i).getWuXing()) ?
                            "-" : numberListBeans.get(i).getWuXing();
                    String sx = TextUtils.isEmpty(numberListBeans.get(i).getShengXiao()) ?
                            "-" : numberListBeans.get(i).getShengXiao();
                    wuxingViews.get(i).setText(sx + "/" + wx);
                    try {
                        // non-numeric numbers fall through to the grey ball background
                        Integer.parseInt(numberListBeans.get(i).getNumber());
                        // Colors 1, 2 and 3 pick bg1, bg2 and bg3; any other value keeps the
                        // view's current background.
                        int col = numberListBeans.get(i).getColor();
                        switch (col) {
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

    boolean flag;

    //视频 是否显示控制
    private void setVideo(int display) {
        if (display == 1) {
            if (ll_Video.getVisibility() == View.GONE) {
                ll_Video.setVisibility(View.VISIBLE);
                showWebView();
                setMarginValue();
            }
        } else {
            if (ll_Video.getVisibility() == View.VISIBLE) {
                ll_Video.setVisibility(View.GONE);
            }
        }
    }

    //设置LinearLayout的边距
    public void setMarginValue() {
        if (ll_Video.getVisibility() == View.VISIBLE) {
            // The cast requires llMainContent's parent to be a FrameLayout; the 220dp top margin
            // is converted to pixels for the device.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llMainContent.getLayoutParams();
            layoutParams.setMargins(0, Utils.getPixelByDp(getActivity(), 220), 0, 0);
            llMainContent.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            int orientation = getResources().getConfiguration().orientation;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        sendData();
        mPresenter.listLotteryRecommend(getType());
    }

    public LotteryVideoZBFragment() {
    }

    @Override
    public void onPause() {
        // Clearing showTag makes the next onResume reload.
        showTag = false;
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();

    }

    private LoginDialog loginDialog;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i("LoZB", "dadada+setUserVisibleHint" + getType());
        if (isVisibleToUser) {
            status = true;
            if (mPresenter != null) {
                sendData();
            } else {
                showTag = false;
            }
            Log.i("LoZB", "dadada+Visibl" + getType());
        } else {
            status = false;
        }
    }
}

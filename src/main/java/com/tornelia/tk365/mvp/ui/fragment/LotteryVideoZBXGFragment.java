/*
 * Shows the latest draw for one lottery type, together with a live-stream player, a recommendation
 * list and a two-column grid of recorded draw videos. It uses the MVP BaseFragment with a
 * presenter injected by Dagger. initData builds the ball view lists and adapters and requests
 * recommendations. sendData requests the latest record and the video list, and the contract
 * callbacks below apply the results. showTag records whether data must be reloaded: onPause,
 * onDestroyView and an early visibility hint clear it, and onResume reloads when it is false.
 * playStatus lets the player be set up only once per view.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.api.ApiConstants;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.app.view.MyStandardGSYVideoPlayer;
import com.tornelia.tk365.app.view.dialog.LoginDialog;
import com.tornelia.tk365.di.component.DaggerLotteryVideoZBXGComponent;
import com.tornelia.tk365.mvp.contract.LotteryVideoZBXGContract;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.ListLotteryRecommendBean;
import com.tornelia.tk365.mvp.model.bean.LotteryVideoRecordBean;
import com.tornelia.tk365.mvp.presenter.LotteryVideoZBXGPresenter;
import com.tornelia.tk365.mvp.ui.activity.LotteryHistoryActivity;
import com.tornelia.tk365.mvp.ui.activity.LotteryVideoRecordActivity;
import com.tornelia.tk365.mvp.ui.activity.LotteryVideoRecordPlayActivity;
import com.tornelia.tk365.mvp.ui.adapter.LotteryVideoAdapter;
import com.tornelia.tk365.mvp.ui.adapter.LotteryVideoRecordAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LotteryVideoZBXGFragment extends BaseFragment<LotteryVideoZBXGPresenter> implements LotteryVideoZBXGContract.View, OnRefreshListener {
    MyStandardGSYVideoPlayer videoPlayer;
    FrameLayout videoAllLayout;
    RecyclerView recycler;
    TextView period;//期数
    TextView tv1;
    TextView tv_1;
    TextView tv2;
    TextView tv_2;
    TextView tv3;
    TextView tv_3;
    TextView tv4;
    TextView tv_4;
    TextView tv5;
    TextView tv_5;
    TextView tv6;
    TextView tv_6;
    ImageView jiahao;
    TextView tv7;
    TextView tv_7;
    LinearLayout ll;
    TextView next;
    LinearLayout llMainContent;
    SmartRefreshLayout refreshLayout;
    TextView tvGDKJHF;
    RecyclerView lotteryViedeoRecycler;
    RelativeLayout rlKJJL;
    Button btTouZhu;
    TextView tvVideoShowControl;
    TextView tvPlayText;
    /**
     * Lottery type, sent as lotteryType in every request and intent; it stays 0 unless setType is
     * called before the fragment loads.
     */
    private int type;
    /**
     * Parallel lists: index i of numberViews shows ball i's number, and the same index of
     * wuxingViews shows its label; seven entries each, tv1 to tv7.
     */
    private List<TextView> numberViews;
    private List<TextView> wuxingViews;
    /**
     * Copied from the latest record in refresh and success; showWebView plays videoUrl, so it is
     * assigned before setVideo runs.
     */
    String videoUrl, nextLotteryTime;
    LotteryVideoRecordAdapter lotteryVideoRecordAdapter;
    /**
     * False means the draw data is stale and the next onResume must call sendData.
     */
    public boolean showTag = true;
    private LotteryVideoAdapter lotteryVideoAdapter;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves type at its default of 0; callers set it afterwards through setType.
     */
    public static LotteryVideoZBXGFragment newInstance() {
        return new LotteryVideoZBXGFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLotteryVideoZBXGComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lottery_video_zbxg, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The player starts hidden; setVideo reveals it only when a record arrives with display
        // equal to 1.
        videoPlayer.setVisibility(View.GONE);
        // Must precede any record callback, since refreshNumberView indexes these lists.
        initViewList();
        // Creates the adapters that the recommendation and video callbacks fill, so it runs before
        // the requests are sent.
        initRecycler();
        // Only types 2 and 5 replace the play notice; other types keep the layout's text.
        if (getType() == 2) {
            tvPlayText.setText("澳门六合彩攪珠直播開播時間為開獎日晚上");
        }
        if (getType() == 5) {
            tvPlayText.setText("新澳门六合彩攪珠直播開播時間為開獎日晚上");
        }
        // Recommendations are requested only here and in onRefresh; the draw record and video list
        // come from sendData.
        mPresenter.listLotteryRecommend(getType());

        gfkjGif.setVisibility(View.VISIBLE);
        // The same resource serves as placeholder and error image, so the view shows it even if
        // loading fails.
        Glide.with(mContext)
                .load(R.mipmap.gfkj_eec4f2c5)
                .apply(new RequestOptions().placeholder(R.mipmap.gfkj_eec4f2c5).error(R.mipmap.gfkj_eec4f2c5))
                .into(gfkjGif);
    }

    /**
     * playStatus is cleared only when the view is destroyed, so setUp and startPlayLogic run once
     * per view. A later show just makes the player visible.
     */
    public void showWebView() {
        if (playStatus) {
            return;
        }
        playStatus = true;
        // Uses the videoUrl stored by the last record; the true argument asks GSYVideoPlayer to
        // cache while it plays.
        videoPlayer.setUp(videoUrl, true, "测试视频");
        ImageView imageView = new ImageView(getActivity());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Type 2 gets its own thumbnail, and every other type shares lhc_back_img_1.
        if (getType() == 2) {
            imageView.setImageResource(R.mipmap.lhc_back_img_2);
        } else {
            imageView.setImageResource(R.mipmap.lhc_back_img_1);
        }

        videoPlayer.setThumbImageView(imageView);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        videoPlayer.progressbarSetVisibility(View.GONE);

        // Turns off the player's swipe gestures and its orientation helper, so touching the stream
        // does not seek or rotate the screen.
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setNeedOrientationUtils(false);
        videoPlayer.startPlayLogic();
    }

    boolean flag, playStatus;
    /**
     * Mirrors the last value given to setUserVisibleHint.
     */
    public boolean status;

    @Override
    public void showMessage(String message) {
        // Error messages end a running pull-to-refresh too, so the header stops spinning when a
        // request fails.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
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
    public void setData(Object data) {

    }

    @Override
    public void onResume() {
        Log.i("LoZB", "dadada+onResume" + getType());
        // The player may not be set up yet on an early resume.
        if (videoPlayer != null) {
            videoPlayer.onVideoResume();
        }

        // Reloads after a pause, after the view was rebuilt, or after a visibility hint that
        // arrived before the presenter existed.
        if (!showTag) {
            sendData();
        }
        super.onResume();
    }

    private void sendData() {
        // Set first so a following onResume does not send the same requests again.
        showTag = true;
        mPresenter.lastLotteryRecord(this, getType());
        Map<String, Object> lotteryVideoMap = new HashMap<>();
        lotteryVideoMap.put("lotteryType", getType());
        // Sends loadMore as false; listLotteryVideoSuccess applies only lists whose flag is false.
        mPresenter.listLotteryVideo(lotteryVideoMap, false);
    }

    @Override
    public void onDestroyView() {
        showTag = false;
        // Reset so that a rebuilt view sets the player up again in showWebView.
        playStatus = false;
        if (videoPlayer != null) {
            // Releases the players held by GSYVideoManager, which outlive this fragment's view.
            GSYVideoManager.releaseAllVideos();
        }

        super.onDestroyView();
    }

    public void onViewClicked(View view) {
        // Dispatches by view id; an id that matches no case does nothing.
        switch (view.getId()) {
            case R.id.iv_voice_level:
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse("https://lottery-site.example/h5/");
                intent.setData(uri);
                startActivity(intent);
                break;
            case R.id.rlKJJL:
                Intent intent2 = new Intent(getActivity(), LotteryHistoryActivity.class);
                intent2.putExtra("lotteryType", getType());
                launchActivity(intent2);
                break;
            case R.id.tvVideoShowControl:
                // Toggles the stream area: hiding pauses playback, and showing restarts it with
                // startPlayLogic.
                if (videoAllLayout.getVisibility() == View.VISIBLE) {
                    videoPlayer.onVideoPause();
                    tvVideoShowControl.setText("展开直播⋁");
                    videoAllLayout.setVisibility(View.GONE);
                } else {
                    videoPlayer.startPlayLogic();
                    tvVideoShowControl.setText("收起直播∧");
                    videoAllLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tvGDKJHF:
                Intent intent1 = new Intent(new Intent(getContext(), LotteryVideoRecordActivity.class));
                Log.e(TAG, "lotteryType===========" + getType());
                intent1.putExtra("lotteryType", getType());
                startActivity(intent1);
                break;
            case R.id.btTouZhu:
                // A stored non-empty token counts as logged in; otherwise a login dialog is shown
                // instead of the request.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    String token = SPUtils.getInstance().getString("token");
                    Map<String, Object> params = new HashMap<>();
                    params.put("token", token);
                    params.put("gameCode", "CAIPIAO");
                    // The lottery id sent to the game URL request is derived from this fragment's
                    // type.
                    params.put("lotteryId", Utils.getLotteryid(getType()));
                    Utils.requestH5Url2(getActivity(), params, ApiConstants.APP_DOMAIN + "app/game/open/url");
                } else {
                    loginDialog = new LoginDialog().showDialog(getActivity());
                }
                break;
        }

    }

    private LoginDialog loginDialog;

    @Override
    public void refresh(LastLotteryRecordBean lastLotteryRecordBean) {
        // Ends a pull-to-refresh before the null checks, so even an empty result stops the
        // spinner.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (lastLotteryRecordBean == null) {
            return;
        }
        // period is null when the views are gone, so a late callback changes nothing.
        if (period == null) {
            return;
        }
        nextLotteryTime = lastLotteryRecordBean.getNextLotteryTime();
        videoUrl = lastLotteryRecordBean.getVideoUrl();

        refreshNumberView(lastLotteryRecordBean);
        // display equal to 1 shows and starts the stream; any other value pauses and hides it.
        setVideo(lastLotteryRecordBean.getDisplay());
    }

    @Override
    public void success(LastLotteryRecordBean lastLotteryRecordBean) {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }

        if (lastLotteryRecordBean == null) {
            return;
        }
        if (period == null) {
            return;
        }
        nextLotteryTime = lastLotteryRecordBean.getNextLotteryTime();
        videoUrl = lastLotteryRecordBean.getVideoUrl();
        refreshNumberView(lastLotteryRecordBean);

        setVideo(lastLotteryRecordBean.getDisplay());
    }

    @Override
    public void listLotteryVideoSuccess(List<LotteryVideoRecordBean> lotteryVideoRecordBeanList, boolean loadMore) {
        // Only a first-page result with at least one item replaces the grid; an empty or null list
        // keeps the old items.
        if (!loadMore) {
            if (lotteryVideoRecordBeanList != null && lotteryVideoRecordBeanList.size() > 0) {
                lotteryVideoRecordAdapter.setNewData(lotteryVideoRecordBeanList);
            }
        }
    }

    @Override
    public void listLotteryRecommendSuccess(List<ListLotteryRecommendBean> listLotteryRecommendBeans) {
        // A null result clears the list rather than leaving stale recommendations.
        if(listLotteryRecommendBeans != null){
            lotteryVideoAdapter.setNewData(listLotteryRecommendBeans);
        }else{
            lotteryVideoAdapter.setNewData(new ArrayList<ListLotteryRecommendBean>());
        }
    }

    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);

        lotteryVideoAdapter = new LotteryVideoAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(lotteryVideoAdapter);

        // Two-column staggered grid for recorded draw videos; the adapter is also given the type.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        lotteryViedeoRecycler.setLayoutManager(staggeredGridLayoutManager);
        lotteryVideoRecordAdapter = new LotteryVideoRecordAdapter(R.layout.item_lottery_video_record, getType());
        lotteryViedeoRecycler.setAdapter(lotteryVideoRecordAdapter);
        // Shown while the adapter has no items, which lasts until a non-empty first page arrives.
        lotteryVideoRecordAdapter.setEmptyView(R.layout.empty_liuhe_gallery_search, lotteryViedeoRecycler);
        lotteryVideoRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), LotteryVideoRecordPlayActivity.class);
                intent.putExtra("type", getType());
                // The id is read from the adapter's current data at the clicked position and
                // passed to the play screen with the type.
                intent.putExtra("lotteryVideoId", lotteryVideoRecordAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    public void refreshNumberView(LastLotteryRecordBean lastLotteryRecordBean) {
        if (lastLotteryRecordBean == null) {
            return;
        }
        if (period == null) {
            return;
        }
        // Ignores a record for a different lottery type, so a late reply for another type cannot
        // overwrite this one.
        if (lastLotteryRecordBean.getLotteryType() != getType()) {
            return;
        }
        period.setText("" + lastLotteryRecordBean.getPeriod());
        next.setText(lastLotteryRecordBean.getTitle() + "");
        List<LastLotteryRecordBean.NumberListBean> numberListBeanList = lastLotteryRecordBean.getNumberList();
        // With more numbers than views, for example 8 numbers and 7 views, the balls are left
        // unchanged, though period and title are already updated.
        if (numberViews.size() < numberListBeanList.size() || wuxingViews.size() < numberListBeanList.size()) {
            return;
        }
        for (int i = 0; i < numberListBeanList.size(); i++) {
            numberViews.get(i).setText(Utils.openText(numberListBeanList.get(i).getNumber()));
            // An empty field becomes "-", so a ball with only shengXiao "A" gets the label "A/-".
            String wuxing = TextUtils.isEmpty(numberListBeanList.get(i).getWuXing()) ? "-" : numberListBeanList.get(i).getWuXing();
            String shengxiao = TextUtils.isEmpty(numberListBeanList.get(i).getShengXiao()) ? "-" : numberListBeanList.get(i).getShengXiao();
            wuxingViews.get(i).setText(shengxiao + "/" + wuxing);
            try {
                // The parsed value is unused: parsing only checks that the number is numeric, and
                // a non-numeric or null number jumps to the catch.
                Integer.parseInt(numberListBeanList.get(i).getNumber());
                int color = numberListBeanList.get(i).getColor();
                // Colours 1 to 3 pick bg1 to bg3; any other value leaves the ball's previous
                // background.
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
                // A non-numeric number gets the grey ball background.
                numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);//设置背景，非数字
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

    /**
     * The parameter is the record's display flag, not the lottery type.
     */
    private void setVideo(final int type) {
        if (type == 1) {
            // Acts only on a change from hidden to visible, so repeated records do not restart
            // playback; showWebView itself runs its setup once per view.
            if (videoPlayer.getVisibility() == View.GONE) {
                videoPlayer.setVisibility(View.VISIBLE);
                //播放视频
                showWebView();
            }
        } else {
            // Pauses before hiding so the stream does not keep playing out of sight.
            if (videoPlayer.getVisibility() == View.VISIBLE) {
                videoPlayer.onVideoPause();
                videoPlayer.setVisibility(View.GONE);
            }
        }
    }

    public void setMarginValue() {

        // The 220 dp top margin leaves room for a visible player; nothing here removes it when the
        // player hides.
        if (videoPlayer.getVisibility() == View.VISIBLE) {
            // Casts to FrameLayout.LayoutParams, so llMainContent's parent must be a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llMainContent.getLayoutParams();
            layoutParams.setMargins(0, Utils.getPixelByDp(getActivity(), 220), 0, 0);
            llMainContent.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

        } else {
            int orientation = getResources().getConfiguration().orientation;

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the draw, the video grid and the recommendations; the spinner stops in refresh,
        // success or showMessage.
        sendData();
        mPresenter.listLotteryRecommend(getType());
    }

    @Override
    public void onPause() {
        // Marks the data stale so the next onResume reloads it, and pauses the stream.
        showTag = false;
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i("LoZB", "dadada+setUserVisibleHint" + getType());
        if (isVisibleToUser) {
            status = true;
            // The hint can arrive before injection; with no presenter yet, clearing showTag defers
            // the load to onResume.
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

    ImageView gfkjGif;
}

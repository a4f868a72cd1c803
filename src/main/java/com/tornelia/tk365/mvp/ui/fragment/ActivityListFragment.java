/*
 * Shows one category of activities in a pull-to-refresh list and carries out the action a row
 * offers. The presenter loads the list with the saved token and the type field, and answers
 * through getMineActivityList. Loads happen on every onResume, on pull-to-refresh, on a true event
 * tagged activityListFragment, after a purchase or claim succeeds, and when an adapter countdown
 * finishes. A row click first requires a stored token. It then picks a handler by activity subtype
 * and, inside that, by status; each handler either opens another screen or sends a claim or VIP
 * purchase request.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.di.component.DaggerActivityListComponent;
import com.tornelia.tk365.mvp.contract.ActivityListContract;
import com.tornelia.tk365.mvp.model.bean.BuyVIPBean;
import com.tornelia.tk365.mvp.model.bean.activity.ActivityListBean;
import com.tornelia.tk365.mvp.presenter.ActivityListPresenter;
import com.tornelia.tk365.mvp.ui.activity.AgentDescActivity;
import com.tornelia.tk365.mvp.ui.activity.BindingAccountActivity;
import com.tornelia.tk365.mvp.ui.activity.DailyHelpDetailActivity;
import com.tornelia.tk365.mvp.ui.activity.InputInvitationCodeActivity;
import com.tornelia.tk365.mvp.ui.activity.LoginDialogActivity;
import com.tornelia.tk365.mvp.ui.activity.MainActivity;
import com.tornelia.tk365.mvp.ui.activity.login.LoginV2Activity;
import com.tornelia.tk365.mvp.ui.adapter.ActivityListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 描述：分类显示活动列表
 */
public class ActivityListFragment extends BaseFragment<ActivityListPresenter> implements ActivityListContract.View, ActivityListAdapter.CountDownTimerInterface {

    /**
     * The host set in onAttach. It is used for intents, the loading and VIP dialogs, and finishing
     * the host.
     */
    private Activity activity;
    /**
     * Category sent as the type parameter of every list load. It stays 0 unless setType is called;
     * a later change takes effect on the next load.
     */
    private int type;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the VIP purchase dialog so that its own button listeners can dismiss it. Each
     * getBuyVip call for status 2 or 3 replaces it.
     */
    Dialog dialog;

    /**
     * Created in initRecycler during initData. onDestroyView, the click handler and every load
     * result use it, so they all need initData to have run first.
     */
    ActivityListAdapter activityListAdapter;

    public ActivityListFragment() {
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The attaching context is cast to Activity, so a context that is not an Activity throws
        // ClassCastException here.
        activity = (Activity) context;
    }

    /**
     * Returns a fragment without arguments. The category must be supplied with setType before the
     * fragment resumes, because the first load reads it.
     */
    public static ActivityListFragment newInstance() {
        ActivityListFragment currentFragment = new ActivityListFragment();
        return currentFragment;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract view and injects it.
        // mPresenter is set by this injection.
        DaggerActivityListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_activity_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only builds the list and its listeners. Data loading waits for onResume.
        initRecycler();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, including returns from screens opened by a row,
        // so any status changed there is shown.
        requestLoadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Asks the adapter to cancel its countdown timers when the view is torn down. onFinish
        // also checks mPresenter before loading.
        activityListAdapter.cancelTimers();
    }

    private void initRecycler() {
        activityListAdapter = new ActivityListAdapter(this);
        // The empty view is inflated against the recycler's parent only for layout parameters and
        // is not attached. The adapter displays it while its data list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup)recycler.getParent(), false);
        activityListAdapter.setEmptyView(emptyView);

        LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(manager);
        recycler.setHasFixedSize(true);
        recycler.setAdapter(activityListAdapter);

        // Pull-to-refresh runs the same load. hideLoading later ends the refresh animation instead
        // of closing a loading dialog.
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                requestLoadData();
            }
        };


        refreshLayout.setOnRefreshListener(onRefreshListener);

        BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // A missing or empty token opens the login dialog screen and drops the click, so
                // no handler runs without a token.
                if (!isLogin()) {
                    return;
                }
                // Subtype 1 opens DailyHelpDetailActivity, 2 goes to inputInviteCode, 3 to
                // registerActivity, 4 to getBuyVip, 5 to binDingAccout and 6 to getAgentActivity.
                // Subtypes 100 and 101 share one handler, and any other subtype does nothing.
                ActivityListBean activityListBean = activityListAdapter.getData().get(position);
                switch (activityListBean.getActivitySubType()) {
                    case 1:
                        startActivity(new Intent(activity, DailyHelpDetailActivity.class));
                        break;
                    case 2:
                        inputInviteCode(activityListBean);
                        break;
                    case 3:
                        registerActivity(activityListBean);
                        break;
                    case 4:
                        getBuyVip(activityListBean);
                        break;
                    case 5:
                        binDingAccout(activityListBean);
                        break;
                    case 6:
                        getAgentActivity(activityListBean);
                        break;
                    case 100:
                    case 101:
                        activity100and101(activityListBean);
                        break;
                }
            }
        };
        activityListAdapter.setOnItemChildClickListener(onItemChildClickListener);

    }

    /**
     * 按活动状态打开代理说明页
     */
    private void getAgentActivity(ActivityListBean activityListBean) {
        // Status 1, 2 or 3 opens AgentDescActivity with the agent extra set to 0, 1 or 2. For
        // example, status 2 sends agent 1. Any other status opens nothing.
        Intent intent = new Intent(activity, AgentDescActivity.class);
        int status = activityListBean.getStatus();
        switch (status) {
            case 1:
                intent.putExtra("agent", 0);
                startActivity(intent);
                break;
            case 2:
                intent.putExtra("agent", 1);
                startActivity(intent);
                break;
            case 3:
                intent.putExtra("agent", 2);
                startActivity(intent);
                break;
        }

    }

    /**
     * Status 1 posts a claim with status 0, status 3 posts a claim with status 1, and status 2
     * restarts MainActivity. Other statuses do nothing.
     */
    private void activity100and101(ActivityListBean activityListBean) {
        int status = activityListBean.getStatus();
        switch (status) {
            case 1:
                sendAward(activityListBean, 0);
                break;
            case 2:
                // Any existing MainActivity is killed before a new one starts. The host then
                // finishes, leaving one fresh MainActivity.
                AppManager.getAppManager().killActivity(MainActivity.class);
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                break;
            case 3:
                sendAward(activityListBean, 1);
                break;
        }
    }


    /**
     * Statuses 1 and 2 open LoginV2Activity and finish the host. Status 3 posts a claim with
     * status 1.
     */
    private void registerActivity(ActivityListBean activityListBean) {
        int status = activityListBean.getStatus();
        switch (status) {
            case 1:
            case 2:
                startActivity(new Intent(activity, LoginV2Activity.class));
                activity.finish();
                break;
            case 3:
                sendAward(activityListBean, 1);
                break;
        }
    }

    /**
     * Statuses 1 and 2 open BindingAccountActivity while keeping the host open. Status 3 posts a
     * claim with status 1.
     */
    private void binDingAccout(ActivityListBean activityListBean) {
        int status = activityListBean.getStatus();
        switch (status) {
            case 1:
            case 2:
                startActivity(new Intent(activity, BindingAccountActivity.class));
                break;
            case 3:
                sendAward(activityListBean, 1);
                break;
        }
    }


    /**
     * Statuses 1 and 2 open InputInvitationCodeActivity while keeping the host open. Status 3
     * posts a claim with status 1.
     */
    private void inputInviteCode(ActivityListBean activityListBean) {
        int status = activityListBean.getStatus();
        switch (status) {
            case 1:
            case 2:
                startActivity(new Intent(activity, InputInvitationCodeActivity.class));
                break;
            case 3:
                sendAward(activityListBean, 1);
                break;
        }
    }


    /**
     * Sends the stored token, the activity id and val as status through the presenter, and
     * getActivityHandleSuccess handles the reply. Val is 0 only for status 1 of subtypes 100 and
     * 101; every status 3 path passes 1.
     */
    private void sendAward(ActivityListBean activityListBean, int val) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("status", val);
        params.put("activityId", activityListBean.getId());
        mPresenter.requestActivityHandle(params);

    }

    /**
     * Only statuses 2 and 3 open the purchase dialog. The first listener passed to showByVipDialog
     * sends type 1 and the second sends type 2, and getBuyVIPSuccess receives the result.
     */
    private void getBuyVip(ActivityListBean activityListBean) {
        int status = activityListBean.getStatus();
        switch (status) {
            case 2:
            case 3:
                // The field is assigned as soon as showByVipDialog returns, before any button can
                // be tapped, so both listeners can dismiss through it.
                dialog = DialogUtils.showByVipDialog(activity, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        Map<String, Object> params = new HashMap<>();
                        params.put("token", SPUtils.getInstance().getString("token"));
                        params.put("type", 1);
                        mPresenter.requestActivityBuyVip(params);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        Map<String, Object> params = new HashMap<>();
                        params.put("token", SPUtils.getInstance().getString("token"));
                        params.put("type", 2);
                        mPresenter.requestActivityBuyVip(params);
                    }
                });
                break;
        }
    }


    /**
     * The token defaults to an empty string here, so a load without a saved token still sends the
     * key. The response arrives in getMineActivityList.
     */
    private void requestLoadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance()
                .getString("token", ""));
        params.put("type", type);
        mPresenter.requestMineActivityList(params);
    }


    @Override
    public void showLoading() {
        // While the refresh layout is refreshing or loading more, it already shows its own
        // indicator, so the blocking loading dialog is skipped.
        if (refreshLayout.getState() == RefreshState.Refreshing || refreshLayout.getState() == RefreshState.Loading) {
            return;
        }
        DialogUtils.showDialogForLoading(activity);
    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator is active. A pull refresh or load-more is finished and the
        // method returns early; otherwise the loading dialog opened by showLoading is cancelled.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
            return;
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
            return;
        }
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
    public void getMineActivityList(List<ActivityListBean> data) {
        // A null or empty result leaves the rows already shown unchanged. The empty view appears
        // only while the adapter holds no data.
        if (data != null && data.size() > 0) {
            activityListAdapter.setNewData(data);
        }
    }

    /**
     * Event subscriber for the activityListFragment tag. A true payload reloads the list and false
     * is ignored.
     */
    @Subscriber(tag = "activityListFragment")
    public void shareEvent(boolean isState) {
        if (isState) {
            requestLoadData();
        }

    }

    @Override
    public void getBuyVIPSuccess(BaseResponse<BuyVIPBean> data) {
        // Shows the server message and reloads, so the purchased activity's status is refreshed.
        showMessage(data.getMessage());
        requestLoadData();
    }

    @Override
    public void getActivityHandleSuccess(BaseResponse data) {
        // After a claim, the server message is shown and the list reloaded. shareType is set
        // before posting because the post uses it as the tag, so subscribers to
        // showActivityCenterFragment receive true. The global shareType keeps this value
        // afterwards.
        showMessage(data.getMessage());
        requestLoadData();
        AppConstants.shareType = "showActivityCenterFragment";
        EventBus.getDefault().post(true, AppConstants.shareType);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Called from ActivityListAdapter's countdown interface; reloading lets activity statuses
     * change when a timer ends. A timer that ends after the fragment is destroyed loads nothing.
     */
    @Override
    public void onFinish() {
        if (mPresenter == null) return;
        requestLoadData();
    }

    /**
     * An empty or missing token sends the user to LoginDialogActivity and returns false. Callers
     * stop when it returns false.
     */
    private boolean isLogin() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(activity, LoginDialogActivity.class));
            return false;
        }
        return true;
    }
}

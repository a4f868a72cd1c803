/*
 * Shows the user's profile screen and routes its many taps to other screens, dialogs and presenter
 * requests. On each resume it reads stored preferences and does one of three things: it opens the
 * phone-binding screen once, asks the presenter for user data, or shows the logged-out layout. The
 * presenter answers through the MineContract.View callbacks here, which fill the views or open
 * dialogs. The most recent MineBean is kept in the data field and read by later clicks, so several
 * click branches check it for null first. Most branches pass through isLogin, which sends the user
 * to the login screen when no token is stored.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.utils.CacheDataManager;
import com.tornelia.tk365.app.utils.RoundAngleImageView;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.di.component.DaggerMineComponent;
import com.tornelia.tk365.mvp.contract.MineContract;
import com.tornelia.tk365.mvp.model.bean.BuyVIPBean;
import com.tornelia.tk365.mvp.model.bean.DialogLotteryButtonListBean;
import com.tornelia.tk365.mvp.model.bean.MineBean;
import com.tornelia.tk365.mvp.model.bean.MyCardHolderBean;
import com.tornelia.tk365.mvp.model.bean.MyQrCodeBean;
import com.tornelia.tk365.mvp.presenter.MinePresenter;
import com.tornelia.tk365.mvp.ui.activity.AboutUsActivity;
import com.tornelia.tk365.mvp.ui.activity.AgentDescActivity;
import com.tornelia.tk365.mvp.ui.activity.BindingAccountActivity;
import com.tornelia.tk365.mvp.ui.activity.ChatPartActivity;
import com.tornelia.tk365.mvp.ui.activity.ContactCustomerServiceActivity;
import com.tornelia.tk365.mvp.ui.activity.FanChartsActivity;
import com.tornelia.tk365.mvp.ui.activity.FeedbackActivity;
import com.tornelia.tk365.mvp.ui.activity.InviteFriendActivity;
import com.tornelia.tk365.mvp.ui.activity.MainActivity;
import com.tornelia.tk365.mvp.ui.activity.MineAccountActivity;
import com.tornelia.tk365.mvp.ui.activity.MonthlyStatActivity;
import com.tornelia.tk365.mvp.ui.activity.MyActivityCenterActivity;
import com.tornelia.tk365.mvp.ui.activity.MyCollectionActivity;
import com.tornelia.tk365.mvp.ui.activity.MyCommentsActivity;
import com.tornelia.tk365.mvp.ui.activity.MyConcernActivity;
import com.tornelia.tk365.mvp.ui.activity.MyFansActivity;
import com.tornelia.tk365.mvp.ui.activity.MyReleaseActivity;
import com.tornelia.tk365.mvp.ui.activity.MyThumbUpActivity;
import com.tornelia.tk365.mvp.ui.activity.NewAmountTransferActivity;
import com.tornelia.tk365.mvp.ui.activity.NoticeListActivity;
import com.tornelia.tk365.mvp.ui.activity.PromotionRankingActivity;
import com.tornelia.tk365.mvp.ui.activity.RankingListActivity;
import com.tornelia.tk365.mvp.ui.activity.RechargeCentreActivity;
import com.tornelia.tk365.mvp.ui.activity.RechargeRecordActivity;
import com.tornelia.tk365.mvp.ui.activity.SettingActivity;
import com.tornelia.tk365.mvp.ui.activity.SettingBindPhoneActivity;
import com.tornelia.tk365.mvp.ui.activity.SettingNameActivity;
import com.tornelia.tk365.mvp.ui.activity.ShareRankingActivity;
import com.tornelia.tk365.mvp.ui.activity.UnbindAccountActivity;
import com.tornelia.tk365.mvp.ui.activity.UserLevelActivity;
import com.tornelia.tk365.mvp.ui.activity.WithdrawalOptionActivity;
import com.tornelia.tk365.mvp.ui.activity.YuEBaoActivity;
import com.tornelia.tk365.mvp.ui.activity.login.LoginV2Activity;
import com.tornelia.tk365.mvp.ui.activity.me.CardPackActivity;
import com.tornelia.tk365.mvp.ui.activity.me.MyV2PromoteActivity;
import com.tornelia.tk365.mvp.ui.dialog.LotteryDialogFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ================================================
 * 描    述：我的Fragment
 * ================================================
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View, LotteryDialogFragment.LotteryDialogListener {
    /**
     * Created in initData with this fragment as its listener, and reused for every lottery-switch
     * response, so onClickLottery receives the selection.
     */
    LotteryDialogFragment mLotteryDialogFragment;

    /**
     * Set in onAttach and used as the Context for intents, dialogs, Glide and the clipboard, and
     * for checkVersionInfo.
     */
    private MainActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means the fragment can only be hosted by MainActivity; any other host throws
        // ClassCastException here.
        activity = (MainActivity) context;
    }

    public static MineFragment newInstance() {

        return new MineFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

        // Builds the Dagger component from the app component and this view and injects it, which
        // supplies the mPresenter used by onResume and the click handler.
        DaggerMineComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A fresh dialog fragment is created on each initData call, and the listener is set so
        // lottery choices made in it come back to onClickLottery.
        mLotteryDialogFragment = new LotteryDialogFragment();
        mLotteryDialogFragment.setLotteryDialogListener(this);
    }

    /**
     * Last user data delivered by getUserDataSuccess, and null until the first successful load.
     * Nothing in this class sets it back to null, so after the token is removed it still holds the
     * previous user's data.
     */
    MineBean data;
    @Override
    public void onResume() {
        super.onResume();
        //状态 不为空  且是“需要绑定手机号” 就显示绑定手机号界面
        boolean isRegister = !TextUtils.isEmpty(SPUtils.getInstance().getString("register")) && "1".equals(SPUtils.getInstance().getString("register"));
        if (isRegister) {
            // The flag is removed before the bind-phone screen starts, so it is acted on once.
            // When the user comes back, the next resume takes the token branch instead of opening
            // the screen again.
            SPUtils.getInstance().remove("register");
            Intent intent = new Intent(activity, SettingBindPhoneActivity.class);
            startActivity(intent);
        } else {
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                // With a stored token the presenter loads the profile, and getUserDataSuccess
                // switches the screen to the logged-in layout when the data arrives.
                mPresenter.getUserData(SPUtils.getInstance().getString("token"));
            } else {
                // Without a token the logged-out block replaces the logged-in frame, and the
                // membership views are set to the non-member state with the buy button visible.
                llNoLoginShowNoe.setVisibility(View.VISIBLE);
                flLoginView.setVisibility(View.GONE);
                tvUserNickName2.setText("暂时还不是会员");
                tvToMember.setVisibility(View.GONE);
                tvNotMember.setVisibility(View.VISIBLE);
                tvBuyMember.setVisibility(View.VISIBLE);
            }
        }

    }

    @BindView(R.id.setting)
    ImageView setting;
    @BindView(R.id.ivUserImg)
    ImageView ivUserImg;
    @BindView(R.id.tvUserNickName)
    TextView tvUserNickName;
    @BindView(R.id.tvMembershipGrade)
    TextView tvMembershipGrade;
    @BindView(R.id.tvInviteCode)
    TextView tvInviteCode;
    @BindView(R.id.tvDesirableAmount)
    TextView tvDesirableAmount;
    @BindView(R.id.tvTodayPromotion)
    TextView tvTodayPromotion;
    @BindView(R.id.tvMonthPromotion)
    TextView tvMonthPromotion;
    @BindView(R.id.tv_invite_code_copy)
    TextView tvInviteCodeCopy;
    @BindView(R.id.tv_no_binding_status)
    TextView tvNoBindingStatus;
    @BindView(R.id.tv_binding_status)
    TextView tvBindingStatus;
    /**
     * Static, so other classes can read it without an instance. It stays -1 until
     * getUserDataSuccess copies the user's agent value into it, and it keeps that value after
     * later loads until another one arrives.
     */
    public static int agent = -1;
    @BindView(R.id.tv_activity_count)
    TextView tvActivityCount;
    @BindView(R.id.tvActivityTGCount)
    TextView tvActivityTGCount;
    @BindView(R.id.tv_concern_count)
    TextView tvConcernCount;
    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(R.id.title_meun)
    ImageView titleMeun;
    @BindView(R.id.tv_collect_count)
    TextView tvCollectCount;
    @BindView(R.id.tv_notice_count)
    TextView tvNoticeCount;
    @BindView(R.id.tvShowIDNo)
    TextView tvShowIDNo;
    @BindView(R.id.qr_code)
    ImageView qrCode;
    @BindView(R.id.tvEffectiveMonthPromotion)
    TextView tvEffectiveMonthPromotion;
    @BindView(R.id.ivUserImg2)
    ImageView ivUserImg2;
    @BindView(R.id.tvUserNickName2)
    TextView tvUserNickName2;
    @BindView(R.id.tvTixian)
    TextView tvTixian;
    @BindView(R.id.tvChongzhi)
    TextView tvChongzhi;
    @BindView(R.id.tvHintLogin)
    TextView tvHintLogin;
    @BindView(R.id.llLoginShowTwo)
    LinearLayout llLoginShowTwo;
    @BindView(R.id.llNoLoginShowNoe)
    LinearLayout llNoLoginShowNoe;
    @BindView(R.id.flLoginView)
    FrameLayout flLoginView;
    @BindView(R.id.tvBuyMember)
    TextView tvBuyMember;
    @BindView(R.id.tvToMember)
    TextView tvToMember;
    @BindView(R.id.tvNotMember)
    TextView tvNotMember;
    @BindView(R.id.tvMoneyBalance)
    TextView tvMoneyBalance;
    @BindView(R.id.tvBindingAccount)
    TextView tvBindingAccount;
    @BindView(R.id.llUserNickName)
    LinearLayout llUserNickName;
    @BindView(R.id.ivMineAdvert)
    RoundAngleImageView ivMineAdvert;


    @Override
    public void showLoading() {
        // Shows the shared loading dialog on the host activity, and hideLoading closes it through
        // the same utility.
        DialogUtils.showDialogForLoading(activity);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }


    @Override
    public void killMyself() {
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before the toast is made with the application context.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(activity.getApplicationContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here; otherwise the start is delegated to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    /**
     * Holds the VIP purchase dialog returned by DialogUtils, so the button listeners in getBuyVip
     * can dismiss it.
     */
    Dialog dialog;
    /**
     * Last VIP option chosen in getBuyVip, 1 or 2, and sent as the "type" request parameter.
     */
    int type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class builds the view through initView. ButterKnife then binds every @BindView
        // field and @OnClick method to it, so none of those fields can be used before this
        // returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings when the view is destroyed; the fragment can outlive
        // its view, and the bindings are made again in the next onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.ivMineAdvert,R.id.rl_kabao,R.id.tv_me_tx, R.id.llYuEBaoView, R.id.rl_yhdj, R.id.tvBuyMember, R.id.title_meun, R.id.rl_ydbb, R.id.rl_tgphb, R.id.rl_fsphb, R.id.rl_djphb, R.id.rl_znxx, R.id.rl_wdfb, R.id.ivUpdateNickName, R.id.ivXianLu, R.id.llGoLogin, R.id.llEDuZhuanhuan, R.id.setting, R.id.rl_qzhc, R.id.qr_code, R.id.rl_ptsz, R.id.rl_yjfk, R.id.rl_sqdyr, R.id.rl_wdpl, R.id.rl_wdtg, R.id.rl_wdgz, R.id.rl_wddz, R.id.rl_wdsc, R.id.rl_wdfz, R.id.rl_wdzh, R.id.tvZXKF, R.id.rl_zxkf, R.id.rl_yqhy, R.id.rl_hdzx, R.id.rl_gywm, R.id.tvTixian, R.id.tvChongzhi, R.id.tvHintLogin, R.id.rl_appsj, R.id.tv_binding_status, R.id.tv_no_binding_status, R.id.openDYR, R.id.rl_fxphb, R.id.llChongzhiJiLu, R.id.llTixianJiLu,R.id.rl_lts})
    public void onViewClicked(View view) {
        // One switch handles every id listed in the @OnClick annotation. Ids that are absent from
        // that list never reach it, even when they have a case here.
        switch (view.getId()) {
            case R.id.ivMineAdvert:
                // The advert opens only when user data is loaded and its URL is non-empty and
                // absolute. A string without a scheme, such as a bare path, parses to a relative
                // Uri and the tap is ignored.
                if(data!=null){
                    if(!TextUtils.isEmpty(data.getAdvert().getUrl())){
                        Uri uri = Uri.parse(data.getAdvert().getUrl());

                        if (uri.isAbsolute()) {// 判断唯一资源标志符是否符合格式
                            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                            startActivity(intent);
                        }
                    }
                }
                break;
            case R.id.rl_lts:
                // Opens chat only when logged in; the false argument is passed through to
                // ChatPartActivity.launch.
                if (isLogin()) {
                    ChatPartActivity.launch(mContext, false);
                }
                break;
            case R.id.tv_me_tx://提现
            // Both withdrawal ids fall through to the same code. The screen opens only for a
            // logged-in user whose data has loaded; otherwise a retry message is shown.
            case R.id.tvTixian:
                if (isLogin()) {
                    if (data == null) {
                        showMessage("未获取到个人信息，请切换界面再试");
                        return;
                    }
                    startActivity(new Intent(activity, WithdrawalOptionActivity.class));
                }
                break;
            case R.id.ivUpdateNickName://修改昵称
                if (isLogin()) {
                    // Passes the number of nickname changes already made along with the current
                    // nickname, so the rename screen gets both.
                    Intent intent = new Intent(getActivity(), SettingNameActivity.class);
                    intent.putExtra("changeNicknameCount", data.getChangeNicknameCount());
                    intent.putExtra("username", data.getNickname());
                    startActivity(intent);
                }
                break;
            case R.id.rl_kabao:
                //我的卡包
                if (isLogin()) {
                    // The card holder response arrives in getMyCardHolderResponse, which opens the
                    // card pack screen.
                    mPresenter.myCardHolder();
                }
                break;
            case R.id.rl_fxphb:
                //分享排行榜
                startActivity(new Intent(activity, ShareRankingActivity.class));
                break;
            case R.id.openDYR://代理说明
                if (isLogin()) {
                    if (data == null) {
                        showMessage("未获取到个人信息，请切换界面再试");
                        return;
                    }
                    Intent intent = new Intent(activity, AgentDescActivity.class);
                    // The agent value from the loaded data tells the agent description screen
                    // which state to show; the same extra is sent from the apply-agent entry.
                    intent.putExtra("agent", data.getAgent());
                    startActivity(intent);
                }
                break;
            case R.id.tvChongzhi://充值跳转
                if (isLogin()) {
                    if (data == null) {
                        showMessage("未获取到个人信息，请切换界面再试");
                        return;
                    }
                    Intent intent = new Intent(activity, RechargeCentreActivity.class);
                    // The recharge screen receives the nickname, balance and avatar from the last
                    // loaded data rather than loading them again.
                    intent.putExtra("nickname", data.getNickname());
                    intent.putExtra("moneyBalance", data.getMoneyBalance());
                    intent.putExtra("headPic", data.getHeadPic());
                    startActivity(intent);
                }
                break;
            case R.id.ivXianLu://选择线路
                // Opens the route selection dialog directly; no login is needed.
                DialogUtils.shwoXianLuSelectDialog(getActivity()).show();
                break;
            case R.id.title_meun://彩种切换
                /**
                 * 开奖切换
                 */
                mPresenter.getLotterySwitchButton();
                break;
            case R.id.setting://个人中心的设置
                if (isLogin()) {
                    Intent intent = new Intent(activity, SettingActivity.class);
                    // Settings opens for any logged-in user; when data has not loaded yet it
                    // starts without the profile extras.
                    if (data != null) {
                        intent.putExtra("headUrl", data.getHeadPic());
                        intent.putExtra("user_name", data.getNickname());
                        intent.putExtra("changeNicknameCount", data.getChangeNicknameCount());
                        intent.putExtra("wechatNickname", data.getWechatNickname());
                        intent.putExtra("isSetPassword", data.isSetPassword());
                    }
                    startActivity(intent);
                }
                break;
            case R.id.llGoLogin://没有登录时显示的点击进入登录
                // Called only for its side effect: with no token it opens the login screen, and
                // with a token the tap does nothing.
                isLogin();
                break;
            case R.id.tvHintLogin://没有登录时显示的点击进入登录
                // Opens login without checking the token, so it also opens for a user who is
                // already logged in.
                startActivity(new Intent(activity, LoginV2Activity.class));
                break;
            case R.id.rl_yhdj://用户等级说明
                startActivity(new Intent(activity, UserLevelActivity.class));
                break;
            case R.id.rl_ydbb://月度报表
                if (isLogin()) {
                    startActivity(new Intent(activity, MonthlyStatActivity.class));
                }
                break;
            case R.id.rl_tgphb://推广排行榜
                if (isLogin()) {
                    startActivity(new Intent(activity, PromotionRankingActivity.class));
                }
                break;
            case R.id.tvBuyMember://购买会员
                if (isLogin()) {
                    // Opens the two-option VIP dialog; each option sends its own purchase request.
                    getBuyVip();
                }
                break;
            case R.id.rl_djphb://代理排行榜
                // Agent ranking, activity centre, about and site messages open without a login
                // check.
                startActivity(new Intent(activity, RankingListActivity.class));
                break;
            case R.id.rl_zxkf://在线客服
            case R.id.tvZXKF://在线客服
                startActivity(new Intent(getActivity(), ContactCustomerServiceActivity.class));
                break;
            case R.id.rl_ptsz://切换彩种
                /**
                 * 开奖切换
                 */
                mPresenter.getLotterySwitchButton();
                break;
            case R.id.rl_yqhy://邀请好友
                if (isLogin()) {
                    if (data == null) {
                        showMessage("未获取到个人信息，请切换界面再试");
                        return;
                    }
                    Intent intent = new Intent(activity, InviteFriendActivity.class);
                    intent.putExtra("inviteCode", data.getInviteCode());
                    intent.putExtra("agent", data.getAgent());
                    startActivity(intent);
                }
                break;
            case R.id.rl_hdzx://活动中心
                startActivity(new Intent(activity, MyActivityCenterActivity.class));
                break;
            case R.id.rl_yjfk://意见反馈
                if (isLogin()) {
                    startActivity(new Intent(activity, FeedbackActivity.class));
                }
                break;
            case R.id.rl_wdpl://我的评论
                if (isLogin()) {
                    startActivity(new Intent(activity, MyCommentsActivity.class));
                }
                break;
            case R.id.rl_sqdyr://申请代理
                if (isLogin()) {
                    if (data == null) {
                        showMessage("未获取到个人信息，请切换界面再试");
                        return;
                    }
                    Intent intent = new Intent(activity, AgentDescActivity.class);
                    intent.putExtra("agent", data.getAgent());
                    startActivity(intent);
                }
                break;
            case R.id.rl_gywm:
                Intent intent = new Intent(activity, AboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_znxx:
                Intent intent2 = new Intent(activity, NoticeListActivity.class);
                // The "from" extra tells NoticeListActivity that it was opened from this message
                // entry.
                intent2.putExtra("from", "message");
                startActivity(intent2);
                break;
            case R.id.rl_wdfb://我的发布
                if (isLogin()) {
                    Intent intent3 = new Intent(activity, MyReleaseActivity.class);
                    startActivity(intent3);

                }
                break;
            case R.id.rl_appsj:
                //升级逻辑
                //1.如果本地的VersionCode>=服务器的 不需要升级
                //弹出对话框 显示当前版本,提示暂无更新
                if (SPUtils.getInstance().getInt("version") > 0 && getVersionCode(mContext) >= SPUtils.getInstance().getInt("version")) {
                    DialogUtils.showNormalDialog3(activity, "V" + Utils.getLocalVersionName(activity));
                } else {
                    activity.checkVersionInfo();
                }
                break;
            case R.id.rl_wdfz://我的粉丝
                if (isLogin()) {
                    startActivity(new Intent(activity, MyFansActivity.class));
                }
                break;
            case R.id.rl_wdgz://我的关注
                if (isLogin()) {
                    startActivity(new Intent(activity, MyConcernActivity.class));
                }
                break;
            case R.id.rl_wddz://我的点赞
                if (isLogin()) {
                    startActivity(new Intent(activity, MyThumbUpActivity.class));
                }
                break;
            case R.id.rl_wdsc://我的收藏
                if (isLogin()) {
                    startActivity(new Intent(activity, MyCollectionActivity.class));
                }
                break;
            case R.id.rl_wdtg://我的推广
                if (isLogin()) {
                    if (data == null) {
                        showMessage("未获取到个人信息，请切换界面再试");
                        return;
                    }
                    // Writing this marker makes getUserDataSuccess hide the promotion badge on
                    // every later load.
                    SPUtils.getInstance().put("mine_wd_tg_jl", "yes");
                    Intent intent3 = new Intent(activity, MyV2PromoteActivity.class);
                    intent3.putExtra("inviteCode", data.getInviteCode());
                    intent3.putExtra("agent", data.getAgent());
                    startActivity(intent3);
                }

                break;
            case R.id.rl_wdzh://我的个人账户
                if (isLogin()) {
                    if (data == null) {
                        showMessage("未获取到您的用户信息，请稍后再试");
                        return;
                    }
                    Intent intent3 = new Intent(activity, MineAccountActivity.class);
                    // The account screen gets the bound platform account details, the minimum
                    // exchange amount and the card and password flags, all from the last loaded
                    // data.
                    intent3.putExtra("platformAccountNo", data.getPlatformAccountNo());
                    intent3.putExtra("platformId", data.getPlatformId());
                    intent3.putExtra("platformName", data.getPlatformName());
                    intent3.putExtra("platformUrl", data.getPlatformUrl());
                    intent3.putExtra("exchangeMinAmount", data.getExchangeMinAmount());
                    intent3.putExtra("isBandCard", data.isBandCard());//是否有绑定银行卡
                    intent3.putExtra("isSetPassword", data.isSetPassword());//是否有提现的钱包密码
                    intent3.putExtra("exchangeRatio", data.getExchangeRatio());//积分兑换的比例
                    startActivity(intent3);
                }
                break;
            case R.id.qr_code:
                // isLogin already opens login when there is no token. The QR response arrives in
                // getMyQrCodeSuccess.
                if (isLogin() && !TextUtils.isEmpty(SPUtils.getInstance().getString("token")))
                    mPresenter.getmyQrCode(SPUtils.getInstance().getString("token"));
                break;
            case R.id.rl_qzhc://清理缓存
                String cacheSize = "";
                try {
                    cacheSize = CacheDataManager.getTotalCacheSize(getActivity());
                    // Only the exact size text "0.0M" counts as nothing to clear. Any other text
                    // clears all cache and reports the size measured before clearing. Any
                    // exception from measuring or clearing shows the failure message instead.
                    if ("0.0M".equals(cacheSize)) {
                        showMessage("暂无清理的缓存");
                    } else {
                        CacheDataManager.clearAllCache(getActivity());
                        showMessage("成功清除" + cacheSize + "缓存");
                    }
                } catch (Exception e) {
                    showMessage("清除缓存失败");
                }
                break;
            case R.id.llEDuZhuanhuan://额度转换
                if (isLogin()) {
                    Intent intent4 = new Intent(activity, NewAmountTransferActivity.class);
                    startActivity(intent4);
                }
                break;
            case R.id.tv_invite_code_copy://复制
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The invite code is turned into a string with + "" before it is put on the
                // clipboard as plain text with no label.
                ClipData mClipData = ClipData.newPlainText(null, data.getInviteCode() + "");
                cmb.setPrimaryClip(mClipData);
                showMessage("复制成功");
                break;
            case R.id.llChongzhiJiLu:
                //充值记录
                if (isLogin()) {
                    Intent intent6 = new Intent(activity, RechargeRecordActivity.class);
                    // Recharge and withdrawal records share one activity; recordType 1 selects
                    // recharge and 2 selects withdrawal.
                    intent6.putExtra("recordType", 1);
                    startActivity(intent6);
                }
                break;
            case R.id.llTixianJiLu:
                //提现记录
                if (isLogin()) {
                    Intent intent6 = new Intent(activity, RechargeRecordActivity.class);
                    intent6.putExtra("recordType", 2);
                    startActivity(intent6);
                }
                break;
            case R.id.llYuEBaoView:
                //余额宝
                startActivity(new Intent(getActivity(), YuEBaoActivity.class));
                break;
            case R.id.tv_binding_status:
                //解绑
                if (isLogin()) {
                    // Opens the unbind screen with the bound account details taken from the loaded
                    // data.
                    getIntentUnbindAccount();
                }

                break;
            case R.id.tv_no_binding_status:
                //绑定
                if (isLogin()) {
                    startActivity(new Intent(activity, BindingAccountActivity.class));
                }
                break;
        }
    }

    private void getIntentUnbindAccount() {
        // The account details go into a Bundle that is attached as extras: platform name, account
        // number and the count of unbinds already made.
        Intent intent6 = new Intent(activity, UnbindAccountActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("platformName", data.getPlatformName());
        bundle.putString("platformAccountNo", data.getPlatformAccountNo());
        bundle.putInt("deBindingAccountCount", data.getDeBindingAccountCount());
        intent6.putExtras(bundle);
        startActivity(intent6);
    }

    @Override
    public void getUserDataSuccess(MineBean data) {
        // Stores the bean for later clicks and copies its agent value into the static field before
        // any views are touched.
        this.data = data;
        agent = data.getAgent();
        // Swaps the logged-out block for the logged-in frame. onResume does the reverse when no
        // token is stored.
        llNoLoginShowNoe.setVisibility(View.GONE);
        flLoginView.setVisibility(View.VISIBLE);

        llYuEBaoBalance.setText(data.getDepositBalance() + "");//余额宝金额
        tvUserNickName.setText(data.getNickname() + "");
        tvUserNickName2.setText(data.getNickname() + "");
        tvMembershipGrade.setText(data.getUserLevel() + "级");
        tvInviteCode.setText(data.getInviteCode() + "");
        tvMoneyBalance.setText(data.getMoneyBalance());
        // Both avatars share one set of options: circle crop, with the default user icon used both
        // while loading and on error.
        RequestOptions options = new RequestOptions().error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_user_normal).circleCrop();
        Glide.with(activity).load(data.getHeadPic()).apply(options).into(ivUserImg);
        Glide.with(activity).load(data.getHeadPic()).apply(options).into(ivUserImg2);
        // Only a vip value of 1 shows the member label. Any other value shows the non-member text
        // and the buy button.
        if (data.getVip() == 1) {
            tvToMember.setVisibility(View.VISIBLE);
            tvNotMember.setVisibility(View.GONE);
            tvBuyMember.setVisibility(View.GONE);
        } else {
            tvToMember.setVisibility(View.GONE);
            tvNotMember.setVisibility(View.VISIBLE);
            tvBuyMember.setVisibility(View.VISIBLE);
        }
        tvDesirableAmount.setText(data.getAvailableAmount() + "");
        tvTodayPromotion.setText(data.getDayInviteCount() + "");
        tvMonthPromotion.setText(data.getMonthInviteCount() + "");
        tvShowIDNo.setText("ID号: " + data.getUserId());
        tvEffectiveMonthPromotion.setText(data.getMonthAvailableInviteCount() + "");
        // These values are written to preferences so other screens can read the profile without
        // loading it again; each load overwrites them.
        SPUtils.getInstance().put("user_name", data.getNickname());
        SPUtils.getInstance().put("phone", data.getMobile());
        SPUtils.getInstance().put("headPic", data.getHeadPic());
        SPUtils.getInstance().put("moneyBalance", data.getMoneyBalance());
        SPUtils.getInstance().put("isBandCard", data.isBandCard());
        SPUtils.getInstance().put("isBankCG", data.isBandCg());
        SPUtils.getInstance().put("isSetPassword", data.isSetPassword());
        // An empty platform account number shows the binding prompt. Otherwise ":" plus the number
        // is shown, together with the unbind entry.
        if (TextUtils.isEmpty(data.getPlatformAccountNo())) {
            tvBindingAccount.setText("得彩金");
            tvBindingStatus.setVisibility(View.GONE);
            tvNoBindingStatus.setVisibility(View.VISIBLE);
        } else {
            tvBindingAccount.setText(":" + data.getPlatformAccountNo());
            tvBindingStatus.setVisibility(View.VISIBLE);
            tvNoBindingStatus.setVisibility(View.GONE);
        }

        String isMine_wd_tg_jl = SPUtils.getInstance().getString("mine_wd_tg_jl");
        // The promotion badge stays visible until the "mine_wd_tg_jl" marker is written by the
        // rl_wdtg click.
        if (TextUtils.isEmpty(isMine_wd_tg_jl)) {
            tvActivityTGCount.setVisibility(View.VISIBLE);//我的推广
        } else {
            tvActivityTGCount.setVisibility(View.GONE);
        }

        // Each count badge appears only for a value above zero and shows that number. A count of 0
        // or below hides it, which also clears a badge left over from an earlier load.
        if (data.getActivityCount() > 0) {
            tvActivityCount.setVisibility(View.VISIBLE);//我的活动
            tvActivityCount.setText(data.getActivityCount() + "");
        } else {
            tvActivityCount.setVisibility(View.GONE);
        }
        if (data.getConcernCount() > 0) {
            tvConcernCount.setVisibility(View.VISIBLE);//我的关注
            tvConcernCount.setText(data.getConcernCount() + "");
        } else {
            tvConcernCount.setVisibility(View.GONE);
        }
        if (data.getFansCount() > 0) {
            tvFansCount.setVisibility(View.VISIBLE);//我的粉丝
            tvFansCount.setText(data.getFansCount() + "");
        } else {
            tvFansCount.setVisibility(View.GONE);
        }
        if (data.getCollectCount() > 0) {
            tvCollectCount.setVisibility(View.VISIBLE);//我的收藏
            tvCollectCount.setText(data.getCollectCount() + "");
        } else {
            tvCollectCount.setVisibility(View.GONE);
        }

        if (data.getNoticeCount() > 0) {
            tvNoticeCount.setVisibility(View.VISIBLE);//站内消息（未读消息的数量）
            tvNoticeCount.setText(data.getNoticeCount() + "");
        } else {
            tvNoticeCount.setVisibility(View.GONE);
        }
        //设置头部广告
        if(data.getAdvert()!=null&&!TextUtils.isEmpty(data.getAdvert().getImgPath())){
            ivMineAdvert.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams req;
            // New LinearLayout params keep the view's current width and take the height from the
            // advert data, so the server decides the banner height.
            req = new LinearLayout.LayoutParams(ivMineAdvert.getLayoutParams().width,data.getAdvert().getHeight());
            ivMineAdvert.setLayoutParams(req);

            // The image is center-cropped into that size, with separate placeholder and error
            // images.
            Glide.with(mContext)
                    .load(data.getAdvert().getImgPath())
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop())
                            .placeholder(R.mipmap.ic_placeholder)
                            .error(R.mipmap.ic_error))
                    .into(ivMineAdvert);
        }else {
            ivMineAdvert.setVisibility(View.GONE);
        }

    }

    @BindView(R.id.includeTitle)
    RelativeLayout includeTitle;

    @BindView(R.id.rl_wdgz)
    RelativeLayout rlWdgz;
    @BindView(R.id.rl_wdsc)
    RelativeLayout rlWdsc;
    @BindView(R.id.rl_wdpl)
    RelativeLayout rlWdpl;
    @BindView(R.id.rl_wdzh)
    RelativeLayout rlWdzh;
    @BindView(R.id.rl_wdfz)
    RelativeLayout rlWdfz;
    @BindView(R.id.rl_tgphb)
    RelativeLayout rlTgphb;
    @BindView(R.id.rl_sqdyr)
    RelativeLayout rlSqdyr;
    @BindView(R.id.rl_fsphb)
    RelativeLayout rlFsphb;
    @BindView(R.id.rl_djphb)
    RelativeLayout rlDjphb;
    @BindView(R.id.rl_fxphb)
    RelativeLayout rlFxphb;
    @BindView(R.id.rl_wddz)
    RelativeLayout rlWddz;
    @BindView(R.id.rl_wdfb)
    RelativeLayout rlWdfb;
    @BindView(R.id.rl_znxx)
    RelativeLayout rlZnxx;
    @BindView(R.id.rl_yqhy)
    RelativeLayout rlYqhy;
    @BindView(R.id.rl_yjfk)
    RelativeLayout rlYjfk;
    @BindView(R.id.rl_hdzx)
    RelativeLayout rlHdzx;
    @BindView(R.id.rl_appsj)
    RelativeLayout rlAppsj;
    @BindView(R.id.rl_gywm)
    RelativeLayout rlGywm;
    @BindView(R.id.rl_ydbb)
    RelativeLayout rlYdbb;
    @BindView(R.id.llChongzhiJiLu)
    LinearLayout llChongzhiJiLu;
    @BindView(R.id.llTixianJiLu)
    LinearLayout llTixianJiLu;
    @BindView(R.id.llEDuZhuanhuan)
    LinearLayout llEDuZhuanhuan;
    @BindView(R.id.llYuEBaoBalance)
    TextView llYuEBaoBalance;
    @BindView(R.id.llYuEBaoView)
    LinearLayout llYuEBaoView;
    @BindView(R.id.llShowIDNo)
    LinearLayout llShowIDNo;
    @BindView(R.id.rl_wdtg)
    RelativeLayout rlWdtg;

    /**
     * 获取二维码成功
     *
     * @param data  返回我的二维码Bean类
     */
    @Override
    public void getMyQrCodeSuccess(MyQrCodeBean data) {
        // Inflated with no parent because DialogPlus wraps the view in its own holder.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_my_qr_code, null, false);
        ((TextView) contentView.findViewById(R.id.inviteCode)).setText("我的邀请码 ：" + data.getInviteCode());
        // A null or empty QR path becomes "", so Glide and the save request always get a non-null
        // string.
        final String imageUrl = TextUtils.isEmpty(data.getQrCodePath()) ? "" : data.getQrCodePath();
        Glide.with(activity).load(imageUrl).into((ImageView) contentView.findViewById(R.id.qr_code));
        DialogPlus dialogPlus = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(contentView))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.dismiss:
                                dialog.dismiss();
                                break;
                            case R.id.copy:
                                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData mClipData = ClipData.newPlainText(null, data.getInviteUrl());
                                cmb.setPrimaryClip(mClipData);
                                showMessage("复制成功");
                                dialog.dismiss();
                                break;
                            case R.id.save:
                                // The same URL string that Glide loaded is handed to the presenter
                                // to save.
                                mPresenter.save(imageUrl);
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();
        dialogPlus.show();
    }

    /**
     * 获取切换彩种的时间
     *
     * @param data
     */
    @Override
    public void getLotterySwitchButtonSuccess(List<DialogLotteryButtonListBean> data) {
        if (data != null && data.size() > 0) {
            if (mLotteryDialogFragment != null) {
                // The dialog is given its data first, as its view reads the list when it is built,
                // and is shown only when it is not showing yet. A null or empty list never opens it
                // and shows an error message instead.
                mLotteryDialogFragment.setLotteryData(data);
                if (!mLotteryDialogFragment.isAdded()) {
                    mLotteryDialogFragment.show(getChildFragmentManager(), LotteryDialogFragment.class.getSimpleName());
                    // Runs the pending show transaction at once, so isAdded is already true when
                    // another response arrives and the dialog is not added twice.
                    getChildFragmentManager().executePendingTransactions();
                }
            }
        } else {
            showMessage("获取开奖时间失败");
        }
    }

    /**
     * 彩种切换显示的对话框
     */
    private void showChangeDialog(List<DialogLotteryButtonListBean> data) {
        // Builds a dialog with three fixed slots filled by lottery type 1, 2 or 3. Beans of any
        // other type are skipped, and when two beans share a type the later one overwrites the
        // earlier.
        final Dialog dia = new Dialog(getActivity(), R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_home_change);

        LinearLayout ll1 = dia.findViewById(R.id.ll1);
        LinearLayout ll2 = dia.findViewById(R.id.ll2);
        LinearLayout ll3 = dia.findViewById(R.id.ll3);
        TextView tv1 = dia.findViewById(R.id.tv1);
        TextView tv2 = dia.findViewById(R.id.tv2);
        TextView tv3 = dia.findViewById(R.id.tv3);

        TextView title1 = dia.findViewById(R.id.title1);
        TextView title2 = dia.findViewById(R.id.title2);
        TextView title3 = dia.findViewById(R.id.title3);
        for (int i = 0; i < data.size(); i++) {
            DialogLotteryButtonListBean bean = data.get(i);

            if (bean.getLotteryType() == 1) {
                title1.setText(bean.getName());
                tv1.setText("下期开奖时间\n" + bean.getNextLotteryTime());
            } else if (bean.getLotteryType() == 2) {
                title2.setText(bean.getName());
                tv2.setText("下期开奖时间\n" + bean.getNextLotteryTime());
            } else if (bean.getLotteryType() == 3) {
                title3.setText(bean.getName());
                tv3.setText("下期开奖时间\n" + bean.getNextLotteryTime());
            }
        }

        // The slot matching the current global lottery type gets the selected background and white
        // text; any other value leaves all three unhighlighted.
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
        Window w = dia.getWindow();
        // Setting the window offsets to 0 leaves the dialog at its default position, with no shift
        // from the style.
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dia.onWindowAttributesChanged(lp);

        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each slot sets the global lottery type and then calls onResume directly, which
                // repeats the resume checks and reloads the user data before the dialog closes.
                AppConstants.lotteryType = 1;
                onResume();
                dia.dismiss();
            }
        });
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstants.lotteryType = 2;
                onResume();
                dia.dismiss();
            }
        });
        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstants.lotteryType = 3;
                onResume();
                dia.dismiss();
            }
        });

        dia.show();
    }

    /**
     * 判断是否为登录的状态
     *
     * @return 用token判断，有值就是登录的状态
     */
    private boolean isLogin() {
        // The stored token is the only login test. An empty or missing token opens the login
        // screen and returns false, so every caller also gets the redirect.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(activity, LoginV2Activity.class));
            return false;
        }
        return true;
    }

    /**
     * 获取当前versionCode
     *
     * @return 获取当前versionCode
     */
    public int getVersionCode(Context mContext) {
        // Starts at 0, so a missing package returns 0. The upgrade check then compares 0 against
        // the stored server version.
        int versionCode = 0;
        PackageManager pm = mContext.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(mContext.getPackageName(), 0);
            // Reads the int versionCode field of PackageInfo for the installed package.
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public void myShowToast(String msg) {
        // A short toast centred on the screen, used when the card holder data is null.
        Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 单选时 切换了开奖彩种
     *
     * @param bean
     */
    @Override
    public void onClickLottery(DialogLotteryButtonListBean bean) {
        // Only updates the global lottery type; unlike the slots in showChangeDialog, it does not
        // reload the user data.
        AppConstants.lotteryType = bean.getLotteryType();
    }

    /**
     * 购买会员对话框
     */
    private void getBuyVip() {
        // The dialog has two buttons. Each closes the dialog, records option 1 or 2 in type and
        // sends the token and type to the presenter; the result comes back in getBuyVIPSuccess.
        dialog = DialogUtils.showByVipDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                type = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("type", type);
                mPresenter.requestActivityBuyVip(map);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                type = 2;
                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("type", type);
                mPresenter.requestActivityBuyVip(map);
            }
        });
    }

    @Override
    public void getBuyVIPSuccess(BaseResponse<BuyVIPBean> data) {
        // The server message is always shown. The profile is reloaded only when the response
        // carries data, so a successful purchase updates the member views through
        // getUserDataSuccess.
        showMessage(data.getMessage());
        if (data.getData() != null)
            mPresenter.getUserData(SPUtils.getInstance().getString("token"));
    }

    @Override
    public void getMyCardHolderResponse(MyCardHolderBean data) {
        // Non-null card holder data is passed to the card pack screen as the "myCardHolderBean"
        // extra; null shows an error toast instead.
        if (data != null) {
            Intent intent = new Intent(getActivity(), CardPackActivity.class);
            intent.putExtra("myCardHolderBean", data);
            startActivity(intent);
        } else {
            myShowToast("卡包数据错误");
        }

    }

    @Override
    public void setData(Object data) {

    }


}

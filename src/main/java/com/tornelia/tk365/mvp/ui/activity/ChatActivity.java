/*
 * Runs one chat room screen: message pages come from ChatPresenter and are shown newest-first in a
 * reversed RecyclerView, and live messages arrive as EventBus events. Live messages are not
 * inserted directly. dealNewMessage sorts them into three queues (mentions, new messages, expired
 * envelopes) and posts delayed codes to EventHandler. The handler drains those queues on the main
 * thread, but only after the first page has loaded and while the static reMessBool is false.
 * Around the chat sit a lottery panel with four selectable tiles, a notice marquee, up to three
 * link labels, red-envelope dialogs and a bet-copying dialog whose amounts feed a submit request.
 * onPause and onRestart set reMessBool, and onResume then reloads the first page, which clears the
 * queues and turns live processing back on.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.app.event.EventBusMessage;
import com.tornelia.tk365.app.image.PictureSelectorCallbackListener;
import com.tornelia.tk365.app.image.PictureSelectorUtils;
import com.tornelia.tk365.app.service.OpenLotteryService;
import com.tornelia.tk365.app.utils.GsonUtil;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.utils.SoundPoolUtil;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.app.view.ChatMsgRootLayout;
import com.tornelia.tk365.app.view.MyLayoutManager;
import com.tornelia.tk365.app.view.chat.ChatInputLayout;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.di.component.DaggerChatComponent;
import com.tornelia.tk365.mvp.contract.ChatContract;
import com.tornelia.tk365.mvp.model.bean.ChatMessageListBean;
import com.tornelia.tk365.mvp.model.bean.ChatMessagesOverviewBean;
import com.tornelia.tk365.mvp.model.bean.ChatNoticeBean;
import com.tornelia.tk365.mvp.model.bean.ChatNoticeContentBean;
import com.tornelia.tk365.mvp.model.bean.ChatReCommendBean;
import com.tornelia.tk365.mvp.model.bean.ChatWebsiteBean;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.NewChatWebsiteBean;
import com.tornelia.tk365.mvp.presenter.ChatPresenter;
import com.tornelia.tk365.mvp.ui.adapter.ChatMessageAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.lang.ref.SoftReference;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Serves as the view for ChatPresenter and also receives input-bar callbacks, pull-to-refresh and
 * picture-picker results; the presenter answers each request through the success methods below.
 */
public class ChatActivity extends BaseActivity<ChatPresenter> implements ChatContract.View,
        ChatInputLayout.OnInputLayoutListener, OnRefreshListener, PictureSelectorCallbackListener {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.ll)
    LinearLayout ll;

    @BindView(R.id.gg)
    TextView gg;
    @BindView(R.id.rv_colorlist)
    RecyclerView colorRecycler;

    @BindView(R.id.tvCloseKaiJia)
    TextView tvCloseKaiJia;//关闭开奖领域Button
    @BindView(R.id.ll_lottery)
    LinearLayout llLottery;//开奖领域

    @BindView(R.id.time_tv1)
    TextView time_tv1;
    @BindView(R.id.time_title1)
    TextView time_title1;
    @BindView(R.id.time_ll1)
    LinearLayout timeLl1;//加拿大28

    @BindView(R.id.time_tv2)
    TextView time_tv2;
    @BindView(R.id.time_title2)
    TextView time_title2;
    @BindView(R.id.time_ll2)
    LinearLayout timeLl2;//香港六合彩

    @BindView(R.id.time_tv3)
    TextView time_tv3;
    @BindView(R.id.time_title3)
    TextView time_title3;
    @BindView(R.id.time_ll3)
    LinearLayout timeLl3;//极速分分彩

    @BindView(R.id.period)
    TextView period;//期数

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

    @BindView(R.id.time_ll4)
    LinearLayout timeLl4;
    @BindView(R.id.time_tv4)
    TextView time_tv4;
    @BindView(R.id.time_title4)
    TextView time_title4;
    @BindView(R.id.ll_gg)
    LinearLayout llGg;
    //存储数字的List
    private List<TextView> numberViews;
    /**
     * Parallel to numberViews: slot i shows the zodiac/element text for the ball in numberViews
     * slot i. initViewList fills both lists, and refreshNumberView expects seven views in each.
     */
    private List<TextView> wuxingViews;

    @BindView(R.id.ll_website_region)
    View ll_website_region;
    @BindView(R.id.ll_contact_you_container)
    View rl_contact_you_container; // 有人@我的提示框
    @BindView(R.id.tv_contact_you_msg)
    TextView tv_contact_you_msg; // 有人@我的提示信息
    @BindView(R.id.ic_hongbao)
    ImageView icHongbao;
    @BindView(R.id.ic_kaijia)
    ImageView icKaijia;
    @BindView(R.id.ic_jilu)
    ImageView icJilu;
    @BindView(R.id.tv_website_1)
    TextView tv_website_1;
    @BindView(R.id.tv_website_2)
    TextView tv_website_2;
    @BindView(R.id.tv_website_3)
    TextView tv_website_3;
    @BindView(R.id.rl_11)
    RelativeLayout rl11;
    @BindView(R.id.tv_11)
    TextView tv11;
    /**
     * Built in initRecycler as a reversed, stack-from-end manager, so adapter position 0 is the
     * newest message at the bottom; scrolling to position 0 therefore jumps to the latest message.
     */
    MyLayoutManager layouts;
    @BindView(R.id.input_layout)
    ChatInputLayout mInputLayout;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_root)
    View ll_root;

    @BindView(R.id.ll_lookHistory)
    TextView lookHistory;//查看历史记录

    @BindView(R.id.v_line_1)
    View v_line_1;// 分隔线

    @BindView(R.id.rll)
    ChatMsgRootLayout rll;

    String tempString = "";
    private static final int REQ_CODE_ENVELOPE = 31;
    private Activity mContext;
    /**
     * Created lazily by getHandler on first use.
     */
    private EventHandler mHandler;
    //记录最后一条的ID
    public String minRecordId;
    //是否刷新的标志
    public static boolean flag = false;
    //判断是否重新开始刷新消息
    public static boolean reMessBool = false;
    private List<ChatMessageListBean.ListBean> listBeans = new ArrayList<>();
    private int mChatRoomId;
    private int mChatRoomType;
    private ChatMessageAdapter chatMessageAdapter;
    private LayoutInflater mInflater;
    private DialogPlus mDialog;
    private ChatMessageListBean.ListBean mOperatingEnvelopeBean;//正在处理的红包数据.
    private DialogPlus mRuleDialog;//聊天室玩法、规则
    private SoundPoolUtil mSoundPoolUtil;
    /**
     * Target of the next text message, set by long-pressing another user's avatar; -1 means no
     * target, and sendBtnClick resets it to -1 after one use.
     */
    private int toUserId = -1;
    /**
     * Set in onDestroy so that an invite result arriving later leaves the adapter alone.
     */
    private boolean mIsDestroy;
    /**
     * Mentions addressed to the current user; each code-101 message lets dealNotifyMsg take one
     * item off the head.
     */
    private List<ChatMessageListBean.ListBean> mMessageQueue = new ArrayList<>();
    /**
     * New messages waiting for the code-201 handler branch to insert them at the bottom of the
     * list.
     */
    private List<ChatMessageListBean.ListBean> mMessageQueueNew = new ArrayList<>();
    /**
     * Expired-envelope notices; each code-202 message passes one of them to dealTempEnvelopGone.
     * All three queues are cleared when a first page loads.
     */
    private List<ChatMessageListBean.ListBean> mMessageQueueRed = new ArrayList<>();
    //判断当前打开的Activity
    String topActivityName = "com.tornelia.tk365.mvp.ui.activity.ChatActivity";
    public boolean showTag = true;
    /**
     * Currently selected lottery tile; success and refresh ignore results of any other type.
     * Values 1, 2, 3 and 5 each map to one tile, see resetPlatform.
     */
    public int lotteryType = AppConstants.lotteryType;

    /**
     * Once bound, asks OpenLotteryService through its binder to start its connection with a
     * "start_chat_service" intent; onCreate makes the binding and onDestroy undoes it and nulls
     * this field.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            OpenLotteryService.ClientBinder binder = (OpenLotteryService.ClientBinder) service;
            Intent mIntent = new Intent("start_chat_service");
            binder.startConnect(mIntent);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so it is already set for any setup the base activity runs
        // inside that call; initData and resetLL read it.
        mContext = this;
        super.onCreate(savedInstanceState);
        // Registration makes the @Subscriber methods for new messages, exit and lottery pushes
        // live; onDestroy unregisters.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        Intent intent = new Intent(this, OpenLotteryService.class);
        bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChatComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * Starts the screen from a conversation summary; initData reads this extra first and falls
     * back to the separate id, type and name extras of the other launch overload.
     */
    public static void launch(Context context, ChatMessagesOverviewBean.MessageOverviewBean bean) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("overview_bean", bean);
        context.startActivity(intent);
    }

    public static void launch(Context context, int chatId, int chatRoomType, String chatName) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatRoomType", chatRoomType);
        context.startActivity(intent);
    }

    @Override
    public void exLayoutShow() {

    }

    @Override
    public void onResultCallbackListener(ArrayList<LocalMedia> selectPictureList) {
        // Uploads only the first picked picture, taking its compressed path when compressed, else
        // the real path, else the plain path. The form carries token and chatRoomId, and the file
        // part is added only when that path is non-empty; sendChatImageSuccess later inserts the
        // echoed message.
        if (mInputLayout != null) {
            mInputLayout.hideOverView();
        }
        layouts.scrollToPositionWithOffset(0, Integer.MIN_VALUE);
        List<String> pictureFiles = new ArrayList<>();
        for (LocalMedia media : selectPictureList) {
            if (media.isCompressed()) {
                pictureFiles.add(media.getCompressPath());
            } else {
                pictureFiles.add(
                        TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath());
            }
        }

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("token", SPUtils.getInstance().getString("token"));
        builder.addFormDataPart("chatRoomId", "" + mChatRoomId);

        if (!TextUtils.isEmpty(pictureFiles.get(0))) {
            File file = new File(pictureFiles.get(0));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-dataView"), file);
            builder.addFormDataPart("file", file.getName(), requestBody);
        }

        List<MultipartBody.Part> parts = builder.build().parts();
        mPresenter.postImage(parts);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "chat_room_new_message")
    public void onReceivedChat(EventBusMessage message) {
        // Live messages are dropped until the first page has loaded (minRecordId set) and while
        // reMessBool marks a pending reload, and messages for other rooms are ignored. Setting the
        // static flag is what lets dealNewMessage process the bean, and dealNewMessage clears it
        // again.
        if (minRecordId != null && !reMessBool) { // 是否停止获取新消息
            ChatMessageListBean.ListBean listBean = message.getListBean();
            if (listBean.getChatRoomId() == mChatRoomId) {
                flag = true;
                dealNewMessage(listBean);
            }
        }
    }

    @Subscriber(tag = "exit_from_chat_room")
    public void onFinishEvent(EventBusMessage message) {
        // The message content is not read; any post with this tag closes the screen.
        finish();
    }

    @Override
    protected void onPause() {
        // Marks a pending reload: while reMessBool is true, live messages, handler queue work and
        // lottery updates are ignored, and onResume reloads the first page.
        super.onPause();
        reMessBool = true;
        showTag = false;
        Log.e("onPause", "手机：休眠了");
    }

    @Override
    protected void onRestart() {
        // Sets the reload mark again because a page that arrived after onPause would have cleared
        // it in getMessageSuccess, and returning from the stopped state must still reload.
        super.onRestart();
        reMessBool = true;
        Log.e("onPause", "手机：Activity被回收了，重新获取数据吧");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting minRecordId makes getData ask for the first page, and getMessageSuccess then
        // replaces the list instead of appending to it.
        if (reMessBool) {//重新获取聊天消息
            Log.e("onResume", "手机：回到App了");
            minRecordId = null;
            getData();
        }
    }

    @Override
    public void sendBtnClick(CharSequence charSequence) {
        // Sends the typed text with the room id. A pending mention target is attached once and
        // then reset, so the following message carries no target.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("content", charSequence);
        map.put("chatRoomId", "" + mChatRoomId);
        if (toUserId != -1) {
            map.put("toUserId", toUserId);
            toUserId = -1;
        }
        mPresenter.sendChatText(map);
    }

    @Override
    public void locationBtnClick() {

    }

    @Override
    public void photoBtnClick() {
        // Picked pictures come back to onResultCallbackListener because this activity is passed as
        // the callback.
        PictureSelectorUtils.getInstance().openGallery(this, this, 1);
    }

    private void dealNotifyMsg() {
        // direct reply message for me.
        int size = mMessageQueue.size();
        if (size > 0) {
            ChatMessageListBean.ListBean listBean = mMessageQueue.remove(0);
            String oldContent = listBean.getContent();
            String userName = listBean.getUsername();
            String newContent = oldContent.replaceFirst("@", "");
            if (rl_contact_you_container.getVisibility() != View.VISIBLE) {
                rl_contact_you_container.setVisibility(View.VISIBLE);
            }
            if (size == 1) {
                tv_contact_you_msg.setText(userName + ":" + newContent);
                rl_contact_you_container.postDelayed(() -> {
                    rl_contact_you_container.setVisibility(View.GONE);
                }, 2000);

            } else {
                tv_contact_you_msg.postDelayed(() -> {
                    tv_contact_you_msg.setText(userName + ":" + newContent);
                }, 2000);
            }
        } else {
            rl_contact_you_container.setVisibility(View.GONE);
        }
    }


    @Override
    public void cameraBtnClick() {
        PictureSelectorUtils.getInstance().openCamera(this, this);
    }

    @Override
    public void redPacket() {
        // Opens the envelope-sending screen for this room, passing the room id as a string with
        // request code 31.
        Intent intent = new Intent(this, SendRecordsActivity.class);
        intent.putExtra("chatRoomId", "" + mChatRoomId);
        startActivityForResult(intent, REQ_CODE_ENVELOPE);
    }

    @Override
    public void zhuDanFX() {
        // Opens the bet-sharing screen for this room with the same request code 31 as redPacket.
        Intent intent = new Intent(this, ShareBetsActivity.class);
        intent.putExtra("chatRoomId", "" + mChatRoomId);
        startActivityForResult(intent, REQ_CODE_ENVELOPE);
    }

    @Override
    public void onReadSuccess() {

    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh loads the next older page: getData sends the stored minRecordId, and
        // getMessageSuccess appends the result, which places it above the current messages in the
        // reversed list.
        getData();
    }

    @Subscriber(tag = "msg_show_loadind")
    public void onShowLoadingEvent(String meg) {
        // 正在发送消息
    }

    @Subscriber(tag = "msg_close_loadind")
    public void onCloseLoadingEvent(String meg) {
        // 已发送完成
    }

    @Subscriber(tag = "msg_lottery_data3")
    public void onPushLotteryEvent(String lotteryData) {
        // Pushed lottery JSON goes through refresh, which drops it unless it matches the selected
        // tile and no reload is pending.
        LastLotteryRecordBean lastLotteryRecordBean = GsonUtil.GsonToBean(lotteryData, LastLotteryRecordBean.class);
        refresh(lastLotteryRecordBean);
    }

    /**
     * 处理新消息
     */
    private void dealNewMessage(ChatMessageListBean.ListBean bean) {
        // Routes one live message. Expired-envelope notices skip the flag check and are queued for
        // code 202 after 1 s. Any other message is handled only when the static flag is set, and
        // the flag is cleared on entry so one trigger handles one message.
        if (bean != null) {
            String chatType = TextUtils.isEmpty(bean.getChatType()) ? "" : bean.getChatType();// 消息类型.
            if ("redEnvelopeEnd".equals(chatType)) { // 红包已到期
                mMessageQueueRed.add(bean);
                getHandler().sendEmptyMessageDelayed(202, 1 * 1000);
                return;
            }
            if (flag) { // 有新消息
                flag = false;
                String content = bean.getContent();
                // A "disableEnter" message shows its text and closes the screen 800 ms later
                // through code 401.
                if ("disableEnter".equals(chatType)) {
                    showMessage(content);
                    getHandler().sendEmptyMessageDelayed(401, 800);
                    return;
                }
                int recordId = bean.getRecordId();
                // Messages without a record id are neither acknowledged nor shown.
                if (recordId == 0) {
                    return;
                }
                // Acknowledges each message that will be shown, by room and record id.
                mPresenter.confirmHasRead(mChatRoomId, recordId);
                int itemType = bean.getItemType();
                // This local toUserId hides the field of the same name; it is the message's
                // addressee, not the pending mention target.
                int toUserId = bean.getToUserId();
                int user_id = (int) SPUtils.getInstance().getInt("user_id");

                // Only type-1 items addressed to the stored user_id go to the mention banner. Each
                // such item schedules its own code-101 message, and each run shows one item.
                if (itemType == 1 && toUserId == user_id) { // 有人对自己说话
                    mMessageQueue.add(bean);
                    getHandler().sendEmptyMessageDelayed(101, 500); // 谁在说话
                }
                // Every message that gets this far is queued for insertion, whether or not it is a
                // mention. When several arrive within 200 ms, the first code-201 run inserts them
                // all and the later runs find the queue empty.
                mMessageQueueNew.add(bean);
                getHandler().sendEmptyMessageDelayed(201, 200); // 刷新UI
            }
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        ChatMessagesOverviewBean.MessageOverviewBean messageOverviewBean =
                (ChatMessagesOverviewBean.MessageOverviewBean) getIntent().getSerializableExtra("overview_bean");
        String chatName;
        // Takes the room from whichever launch form was used; int extras that are missing default
        // to 0.
        if (messageOverviewBean != null) {
            chatName = messageOverviewBean.getChatRoomName();
            mChatRoomId = messageOverviewBean.getChatRoomId();
            mChatRoomType = messageOverviewBean.getType();
        } else {
            mChatRoomId = getIntent().getIntExtra("chatId", 0);
            mChatRoomType = getIntent().getIntExtra("chatRoomType", 0);
            chatName = getIntent().getStringExtra("chatName");
        }
        // Re-read here so that the tile resetPlatform highlights below matches the app-wide
        // default.
        lotteryType = AppConstants.lotteryType;
        mInflater = LayoutInflater.from(mContext);
        titleName.setText(chatName);
        // Order matters here: the input bar is bound before initListener links it to rll, and the
        // recycler and number lists exist before any page or lottery callback uses them.
        mInputLayout.setLayoutListener(this);
        mInputLayout.bindInputLayout(this, rll);
        initListener(); // 监听键盘变化
        initRecycler();
        changeChatUI();
        initViewList();//初始化所有数字
        resetPlatform();
        // Notice and link data are requested with the stored token; the answers arrive in
        // getChatNoticeSuccess and getWebsiteDataSuccess.
        mPresenter.getChatNoticeList(SPUtils.getInstance().getString("token"));
        mPresenter.getChatWebsiteData(SPUtils.getInstance().getString("token"));
        byDateShowLotteryView();//调用方法


        // The first page is requested last, with the cursor null so getMessageSuccess treats it as
        // a fresh load.
        minRecordId = null;
        getData();
    }

    /**
     * 丢弃临时的红包标志
     *
     * @param listBean 收到的服务器数据 tem.
     */
    private void dealTempEnvelopGone(ChatMessageListBean.ListBean listBean) {
        // Finds the row that has the incoming notice's record id and whose sent-envelope id equals
        // the notice's received-envelope id. It marks that row operation type 2 and stops at the
        // first match. Rows without a sent envelope use -1, so they never match, not even a notice
        // without an envelope (id 0). Type 2 makes a later tap open the taken dialog in
        // controlEnvelopeDialog. The row is redrawn only when no reload is pending.
        ChatMessageListBean.ListBean.ReceiveRedEnvelopeBean receiveRedEnvelope =
                listBean.getReceiveRedEnvelope();
        int input_tempId = listBean.getRecordId();
        int input_redId = receiveRedEnvelope != null ? receiveRedEnvelope.getRedEnvelopeId() : 0;
        for (int i = 0, m = chatMessageAdapter.getData().size(); i < m; i++) {
            ChatMessageListBean.ListBean bean = chatMessageAdapter.getData().get(i);
            ChatMessageListBean.ListBean.SendRedEnvelopeBean sendRedEnvelopeBean =
                    bean.getSendRedEnvelope();
            int new_redId = sendRedEnvelopeBean != null ? sendRedEnvelopeBean.getRedEnvelopeId() : -1;
            if (input_tempId == bean.getRecordId() && input_redId == new_redId) {
                sendRedEnvelopeBean.setOperationType(2);
                bean.setSendRedEnvelope(sendRedEnvelopeBean);
                if (!reMessBool) {
                    chatMessageAdapter.notifyItemChanged(i);
                }
                break;
            }
        }
    }

    private void initDialog() {
        // Dismisses any open rules dialog and builds a fresh one. Only the cancel button reacts,
        // and since the dialog is cancelable it can also be closed without that button.
        if (mRuleDialog != null) {
            mRuleDialog.dismiss();
            mRuleDialog = null;
        }
        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_chat_gz, null, false);
        mRuleDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                .setCancelable(true)
                .setOnDismissListener(dialog -> {
                })
                .setOnClickListener((dialog, v) -> {
                    if (v.getId() == R.id.dialog_cancel) {
                        dialog.dismiss();
                    }
                })
                .create();
        mRuleDialog.show();
    }

    private void initRecycler() {
        // Load-more is disabled, so pull-to-refresh is the only way to page, and it loads older
        // messages.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        //设置线性布局管理器
        layouts = new MyLayoutManager(this);
        // Reverse layout with stack-from-end keeps position 0 at the bottom, which is why every
        // new message is inserted at index 0.
        layouts.setStackFromEnd(true);
        layouts.setReverseLayout(true);
        colorRecycler.setLayoutManager(layouts);
        colorRecycler.setHasFixedSize(true);
        chatMessageAdapter = new ChatMessageAdapter(this, listBeans);
        // Shown in place of the list while the adapter holds no items.
        chatMessageAdapter.setEmptyView(R.layout.null_view, colorRecycler);
        colorRecycler.setAdapter(chatMessageAdapter);
        chatMessageAdapter.setOnItemChildClickListener(this::onRecyclerItemChildClick);
        chatMessageAdapter.setOnItemChildLongClickListener(this::onRecyclerItemChildLongClick);
    }

    private boolean onRecyclerItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Long-pressing another user's avatar sets toUserId and prefills "@name " with the cursor
        // after it. Long-pressing a text bubble copies non-empty content. Returning false for
        // anything else leaves the long press unhandled.
        ChatMessageListBean.ListBean bean = chatMessageAdapter.getData().get(position);
        if (view.getId() == R.id.other_header) {
            toUserId = bean.getUserId();
            String textAt = "@" + bean.getUsername() + " ";
            mInputLayout.mEtInput.setText(textAt);
            mInputLayout.mEtInput.setSelection(textAt.length());
            return true;
        } else if (view.getId() == R.id.other_content || view.getId() == R.id.me_content) {
            if (!TextUtils.isEmpty(bean.getContent())) {
                onCopyTextContent(bean.getContent());
                return true;
            }
        }
        return false;
    }

    private void onRecyclerItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Invite buttons send status 2 (refuse) or 1 (agree) with the clicked position, which
        // onProcessInviteSuccess uses to update that row; record and room ids fall back to -1 when
        // the item is missing. Image taps open the viewer with the picture path, or an empty
        // string when there is none. Share-order rows open the bet dialog. Any other child tap on
        // a give or receive envelope message starts the envelope flow.
        ChatMessageListBean.ListBean bean = chatMessageAdapter.getData().get(position);
        if (view.getId() == R.id.bt_refuse) {
            ChatMessageListBean.ListBean item = chatMessageAdapter.getItem(position);
            int recordId = item != null ? item.getRecordId() : -1;
            int chatRoomId = item != null ? item.getChatRoomId() : -1;
            mPresenter.processInvite(chatRoomId, recordId, 2, position);
        } else if (view.getId() == R.id.bt_agree) {
            ChatMessageListBean.ListBean item = chatMessageAdapter.getItem(position);
            int recordId = item != null ? item.getRecordId() : -1;
            int chatRoomId = item != null ? item.getChatRoomId() : -1;
            mPresenter.processInvite(chatRoomId, recordId, 1, position);
        } else if (view.getId() == R.id.me_img || view.getId() == R.id.other_img) {
            String url = bean.getPicture() != null ? bean.getPicture().getFilePath() : "";
            Intent intentPic = new Intent(this, PhotoViewActivity.class);
            intentPic.putExtra("url", url);
            intentPic.putExtra("isEncipher", false);
            launchActivity(intentPic);
        } else if (view.getId() == R.id.llGenTuoTa || view.getId() == R.id.llGenTuoWo) {// 跟托
            showShareDialog(bean.getShareOrderVO());
        } else {
            String chatType = bean.getChatType();
            if ("giveRedEnvelope".equals(chatType) || "receiveRedEnvelope".equals(chatType)) {
                controlEnvelopeDialog(bean, position); // 红包逻辑
            }
        }
    }

    /**
     * 红包（弹出规定样式，加载规定数据）
     */
    private DialogPlus makeDialog(View v, OnClickListener listener) {
        // Envelope dialogs built here are not cancelable; they close through dismissDialog or
        // through the dialog handed to grabRedEnvelope.
        ViewHolder holder = new ViewHolder(v);
        return DialogPlus.newDialog(mContext).setContentHolder(holder).setGravity(Gravity.CENTER)
                .setContentBackgroundResource(android.R.color.transparent).setCancelable(false)
                .setOnClickListener(listener).create();
    }

    private void loadImage(ImageView imageView, String uri) {
        // Loads an avatar center-cropped and then circle-cropped, with the launcher icon shown
        // while loading and on error.
        RequestManager requestManager = Glide.with(this);
        RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new CircleCrop()).error(
                R.mipmap.ic_launcher_round).placeholder(R.mipmap.ic_launcher_round);
        RequestBuilder requestBuilder = requestManager.load(uri).apply(options);
        requestBuilder.into(imageView);
    }

    private void showEnvelopeDialog(ChatMessageListBean.ListBean bean, View envelopeView,
                                    int redEnvelopeId, int clickPosition, int isTake) {
        // Closes any envelope dialog first, so mDialog tracks at most one.
        dismissDialog();
        //开，关闭，详情
        OnClickListener listener = (dialog, v) -> {
            // The open button sends token, room id and envelope id to grabRedEnvelope along with
            // the dialog and the clicked position; the answer returns in getgrabRedEnvelopeResult.
            if (v.getId() == R.id.iv_kai) {
                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("chatRoomId", mChatRoomId);
                map.put("redEnvelopeId", redEnvelopeId);
                mPresenter.grabRedEnvelope(map, dialog, clickPosition);
            } else if (v.getId() == R.id.iv_close) {
                dismissDialog();
            } else if (v.getId() == R.id.tv_show_detail) {
                toRedDetailActivity("" + redEnvelopeId);
            }
        };
        mDialog = makeDialog(envelopeView, listener);
        mDialog.show();
    }

    //判断你的红包弹窗
    private void controlEnvelopeDialog(ChatMessageListBean.ListBean bean, int position) {
        // 处理红包
        ChatMessageListBean.ListBean.SendRedEnvelopeBean sendRedEnvelope = bean.getSendRedEnvelope();
        View view;
        // The operation type picks the dialog. 1 shows the open dialog with sender name and
        // avatar, 2 shows the taken dialog with its detail link, and 3 goes straight to the detail
        // screen. A missing envelope gives -1, and any value outside 1 to 3 does nothing.
        int redEnvelopeId = sendRedEnvelope != null ? sendRedEnvelope.getRedEnvelopeId() : 0;
        int isTake = sendRedEnvelope != null ? sendRedEnvelope.getOperationType() : -1;
        if (isTake == 1) {
            view = mInflater.inflate(R.layout.dialog_chat_hb_yes, null, false);
            ImageView imageView = view.findViewById(R.id.header);
            TextView tv_name = view.findViewById(R.id.tv_name);
            tv_name.setText(bean.getUsername());
            loadImage(imageView, bean.getHeadPic());
            showEnvelopeDialog(bean, view, redEnvelopeId, position, isTake);
        } else if (isTake == 2) { // 领完
            view = mInflater.inflate(R.layout.dialog_chat_hb_no, null, false);
            ImageView imageView = view.findViewById(R.id.header);
            TextView tv_name = view.findViewById(R.id.tv_name);
            loadImage(imageView, bean.getHeadPic());
            tv_name.setText(bean.getUsername());
            view.findViewById(R.id.tv_show_detail).setVisibility(View.VISIBLE);
            // show dialog.
            showEnvelopeDialog(bean, view, redEnvelopeId, position, isTake);
        } else if (isTake == 3) {
            //我自己发的
            toRedDetailActivity("" + bean.getSendRedEnvelope().getRedEnvelopeId());
        }
    }

    private void getData() {
        // Builds the message-list request: without minRecordId it asks for the first page, with it
        // the page after that id. The result goes to getMessageSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        if (!TextUtils.isEmpty(minRecordId)) {
            map.put("minRecordId", minRecordId);
        }
        map.put("chatRoomId", mChatRoomId);
        mPresenter.getChatMessageList(map);
    }

    @Override
    public void showLoading() {
        //用户上拉或下拉，避免出现两个loading的dialog
        if (refreshLayout.getState() != RefreshState.Refreshing &&
                refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(this);
        }
    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator showLoading left running: a pull refresh or load-more is
        // finished, otherwise the loading dialog is cancelled.
        if (refreshLayout != null) {
            if (refreshLayout.getState() != null) { // 解决崩溃问题
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh();
                } else if (refreshLayout.getState() == RefreshState.Loading) {
                    refreshLayout.finishLoadMore();
                } else {
                    DialogUtils.cancelDialogForLoading();
                }
            }
        }
    }

    @Override
    public void showMessage(String message) {
        myShowToast(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        DialogUtils.cancelDialogForLoadingText();
        finish();
    }

    /**
     * Tile clicks switch the selected lottery, re-highlight through resetPlatform and request that
     * lottery's last record; tiles 1 to 4 select types 2, 1, 3 and 5. The rules icon opens group
     * details for room type 2 and the rules dialog for room type 1.
     */
    @OnClick({R.id.ic_hongbao, R.id.ic_jilu, R.id.title_back, R.id.ll_lottery, R.id.tvCloseKaiJia,
            R.id.ic_kaijia,
            R.id.time_ll1, R.id.time_ll2, R.id.time_ll3, R.id.time_ll4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;

            case R.id.tvCloseKaiJia://关闭开奖模块
                llLottery.setVisibility(View.GONE);
                break;

            case R.id.ic_kaijia://开奖/关闭彩票
                if (llLottery.getVisibility() == View.VISIBLE) {
                    llLottery.setVisibility(View.GONE);
                } else {
                    llLottery.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_lottery://查看历史记录
                // The history screen opens for the currently selected lottery type.
                Intent intent = new Intent(this, LotteryHistoryActivity.class);
                intent.putExtra("lotteryType", lotteryType);
                launchActivity(intent);
                break;
            case R.id.ic_hongbao:// 进入我的-领取的红包
                startActivity(new Intent(this, RedEnvelopeRecordActivity.class));
                break;
            // 聊天室玩法
            case R.id.ic_jilu:
                if (mChatRoomType == 2) {
                    ChatGroupDetailActivity.launch(mContext, mChatRoomId);
                } else if (mChatRoomType == 1) {
                    initDialog();
                }
                break;

            case R.id.time_ll1:  // 加拿大28
                lotteryType = 2;
                resetPlatform();
                requestLastLotteryRecord();
                break;

            case R.id.time_ll2://香港六合彩
                lotteryType = 1;
                resetPlatform();
                requestLastLotteryRecord();
                break;

            case R.id.time_ll3://极速分分彩
                lotteryType = 3;
                resetPlatform();
                requestLastLotteryRecord();
                break;

            case R.id.time_ll4:
                lotteryType = 5;
                resetPlatform();
                requestLastLotteryRecord();
                break;
        }
    }

    private void requestLastLotteryRecord() {
        // Requests the last record for the selected type; success drops the answer if the
        // selection changed before it arrived.
        showTag = true;
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("lotteryType", lotteryType);
        mPresenter.lastLotteryRecord(this, params);
    }

    //获取公告的回调
    @Override
    public void getChatNoticeSuccess(ChatNoticeBean result) {
        // Joins all notice contents with three tabs between entries, e.g. "A" and "B" give
        // "A\t\t\tB", and puts the result in the marquee. setSelected(true) is what lets a marquee
        // TextView scroll. System rooms (type 3) and empty or null lists hide the notice row and
        // its divider instead.
        tempString = "";
        Log.e(TAG, "tempString===11==" + tempString);

        if (result.getNoticeList() != null && !result.getNoticeList().isEmpty() && mChatRoomType != 3) {
            for (int i = 0; i < result.getNoticeList().size(); i++) {
                String content = ((ChatNoticeContentBean) result.getNoticeList().get(i)).getContent();
                if (i == 0) {
                    tempString = tempString + content;
                } else {
                    tempString = tempString + "\t" + "\t" + "\t" + content;
                }
            }
            Log.e(TAG, "tempString===222==" + tempString);
            gg.setText(tempString);
            gg.setSelected(true);
        } else {
            llGg.setVisibility(View.GONE);// 滚动广告
            v_line_1.setVisibility(View.GONE);
        }
    }

    @Override
    public void getWebsiteDataSuccess(ChatWebsiteBean result) {
        // A non-empty list fills the link labels; otherwise the link row is hidden.
        if (result != null && result.getList().size() > 0) {
            //添加地址列表
            initRecyclerWebsite(result);
        } else {
            ll_website_region.setVisibility(View.GONE);
        }
    }

    private void addWebsiteEvent(View clickView, String url) {
        // Opens the url in an external viewer. A missing view or empty url leaves the view without
        // a listener, and a failure to start the activity is only logged.
        if (clickView == null || TextUtils.isEmpty(url)) {
            return;
        }
        clickView.setOnClickListener(v -> {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void initRecyclerWebsite(ChatWebsiteBean result) {
        // Maps entries to three labels by index: the first, the second, and every later entry to
        // the third. With four entries, the fourth's name and link replace the third's. The row
        // becomes visible for any room except type 3.
        List<ChatWebsiteBean.ListBean> list = result.getList();
        for (int i = 0; i < list.size(); i++) {
            ChatWebsiteBean.ListBean dataBean = list.get(i);
            String name = dataBean.getName();
            String url = dataBean.getUrl();
            TextView tempTextView = null;
            if (i == 0) {
                tv_website_1.setText(name);
                tempTextView = tv_website_1;
            } else if (i == 1) {
                tv_website_2.setText(name);
                tempTextView = tv_website_2;
            } else {
                tempTextView = tv_website_3;
                tv_website_3.setText(name);
            }
            if (mChatRoomType != 3) {
                ll_website_region.setVisibility(View.VISIBLE);
            }
            //事件绑定
            addWebsiteEvent(tempTextView, url);
        }
    }

    /**
     * UI处理
     */
    private void changeChatUI() {
        //判断聊天室的类型，更改UI
        if (mChatRoomType == 1) {
            // Room types 1 and 2 get the same icons and visible sections. Type 3 (system messages)
            // hides notices, links and the input bar and retitles the screen; this title wins
            // because initData calls changeChatUI after setting the launch name. Other types keep
            // the layout defaults.
            icKaijia.setVisibility(View.VISIBLE);
            icKaijia.setBackgroundResource(R.mipmap.ic_lts_kaijia_icon);
            icHongbao.setVisibility(View.VISIBLE);
            icHongbao.setBackgroundResource(R.mipmap.icon_scale_envelop_red);
            icJilu.setVisibility(View.VISIBLE);
            icJilu.setBackgroundResource(R.mipmap.icon_3_point);
            llGg.setVisibility(View.VISIBLE);
            ll_website_region.setVisibility(View.VISIBLE);

            mInputLayout.setVisibility(View.VISIBLE);
        } else if (mChatRoomType == 2) {
            icKaijia.setBackgroundResource(R.mipmap.ic_lts_kaijia_icon);
            icHongbao.setBackgroundResource(R.mipmap.icon_scale_envelop_red);
            icJilu.setBackgroundResource(R.mipmap.icon_3_point);
            icKaijia.setVisibility(View.VISIBLE);
            icHongbao.setVisibility(View.VISIBLE);
            icJilu.setVisibility(View.VISIBLE);
            llGg.setVisibility(View.VISIBLE);
            ll_website_region.setVisibility(View.VISIBLE);// 网站
            mInputLayout.setVisibility(View.VISIBLE);
        } else if (mChatRoomType == 3) {// 系统消息
            titleName.setText("系统消息");
            llGg.setVisibility(View.GONE);
            v_line_1.setVisibility(View.GONE);
            v_line_1.setVisibility(View.GONE);
            ll_website_region.setVisibility(View.GONE);
            mInputLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMessageSuccess(ChatMessageListBean listBean) {
        // Every page result, first or older, also refreshes the lottery record.
        requestLastLotteryRecord();
        if (listBean != null && listBean.getList() != null && listBean.getList().size() > 0) {
            // A null cursor marks a first page: the old rows are cleared before the new ones are
            // added.
            if (minRecordId == null) {
                chatMessageAdapter.getData().clear();
                chatMessageAdapter.notifyDataSetChanged();
            }
            //添加聊天记录
            chatMessageAdapter.addData(listBean.getList());
            // For a first page, the pending live queues are dropped and the view jumps to the
            // newest message.
            if (minRecordId == null) {
                mMessageQueue.clear();
                mMessageQueueRed.clear();
                mMessageQueueNew.clear();
                layouts.scrollToPositionWithOffset(0, Integer.MIN_VALUE);
            }
            // Clearing the reload mark here is what turns live messages and lottery updates back
            // on after a pause.
            reMessBool = false;// 列表更新完毕
            // The last entry's record id becomes the cursor for the next older page; e.g. a page
            // ending with id 5120 makes the next getData send minRecordId "5120". An empty or null
            // page leaves both the cursor and reMessBool unchanged.
            minRecordId =
                    listBean.getList().get(listBean.getList().size() - 1).getRecordId() + "";//记录最后一条的ID
        }
    }

    //播放红包声音
    public void directPlay() {
        // Each grab plays the sound through a new MediaPlayer.
        MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.grab_red_envelope);
        mediaPlayer.start();// no need to call prepare(); create() does that for you
    }

    /**
     * 领取红包回调
     */
    @Override
    public void getgrabRedEnvelopeResult(boolean isSuccess, int click) {
        // Reads the envelope id from the clicked row, then marks every give-envelope row with that
        // id as received and redraws it. change ends on the last matching index, or 0 when none
        // matched. Success plays the sound and opens the detail screen when the id is known;
        // failure shows the empty-envelope dialog built from row change.
        List<ChatMessageListBean.ListBean> msgList = chatMessageAdapter.getData();
        int redEnvelopeId = 0;
        ChatMessageListBean.ListBean listBean = chatMessageAdapter.getItem(click);
        if (listBean != null && listBean.getSendRedEnvelope() != null) {
            redEnvelopeId = listBean.getSendRedEnvelope().getRedEnvelopeId();
        }
        int change = 0;
        for (int index = 0; index < msgList.size(); index++) {
            ChatMessageListBean.ListBean bean = msgList.get(index);
            if ("giveRedEnvelope".equals(bean.getChatType())) { // 设置红包已领取.
                ChatMessageListBean.ListBean.SendRedEnvelopeBean sendRedEnvelope =
                        bean.getSendRedEnvelope();
                if (sendRedEnvelope != null && sendRedEnvelope.getRedEnvelopeId() == redEnvelopeId) {
                    sendRedEnvelope.setReceived(1);
                    chatMessageAdapter.notifyItemChanged(index);
                    change = index; // 刷新UI.
                }
            }
        }
        if (isSuccess) {
            directPlay(); // 播放音频
            if (redEnvelopeId != 0) {
                //成功展示详情页
                toRedDetailActivity("" + redEnvelopeId);
            }
        } else {
            showEmptyPackageDialog(change, click);
        }
        if (mInputLayout != null) {
            mInputLayout.hideOverView();
        }
    }

    private void dismissDialog() {
        // Nulling mDialog after dismiss means later calls do nothing until a new envelope dialog
        // is shown.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * 展示红包已领完的dialog.
     */
    private void showEmptyPackageDialog(int change, int click) {
        // Unlike the other envelope dialogs, this one is a plain Dialog that is not stored in
        // mDialog, so dismissDialog does not close it; only its close and detail buttons do.
        // Avatar, name and the detail id all come from row change.
        View newView = null;
        newView = LayoutInflater.from(this).inflate(R.layout.dialog_chat_hb_no, null, false);
        ImageView imageView = newView.findViewById(R.id.header);
        TextView tv_name = newView.findViewById(R.id.tv_name);
        Glide.with(this)//
                .load(chatMessageAdapter.getData().get(change).getHeadPic())
                .apply(new RequestOptions().transforms(new CenterCrop(), new CircleCrop()).error(
                        R.mipmap.ic_launcher_round).placeholder(R.mipmap.ic_launcher_round))//
                .into(imageView);
        tv_name.setText(chatMessageAdapter.getData().get(change).getUsername());
        TextView tv_detail = newView.findViewById(R.id.tv_show_detail);
        tv_detail.setVisibility(View.VISIBLE);
        Dialog dialog = new Dialog(this, R.style.Theme_dialog);
        dialog.setContentView(newView);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) window.setGravity(Gravity.CENTER);
        dialog.show();
        newView.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        tv_detail.setOnClickListener(v -> {
            // 红包详情活动
            toRedDetailActivity("" + chatMessageAdapter.getData().get(change).getSendRedEnvelope().getRedEnvelopeId());
            dialog.dismiss();
        });
    }


    /**
     * 红包详情活动
     */
    private void toRedDetailActivity(String redId) {
        // Room id and envelope id are both passed as strings.
        Intent intent = new Intent(this, DetailsRedEnvelopeActivity.class);
        intent.putExtra("chatId", "" + mChatRoomId);
        intent.putExtra("redId", redId);
        startActivity(intent);
    }

    public void refreshHeight() {
        // Jumps to position 0, the newest message; the keyboard listener calls this when the
        // visible area shrinks.
        layouts.scrollToPositionWithOffset(0, Integer.MIN_VALUE);
    }

    //发送文字消息，刷新消息内容
    @Override
    public void sendTextSuccess(ChatMessageListBean.ListBean messagesBean) {
        // The echoed message goes in at index 0, the bottom of the reversed list, without passing
        // through the live queues.
        chatMessageAdapter.getData().add(0, messagesBean);
        chatMessageAdapter.notifyItemInserted(0);
        layouts.scrollToPositionWithOffset(0, Integer.MIN_VALUE);
    }

    //发送图片消息，刷新消息内容
    @Override
    public void sendChatImageSuccess(ChatMessageListBean.ListBean bean) {
        mInputLayout.hideOverView();
        chatMessageAdapter.getData().add(0, bean);
        chatMessageAdapter.notifyItemInserted(0);
        layouts.scrollToPositionWithOffset(0, Integer.MIN_VALUE);
    }

    /**
     * 处理邀请回调
     */
    @Override
    public void onProcessInviteSuccess(boolean isSuccess, int click) {
        // A result that arrives after onDestroy is ignored.
        if (mIsDestroy)
            return; // 已经销毁
        ChatMessageListBean.ListBean item = chatMessageAdapter.getItem(click);
        if (item != null) {
            // Status 1 marks acceptance and 2 the ignored state; the row is redrawn even when the
            // item is missing.
            item.setStatus(isSuccess ? 1 : 2);// 已经忽略-2.
        }
        chatMessageAdapter.notifyItemChanged(click);
    }

    @Override
    protected void onDestroy() {
        // reMessBool is static, so clearing it here also affects the next instance of this screen.
        reMessBool = false;
        mIsDestroy = true;
        // Unbinds the lottery service and unregisters from EventBus before the input bar is
        // released.
        unbindService(mConnection);
        mConnection = null;
        EventBus.getDefault().unregister(this);
        if (mInputLayout != null) {
            mInputLayout.release();
        }
        mInputLayout = null;

        if (mSoundPoolUtil != null) {
            mSoundPoolUtil.release();
            mSoundPoolUtil = null;
        }
        super.onDestroy();
    }

    private void initListener() {
        // Links the root layout with the input bar and this activity, then watches global layout
        // changes.
        rll.bindChatInputView(mInputLayout);
        rll.bindActivity(this);
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    private int previousKeyboardHeight = 0;

                    @Override
                    public void onGlobalLayout() {
                        // Compares the bottom of the visible frame with the decor height.
                        // previousKeyboardHeight stays 0 here, so the check passes whenever the
                        // two differ. A ratio of 0.8 or less scrolls to the newest message, e.g.
                        // 1200 / 2000 = 0.6 when the keyboard covers the bottom; a ratio above 0.8
                        // does nothing.
                        Rect rect = new Rect();
                        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                        final int currentWindowsBottom = rect.bottom;
                        int bottomHeight = decorView.getHeight();
                        if (previousKeyboardHeight != (bottomHeight - currentWindowsBottom)) {
                            boolean isShowKeyBoard = ((double) currentWindowsBottom / bottomHeight) > 0.8;
                            if (!isShowKeyBoard) {
                                refreshHeight();
                            }
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back first collapses the extended input panel; only a further press leaves the screen.
        if (mInputLayout.extendIsShouwing()) {
            mInputLayout.hideOverView();
        } else {
            super.onBackPressed();
        }
    }

    private EventHandler getHandler() {
        if (mHandler == null) {
            mHandler = new EventHandler(this);
        }
        return mHandler;
    }

    /**
     * Runs the delayed queue work. It holds the activity through a SoftReference and skips each
     * message once the activity is gone or finishing. Code 101 shows one mention, 201 inserts
     * queued messages, 202 marks one expired envelope and 401 closes the screen. Codes 101, 201
     * and 202 are skipped before the first page loads or while a reload is pending.
     */
    private static class EventHandler extends Handler {
        private SoftReference<ChatActivity> reference;

        private EventHandler(ChatActivity activity) {
            this.reference = new SoftReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (reference == null || reference.get() == null || reference.get().isFinishing()) {
                return;
            }
            ChatActivity activity = reference.get();
            // ####################弹出消息#####################
            if (msg.what == 101) {
                if (activity.mMessageQueue.size() <= 0) return;
                if (activity.minRecordId == null) return;
                if (reMessBool) return; // reset
                if (activity.mMessageQueue != null && !activity.mMessageQueue.isEmpty()) {
                    activity.dealNotifyMsg();
                }
            } else if (msg.what == 401) {// 禁止进入聊天室
                activity.finish();
            } else if (msg.what == 202) { // 有临时的红包，需要将临时的红包丢弃
                if (activity.mMessageQueueRed.size() <= 0) return;
                if (activity.minRecordId == null) return;
                if (reMessBool) return; // reset
                activity.dealTempEnvelopGone(activity.mMessageQueueRed.remove(0));
            } else if (msg.what == 201) {// 刷新UI
                if (activity.minRecordId == null) return;
                if (reMessBool) return; // reset
                int last = 0;
                // Each queued bean is inserted at index 0, so the last one queued ends lowest;
                // e.g. queue [A, B] leaves B at position 0 and A at 1.
                for (int index = 0; index < activity.mMessageQueueNew.size(); index++) {
                    ChatMessageListBean.ListBean bean = activity.mMessageQueueNew.get(index);
                    activity.chatMessageAdapter.getData().add(0, bean);
                    activity.chatMessageAdapter.notifyItemInserted(0);
                    last = index;
                }
                // Removes from the head the same count that was inserted; with an empty queue last
                // stays 0, and the size check prevents any removal.
                for (int index = 0; index <= last; index++) {
                    if (activity.mMessageQueueNew.size() > 0) {
                        activity.mMessageQueueNew.remove(0);
                    }
                }
                MyLayoutManager layout = (MyLayoutManager) activity.colorRecycler.getLayoutManager();
                // Scrolls down only when one of the two newest positions is fully visible, so a
                // reader scrolled back through history stays where they are.
                if (layout.findFirstCompletelyVisibleItemPosition() < 2) {
                    activity.layouts.scrollToPositionWithOffset(0, Integer.MIN_VALUE);
                }
                Log.e(ChatActivity.class.toString(), "收到新消息刷新完界面了");
            }
        }
    }

    /**
     * 复制文字
     *
     * @param cs 要复制的文字
     */
    private void onCopyTextContent(String cs) {
        // Puts the text on the clipboard as plain text and confirms with a toast.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", cs);
        cmb.setPrimaryClip(clipData);
        myShowToast("复制成功");
    }

    public void myShowToast(String value) {
        // Prefixing "" turns a null message into the text "null" instead of failing; the toast is
        // centered.
        Toast mToast = Toast.makeText(this, "" + value, Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);//设置显示位置居中
        mToast.show();
    }

    private void initViewList() {
        //初始化开奖领域号码存储数组
        numberViews = new ArrayList<>();
        // Fills both slot lists in display order, tv1 to tv7 and tv_1 to tv_7; refreshNumberView
        // indexes them up to 6, so each needs seven views.
        numberViews.add(tv1);
        numberViews.add(tv2);
        numberViews.add(tv3);
        numberViews.add(tv4);
        numberViews.add(tv5);
        numberViews.add(tv6);
        numberViews.add(tv7);

        //存储五行的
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
    public void success(LastLotteryRecordBean result) {
        // Answer to requestLastLotteryRecord. It is dropped while a reload is pending or when it
        // is for another lottery than the selected one. The button list updates each tile's name
        // and next draw time, with types 1, 2, 3 and 5 going to tiles 2, 1, 3 and 4; other types
        // are skipped.
        if (reMessBool) return;
        if (result.getLotteryType() != lotteryType) return;
        period.setText(result.getPeriod() + "");
        if (result.getLotteryButtonList() != null && result.getLotteryButtonList().size() > 0) {
            for (int index = 0; index < result.getLotteryButtonList().size(); index++) {
                LastLotteryRecordBean.LotteryButtonListBean bean =
                        result.getLotteryButtonList().get(index);
                if (bean.getLotteryType() == 1) {//香港
                    time_title2.setText(bean.getName());
                    time_tv2.setText(bean.getNextLotteryTime());//具体时间
                } else if (bean.getLotteryType() == 2) {//加拿大pc
                    time_title1.setText(bean.getName());
                    time_tv1.setText(bean.getNextLotteryTime());
                } else if (bean.getLotteryType() == 3) {//极速分分彩
                    time_title3.setText(bean.getName());
                    time_tv3.setText(bean.getNextLotteryTime());
                } else if (bean.getLotteryType() == 5) {
                    time_title4.setText(bean.getName());
                    time_tv4.setText(bean.getNextLotteryTime());
                }
            }
        }
        refreshNumberView(result);
    }

    @Override
    public void refresh(LastLotteryRecordBean result) {
        // Same handling for pushed results, with two differences: it returns when the views are
        // not bound (period null), and a type-5 entry does not update tile 4.
        if (reMessBool) return;
        if (period == null) return;
        if (result.getLotteryType() != lotteryType) return;
        if (result.getLotteryButtonList() != null && result.getLotteryButtonList().size() > 0) {
            for (int i = 0; i < result.getLotteryButtonList().size(); i++) {
                LastLotteryRecordBean.LotteryButtonListBean bean =
                        result.getLotteryButtonList().get(i);
                if (bean.getLotteryType() == 1) {//香港
                    time_title2.setText(bean.getName());
                    time_tv2.setText(bean.getNextLotteryTime());//具体时间
                } else if (bean.getLotteryType() == 2) {//加拿大pc
                    time_title1.setText(bean.getName());
                    time_tv1.setText(bean.getNextLotteryTime());
                } else if (bean.getLotteryType() == 3) {//极速分分彩
                    time_title3.setText(bean.getName());
                    time_tv3.setText(bean.getNextLotteryTime());
                }
            }
        }
        refreshNumberView(result);
    }

    private void refreshNumberView(LastLotteryRecordBean result) {
        // Fills the seven ball slots. If the number list is longer than the slot lists, nothing is
        // written past the period. A slot within the list length gets the number formatted by
        // Utils.openText and "zodiac/element" text, with "-" for a missing part, e.g. "-/-" when
        // both are empty. Slots past the list length take originalDataList entry i on a grey ball
        // with empty text. With no number list, only the raw entries are written.
        if (period != null) {
            period.setText(result.getPeriod() + "");
        }
        if (result.getNumberList() != null) {
            List<LastLotteryRecordBean.NumberListBean> numberList = result.getNumberList();
            //校验长度是否足够
            if (numberViews.size() < numberList.size() || wuxingViews.size() < numberList.size()) {
                return;
            }
            for (int index = 0; index < 7; index++) {
                if (index < numberList.size()) {
                    numberViews.get(index).setText(Utils.openText(numberList.get(index).getNumber()));
                    wuxingViews.get(index)
                            .setText((TextUtils.isEmpty(numberList.get(index).getShengXiao()) ? "-" :
                                    numberList.get(index).getShengXiao())
                                    + "/" + (TextUtils.isEmpty(numberList.get(index).getWuXing()) ? "-" :
                                    numberList.get(index).getWuXing()));
                    // A missing zodiac gives a grey ball. Otherwise parsing the number works as a
                    // check: a non-numeric value throws and the catch paints a grey ball, while a
                    // numeric one takes bg1, bg2 or bg3 for color 1, 2 or 3. Any other color keeps
                    // the previous background.
                    try {
                        //如果生肖为空.
                        if (TextUtils.isEmpty(numberList.get(index).getShengXiao())) {
                            numberViews.get(index).setBackgroundResource(R.mipmap.ic_hui_qiu);
                        } else {
                            // 号码不是数字时显示灰球
                            Integer.parseInt(numberList.get(index).getNumber());
                            switch (numberList.get(index).getColor()) {
                                case 1:
                                    numberViews.get(index).setBackgroundResource(R.mipmap.bg1);
                                    break;
                                case 2:
                                    numberViews.get(index).setBackgroundResource(R.mipmap.bg2);
                                    break;
                                case 3:
                                    numberViews.get(index).setBackgroundResource(R.mipmap.bg3);
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        numberViews.get(index).setBackgroundResource(R.mipmap.ic_hui_qiu);
                    }
                } else {
                    numberViews.get(index).setText(result.getOriginalDataList().get(index));
                    numberViews.get(index).setBackgroundResource(R.mipmap.ic_hui_qiu);
                    wuxingViews.get(index).setText("");
                }
            }
        } else {//只显示原始数据
            for (int index = 0; index < result.getOriginalDataList().size(); index++) {
                numberViews.get(index).setText(result.getOriginalDataList().get(index));
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        showTag = false;
    }

    /**
     * 重置平台
     */
    private void resetPlatform() {
        // Highlights the tile for the selected type; types 1, 2, 3 and 5 map to tiles 2, 1, 3 and
        // 4, and any other value leaves the tiles as they were.
        if (lotteryType == 1)
            setLL2();
        else if (lotteryType == 2) setLL1();
        else if (lotteryType == 3) setLL3();
        else if (lotteryType == 5) setLL4();
    }

    private void setLL1() {
        // Each setLL method first resets all four tiles to the white style and then colors one
        // tile and whitens its texts, so exactly one tile stays highlighted.
        resetLL();
        timeLl1.setBackgroundResource(R.drawable.bac_solid_55bd6a_corner_10);// 加拿大28
        time_title1.setTextColor(0xffffffff);
        time_tv1.setTextColor(0xffffffff);
    }

    private void setLL2() {
        resetLL();
        timeLl2.setBackgroundResource(R.drawable.bac_solid_55bd6a_corner_10);//六合彩
        time_title2.setTextColor(0xffffffff);
        time_tv2.setTextColor(0xffffffff);
    }

    private void setLL3() {
        resetLL();
        timeLl3.setBackgroundResource(R.drawable.bac_solid_55bd6a_corner_10);
        time_title3.setTextColor(0xffffffff);
        time_tv3.setTextColor(0xffffffff);
    }

    private void setLL4() {
        resetLL();
        timeLl4.setBackgroundResource(R.drawable.bac_solid_55bd6a_corner_10);
        time_title4.setTextColor(0xffffffff);
        time_tv4.setTextColor(0xffffffff);
    }

    private void resetLL() {
        timeLl1.setBackgroundResource(R.drawable.bac_solid_top_ffffff_corner_10);
        timeLl2.setBackgroundResource(R.drawable.bac_solid_top_ffffff_corner_10);
        timeLl3.setBackgroundResource(R.drawable.bac_solid_top_ffffff_corner_10);
        timeLl4.setBackgroundResource(R.drawable.bac_solid_top_ffffff_corner_10);

        time_tv1.setTextColor(mContext.getResources().getColor(R.color.black));
        time_tv2.setTextColor(mContext.getResources().getColor(R.color.black));
        time_tv3.setTextColor(mContext.getResources().getColor(R.color.black));
        time_tv4.setTextColor(mContext.getResources().getColor(R.color.black));

        time_title1.setTextColor(mContext.getResources().getColor(R.color.black));
        time_title2.setTextColor(mContext.getResources().getColor(R.color.black));
        time_title3.setTextColor(mContext.getResources().getColor(R.color.black));
        time_title4.setTextColor(mContext.getResources().getColor(R.color.black));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes the share dialog if it is open, then the extended input panel. Otherwise
            // it leaves the room through killMyself, which also closes the loading-text dialog.
            if (shareBetsDialog != null && shareBetsDialog.isShowing()) {
                shareBetsDialog.dismiss();
            } else if (mInputLayout.extendIsShouwing()) {
                mInputLayout.hideOverView();
            } else {
                killMyself();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The open bet dialog; back closes it first, and a successful submit dismisses it.
     */
    DialogPlus shareBetsDialog;
    /**
     * monry is the unit amount of the double-sided play (2.0, 1.0, 0.2, 0.1 or 0.02), and multiple
     * its factor; sumMonry multiplies them into the total. Both are fields, so values chosen in
     * one dialog carry into the next unless the play type is 1, which resets them to 2.0 and 1.
     */
    double monry = 2.0;
    int multiple = 1;

    public void showShareDialog(final ChatMessageListBean.ListBean.ShareOrderVOBean shareOrderVOBean) {
        View inflate =
                LayoutInflater.from(this).inflate(R.layout.dialog_show_share, null, false);

        final EditText etOneTypeMoney = inflate.findViewById(R.id.etOneTypeMoney); // 一码准

        TextView tvTCName = inflate.findViewById(R.id.tvTCName);//托单名称
        TextView tvTCTime = inflate.findViewById(R.id.tvTCTime);//托单时间
        TextView tvTCContent = inflate.findViewById(R.id.tvTCContent);//托单内容
        TextView tvTCMonery = inflate.findViewById(R.id.tvTCMonery);//托单具体金额

        LinearLayout llPTCP = inflate.findViewById(R.id.llPTCP); //  一码准
        LinearLayout llGPCP = inflate.findViewById(R.id.llGPCP); //  双面
        TextView tvTwoSumMoney = inflate.findViewById(R.id.tvTwoSumMoney);
        final EditText etTwoInputMultiple = inflate.findViewById(R.id.etTwoInputMultiple);
        final TextView tvTwoTypeMoney2Y = inflate.findViewById(R.id.tvTwoTypeMoney2Y);
        final TextView tvTwoTypeMoney1Y = inflate.findViewById(R.id.tvTwoTypeMoney1Y);
        final TextView tvTwoTypeMoney2J = inflate.findViewById(R.id.tvTwoTypeMoney2J);
        final TextView tvTwoTypeMoney1J = inflate.findViewById(R.id.tvTwoTypeMoney1J);
        final TextView tvTwoTypeMoney2F = inflate.findViewById(R.id.tvTwoTypeMoney2F);

        // Play type 1 shows the double-sided panel with unit and multiple; any other type shows
        // the one-code panel with a typed amount.
        int playType = shareOrderVOBean.getPlayType();
        if (playType != 1) {//一码准
            llPTCP.setVisibility(View.VISIBLE);
            llGPCP.setVisibility(View.GONE);
        } else {
            llPTCP.setVisibility(View.GONE);
            llGPCP.setVisibility(View.VISIBLE);
            monry = 2.0;
            multiple = 1;
        }
        tvTCName.setText(shareOrderVOBean.getLotteryName() + "-" + shareOrderVOBean.getPlayTypeName());
        tvTCTime.setText(shareOrderVOBean.getIssue() + "期");
        tvTCContent.setText(shareOrderVOBean.getBuyCodeCase());
        tvTCMonery.setText("￥" + shareOrderVOBean.getBetAmount());
        shareBetsDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(inflate))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                .setCancelable(false)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_cancel:   // 退出
                                dialog.dismiss();
                                break;
                            case R.id.llGenTuoTa:      //提交注单
                                // Validation: one-code needs a non-empty amount of at least 1, and
                                // double-sided needs multiple of at least 1, which becomes 0 when
                                // the multiple field is emptied.
                                if (shareOrderVOBean.getPlayType() != 1) {//一码准
                                    String etContentMoney = etOneTypeMoney.getText().toString().trim();
                                    if (TextUtils.isEmpty(etContentMoney)) {
                                        showMessage("投注金额不能为空");
                                        return;
                                    }
                                    if (Integer.parseInt(etContentMoney) < 1) {
                                        showMessage("请输入有效投注金额");
                                        return;
                                    }
                                } else {
                                    if (multiple < 1) {
                                        showMessage("请输入倍数");
                                        return;
                                    }
                                }
                                // singleMoney is the unit times 100 truncated to int: double-sided
                                // unit 2.0 gives 200, and a one-code amount of 15 gives 1500.
                                // buyDouble is the multiple for play type 1 and 1 otherwise.
                                Map<String, Object> paramsMap = new HashMap<>();
                                paramsMap.put("token", SPUtils.getInstance().getString("token"));
                                paramsMap.put("buyDouble", shareOrderVOBean.getPlayType() == 1 ? multiple : 1);
                                paramsMap.put("orderId", shareOrderVOBean.getOrderId());
                                paramsMap.put("singleMoney",
                                        (int) ((shareOrderVOBean.getPlayType() == 1 ? monry :
                                                Double.parseDouble(etOneTypeMoney.getText().toString().trim())) * 10 * 10));
                                mPresenter.getSubmitLotteryUserBet(paramsMap);
                                break;

                            // Preset buttons add 10, 50, 100, 500, 1000 or 5000 to the typed
                            // amount.
                            case R.id.tvOneTypeMoney100://一码准
                                oneTypeMonrySum(etOneTypeMoney, 10);
                                break;
                            case R.id.tvOneTypeMoney500:
                                oneTypeMonrySum(etOneTypeMoney, 50);
                                break;
                            case R.id.tvOneTypeMoney1000:
                                oneTypeMonrySum(etOneTypeMoney, 100);
                                break;
                            case R.id.tvOneTypeMoney5000:
                                oneTypeMonrySum(etOneTypeMoney, 500);
                                break;
                            case R.id.tvOneTypeMoney10000:
                                oneTypeMonrySum(etOneTypeMoney, 1000);
                                break;
                            case R.id.tvOneTypeMoney30000:
                                oneTypeMonrySum(etOneTypeMoney, 5000);
                                break;
                            // Unit buttons set monry, recompute the total and highlight the chosen
                            // button by its index 1 to 5.
                            case R.id.tvTwoTypeMoney2Y://双面
                                calculationSumMonry(false, false, etTwoInputMultiple, 2.0, tvTwoSumMoney);
                                showMonryStylt(1, tvTwoTypeMoney2Y, tvTwoTypeMoney1Y, tvTwoTypeMoney2J,
                                        tvTwoTypeMoney1J, tvTwoTypeMoney2F);
                                break;
                            case R.id.tvTwoTypeMoney1Y:
                                calculationSumMonry(false, false, etTwoInputMultiple, 1.0, tvTwoSumMoney);
                                showMonryStylt(2, tvTwoTypeMoney2Y, tvTwoTypeMoney1Y, tvTwoTypeMoney2J,
                                        tvTwoTypeMoney1J, tvTwoTypeMoney2F);
                                break;
                            case R.id.tvTwoTypeMoney2J:
                                calculationSumMonry(false, false, etTwoInputMultiple, 0.2, tvTwoSumMoney);
                                showMonryStylt(3, tvTwoTypeMoney2Y, tvTwoTypeMoney1Y, tvTwoTypeMoney2J,
                                        tvTwoTypeMoney1J, tvTwoTypeMoney2F);
                                break;
                            case R.id.tvTwoTypeMoney1J:
                                calculationSumMonry(false, false, etTwoInputMultiple, 0.1, tvTwoSumMoney);
                                showMonryStylt(4, tvTwoTypeMoney2Y, tvTwoTypeMoney1Y, tvTwoTypeMoney2J,
                                        tvTwoTypeMoney1J, tvTwoTypeMoney2F);
                                break;
                            case R.id.tvTwoTypeMoney2F:
                                calculationSumMonry(false, false, etTwoInputMultiple, 0.02, tvTwoSumMoney);
                                showMonryStylt(5, tvTwoTypeMoney2Y, tvTwoTypeMoney1Y, tvTwoTypeMoney2J,
                                        tvTwoTypeMoney1J, tvTwoTypeMoney2F);
                                break;
                            // These buttons change multiple by one within 1 to 99999999; the text
                            // set there also fires the watcher below, which recomputes the total
                            // again.
                            case R.id.tvTowLessNumber://  倍数-
                                calculationSumMonry(true, false, etTwoInputMultiple, 0, tvTwoSumMoney);
                                break;
                            case R.id.tvTowDoubleNumber: //  倍数+
                                calculationSumMonry(true, true, etTwoInputMultiple, 0, tvTwoSumMoney);
                                break;
                        }
                    }
                }).create();
        //倍数那一块内容变化
        etTwoInputMultiple.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i("addTextChangedListener", "addTextChangedListener1: " + s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i("addTextChangedListener", "addTextChangedListener2: " + s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("addTextChangedListener", "addTextChangedListener3: " + s.toString());
                // Keeps multiple in step with the field: empty text gives 0, typing "12" gives 12,
                // and each change refreshes the total.
                String content = s.toString().trim();
                if (TextUtils.isEmpty(content)) {
                    multiple = 0;
                } else {
                    multiple = Integer.parseInt(content);
                }
                sumMonry(tvTwoSumMoney);
            }
        });

        shareBetsDialog.show();
    }

    //求解金额
    public void sumMonry(TextView tvTwoSumMoney) {
        // Multiplies BigDecimals built from the decimal strings, which avoids binary rounding,
        // then rounds half-up to two places. E.g. unit 0.1 and multiple 3 give 0.30, shown as
        // "0.3" because doubleValue drops trailing zeros.
        BigDecimal bigDecimalA = new BigDecimal(Double.toString(monry));
        BigDecimal bigDecimalB = new BigDecimal(Double.toString(multiple));
        BigDecimal bigDecimalMulti = bigDecimalA.multiply(bigDecimalB);
        BigDecimal bigDecimalResult =
                bigDecimalMulti.divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP);
        tvTwoSumMoney.setText(bigDecimalResult.doubleValue() + "");
    }

    //一码准  在原有金额基础上 (累加金钱)
    public void oneTypeMonrySum(EditText etOneTypeMoney, int yourMoney) {
        // Adds the preset to the current value, treating empty text as 0; e.g. "20" plus 50
        // becomes "70".
        String etContentMoney = etOneTypeMoney.getText().toString().trim();
        int beforeMoney = TextUtils.isEmpty(etContentMoney) ? 0 : Integer.parseInt(etContentMoney);
        int sumMonry = beforeMoney + yourMoney;
        etOneTypeMoney.setText(sumMonry + "");
    }

    //双面
    private void calculationSumMonry(boolean isMultiple, boolean flag, EditText etTwoInputMultiple,
                                     double yourMonry, TextView tvTwoSumMoney) {
        // isMultiple chooses between stepping multiple and setting the unit to yourMonry. In the
        // stepping case flag true adds and false subtracts; this parameter hides the static field
        // of the same name. Either way the total is recomputed.
        if (isMultiple) {//计算倍数
            if (flag) {//加1
                if (multiple < 99999999) {
                    multiple += 1;
                    etTwoInputMultiple.setText(multiple + "");
                } else {
                    showMessage("已是最高倍数");
                }
            } else {//减1
                if (multiple > 1) {
                    multiple -= 1;
                    etTwoInputMultiple.setText(multiple + "");
                } else {
                    showMessage("已是最低倍数");
                }
            }
        } else {
            monry = yourMonry;
        }
        sumMonry(tvTwoSumMoney);
    }

    //双面区域按钮颜色改变
    public void showMonryStylt(int monry, TextView tvTwoTypeMoney2Y, TextView tvTwoTypeMoney1Y,
                               TextView tvTwoTypeMoney2J, TextView tvTwoTypeMoney1J, TextView tvTwoTypeMoney2F) {
        // Resets all five unit buttons to the outlined style, then fills the one at index monry, 1
        // to 5 in the order tvTwoTypeMoney2Y, 1Y, 2J, 1J, 2F. This parameter is that index and
        // hides the field; any other index leaves all five outlined.
        tvTwoTypeMoney2Y.setBackgroundResource(R.drawable.bac_ffffff_and_d50000__corner_3);
        tvTwoTypeMoney1Y.setBackgroundResource(R.drawable.bac_ffffff_and_d50000__corner_3);
        tvTwoTypeMoney2J.setBackgroundResource(R.drawable.bac_ffffff_and_d50000__corner_3);
        tvTwoTypeMoney1J.setBackgroundResource(R.drawable.bac_ffffff_and_d50000__corner_3);
        tvTwoTypeMoney2F.setBackgroundResource(R.drawable.bac_ffffff_and_d50000__corner_3);
        tvTwoTypeMoney2Y.setTextColor(getResources().getColor(R.color.color_d50000));
        tvTwoTypeMoney1Y.setTextColor(getResources().getColor(R.color.color_d50000));
        tvTwoTypeMoney2J.setTextColor(getResources().getColor(R.color.color_d50000));
        tvTwoTypeMoney1J.setTextColor(getResources().getColor(R.color.color_d50000));
        tvTwoTypeMoney2F.setTextColor(getResources().getColor(R.color.color_d50000));

        switch (monry) {
            case 1:
                tvTwoTypeMoney2Y.setBackgroundResource(R.drawable.bac_d50000_and_d50000__corner_3);
                tvTwoTypeMoney2Y.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                tvTwoTypeMoney1Y.setBackgroundResource(R.drawable.bac_d50000_and_d50000__corner_3);
                tvTwoTypeMoney1Y.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                tvTwoTypeMoney2J.setBackgroundResource(R.drawable.bac_d50000_and_d50000__corner_3);
                tvTwoTypeMoney2J.setTextColor(getResources().getColor(R.color.white));
                break;
            case 4:
                tvTwoTypeMoney1J.setBackgroundResource(R.drawable.bac_d50000_and_d50000__corner_3);
                tvTwoTypeMoney1J.setTextColor(getResources().getColor(R.color.white));
                break;
            case 5:
                tvTwoTypeMoney2F.setBackgroundResource(R.drawable.bac_d50000_and_d50000__corner_3);
                tvTwoTypeMoney2F.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    //提交注单成功
    @Override
    public void getSubmitLotteryUserBetSuccess() {
        showMessage("跟单成功!");
        if (shareBetsDialog != null) {
            shareBetsDialog.dismiss();
        }
    }

    @Override
    public void audioRecordError(String message) {

    }

    @Override
    public void audioRecordFinish(String message, long time) {

    }

    //在20:00--22:59时间段显示开奖领域
    private void byDateShowLotteryView() {
        // Hours 20 through 22 inclusive, as given by Utils.getDateHour, show the lottery panel: 22
        // shows it and 23 hides it. The icon can still toggle it afterwards.
        int dateHour = Utils.getDateHour();
        //测试用
        Log.e("ddddd", "当前系统是" + dateHour + "点");
        if (dateHour >= 20 && dateHour <= 22) {
            llLottery.setVisibility(View.VISIBLE);// 显示开奖
        } else {
            llLottery.setVisibility(View.GONE);
        }
    }

    @Override
    public void getChatRecommendListSuccess(NewChatWebsiteBean result) {
        // The link row is shown when either the entry list or the advert list has items.
        if (result != null && (result.getList().size() > 0 || result.getAdvertList().size() > 0)) {
            //添加地址列表
            initNewRecyclerWebsite(result);
        } else {
            ll_website_region.setVisibility(View.GONE);
        }
    }

    private void initNewRecyclerWebsite(NewChatWebsiteBean result) {//购彩建议
        // Recommendation entries fill the labels as in initRecyclerWebsite, but a click fetches
        // the recommendation detail by type id instead of opening a url.
        List<NewChatWebsiteBean.ListBean> list = result.getList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                NewChatWebsiteBean.ListBean dataBean = list.get(i);
                String name = dataBean.getName();
                TextView tempTextView = null;
                if (i == 0) {
                    tv_website_1.setText(name);
                    tempTextView = tv_website_1;
                } else if (i == 1) {
                    tv_website_2.setText(name);
                    tempTextView = tv_website_2;
                } else {
                    tempTextView = tv_website_3;
                    tv_website_3.setText(name);
                }
                if (mChatRoomType != 3) {
                    ll_website_region.setVisibility(View.VISIBLE);
                }
                //事件绑定(拿下TypeId)
                addNewWebsiteEvent(tempTextView, dataBean.getTypeId());
            }

            //每天加载一次
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The first entry's detail opens on its own at most once per calendar day. Today's
            // yyyy-MM-dd date is stored before the request, so a second load on the same day finds
            // an equal value and skips it.
            String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
            String chatRecommendDetail = SPUtils.getInstance().getString("ShowChatRecommendDetail");
            if (TextUtils.isEmpty(chatRecommendDetail) || !date.equals(chatRecommendDetail)) {
                SPUtils.getInstance().put("ShowChatRecommendDetail", date);
                mPresenter.getChatRecommendDetail(list.get(0).getTypeId());//(拿下TypeId)
            }
        }
        List<NewChatWebsiteBean.AdvertListBean> advertList = result.getAdvertList();//广告列表
        if (advertList != null && advertList.size() > 0) {
            // The first advert takes the label after the entries: one entry puts it second, two
            // put it third, and none put it first. With three or more entries the advert is not
            // shown.
            if (list != null && list.size() > 0) {
                if (list.size() == 1) {
                    tv_website_2.setText(advertList.get(0).getName());
                    addWebsiteEvent(tv_website_2, advertList.get(0).getUrl());
                } else if (list.size() == 2) {
                    tv_website_3.setText(advertList.get(0).getName());
                    addWebsiteEvent(tv_website_3, advertList.get(0).getUrl());
                }
            } else { //都为空的话.
                tv_website_1.setText(advertList.get(0).getName());
                addWebsiteEvent(tv_website_1, advertList.get(0).getUrl());
            }
            if (mChatRoomType != 3) {
                ll_website_region.setVisibility(View.VISIBLE);
            }
        }
    }

    private void addNewWebsiteEvent(View clickView, int typeId) {
        // Each click fetches the detail again; the answer arrives in
        // getChatRecommendDetailSuccess.
        clickView.setOnClickListener(v -> {
            mPresenter.getChatRecommendDetail(typeId);
        });
    }

    @Override
    public void getChatRecommendDetailSuccess(ChatReCommendBean result) {
        if (result != null) {
            showRecommendDetailDialog(result);
        } else {
            showMessage("该计划不存在");
        }
    }

    public void showRecommendDetailDialog(final ChatReCommendBean chatReCommendBean) {
        // Shows a recommendation's image, name, period and numbers, shifted 40 px down. Touches
        // outside it do not close it.
        final Dialog dia = new Dialog(this, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_chat_recommend_detail);

        TextView tvC = dia.findViewById(R.id.dialog_cancel);//关闭Button
        TextView tvLJGT = dia.findViewById(R.id.tvRecommendLJGT);//立即跟投
        TextView tvCKLS = dia.findViewById(R.id.tvRecommendCKLS);//查看历史
        ImageView ivRecommendImg = dia.findViewById(R.id.ivRecommendImg);//提示图片
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder2)
                .error(R.mipmap.ic_error);
        Glide.with(this).load(chatReCommendBean.getUrl()).apply(options).into(ivRecommendImg);
        TextView tvRecommendName = dia.findViewById(R.id.tvRecommendName);//名称
        TextView tvRecommendTime = dia.findViewById(R.id.tvRecommendTime);//盘期
        TextView tvRecommendCode = dia.findViewById(R.id.tvRecommendCode);//号码
        tvRecommendName.setText(chatReCommendBean.getName() + "");
        tvRecommendTime.setText(chatReCommendBean.getTime() + "");
        tvRecommendCode.setText(chatReCommendBean.getRecommend() + "");

        dia.setCanceledOnTouchOutside(false);// 点击Dialog外部区域不关闭Dialog
        WindowManager.LayoutParams attributes = dia.getWindow().getAttributes();
        attributes.x = 0;// 水平偏移
        attributes.y = 40;// 垂直偏移
        dia.onWindowAttributesChanged(attributes);

        tvC.setOnClickListener(new View.OnClickListener() {//关闭按钮
            @Override
            public void onClick(View view) {
                dia.dismiss();
            }
        });

        tvCKLS.setOnClickListener(new View.OnClickListener() {//查看历史
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChatActivity.this, RecommendHistoryActivity.class);
                intent.putExtra("typeId", chatReCommendBean.getTypeId());
                startActivity(intent);
            }
        });

        tvLJGT.setOnClickListener(new View.OnClickListener() {//立即跟投
            @Override
            public void onClick(View view) {
                // Following copies the recommendation's order fields into a chat share-order bean
                // so showShareDialog can reuse it; without order data it only shows an error
                // message and the dialog stays open.
                ChatReCommendBean.ShareOrderVOBean shareOrderVO = chatReCommendBean.getShareOrderVO();
                if (shareOrderVO != null) {
                    dia.dismiss();
                    ChatMessageListBean.ListBean.ShareOrderVOBean bean =
                            new ChatMessageListBean.ListBean.ShareOrderVOBean();
                    //1 接口拿到数据
                    bean.setBetAmount(shareOrderVO.getBetAmount());
                    bean.setBuyCodeCase(shareOrderVO.getBuyCodeCase());
                    bean.setLotteryName(shareOrderVO.getLotteryName());
                    bean.setIssue(shareOrderVO.getIssue());
                    bean.setPlayType(shareOrderVO.getPlayType());
                    bean.setOrderId(shareOrderVO.getOrderId());
                    bean.setPlayTypeName(shareOrderVO.getPlayTypeName());
                    //2 弹出窗口
                    showShareDialog(bean);
                } else {
                    showMessage("投注失败，数据欠缺!");
                }
            }
        });
        dia.show();
    }
}

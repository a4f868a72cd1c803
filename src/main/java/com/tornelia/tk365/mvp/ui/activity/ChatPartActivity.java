/*
 * Hosts a two-page ViewPager, with the chat page fragment at index 0 and the group list fragment
 * at index 1, and keeps the title bar and bottom radio row in step with the page shown. Every page
 * change goes through selectChatPage: a swipe reaches it through the page-change listener, a
 * bottom button through onClick, and initData calls it once at start. selectChatPage sets the
 * title, the red-envelope icon and the button colors, then asks the matching fragment to reload.
 * onCreate binds BackService and asks it to start a connection once bound, while a loading dialog
 * opened in initData waits for a tagged event-bus message to close. Leaving by back key or title
 * back goes through killMyself, which dismisses the dialog, reopens MainActivity with the isHome
 * flag and finishes.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.service.BackService;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.di.component.DaggerChatPartComponent;
import com.tornelia.tk365.mvp.contract.ChatPartContract;
import com.tornelia.tk365.mvp.presenter.ChatPartPresenter;
import com.tornelia.tk365.mvp.ui.adapter.ChatPartFragmentAdapter;
import com.tornelia.tk365.mvp.ui.fragment.ChatGroupListFragment;
import com.tornelia.tk365.mvp.ui.fragment.ChattingPageFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ChatPartActivity extends BaseActivity<ChatPartPresenter> implements ChatPartContract.View {

    /**
     * Set to this in onCreate and used as the context for launching the group, apply and
     * red-envelope screens.
     */
    private Context mContext;

    /**
     * Kept so selectChatPage can ask it to reload and whenToCreateGroup can ask it whether group
     * creation is allowed; null until initData runs.
     */
    private ChattingPageFragment mChatPageFragment;

    private ChatGroupListFragment mChatGroupListFragment;

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_jilu)
    ImageView icJilu;
    @BindView(R.id.ic_hongbao)
    ImageView icHongbao;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.vp_chat_container)
    ViewPager vpChatContainer;
    @BindView(R.id.v_bottom_line)
    View vBottomLine;
    @BindView(R.id.rb_chat_page)
    RadioButton rbChatPage;
    @BindView(R.id.rb_chat_group)
    RadioButton rbChatGroup;
    @BindView(R.id.rg_bottom_action)
    RadioGroup rgBottomAction;

    int selectColor = Color.parseColor("#3699ff");
    int unselectedColor = Color.parseColor("#515151");

    /**
     * Read from the launch intent in initData and passed back unchanged to MainActivity in
     * killMyself.
     */
    boolean isHome = false;

    /**
     * Puts isHome under the key "isHome", the same key initData reads.
     */
    public static void launch(Context context,boolean isHome) {
        Intent intent = new Intent(context, ChatPartActivity.class);
        intent.putExtra("isHome",isHome);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component and this view, then injects, which
        // is how the presenter is set.
        DaggerChatPartComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat_part;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // A missing extra gives false.
        isHome = getIntent().getBooleanExtra("isHome",false);

        // Calls the event-bus handler directly, so the dialog opens at once and stays until a
        // "msg_close_loadind_2" event or killMyself closes it.
        onShowLoadingEvent("建立通讯连接中..");

        titleName.setText("消息");
        icJilu.setBackgroundResource(R.mipmap.icon_chat_create_group);
        icHongbao.setBackgroundResource(R.mipmap.icon_scale_envelop_red);

        icJilu.setVisibility(View.VISIBLE);
        icHongbao.setVisibility(View.VISIBLE);

        mChatPageFragment = ChattingPageFragment.newInstance();
        mChatGroupListFragment = ChatGroupListFragment.newInstance();

        // The order of this list fixes the page indexes, chat at 0 and groups at 1, which
        // selectChatPage and the bottom buttons depend on.
        List<Fragment> list = new ArrayList<>();
        list.add(mChatPageFragment);
        list.add(mChatGroupListFragment);

        ChatPartFragmentAdapter chatPartFragmentAdapter = new ChatPartFragmentAdapter(this.getSupportFragmentManager(),list);
        vpChatContainer.setAdapter(chatPartFragmentAdapter);
        vpChatContainer.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                selectChatPage(position);
            }
        });
        // Sets the starting UI state and triggers the first reload of the chat page.
        selectChatPage(0);
    }

    /**
     * Expects 0 or 1; any other value is handled as the group page, except that setCurrentItem
     * receives it unchanged.
     */
    private void selectChatPage(int position) {

        vpChatContainer.setCurrentItem(position,true);

        changeBottomActionUI(position == 1);

        titleName.setText(position == 0 ? "消息" : "群组");

        // INVISIBLE rather than GONE keeps the icon's space, so the title bar does not shift
        // between pages.
        icHongbao.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);

        // The list reloads on every selection, including a tap on the button of the page already
        // shown.
        if (position == 0) {
            refreshChattingLIst();
        } else {
            refreshGroupList();
        }

    }

    /**
     * An isAllowCreateGroup value of 1 opens the create screen; any other value opens the apply
     * screen.
     */
    private void whenToCreateGroup() {
        if (mChatPageFragment.isAllowCreateGroup() == 1) {
            ChatCreateGroupActivity.launch(mContext);
        } else {
            ChatApplyCreateGroupActivity.launch(mContext);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back goes through killMyself so MainActivity is reopened with isHome; the key event is
        // still passed on to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            killMyself();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles the five views the view binding wires by id; the bottom buttons select a page by
     * index.
     */
    @OnClick({R.id.title_back, R.id.ic_jilu, R.id.ic_hongbao, R.id.rb_chat_page, R.id.rb_chat_group})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;
            case R.id.ic_jilu:
                whenToCreateGroup();
                break;
            case R.id.ic_hongbao:

                RedEnvelopeRecordActivity.launch(mContext);

                break;
            case R.id.rb_chat_page:
                selectChatPage(0);
                break;
            case R.id.rb_chat_group:
                selectChatPage(1);
                break;
        }
    }

    /**
     * The null check covers a call made before initData has created the fragment.
     */
    private void refreshChattingLIst() {
        if (null != mChatPageFragment)
            mChatPageFragment.request();
    }

    private void refreshGroupList() {
        if (null != mChatGroupListFragment)
            mChatGroupListFragment.request();
    }

    /**
     * The two buttons are always in opposite states; for example, true marks the group button
     * selected in selectColor and the chat button unselected in unselectedColor.
     */
    private void changeBottomActionUI(boolean isGroupPage) {
        rbChatPage.setSelected(!isGroupPage);
        rbChatGroup.setSelected(isGroupPage);

        rbChatPage.setTextColor(isGroupPage ? unselectedColor : selectColor);
        rbChatGroup.setTextColor(isGroupPage ? selectColor : unselectedColor);
    }


    /**
     * Loading is shown through the DialogUtils dialog in onShowLoadingEvent, not through this
     * method.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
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

        // The dialog is closed before finishing so it does not outlive this screen.
        DialogUtils.cancelDialogForLoadingText();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isHome",isHome);
        startActivity(intent);

        finish();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Binding the annotated views here makes them available to the later setup code.
        mContext = this;
        ButterKnife.bind(this);

        // BIND_AUTO_CREATE starts BackService if it is not already running; the connection is
        // released in onDestroy.
        bindService(new Intent(this, BackService.class), mConnection, Service.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with bindService in onCreate, using the same connection object.
        unbindService(mConnection);
        mConnection = null;
    }

    /**
     * On connect, the binder is cast to BackService.ClientBinder (a binder of any other type
     * throws ClassCastException) and given an intent with the action "start_chat_service";
     * disconnection does nothing.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            BackService.ClientBinder clientBinder = (BackService.ClientBinder) service;
            Intent mIntent = new Intent("start_chat_service");
            clientBinder.startConnect(mIntent);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };


    /**
     * Shows the loading dialog with tip as its text; initData also calls it directly.
     */
    @Subscriber(tag = "msg_show_loadind_2")
    public void onShowLoadingEvent(String tip) {

        DialogUtils.showDialogForLoadingText(this, tip);
    }

    /**
     * The tip argument is ignored; the method only closes the dialog.
     */
    @Subscriber(tag = "msg_close_loadind_2")
    public void onCloseLoadingEvent(String tip) {

        DialogUtils.cancelDialogForLoadingText();
    }

}

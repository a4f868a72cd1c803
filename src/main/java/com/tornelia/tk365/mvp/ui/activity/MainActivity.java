/*
 * Hosts five tab fragments in one container, switches between them from a bottom radio group, and
 * drives the start-up checks. On start it resets the selected tab, builds the fragments, prepares
 * the publish bottom sheet, fetches a remote maintenance config, asks the presenter for version
 * info, binds OpenLotteryService and registers a receiver for floating-window permission prompts.
 * Version results go through successVersion into the update dialogs. A download path writes an APK
 * on a worker thread and reports progress through a ProgressManager listener to mHandler on the
 * main thread; installApk checks the package's signature before launching the installer. The
 * static curIndex, showStatus and showAccountStatus outlive a single instance, and only the back
 * key resets the two flags.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jake.share.frdialog.dialog.FRDialog;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.app.BaseApplication;
import com.tornelia.tk365.app.service.OpenLotteryService;
import com.tornelia.tk365.app.utils.BarUtils;
import com.tornelia.tk365.app.utils.FragmentUtils;
import com.tornelia.tk365.app.utils.GsonUtil;
import com.tornelia.tk365.app.utils.MaintainConfigModel;
import com.tornelia.tk365.app.utils.RomUtils;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.app.utils.dialog.DialogQueueUtils;
import com.tornelia.tk365.app.utils.network.NetWorkState;
import com.tornelia.tk365.app.view.dialog.BottomPublishDialog;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.di.component.DaggerMainComponent;
import com.tornelia.tk365.mvp.contract.MainContract;
import com.tornelia.tk365.mvp.model.bean.IndexNoticeBean;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.VersionBean;
import com.tornelia.tk365.mvp.presenter.MainPresenter;
import com.tornelia.tk365.mvp.ui.activity.login.LoginV2Activity;
import com.tornelia.tk365.mvp.ui.fragment.FindAllFragment;
import com.tornelia.tk365.mvp.ui.fragment.FindFragment;
import com.tornelia.tk365.mvp.ui.fragment.HomeFragment;
import com.tornelia.tk365.mvp.ui.fragment.MineFragment;
import com.tornelia.tk365.mvp.ui.fragment.ShowActivityCenterFragment;
import com.tornelia.tk365.mvp.ui.fragment.amoy_market.AmoyMarketFragment;
import com.tornelia.tk365.mvp.ui.fragment.discountssum.DiscountsSumV2Fragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.simple.eventbus.Subscriber;

/**
 * 管理主页fragment管理类
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    /**
     * 发布按钮
     */
    @BindView(R.id.rb_gpc)
    public TextView rbGpc;

    @BindView(R.id.fragment_contain)
    FrameLayout fragmentContain;
    @BindView(R.id.m_radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.frame_bottom)
    FrameLayout frameBottom;

    /**
     * Slots in mFragments: 0 home, 1 market, 2 find, 3 mine, 4 discounts. initData's direct jump
     * to 3 relies on FOURTH being the mine slot.
     */
    private final int FIRST = 0;
    private final int SECOND = 1;
    private final int THIRD = 2;
    private final int FOURTH = 3;
    private final int FIVE = 4;

    @BindView(R.id.rb_home)
    public RadioButton rbHome;
    @BindView(R.id.rb_find)
    RadioButton rbFind;
    @BindView(R.id.rbDiscountsActi)
    RadioButton rbDiscountsActi;

    @BindView(R.id.rb_camera)
    TextView rbCamera;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;

    /**
     * 默认index
     */
    public static int curIndex = 0;

    /**
     * The order of entries must match the index constants, because FragmentUtils.showHide and
     * FragmentUtils.add pick a fragment by its position in this array.
     */
    private Fragment[] mFragments = new Fragment[5];
    HomeFragment homeFragment;
    MineFragment mineFragment;
    FindFragment findFragment;
    AmoyMarketFragment mAmoyMarketFragment;
    DiscountsSumV2Fragment mDiscountsSumV2Fragment;
    ShowActivityCenterFragment sacFragment;
    Dialog wifiPromptDialog;
    private DialogQueueUtils dialogQueueUtils;

    /**
     * Set only when a newer version arrives; downloadStart reads its version code to name the
     * file, so a download needs successVersion to have run first.
     */
    public VersionBean versiondata;
    /**
     * Filled by getCurrentVersion; it stays 0 if the package lookup fails, and then any positive
     * remote code, for example 5 > 0, counts as newer.
     */
    private int curVersionCode;
    private String curVersionName = "";
    /**
     * A value of 1 marks a forced update; the cancel buttons then post FORCE (a toast) instead of
     * dismissing.
     */
    private int force;
    private String forceTip = "";
    private String apkUrl = "";
    private Dialog downloadDialog;
    private boolean tag = false;
    /**
     * Set from the download dialog's close button on the UI thread; the worker's copy loop checks
     * it before each chunk and stops writing.
     */
    private boolean interceptFlag = false;
    /**
     * Message codes for mHandler. SKIP and FORCE use 101 and 102 so they stay apart from the
     * download codes 0 to 4.
     */
    private static final int DOWN_NOSDCARD = 0;
    private static final int DOWN_UPDATE = 1;
    private static final int DOWN_OVER = 2;
    private static final int DOWN_FAIL = 3;
    private static final int DOWN_FAIL2 = 4;
    private static final int SKIP = 101;
    private static final int FORCE = 102;
    private Thread downLoadThread;
    private ProgressBar mProgress;
    private TextView mProgressText;
    private String savePath = "";
    private String apkFilePath = "",patchFilePath = "", tmpFilePath = "";
    private String message = "",
            versionName = "";
    /**
     * Percent written by the progress listener just before it posts DOWN_UPDATE, which copies it
     * into the views.
     */
    private int progress;
    private OkHttpClient mOkHttpClient;
    private String tmpFileSize,
            apkFileSize;
    /**
     * Holds the progress info for the newest download id seen, so that late events from an older
     * request can be told apart.
     */
    private ProgressInfo mLastDownloadingInfo;
    private RxPermissions mRxPermissions = new RxPermissions(this);
    /**
     * Static, so they survive activity recreation within the process; onKeyDown's back handling is
     * the only place that clears them.
     */
    static boolean showStatus = false; //是否显示了首页公告
    static boolean showAccountStatus = false; //是否显示了公司账户提醒
    private MyReceiver receiver;
    private BottomPublishDialog bottomDialog;
    /**
     * The cast to OpenLotteryService.ClientBinder needs the service to return that binder type
     * from onBind, or onServiceConnected throws ClassCastException.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ((OpenLotteryService.ClientBinder) service).startConnect(new Intent("start_chat_service"));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this view and injects the fields, including mPresenter,
        // which later calls use.
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    /**
     * Pushed lottery JSON only refreshes the home fragment while the home tab is the current index
     * (0); other tabs drop the event.
     */
    @Subscriber(tag = "msg_lottery_data")
    public void onPushLotteryEvent(String json) {
        if (curIndex == 0) {
            LastLotteryRecordBean bean = GsonUtil.GsonToBean(json, LastLotteryRecordBean.class);
            homeFragment.refresh(bean);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reset because the static value can still hold the tab of an earlier instance.
        curIndex = 0;
        // Any extras without isHome=true, including a missing key, open the mine tab at index 3.
        // onRadioCheck ignores this setChecked because homeFragment is still null; initFragments
        // then reads curIndex 3 to choose the visible fragment.
        if (getIntent().getExtras() != null && !getIntent().getBooleanExtra("isHome",false)) {
            curIndex = 3;
            rbMine.setChecked(true);
        }
        // Clears every cached image decryption record on each start.
        BaseApplication.getInstance().getDaoSession().getImageDecryptionBeanDao().deleteAll();
        BarUtils.setStatusBarAlpha(this, 0);
        BarUtils.setStatusBarLightMode(this, true);
        // Loads the saved lottery type into a global, defaulting to 2 when nothing is stored.
        AppConstants.lotteryType = SPUtils.getInstance().getInt("LOTTERYTYPE", 2);

        initFragments();

        // Built once here; the rb_gpc click toggles it between shown and dismissed.
        bottomDialog = new BottomPublishDialog().showDialog(this);
        bottomDialog.setOnClickListener(new BottomPublishDialog.Interface() {
            @Override
            public void clickJldt() {
                Intent intent = new Intent(MainActivity.this, JlPublishActivity.class);
                startActivity(intent);
            }

            @Override
            public void clickFind() {
                Intent intent = new Intent(MainActivity.this, PublishActivity.class);
                startActivity(intent);
            }
        });

        checkVersionInfo();
        this.bindService(new Intent(this, OpenLotteryService.class), mConnection, BIND_AUTO_CREATE);
        receiver = new MyReceiver();
        // Paired with unregisterReceiver in onDestroy; the two must stay balanced or one of them
        // throws.
        registerReceiver(receiver, new IntentFilter("window_broad_cast"));
    }

    /**
     * Reads the installed version first so successVersion has something to compare. Then a failed
     * config fetch and a zero maintenance flag both lead to getVersionInfo, a non-zero flag opens
     * MaintainActivity and finishes, and a parse exception is swallowed, so neither happens.
     */
    public void checkVersionInfo() {
        getCurrentVersion();
        EasyHttp.get("https://config.example/amtk_maintain.json").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                try {
                    if (mPresenter != null)
                        mPresenter.getVersionInfo("1");
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String obj) {
                try {
                    MaintainConfigModel maintainConfigModel = GsonUtil.GsonToBean(obj, MaintainConfigModel.class);
                    // Any non-zero value, not only 1, counts as under maintenance.
                    if (maintainConfigModel.getIsUnderMaintain() != 0) {
                        startActivity(new Intent(MainActivity.this, MaintainActivity.class));
                        finish();
                    } else {
                        if (mPresenter != null)
                            mPresenter.getVersionInfo("1");
                    }
                } catch (Exception e) {

                }
            }
        });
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
        // Throws on null before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 点击底部tab
     *
     * @param buttonView
     * @param isChecked
     */
    @OnCheckedChanged({R.id.rb_home, R.id.rb_find, R.id.rbDiscountsActi,R.id.rbXuiBao, R.id.rb_mine})
    public void onRadioCheck(CompoundButton buttonView, boolean isChecked) {
        // Drops check-change callbacks that arrive before initFragments has built the fragments,
        // such as the one from rbMine.setChecked in initData.
        if (homeFragment == null) return;
        // A RadioGroup fires for both the button being unchecked and the one being checked, so
        // each case acts only when isChecked is true. It calls the fragment's onResume directly
        // before showing it.
        switch (buttonView.getId()) {
            case R.id.rb_home:
                if (isChecked) {
                    curIndex = FIRST;
                    homeFragment.onResume();
                    showCurrentFragment(curIndex);
                }
                break;
            case R.id.rb_find:
                if (isChecked) {
                    curIndex = SECOND;
                    mAmoyMarketFragment.onResume();
                    showCurrentFragment(curIndex);
                }
                break;
            case R.id.rbDiscountsActi:
                if (isChecked) {
                    // This tab shows findFragment in slot THIRD; curIndex is updated inside
                    // showCurrentFragment instead of here.
                    findFragment.onResume();
                    showCurrentFragment(THIRD);
                }
                break;
            // The rbXuiBao tab maps to slot FIVE, the discounts fragment.
            case R.id.rbXuiBao:
                if (isChecked) {
                    curIndex = FIVE;
                    mDiscountsSumV2Fragment.onResume();
                    showCurrentFragment(curIndex);
                }
                break;
            case R.id.rb_mine:
                if (isChecked) {
                    curIndex = FOURTH;
                    mineFragment.onResume();
                    showCurrentFragment(curIndex);
                }
                break;
        }
    }

    //显示当前fragment
    private void showCurrentFragment(int index) {
        // Keeping curIndex current lets onPushLotteryEvent tell whether the home tab is visible.
        curIndex = index;
        FragmentUtils.showHide(index, mFragments);
    }

    /**
     * Each fragment's position in the array decides which index its tab uses. FragmentUtils.add
     * receives curIndex, so the tab chosen in initData is the first one shown.
     */
    private void initFragments() {
        homeFragment = HomeFragment.newInstance();
        mAmoyMarketFragment = AmoyMarketFragment.newInstance();
        mDiscountsSumV2Fragment = DiscountsSumV2Fragment.newInstance();
        findFragment = FindFragment.newInstance();
        mineFragment = MineFragment.newInstance();
        mFragments[FIRST] = homeFragment;
        mFragments[SECOND] = mAmoyMarketFragment;
        mFragments[THIRD] = findFragment;
        mFragments[FOURTH] = mineFragment;
        mFragments[FIVE] = mDiscountsSumV2Fragment;
        FragmentUtils.add(getSupportFragmentManager(), mFragments, R.id.fragment_contain, curIndex);
    }

    /**
     * Both views treat an empty or absent "token" preference as logged out and send the user to
     * LoginV2Activity.
     */
    @OnClick({R.id.rb_camera, R.id.rb_gpc})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.rb_camera:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    startActivity(new Intent(MainActivity.this, MaHuYuLeActivity.class));
                } else
                    startActivity(new Intent(MainActivity.this, LoginV2Activity.class));
                break;

            case R.id.rb_gpc:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    startActivity(new Intent(MainActivity.this, LoginV2Activity.class));
                } else {

                    // A second tap on the publish button closes the sheet that the first tap
                    // opened.
                    if (bottomDialog.isShowing()) {
                        bottomDialog.dismiss();
                    } else {
                        bottomDialog.isShow();
                    }

                }
                break;
        }
    }

    /**
     * 获取当前程序的版本号
     */
    private void getCurrentVersion() {
        try {
            // Flag 0 asks for basic package info for this app's own package only.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            curVersionName = info.versionName;
            curVersionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
    }

    private void update() {
        // On Wi-Fi the update dialog opens at once. Otherwise a prompt appears, and its cancel
        // button still opens the update dialog when force is 1.
        if (NetWorkState.isWifiState(this)) {
            showUpdate();
        } else {
            wifiPromptDialog = DialogUtils.shwoDialog2(this, "提示", "当前非WIFI状态是否继续更新", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (force == 1) {
                        showUpdate();
                    } else {
                        mHandler.sendEmptyMessageDelayed(SKIP, 500);
                    }
                    wifiPromptDialog.dismiss();
                }
            }, "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showUpdate();
                    wifiPromptDialog.dismiss();
                }
            });
            wifiPromptDialog.show();
        }
    }


    Dialog updateDialog;

    /**
     * The first listener handles cancel: on a forced update it only posts the FORCE toast and
     * leaves the dialog open. The second listener hands apkUrl to an app that handles ACTION_VIEW
     * instead of using the in-app download.
     */
    protected void showUpdate() {
        updateDialog = DialogUtils.showNormalDialog2(MainActivity.this, message, versionName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (force == 1) {
                    mHandler.sendEmptyMessageDelayed(FORCE, 100);
                } else {
                    updateDialog.dismiss();
                    tag = true;
                    mHandler.sendEmptyMessageDelayed(SKIP, 500);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
                int i = apkUrl.lastIndexOf(".");
                String filename = apkUrl.substring(i + 1);
                Intent go = new Intent();
                go.setAction(Intent.ACTION_VIEW);
                go.setData(Uri.parse(apkUrl + ""));
                startActivity(go);
            }
        });
    }

    /**
     * Created during construction on the main thread, so handleMessage runs there. The worker
     * thread and the progress listener post codes here to touch views safely.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_UPDATE:
                    // mProgress and mProgressText come from showDownloadDialog, so DOWN_UPDATE
                    // needs that dialog to have been built.
                    mProgress.setProgress(progress);
                    mProgressText.setText(progress + "%");
                    break;
                case DOWN_OVER:
                    // Completion dismisses the progress dialog and hands the file to installApk,
                    // which still checks the signature.
                    downloadDialog.dismiss();
                    installApk();
                    break;
                case DOWN_FAIL:
                    downloadDialog.dismiss();
                    Toast.makeText(MainActivity.this, "获取下载安装文件失败，请检查网络", Toast.LENGTH_SHORT).show();
                    mHandler.sendEmptyMessageDelayed(SKIP, 500);
                    break;
                case DOWN_FAIL2:
                    mHandler.sendEmptyMessageDelayed(SKIP, 500);
                    break;
                case DOWN_NOSDCARD:
                    downloadDialog.dismiss();
                    Toast.makeText(MainActivity.this, "无法下载安装文件", Toast.LENGTH_SHORT).show();
                    mHandler.sendEmptyMessageDelayed(SKIP, 500);
                    break;
                // SKIP and FORCE-free delays end here with no action; SKIP is only a marker for
                // having passed the update step.
                case SKIP:
                    break;
                case FORCE:
                    Toast.makeText(MainActivity.this, forceTip, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Fetches home notices at most once per process (showStatus) and only when the stored date
     * differs from today as yyyy-MM-dd. For example, a stored value equal to today's formatted
     * date skips the request.
     */
    private void showDialogAdvertising() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String date = formatter.format(curDate);
        String shownDate = SPUtils.getInstance().getString("notice_show_status");
        if (TextUtils.isEmpty(shownDate) || !date.equals(shownDate)) {
            if (!showStatus) {
                if (mPresenter != null)
                    mPresenter.getNoticeList(SPUtils.getInstance().getString("token"));
            }
        }
    }

    /**
     * Builds a progress dialog that cannot be cancelled by back or outside touches, places it 40
     * pixels down, then starts the download right away.
     */
    private void showDownloadDialog() {
        downloadDialog = new Dialog(this, R.style.edit_AlertDialog_style);
        downloadDialog.setContentView(R.layout.update_progress);
        downloadDialog.setCancelable(false);
        mProgress = downloadDialog.findViewById(R.id.update_progress);
        mProgressText = downloadDialog.findViewById(R.id.update_progress_text);
        TextView close = downloadDialog.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (force == 1) {
                    mHandler.sendEmptyMessageDelayed(FORCE, 100);
                } else {
                    mHandler.sendEmptyMessageDelayed(SKIP, 500);
                    downloadDialog.dismiss();
                    // Stops the copy loop after its current chunk; the partial file stays on disk.
                    interceptFlag = true;
                }
            }
        });
        downloadDialog.setCanceledOnTouchOutside(false);
        Window w = downloadDialog.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        lp.y = 40;
        // Pushes the changed x/y offsets into the dialog window before it is shown.
        downloadDialog.onWindowAttributesChanged(lp);
        downloadDialog.show();

        downloadApk();
    }


    /**
     * Uses the application's shared OkHttpClient; progress events reach the listener only if
     * ProgressManager observes responses from this client.
     */
    private void downloadApk() {
        mOkHttpClient = ((BaseApplication) getApplicationContext()).getOkHttpClient();
        downloadStart();
    }


    private void downloadStart() {
        // The listener is keyed by apkUrl and is registered before the request starts, so the
        // first progress event is not missed.
        ProgressManager.getInstance().addResponseListener(this.apkUrl, this.getDownloadListener());
        new Thread(new Runnable() {
            public void run() {
                try {
                        Request request = new Request.Builder()
                                .url(apkUrl)
                                .build();
                    Response response = mOkHttpClient.newCall(request).execute();
                    InputStream is = response.body().byteStream();
                    byte[] buf = new byte[1024];
                    int len = -1;
                    // mkdir creates one directory level only. Its result is just logged, so a
                    // missing parent surfaces later as an IOException from createNewFile or the
                    // output stream.
                    File file = new File(AppConstants.downloadPath);
                    boolean dirReady = false;
                    if (file.exists()) {
                        dirReady = true;
                    } else {
                        dirReady = file.mkdir();
                    }
                    Log.e("dddd == ", "" + dirReady);
                    // The name is derived from the new version code, for example code 12 gives
                    // amtk_12.apk inside downloadPath.
                    apkFilePath = AppConstants.downloadPath+"/amtk_"+versiondata.getVersionCode()+".apk";
                    file = new File(apkFilePath);
                    if (!file.exists()) file.createNewFile();
                    FileOutputStream fos = new FileOutputStream(file);
                    BufferedInputStream bis = new BufferedInputStream(is);
                    // Copies 1024 bytes at a time until read returns -1 at end of stream.
                    while ((len = bis.read(buf)) != -1) {
                        if (interceptFlag) {
                            break;
                        }
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    // 下载完成
                    fos.close();
                    bis.close();
                    is.close();


                } catch (MalformedURLException e) {
                    // Errors go through ProgressManager so the listener's onError turns them into
                    // DOWN_FAIL on the main thread.
                    e.printStackTrace();
                    ProgressManager.getInstance().notifyOnErorr(apkUrl, e);
                } catch (IOException e) {
                    e.printStackTrace();
                    ProgressManager.getInstance().notifyOnErorr(apkUrl, e);
                }
            }

        }).start();
    }

    /**
     * ProgressManager gives each request to the same URL a new id. Events with a lower id than the
     * tracked one are dropped, and a higher id replaces the tracked info as a restarted download.
     */
    private ProgressListener getDownloadListener() {
        ProgressListener downloadListener = new ProgressListener() {
            public void onProgress(final ProgressInfo progressInfo) {
                if (mLastDownloadingInfo == null) {
                    mLastDownloadingInfo = progressInfo;
                }

                // For example, with a tracked id of 5, an event with id 4 returns here, while one
                // with id 6 becomes the tracked info.
                if (progressInfo.getId() < mLastDownloadingInfo.getId()) {

                    //do noting
                    return;
                } else if (progressInfo.getId() > mLastDownloadingInfo.getId()) {

                    //restart
                    mLastDownloadingInfo = progressInfo;
                }
                progress = mLastDownloadingInfo.getPercent();
                mHandler.sendEmptyMessage(DOWN_UPDATE);

                // A finished body triggers DOWN_OVER, which dismisses the dialog and installs.
                if (mLastDownloadingInfo.isFinish()) {
                    mHandler.sendEmptyMessage(DOWN_OVER);
                }
            }

            // May be called off the main thread, so the failure is routed through mHandler before
            // any UI work.
            public void onError(long id, Exception e) {
                MainActivity.this.mHandler.post(new Runnable() {
                    public void run() {
                        MainActivity.this.mHandler.sendEmptyMessage(DOWN_FAIL);
                        e.printStackTrace();
                    }
                });
            }
        };
        return downloadListener;
    }

    /**
     * 安装apk文件
     */
    private void installApk() {
        // A missing file returns silently with no message.
        File apkfile = new File(apkFilePath);
        if (!apkfile.exists()) {
            return;
        }
        // A package signed differently from this app is deleted and never offered to the
        // installer.
        if (!hasSameSignature(apkfile)) {
            apkfile.delete();
            Toast.makeText(MainActivity.this, "无法下载安装文件", Toast.LENGTH_SHORT).show();
            return;
        }
        //通过Intent安装APK文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri apkUri = FileProvider.getUriForFile(this, "com.tornelia.tk365.app.AppFileProvider", apkfile);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Returns false when the archive cannot be parsed, carries no signatures, or has another
     * package name. Arrays.equals needs the same count and order of signatures as the installed
     * app.
     */
    private boolean hasSameSignature(File apkfile) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkfile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    @Override
    public void successVersion(VersionBean versiondata) {
        // The remote version code is stored in preferences whether or not it is newer.
        if (versiondata != null) {
            SPUtils.getInstance().put("version", versiondata.getVersionCode());
            if (versiondata.getVersionCode() > curVersionCode) {
                this.versiondata = versiondata;
                versionName = versiondata.getVersionName();
                force = versiondata.getForce();
                forceTip = versiondata.getForceTip();
                apkUrl = versiondata.getDownloadUrl();
                message = "";
                // Builds a numbered list, for example update info ["a", "b"] becomes "1、a\n2、b\n".
                for (int i = 0; i < versiondata.getUpdateInfo().size(); i++) {
                    message += (i + 1) + "、" + versiondata.getUpdateInfo().get(i) + "" + "" + "" + "" + "\n";
                }
                update();
            } else {
                mHandler.sendEmptyMessageDelayed(SKIP, 500);
            }
        } else {
            mHandler.sendEmptyMessageDelayed(SKIP, 500);

        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void getIndexNoticeSuccess(IndexNoticeBean bean) {
        // Every notice becomes a dialog in the shared queue, which shows them in turn. Setting
        // showStatus blocks further notice fetches in this process.
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            dialogQueueUtils = DialogQueueUtils.getInstance();
            showStatus = true;
            for (int i = 0; i < bean.getList().size(); i++) {
                Dialog dialog = com.tornelia.tk365.app.utils.DialogUtils.shwoNoticeDialog(MainActivity.this, bean.getList().get(i));
                dialogQueueUtils.addDialog(dialog);
            }
            dialogQueueUtils.show();
        }
    }

    @Override
    public void getAppGameBgUrl(String url) {
        //跳转进入网页游戏
        if (Utils.isPhoneCode()) {
            Intent go = new Intent();
            go.setAction(Intent.ACTION_VIEW);
            go.setData(Uri.parse(url));
            startActivity(go);
        } else {
            Intent intent = new Intent(MainActivity.this, PurchaseOfColourWebActivity.class); //Intent自然带上要跳转的Activity.class
            intent.putExtra("url", url); //将要跳转的URL内容存入intent，
            intent.putExtra("title", "购彩大厅");
            startActivity(intent);
        }
    }

    /**
     * 公司通知回调
     *
     * @param bean
     */
    @Override
    public void getCompanyAccountRemindPopListSuccess(IndexNoticeBean bean) {
        // Only the first reminder is shown, with its tvIsShowSetting view hidden.
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            showAccountStatus = true;
            Dialog dialog = com.tornelia.tk365.app.utils.DialogUtils.shwoNoticeDialog(MainActivity.this, bean.getList().get(0));
            View noLonger = dialog.findViewById(R.id.tvIsShowSetting);
            noLonger.setVisibility(View.INVISIBLE);
            dialog.show();
        }
        // Runs even when the reminder list is empty, so the home notice fetch always follows the
        // account reminder step.
        showDialogAdvertising();
    }

    public String getPhoneModel() {
        return android.os.Build.MODEL;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick/@OnCheckedChanged handlers to this
        // activity's views.
        ButterKnife.bind(this);
    }

    /**
     * After the user returns from the permission screen it rechecks 500 ms later and shows itself
     * again while permission is still missing. The loop ends once permission is granted or the
     * user picks the negative button.
     */
    private void showDialog() {
        new FRDialog.MDBuilder(this)
                .setTitle("悬浮窗权限")
                .setMessage("您的手机没有授予悬浮窗权限，请开启后再试")
                .setPositiveContentAndListener("现在去开启", view -> {
                    RomUtils.applyPermission(this, () -> {
                        new Handler().postDelayed(() -> {
                            if (!RomUtils.checkFloatWindowPermission(this)) {
                                showDialog();
                            }
                        }, 500);
                    });
                    return true;
                })
                .setNegativeContentAndListener("暂不开启", view -> {
                    return true;
                })
                .create()
                .show();
    }

    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Re-checks the action even though the filter registered in initData already limits
            // it.
            if ("window_broad_cast".equals(intent.getAction())) {
                showDialog();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets static state held by other classes so a later launch starts fresh, then releases
        // the service binding and the receiver that initData set up.
        FindAllFragment.isLoadHomeImg = true;
        LiuheGalleryDetailActivity.isLoadHomeImg = true;
        ShaiXuanActivity.typeListBean = null;
        unbindService(mConnection);
        mConnection = null;
        unregisterReceiver(receiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back resets the static flags, finishes and ends the process with System.exit(0);
        // returning true consumes the key, so back never leads to another screen.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    FindAllFragment.isLoadHomeImg = true;
                    LiuheGalleryDetailActivity.isLoadHomeImg = true;
                    showStatus = false;
                    showAccountStatus = false;
                    finish();
                    System.exit(0);
                    return true;
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Checking rbFind fires onRadioCheck, which shows the market fragment at index SECOND.
     */
    public void openTaoLiao() {
        rbFind.setChecked(true);
    }

}

/*
 * Screen for publishing a discovery post, or editing one when started with a "discoveryId" extra.
 * The post has a title, a description, a lottery type and the items in a picture grid. initData
 * fills the form from intent extras, sets up the grid and keeps the tab bar in step with
 * lotteryType. Picked media arrive through onResultCallbackListener, and the "choose_pic_msg"
 * event resets the grid limit and the sent "type". On commit, onViewClicked checks the login token
 * and the fields in order, turns the fields and grid items into multipart parts, and passes them
 * to PublishPresenter.commitFindPublish. commitSuccess then hands the title back to the caller.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.app.event.ChoosePicEvent;
import com.tornelia.tk365.app.image.PictureSelectorCallbackListener;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.utils.glide.GlideImageLoader;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.app.view.nineview.NineGirdImageContainer;
import com.tornelia.tk365.app.view.nineview.NineGridBean;
import com.tornelia.tk365.app.view.nineview.NineGridView;
import com.tornelia.tk365.di.component.DaggerPublishComponent;
import com.tornelia.tk365.mvp.contract.PublishContract;
import com.tornelia.tk365.mvp.model.bean.FindDetailsBean;
import com.tornelia.tk365.mvp.presenter.PublishPresenter;
import com.tornelia.tk365.mvp.ui.activity.login.LoginV2Activity;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.Subscriber;

/**
 * Acts as the MVP view for PublishPresenter, as the grid's click listener and as the picker's
 * result callback, so the presenter and the grid both call back into this one instance.
 */
public class PublishActivity extends BaseActivity<PublishPresenter> implements PublishContract.View, NineGridView.onItemClickListener,PictureSelectorCallbackListener {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_img2)
    ImageView titleRightImg2;
    @BindView(R.id.rlTitleLayout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.cp_name)
    TextView cp_name;
    @BindView(R.id.rl_select_caipiao)
    RelativeLayout rlSelectCaipiao;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ninegridview)
    NineGridView ninegridview;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    /**
     * The tab order matters: onTabSelect maps these positions to lottery codes, and the switch at
     * the end of initData maps codes back to positions.
     */
    private final String[] mTitles = {
            "澳彩", "新澳彩", "港彩", "台彩"
    };
    /**
     * Created together with the activity and handed to the presenter through getRxPermissions.
     */
    private RxPermissions mRxPermissions = new RxPermissions(this);
    private List<String> imagList = new ArrayList<>();
    /**
     * Sent as the "type" form field. It starts at 1 and is replaced by each ChoosePicEvent, which
     * also sets the grid limit.
     */
    private int type = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects, which sets
        // mPresenter through PublishActivity_MembersInjector.
        DaggerPublishComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    /**
     * Starts from the shared AppConstants.lotteryType, and initData selects the matching tab; a
     * value of 0 makes commit stop at the "请选择彩种" toast.
     */
    private int lotteryType = AppConstants.lotteryType ;//彩种，1港彩，2澳彩，3台彩，5新澳彩
    /**
     * -1 when the intent carries no "discoveryId". It is sent whenever it is not -1.
     */
    private int discoveryId;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_publish;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("发布(发现贴)");
        // The default of -1 marks a new post; any id of 0 or more switches to edit mode and
        // pre-fills the form from the other extras.
        discoveryId = getIntent().getIntExtra("discoveryId",-1);
        if(discoveryId>-1){
            String title= getIntent().getStringExtra("title");
            if(!TextUtils.isEmpty(title)){
                etTitle.setText(title);
            }
            String des= getIntent().getStringExtra("des");
            if(!TextUtils.isEmpty(des)){
                etContent.setText(des);
            }

            // Existing pictures become grid items that carry their server id as a string, for
            // example id 42 becomes "42". Commit therefore lists them in showPictureIds instead of
            // uploading them again.
            ArrayList<FindDetailsBean.PictureListBean> list = getIntent().getParcelableArrayListExtra("images");
            System.out.println("====="+"asdfasdfasf"+"============="+(list != null ? list.size() : 0));
            if(list!=null){
                List<NineGridBean> dataList=new ArrayList<>();
                for(FindDetailsBean.PictureListBean item:list){
                    dataList.add(new NineGridBean(item.getImageUrl(),item.getId()+"",false));
                }
                ninegridview.addDataList(dataList);
            }
        }

        // The grid is configured with a limit of 9 after any pre-filled items have been added.
        initNineView(9);

        tabLayout.setTabData(mTitles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps the tab position to the lottery code from the field comment: for example,
                // tapping position 1 (新澳彩) sets 5. Positions outside 0 to 3 leave lotteryType
                // unchanged.
                switch (position){
                    case 0:      //澳彩
                        lotteryType = 2;
                        break;
                    case 1:   //新澳彩
                        lotteryType = 5;
                        break;
                    case 2:   //港彩
                        lotteryType = 1;
                        break;
                    case 3:   //台彩
                        lotteryType = 3;
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Reverse of the tab mapping: code 1 selects tab 2. Any code other than 1, 2, 3 or 5
        // leaves the tab bar as it is and keeps lotteryType unchanged.
        switch (lotteryType) {
            case 1:
                tabLayout.setCurrentTab(2);
                break;
            case 2:
                tabLayout.setCurrentTab(0);
                break;
            case 3:
                tabLayout.setCurrentTab(3);
                break;
            case 5:
                tabLayout.setCurrentTab(1);
                break;
        }
    }

    /**
     * 初始化九宫格
     * @param maxNum
     */
    private void initNineView(int maxNum) {
        // Runs from initData and again on each ChoosePicEvent. maxNum caps the grid (9 for type 1,
        // otherwise 1), and the activity is registered as the listener again each time.
        ninegridview.setImageLoader(new GlideImageLoader());
        ninegridview.setColumnCount(4);
        ninegridview.setIsEditMode(true);
        ninegridview.setSingleImageSize(70);
        ninegridview.setSingleImageRatio(1.0f);
        ninegridview.setMaxNum(maxNum);
        ninegridview.setIcDeleteResId(R.mipmap.ic_select_delete);
        ninegridview.setRatioOfDeleteIcon(0.15f);
        ninegridview.setIcAddMoreResId(R.drawable.ic_ngv_add_pic);
        ninegridview.setOnItemClickListener(this);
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
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick({R.id.title_back,R.id.rl_select_caipiao,R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                // An empty or missing token opens the login screen instead of submitting, and the
                // form keeps its contents.
                String token = SPUtils.getInstance().getString("token");
                if(TextUtils.isEmpty(token)){
                    startActivity(new Intent(this,LoginV2Activity.class));
                }else{
                    String title=etTitle.getText().toString().trim();
                    String content=etContent.getText().toString().trim();

                    // The checks run in this order, and only the first one that fails shows a
                    // toast and stops the submission.
                    if (TextUtils.isEmpty(title)) {
                        Toast.makeText(this, "请填写标题", Toast.LENGTH_SHORT).show();
                    } else if (lotteryType==0) {
                        Toast.makeText(this, "请选择彩种", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(content)) {
                        Toast.makeText(this, "请填写内容", Toast.LENGTH_SHORT).show();
                    }else if (ninegridview.getDataList().size() < 1) {
                        Toast.makeText(this, "请上传图片或视频", Toast.LENGTH_SHORT).show();
                    }  else {
                        //发布
                        //创建MultipartBody.builder对象
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        //追加参数
                        builder.addFormDataPart("token", SPUtils.getInstance().getString("token"));
                        builder.addFormDataPart("title", title);
                        builder.addFormDataPart("description", content);
                        builder.addFormDataPart("lotteryType", lotteryType + "");
                        builder.addFormDataPart("type", type + "");

                        // Collects the server ids of pictures that are kept, joined with commas.
                        String showPictureIds = "";

                        for (NineGridBean path : ninegridview.getDataList()) {

                            // An item with an empty id is a locally picked path, read from disk
                            // and uploaded as a "files" part named after the file. Any other item
                            // only adds its id. For example, ids "7", "" and "9" give one file
                            // part and showPictureIds "7,9".
                            if (TextUtils.isEmpty(path.getId())) {
                                File imageFile = new File(path.getOriginUrl());
                                RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
                                builder.addFormDataPart("files", imageFile.getName(), imageBody);
                            }else{
                                if(TextUtils.isEmpty(showPictureIds)){
                                    showPictureIds = path.getId();
                                }else {
                                    showPictureIds += ","+path.getId();
                                }
                            }
                        }

                        // "discoveryId" is sent when editing; "showPictureIds" only when some
                        // existing picture remains.
                        if(discoveryId>-1){
                            builder.addFormDataPart("discoveryId", discoveryId + "");
                        }
                        if(!TextUtils.isEmpty(showPictureIds)){
                            System.out.println("============"+"asdfasgfdfgsdg"+"=============="+showPictureIds);
                            builder.addFormDataPart("showPictureIds", showPictureIds);
                        }

                        // The presenter receives the individual parts built from the form fields
                        // and files above.
                        List<MultipartBody.Part> parts = builder.build().parts();

                        mPresenter.commitFindPublish(parts);
                    }
                }
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_select_caipiao:
                closeKeybord(this);
                showCaizhong();
                break;
        }
    }

    @Override
    public void onNineGirdAddMoreClick(int maxNum) {
        // Passes the current grid size to the presenter's bottom selection dialog.
        mPresenter.OpenBottomIosSelectDialog(this, ninegridview.getDataList().size());
    }

    @Override
    public void onNineGirdItemClick(int position, NineGridBean nineGridBean, NineGirdImageContainer imageContainer) {

    }

    @Override
    public void onNineGirdItemDeleted(int position, NineGridBean nineGridBean, NineGirdImageContainer imageContainer) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void commitSuccess() {
        // Hands the trimmed title back to the caller with result code 698, then closes the screen.
        Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.putExtra("title",etTitle.getText().toString().trim());
        setResult(698,intent);
        finish();
    }

    @Subscriber (tag = "choose_pic_msg")
    public void onFinishEvent(ChoosePicEvent event){
        // The type is stored before the grid is reset, so a later commit sends the type that was
        // chosen.
        type = event.getType();
        if(event.getType()==1)
            initNineView(9);
        else
            initNineView(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views to this activity once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    private void showCaizhong() {
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_bottom_cz))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(android.R.color.white)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // A choice in the dialog sets both lotteryType and the cp_name label; the
                        // tab bar is not updated here. Tapping any view closes the dialog, even
                        // one outside the four cases.
                        switch (view.getId()) {
                            case R.id.tv1:
                                lotteryType = 1;
                                cp_name.setText("港彩");
                                break;
                            case R.id.tv2:
                                lotteryType = 2;
                                cp_name.setText("澳彩");
                                break;
                            case R.id.tv3:
                                lotteryType = 3;
                                cp_name.setText("台彩");
                                break;
                            case R.id.tv4:
                                lotteryType = 5;
                                cp_name.setText("新澳彩");
                                break;
                        }
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
    }

    public static void closeKeybord(Activity ctx) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input service is available, using the window's decor
        // view token.
        if (imm != null) {
            imm.hideSoftInputFromWindow(ctx.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public void onResultCallbackListener(ArrayList<LocalMedia> list) {
        List<NineGridBean> dataList = new ArrayList<>();

        for (LocalMedia media : list) {
            // Prefers the compressed path. Otherwise it uses the real path, falling back to
            // getPath when the real path is empty. New items are added after the existing grid
            // items rather than replacing them.
            if (media.isCompressed()) {
                dataList.add(new NineGridBean(media.getCompressPath()));
            } else {
                dataList.add(new NineGridBean(TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath()));
            }
        }
        ninegridview.addDataList(dataList);
    }
}

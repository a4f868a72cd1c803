/*
 * Lets the user write a comment with a live character count against 1200, attach up to nine
 * images, and post everything as one multipart form. Token, target id, reply ids and type come
 * from intent extras. A three-column grid adapter holds the chosen image paths plus an empty
 * placeholder tile. Tapping a tile opens the camera or album dialog, and the picker returns
 * through onResultCallbackListener, which replaces the grid. clickComment builds the form and
 * hands its parts to the view model. On success the commentStatus observer broadcasts a refresh
 * event and closes the screen after three seconds.
 */
package com.tornelia.tk365.mvp.ui.activity.review;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.event.CommentRefreshEvent;
import com.tornelia.tk365.app.image.PictureSelectorCallbackListener;
import com.tornelia.tk365.app.image.PictureSelectorUtils;
import com.tornelia.tk365.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.tk365.app.view.dialog.BottomIosSelectDialog;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.base.BaseActivity;
import com.tornelia.tk365.databinding.ActivityNewReviewBinding;
import com.tornelia.tk365.mvp.model.bean.NewReviewBean;
import com.tornelia.tk365.mvp.ui.adapter.newreview.NewReviewAdapter;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.suntek.commonlibrary.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/***
 * 发布评论
 */
public class NewReviewActivity extends BaseActivity<ActivityNewReviewBinding, NewReviewViewModel> implements PictureSelectorCallbackListener, InterfaceRequestStatus {

    /**
     * Each entry holds an image path; an empty path marks the tile used to add images.
     */
    NewReviewAdapter mNewReviewAdapter;
    //内容
    String content;
    //登录token
    String token;
    //详情ID
    String relatedId;
    //评论ID
    String commentId;
    //回复用户ID
    String toUserId;
    //类型，默认1
    int type;

    /**
     * Extras are read here, when an intent is delivered to an existing instance. type falls back
     * to 1 when the extra is absent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            token = intent.getStringExtra("token");
            relatedId = intent.getStringExtra("relatedId");
            commentId = intent.getStringExtra("commentId");
            toUserId = intent.getStringExtra("toUserId");
            type = intent.getIntExtra("type", 1);
        }
    }

    @Override
    protected void initView() {
        dataBinding.setClick(new ProxyClick());

        // The counter shows 0/1200 before any typing; executePendingBindings applies it at once
        // instead of on the next frame.
        dataBinding.setCurrentWordCount("0/1200");
        dataBinding.executePendingBindings();

        mNewReviewAdapter = new NewReviewAdapter();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplication(), 3);
        dataBinding.mRecyclerView.setLayoutManager(gridLayoutManager);
        dataBinding.mRecyclerView.setAdapter(mNewReviewAdapter);
        //添加一个默认的空的图片
        mNewReviewAdapter.addData(new NewReviewBean(""));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar getTitleBar() {
        return dataBinding.mTitleBar;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected void initClickListener() {
        // Any tile, including one that already shows an image, opens the picker dialog, and the
        // new selection replaces the whole grid.
        mNewReviewAdapter.setOnItemClickListener((adapter, view, position) -> {
            openBottomIosSelectDialog(this);
        });

        dataBinding.etCommentContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is the string length, so "hello" shows "5/1200" and empty text
                // resets to "0/1200".
                content = s.toString();
                if (TextUtils.isEmpty(content)) {
                    dataBinding.setCurrentWordCount("0/1200");
                    dataBinding.executePendingBindings();
                } else {
                    dataBinding.setCurrentWordCount(content.length() + "/1200");
                    dataBinding.executePendingBindings();
                }
            }
        });
    }

    @Override
    protected NewReviewViewModel intiViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(NewReviewViewModel.class);
    }

    /**
     * The listener passed in is this activity, so results from camera and album both arrive in
     * onResultCallbackListener.
     */
    private void openBottomIosSelectDialog(PictureSelectorCallbackListener mPictureSelectorCallbackListener) {
        new BottomIosSelectDialog().showDialog(this).setOnClickListener(new BottomIosSelectDialog.Interface() {
            @Override
            public void selectedCamera() {
                PictureSelectorUtils.getInstance().openCamera(NewReviewActivity.this, mPictureSelectorCallbackListener);
            }

            @Override
            public void selectedAlbum() {
                // The album allows at most 9 images, matching the grid's limit.
                PictureSelectorUtils.getInstance().openGallery(NewReviewActivity.this, mPictureSelectorCallbackListener, 9);
            }

            // Choosing video does nothing.
            @Override
            public void selectedVideo() {
            }
        });
    }

    /**
     * Each pick uses its compressed path when compressed, otherwise its real path, or its plain
     * path when the real path is empty. The placeholder is re-added only below nine images: 4
     * picks give 5 tiles, while 9 picks give 9 tiles and no way to add more.
     */
    @Override
    public void onResultCallbackListener(ArrayList<LocalMedia> localMediaList) {
        List<NewReviewBean> data = new ArrayList<>();
        for (LocalMedia localMedia : localMediaList) {
            if (localMedia.isCompressed()) {
                data.add(new NewReviewBean(localMedia.getCompressPath()));
            } else {
                data.add(new NewReviewBean(TextUtils.isEmpty(localMedia.getRealPath()) ? localMedia.getPath() : localMedia.getRealPath()));
            }
        }
        if (data.size() < 9) {
            data.add(new NewReviewBean(""));
        }
        mNewReviewAdapter.setNewData(data);
    }

    public class ProxyClick {
        /**
         * Content and relatedId are required. Token and type are always added; commentId and
         * toUserId are added only when non-empty.
         */
        public void clickComment() {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showMessage(getBaseContext(), "评论内容不能为空");
                return;
            }
            if (TextUtils.isEmpty(relatedId)) {
                ToastUtils.showMessage(getBaseContext(), "详情ID出错");
                return;
            }
            //文本参数和图片文件一起以multipart表单提交
            MultipartBody.Builder mBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            mBuilder.addFormDataPart("content", content);
            mBuilder.addFormDataPart("relatedId", relatedId);
            mBuilder.addFormDataPart("token", token);
            mBuilder.addFormDataPart("type", type + "");
            if (!TextUtils.isEmpty(commentId)) {
                mBuilder.addFormDataPart("commentId", commentId);
            }
            if (!TextUtils.isEmpty(toUserId)) {
                mBuilder.addFormDataPart("toUserId", toUserId);
            }
            // Each non-empty path becomes a "file" part named after the file, and the placeholder
            // is skipped. Two images plus the placeholder add two file parts to the four text
            // parts.
            if (mNewReviewAdapter != null) {
                List<NewReviewBean> newsData = mNewReviewAdapter.getData();
                for (NewReviewBean newReviewBean : newsData) {
                    //跳过用于添加图片的空占位
                    if (!TextUtils.isEmpty(newReviewBean.getNewReviewImg())) {
                        File file = new File(newReviewBean.getNewReviewImg());
                        //以文件名作为上传的文件名
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-dataView"), file);
                        mBuilder.addFormDataPart("file", file.getName(), body);
                    }
                }

            }


            Log.e(TAG, "clickComment====" + mBuilder.build().parts().size());

            // The activity goes along as the request-status listener, so the request drives the
            // loading dialog through onShowLoadingDialog and onHideLoadingDialog.
            viewModel.comment(mBuilder.build().parts(), NewReviewActivity.this);
        }
    }

    @Override
    public void onShowLoadingDialog() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void onHideLoadingDialog() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    protected void onDataBinding() {
        // On success a CommentRefreshEvent tagged "COMMENT_REFRESH_EVENT" lets subscribers reload
        // their comments. The screen then closes after 3000 ms through the base class's mHandler.
        viewModel.commentStatus.observe(this, aBoolean -> {
            if (aBoolean) {
                EventBus.getDefault().post(new CommentRefreshEvent(), "COMMENT_REFRESH_EVENT");
                ToastUtils.showMessage(getBaseContext(), "评论成功");
                mHandler.postDelayed(this::finish, 3000);
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_new_review;
    }
}

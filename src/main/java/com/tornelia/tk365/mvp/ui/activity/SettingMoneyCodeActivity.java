/*
 * Lets the user upload a payment QR code image with a withdrawal password and a choice between two
 * payment options. rl_code opens the presenter's picture dialog. The picked image comes back
 * through onResultCallbackListener, is decoded off the main thread by checkQRCode, and is kept in
 * fileImg and previewed only if a QR code is found. commit checks fileImg and the two password
 * fields, builds a multipart form with token, password, type and the file, and passes its parts to
 * postPayCode; getDataSuceess then shows a toast and closes the screen. The two option toggles set
 * type, which decides the type part.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.image.PictureSelectorCallbackListener;
import com.tornelia.tk365.app.utils.QRCodeDecoder;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.di.component.DaggerSettingMoneyCodeComponent;
import com.tornelia.tk365.mvp.contract.SettingMoneyCodeContract;
import com.tornelia.tk365.mvp.presenter.SettingMoneyCodePresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SettingMoneyCodeActivity extends BaseActivity<SettingMoneyCodePresenter> implements SettingMoneyCodeContract.View,
        PictureSelectorCallbackListener {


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
    /**
     * These four layouts form two toggle pairs. Tapping an unselected layout shows its selected
     * twin and swaps the other option back to its unselected layout.
     */
    @BindView(R.id.llSelectedWeiXi)
    LinearLayout llSelectedWeiXi;
    @BindView(R.id.llSelectedNotWeiXi)
    LinearLayout llSelectedNotWeiXi;
    @BindView(R.id.llSelectedZFB)
    LinearLayout llSelectedZFB;
    @BindView(R.id.llSelectedNotZFB)
    LinearLayout llSelectedNotZFB;
    @BindView(R.id.pass)
    EditText pass;
    @BindView(R.id.next_new_pass)
    EditText nextNewPass;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.llPass)
    LinearLayout llPass;
    @BindView(R.id.image_code)
    ImageView imageCode;
    @BindView(R.id.commit)
    Button commit;
    /**
     * 0 after tapping llSelectedNotWeiXi, 1 after tapping llSelectedNotZFB. It starts at 0, so a
     * commit with no tap sends type "2".
     */
    private int type = 0;
    private List<String> selectType = new ArrayList<>();
    /**
     * Created along with the activity and handed out through getRxPermissions.
     */
    private RxPermissions mRxPermissions = new RxPermissions(this);
    /**
     * Set to the picked image and cleared again if no QR code is found in it; commit refuses to
     * send while it is null.
     */
    File fileImg;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract's view and injects it,
        // giving the activity its presenter.
        DaggerSettingMoneyCodeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting_money_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("设置收款码");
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
        // Concatenating with "" turns a null message into the text "null" instead of failing.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Back simply closes the screen, with no confirmation.
        finish();
    }

    @OnClick({R.id.title_back,R.id.commit, R.id.llSelectedNotWeiXi, R.id.llSelectedNotZFB, R.id.rl_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                String passwords = pass.getText().toString().trim();
                String nextPasswords = nextNewPass.getText().toString().trim();
                // Checks run in order: image present, password non-empty, confirmation equal. The
                // first failure shows a toast and returns before any form is built.
                if (fileImg == null || TextUtils.isEmpty(fileImg.getPath())){
                    Toast.makeText(this, "请先上传收款码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(passwords)){
                    Toast.makeText(this, "请输入提现密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!nextPasswords.equals(passwords)){
                    Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                MultipartBody.Builder imageMultipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                imageMultipartBuilder.addFormDataPart("token", SPUtils.getInstance().getString("token"));
                imageMultipartBuilder.addFormDataPart("password", pass.getText().toString().trim());
                // Maps the toggle onto the form value: type 0 sends "2", and any other value sends
                // "1".
                if (type == 0)
                    imageMultipartBuilder.addFormDataPart("type", "2");
                else
                    imageMultipartBuilder.addFormDataPart("type", "1");
                if (!TextUtils.isEmpty(fileImg.getPath())) {
                    File file = new File(fileImg.getPath());
                    // The file is sent as the "file" part under its own file name, with the media
                    // type string given here.
                    RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-dataView"), file);
                    imageMultipartBuilder.addFormDataPart("file", file.getName(), imageBody);
                }
                // Only the built parts are passed on; the presenter is left to send them.
                List<MultipartBody.Part> multiPartBody = imageMultipartBuilder.build().parts();
                mPresenter.postPayCode(multiPartBody);
                break;
            case R.id.llSelectedNotWeiXi:
                type = 0;
                llSelectedWeiXi.setVisibility(View.VISIBLE);
                llSelectedNotWeiXi.setVisibility(View.GONE);
                llSelectedNotZFB.setVisibility(View.VISIBLE);
                llSelectedZFB.setVisibility(View.GONE);
                break;
            case R.id.llSelectedNotZFB:
                type = 1;
                llSelectedWeiXi.setVisibility(View.GONE);
                llSelectedNotWeiXi.setVisibility(View.VISIBLE);
                llSelectedZFB.setVisibility(View.VISIBLE);
                llSelectedNotZFB.setVisibility(View.GONE);
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_code:
                // Passes this activity, which implements PictureSelectorCallbackListener, as the
                // receiver for the picked media.
                mPresenter.OpenBottomIosSelectDialog(this);
                break;
            default:
                break;
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void getDataSuceess() {
        Toast.makeText(this, "恭喜您，上传成功！", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onResultCallbackListener(ArrayList<LocalMedia> result) {
        // For each item, the compressed path is used if there is one, then the real path if it is
        // non-empty, else the plain path. An uncompressed item with an empty real path uses
        // getPath().
        List<String> pathList = new ArrayList<>();
        for (LocalMedia media : result) {
            if (media.isCompressed()) {
                String path = media.getCompressPath();
                pathList.add(path);
            } else {
                String path = !TextUtils.isEmpty(media.getRealPath()) ? media.getRealPath() : media.getPath();
                pathList.add(path);
            }
        }
        // Only the first path is used; any other picked images are ignored.
        if (pathList.get(0) != null){
            fileImg = new File(pathList.get(0));
            // fileImg is set before the decode finishes, and the async check clears it if no QR
            // code turns up.
            checkQRCode(SettingMoneyCodeActivity.fileToBitmap(fileImg.getPath()), "该图片不是收款码");
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    /**
     * 检查二维码
     */
    private void checkQRCode(final Bitmap bitmap, final String msg) {
        // doInBackground runs the QR decode on a worker thread, and onPostExecute handles the
        // result back on the main thread.
        new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... params) {
                String qrContent = QRCodeDecoder.syncDecodeQRCode(bitmap);
                return qrContent;
            }

            @Override
            protected void onPostExecute(String result) {
                // A null or empty decode result means no QR code, so the image is dropped and the
                // preview hidden.
                if (TextUtils.isEmpty(result)) {
                    fileImg = null;
                    showMessage(msg);
                    imageCode.setVisibility(View.GONE);
                } else {
                    // Loads the kept file into the preview, center-cropped, with the launcher icon
                    // shown if loading fails.
                    Glide.with(SettingMoneyCodeActivity.this).load(Uri.fromFile(fileImg)).apply(new RequestOptions().transforms(new CenterCrop()).error(R.mipmap.ic_launcher)).into(imageCode);
                    imageCode.setVisibility(View.VISIBLE);
                }
            }
        }.execute();
    }

    /**
     * 将图片文件解码为 Bitmap
     */
    public static Bitmap fileToBitmap(String path) {
        // BitmapFactory.decodeFile returns null when the file cannot be decoded, and that null is
        // passed straight on to checkQRCode.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return bitmap;
    }
}

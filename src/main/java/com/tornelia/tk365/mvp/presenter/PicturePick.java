/*
 * A static helper with no instances: one call asks for permissions, and the sheet is shown only
 * when all of them are granted. The permission subscription is handed to the caller's consumer, so
 * the caller owns its lifetime.
 */
package com.tornelia.tk365.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.widget.Toast;

import com.tornelia.tk365.app.image.PictureSelectorCallbackListener;
import com.tornelia.tk365.app.image.PictureSelectorUtils;
import com.tornelia.tk365.app.view.dialog.BottomIosSelectDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The account presenters' picture pick: camera and storage permissions first, then the bottom
 * sheet (camera or album, one picture), the result going to the screen's listener.
 */
final class PicturePick {
    /**
     * Private so the class stays a holder of the static open.
     */
    private PicturePick() {
    }

    static void open(Activity activity, RxPermissions rxPermissions, PictureSelectorCallbackListener listener, Consumer<Disposable> disposables) {
        try {
            // rxPermissions.request emits one boolean that is true only if all three permissions
            // are granted; the subscription goes to the caller's consumer, e.g. a presenter's
            // addDispose.
            disposables.accept(rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                // A refusal stops here with a toast, so the sheet never opens without camera and
                // storage access.
                if (!granted) {
                    Toast.makeText(activity, "请允许相机和存储权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                new BottomIosSelectDialog().showDialog(activity).setOnClickListener(new BottomIosSelectDialog.Interface() {
                    @Override
                    public void selectedCamera() {
                        PictureSelectorUtils.getInstance().openCamera(activity, listener);
                    }

                    @Override
                    public void selectedAlbum() {
                        // The album is opened for one picture, the same count the camera yields.
                        PictureSelectorUtils.getInstance().openGallery(activity, listener, 1);
                    }

                    @Override
                    public void selectedVideo() {
                    }
                });
            }));
        } catch (Exception e) {
            // Consumer.accept declares a checked Exception, hence the wrap into an unchecked one
            // that reaches the caller.
            throw new RuntimeException(e);
        }
    }
}

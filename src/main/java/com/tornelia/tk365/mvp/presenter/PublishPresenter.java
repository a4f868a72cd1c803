/*
 * Sends a found-post as multipart parts and opens the picker sheet for the publish grid. Each
 * choice in the sheet posts an EventBus kind and then starts the picker, whose results go to the
 * caller's listener.
 */
package com.tornelia.tk365.mvp.presenter;

import com.tornelia.tk365.app.event.ChoosePicEvent;
import com.tornelia.tk365.app.image.PictureSelectorCallbackListener;
import com.tornelia.tk365.app.image.PictureSelectorUtils;
import com.tornelia.tk365.app.view.dialog.BottomIosSelectDialog;
import com.tornelia.tk365.mvp.contract.PublishContract;

import org.simple.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * 发布(发现贴): picking pictures or a video for the grid, and sending the post.
 */
public class PublishPresenter extends ApiPresenter<PublishContract.Model, PublishContract.View> {

    @Inject
    public PublishPresenter(PublishContract.Model model, PublishContract.View rootView) {
        super(model, rootView);
    }

    public void commitFindPublish(List<MultipartBody.Part> parts) {
        // The parts are built by the caller; on success the screen only hears commitSuccess, with
        // no data.
        call(mModel.getObservableFindPublish(parts), true, r -> mRootView.commitSuccess());
    }

    /**
     * The camera / album / video sheet. A picture choice allows nine in the grid, a video one;
     * the screen hears the kind on "choose_pic_msg" before the picker answers the listener.
     */
    public void OpenBottomIosSelectDialog(PictureSelectorCallbackListener listener, int count) {
        // The dialog is kept in a local so each choice can dismiss it before the picker starts.
        BottomIosSelectDialog dialog = new BottomIosSelectDialog().showDialog(mRootView.getActivity());
        dialog.setOnClickListener(new BottomIosSelectDialog.Interface() {
            @Override
            public void selectedCamera() {
                dialog.dismiss();
                // The camera posts kind 1, like the album, so the screen treats a photo as a
                // picture.
                EventBus.getDefault().post(new ChoosePicEvent(1), ChoosePicEvent.COMMENT_MSG);
                PictureSelectorUtils.getInstance().openCamera(mRootView.getActivity(), listener);
            }

            @Override
            public void selectedAlbum() {
                dialog.dismiss();
                EventBus.getDefault().post(new ChoosePicEvent(1), ChoosePicEvent.COMMENT_MSG);
                // The album limit is the room left: with 3 pictures in the grid, 9 - 3 gives 6;
                // Math.max keeps the limit at least 1.
                PictureSelectorUtils.getInstance().openGallery(mRootView.getActivity(), listener, Math.max(1, 9 - count));
            }

            @Override
            public void selectedVideo() {
                dialog.dismiss();
                EventBus.getDefault().post(new ChoosePicEvent(2), ChoosePicEvent.COMMENT_MSG);
                // A video is one item, so the limit is fixed at 1 regardless of count.
                PictureSelectorUtils.getInstance().openGallery(mRootView.getActivity(), listener, 1);
            }
        });
    }
}

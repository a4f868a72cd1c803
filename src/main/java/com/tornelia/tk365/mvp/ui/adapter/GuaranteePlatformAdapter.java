/*
 * Binds each guarantee platform row and leaves the picture to TreasureHuntAdapter.showBase64. That
 * method decodes the stored Base64 text, or asks this adapter's listener to fetch the picture once
 * per encrypted path. The 访问 button only reports its clicks to the host's child click listener.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.TreasureHuntBean;

import java.util.HashSet;
import java.util.Set;

/**
 * 担保平台: picture, name and remark of each platform, with a 访问 button (btnFw).
 */
public class GuaranteePlatformAdapter extends BaseQuickAdapter<TreasureHuntBean, BaseViewHolder> {
    Activity mActivity;
    ImgBase64Listener mImgBase64Listener;
    /**
     * Paths this adapter has already asked for. The set is separate from TreasureHuntAdapter's, so
     * each adapter asks once for the same path.
     */
    private final Set<String> requested = new HashSet<>();

    public GuaranteePlatformAdapter(Activity activity) {
        super(R.layout.item_guarantee_platform);
        this.mActivity = activity;
    }

    public void setImgBase64Listener(ImgBase64Listener imgBase64Listener) {
        this.mImgBase64Listener = imgBase64Listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TreasureHuntBean item) {
        helper.setText(R.id.tvGuaranteeName, item.getName());
        helper.setText(R.id.tvGuaranteeRemark, item.getRemark());
        helper.addOnClickListener(R.id.btnFw);
        // The listener is passed as a plain object; showBase64 casts it to this adapter's listener
        // type because it is not TreasureHuntAdapter's.
        TreasureHuntAdapter.showBase64(helper.getView(R.id.ivGuaranteeImg), item, mImgBase64Listener, requested);
    }

    public interface ImgBase64Listener {
        void onImgBase64(String encryptUrl);
    }
}

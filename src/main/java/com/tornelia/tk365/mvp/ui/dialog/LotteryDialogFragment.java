/*
 * Shows a centered, animated dialog that lists lottery types and reports the one the user picks.
 * Callers hand over the list with setLotteryData and a listener with setLotteryDialogListener
 * before the dialog builds its content. initData creates a vertical LotteryAdapter over that list.
 * initClickListener needs that adapter and forwards a tap on any type other than
 * AppConstants.lotteryType to the listener, then dismisses. Tapping outside the dialog cancels it.
 */
package com.tornelia.tk365.mvp.ui.dialog;

import android.util.Log;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.base.BaseDialogFragment;
import com.tornelia.tk365.databinding.DialogFragmentLotteryBinding;
import com.tornelia.tk365.mvp.model.bean.DialogLotteryButtonListBean;
import com.tornelia.tk365.mvp.ui.adapter.amoy_market.LotteryAdapter;

import java.util.List;

/**
 * 描述: 选择彩种的弹框
 */
public class LotteryDialogFragment extends BaseDialogFragment<DialogFragmentLotteryBinding> {
    LotteryAdapter mLotteryAdapter;
    List<DialogLotteryButtonListBean> mList;

    LotteryDialogListener mLotteryDialogListener;

    public void setLotteryDialogListener(LotteryDialogListener lotteryDialogListener) {
        this.mLotteryDialogListener = lotteryDialogListener;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Log.e(TAG, "initData=====");
        mLotteryAdapter = new LotteryAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mDataBinding.mRecyclerView.setLayoutManager(layoutManager);
        mDataBinding.mRecyclerView.setAdapter(mLotteryAdapter);
        // A null list leaves the adapter empty. Rows are only set here, so a list passed through
        // setLotteryData after initData has run is not shown.
        if (mList != null) {
            mLotteryAdapter.setNewData(mList);
        }
    }

    public void setLotteryData(List<DialogLotteryButtonListBean> mList) {
        this.mList = mList;
    }

    @Override
    protected void initClickListener() {
        mLotteryAdapter.setOnItemClickListener((adapter, view, position) -> {
            DialogLotteryButtonListBean item = mLotteryAdapter.getItem(position);
            // Tapping the already selected type, or tapping while no listener is set, does nothing
            // and leaves the dialog open. For example, with lotteryType 2, a tap on the type 2 row
            // is ignored, while a tap on type 4 reaches the listener and closes the dialog.
            if (mLotteryDialogListener != null && item.getLotteryType() != AppConstants.lotteryType) {
                mLotteryAdapter.notifyDataSetChanged();
                mLotteryDialogListener.onClickLottery(item);
                dismiss();
            }
        });
    }

    @Override
    protected boolean getCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected int getStyle() {
        return R.style.dialogWindowAnim;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_fragment_lottery;
    }

    public interface LotteryDialogListener {
        void onClickLottery(DialogLotteryButtonListBean lotteryButtonListBean);
    }
}

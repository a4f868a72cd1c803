/*
 * Home screen of the market section, showing six fixed shortcut entries, three counters and a
 * notice banner through data binding, with a title bar whose right button opens a lottery-type
 * picker. initView builds the picker dialog, the click proxy and the list adapter, which initData
 * and initClickListener both use. onDataBinding subscribes to the ViewModel's three live values,
 * and onResume starts the index and notice requests whose results arrive through those observers.
 * Picking a type writes the shared AppConstants.lotteryType, which setRightTitle also reads to
 * label the title bar.
 */
package com.tornelia.tk365.mvp.ui.fragment.amoy_market;

import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.base.MVBaseFragment;
import com.tornelia.tk365.databinding.FragmentAmoyMarketBinding;
import com.tornelia.tk365.mvp.model.bean.DialogLotteryButtonListBean;
import com.tornelia.tk365.mvp.model.bean.amoy.AmoyHomeBean;
import com.tornelia.tk365.mvp.model.bean.amoy.AmoyMarketHomeBean;
import com.tornelia.tk365.mvp.model.bean.amoy.AmoyNoticeBean;
import com.tornelia.tk365.mvp.ui.activity.ApplyTranslateActivity;
import com.tornelia.tk365.mvp.ui.activity.HistoricalChampionActivity;
import com.tornelia.tk365.mvp.ui.activity.KingLiuheActivity;
import com.tornelia.tk365.mvp.ui.activity.MyConcernActivity;
import com.tornelia.tk365.mvp.ui.activity.MyFansActivity;
import com.tornelia.tk365.mvp.ui.activity.MyReportActivity;
import com.tornelia.tk365.mvp.ui.activity.PostHeartActivity;
import com.tornelia.tk365.mvp.ui.activity.PurchaseHistoryActivity;
import com.tornelia.tk365.mvp.ui.activity.WinningStreakActivity;
import com.tornelia.tk365.mvp.ui.activity.help_description.HelpDescriptionActivity;
import com.tornelia.tk365.mvp.ui.activity.taoliao.SellingHistoryActivity;
import com.tornelia.tk365.mvp.ui.adapter.amoy_market.AmoyMarketHomeAdapter;
import com.tornelia.tk365.mvp.ui.dialog.LotteryDialogFragment;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.List;

/**
 *
 * 六合市场 首页
 *
 */
public class AmoyMarketFragment extends MVBaseFragment<FragmentAmoyMarketBinding, AmoyMarketViewModel>
        implements InterfaceRequestStatus, LotteryDialogFragment.LotteryDialogListener {

    /**
     * Created once in initView and reused for every picker request, so its listener and the data
     * set on it persist between showings.
     */
    LotteryDialogFragment mLotteryDialogFragment;

    public static AmoyMarketFragment newInstance() {
        return new AmoyMarketFragment();
    }

    AmoyMarketHomeAdapter mAmoyMarketHomeAdapter;
    /**
     * Holds this fragment as the request-status callback object for the lottery-switch request,
     * whose loading-dialog methods are implemented further down.
     */
    InterfaceRequestStatus mInterfaceRequestStatus;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_amoy_market;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected void initView() {
       mLotteryDialogFragment = new LotteryDialogFragment();
       mLotteryDialogFragment.setLotteryDialogListener(this);
       mInterfaceRequestStatus = this;
       // Layout click handlers reach the ProxyClick methods through this binding variable.
       mDataBinding.setClick(new ProxyClick());
       mAmoyMarketHomeAdapter = new AmoyMarketHomeAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mDataBinding.mRecyclerView.setLayoutManager(manager);
        mDataBinding.mRecyclerView.setAdapter(mAmoyMarketHomeAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // setRightTitle itself also starts the index and notice requests before setting the title
        // label.
        setRightTitle();
        mViewModel.articleMarketIndex();
        mViewModel.articleMarketNoticeList();
    }

    private void setRightTitle(){
        mViewModel.articleMarketIndex();
        mViewModel.articleMarketNoticeList();
        // Only types 1 to 4 have a label; any other value leaves the right title as it was.
        switch (AppConstants.lotteryType) {
            case 1:
                mDataBinding.mTitleBar.setRightTitle("港彩");
                break;
            case 2:
                mDataBinding.mTitleBar.setRightTitle("澳彩");
                break;
            case 3:
                mDataBinding.mTitleBar.setRightTitle("台彩");
                break;
            case 4:
                mDataBinding.mTitleBar.setRightTitle("新澳彩");
                break;
        }
    }

    @Override
    protected void initData() {
        // The third argument is the status code that the item click listener switches on, so a new
        // entry needs a matching case there.
        mAmoyMarketHomeAdapter.addData(new AmoyMarketHomeBean(R.mipmap.icon_wdgz,"我的关注",1,true));
        mAmoyMarketHomeAdapter.addData(new AmoyMarketHomeBean(R.mipmap.icon_wdfs,"我的粉丝",2,true));
        mAmoyMarketHomeAdapter.addData(new AmoyMarketHomeBean(R.mipmap.icon_gmjl,"购买记录",3,true));
        mAmoyMarketHomeAdapter.addData(new AmoyMarketHomeBean(R.mipmap.icon_mljl,"卖料记录",4,true));
        mAmoyMarketHomeAdapter.addData(new AmoyMarketHomeBean(R.mipmap.icon_wdjb,"我的举报",5,true));
        mAmoyMarketHomeAdapter.addData(new AmoyMarketHomeBean(R.mipmap.icon_bzsm,"帮助说明",6,false));
    }

    @Override
    protected TitleBar getTitleBar() {
        return mDataBinding.mTitleBar;
    }

    @Override
    protected void initClickListener() {

        mDataBinding.mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // The left title button opens the same help screen as the sixth list entry.
                new ProxyClick().clickHelp();
            }

            @Override
            public void onTitleClick(TitleBar titleBar) {

            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // Only requests the list; the picker opens later, when the posted result reaches
                // the observer registered in onDataBinding.
                mViewModel.getLotterySwitchButton(mInterfaceRequestStatus);
            }
        });

        mAmoyMarketHomeAdapter.setOnItemClickListener((adapter, view, i) -> {
            // A status outside 1 to 6 matches no case and the tap does nothing.
            switch (mAmoyMarketHomeAdapter.getItem(i).getStatus()){
                case 1:myStartActivity(MyConcernActivity.class);
                    break;

                case 2:myStartActivity(MyFansActivity.class);
                    break;

                case 3:myStartActivity(PurchaseHistoryActivity.class);
                    break;

                case 4:myStartActivity(SellingHistoryActivity.class);
                    break;

                case 5:myStartActivity(MyReportActivity.class);
                    break;

                case 6: {
                    Intent intent = new Intent(getContext(), HelpDescriptionActivity.class);
                    startActivity(intent);
                }
                    break;
            }

        });

    }

    @Override
    protected void onDataBinding() {
        mViewModel.amoyHomeBean.observe(this, new Observer<AmoyHomeBean>() {
            @Override
            public void onChanged(AmoyHomeBean amoyHomeBean) {
                // Both values are saved through SPUtils on every update, replacing whatever was
                // stored before.
                SPUtils.getInstance().put("currentPeriod",amoyHomeBean.getCurrentPeriod());
                SPUtils.getInstance().put("professionalStatus",amoyHomeBean.getProfessionalStatus());

                mDataBinding.setLhNum(amoyHomeBean.getArticleCount());
                mDataBinding.setLsgsNum(amoyHomeBean.getLiShiGuanJunArticleCount());
                mDataBinding.setLsNum(amoyHomeBean.getMaxLotteryConsecutiveCount());
                // Applies the three counters immediately instead of waiting for the next scheduled
                // binding pass.
                mDataBinding.executePendingBindings();
            }
        });

        mViewModel.amoyNoticListBean.observe(this, amoyNoticListBean -> {
            // Notices are joined with no separator: contents "A" and "B" give "AB", and an empty
            // list gives an empty banner.
            String content = "";
            for (AmoyNoticeBean amoyNoticeBean : amoyNoticListBean.getNoticeList()) {
                content = content + amoyNoticeBean.getContent();
            }
            mDataBinding.setAmoyNoticContent(content);
            mDataBinding.executePendingBindings();
        });

        // Every posted button list goes straight to showLotteryDialogFragment.
        mViewModel.dialogLotteryButtonListBean.observe(this,this::showLotteryDialogFragment);

    }

    @Override
    protected AmoyMarketViewModel intiViewModel() {
        // The factory builds the ViewModel through its Application constructor and scopes it to
        // this fragment; getActivity() must be non-null when this is called.
        return new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()))
                .get(AmoyMarketViewModel.class);
    }

    @Override
    public void onShowLoadingDialog() {
        DialogUtils.showDialogForLoading(getActivity());
    }

    @Override
    public void onHideLoadingDialog() {
        DialogUtils.cancelDialogForLoading();
    }


    /**
     *
     * 选择彩种时，点击回调
     * @param button
     */
    @Override
    public void onClickLottery(DialogLotteryButtonListBean button) {
        // Updates the shared type first so the index request that follows uses it; the notice list
        // is not requested again here.
        AppConstants.lotteryType = button.getLotteryType();
        mDataBinding.mTitleBar.setRightTitle(button.getName());
        mViewModel.articleMarketIndex();
    }

    /**
     * Inner class, so each method can start activities from this fragment's context.
     */
    public class ProxyClick{

        public void clickHelp(){
            startActivity(new Intent(getContext(),HelpDescriptionActivity.class));
        }

        // 跳转到六合王
        public void clickLH(){
            startActivity(new Intent(getContext(),KingLiuheActivity.class));
        }

        // 跳转到历史冠军
        public void clickLSGJ(){
            startActivity(new Intent(getContext(), HistoricalChampionActivity.class));
        }

        public void clickLSB(){
            startActivity(new Intent(getContext(), WinningStreakActivity.class));
        }

        public void clickLSZJ(){

        }

        // 申请专家
        public void clickSQZJ(){
            myStartActivity(ApplyTranslateActivity.class);
        }

        // 发表心声
        public void clickFBXS(){
            myStartActivity(PostHeartActivity.class);
        }

    }

    /**
     * Does nothing until initView has created the dialog. The data is passed before show, which
     * is skipped while the dialog is already showing.
     */
    private void showLotteryDialogFragment(List<DialogLotteryButtonListBean> beanList) {
        if (mLotteryDialogFragment != null) {
            mLotteryDialogFragment.setLotteryData(beanList);
            if (!mLotteryDialogFragment.isAdded()) {
                mLotteryDialogFragment.show(getChildFragmentManager(), "LotteryDialogFragment");
                // Runs the show transaction at once so isAdded() is already true if another list
                // arrives right after, which keeps show from being called a second time.
                getChildFragmentManager().executePendingTransactions();
            }
        }
    }

}

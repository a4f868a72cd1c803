/*
 * Shows a one-entry card list. onNewIntent reads a MyCardHolderBean extra and keeps its
 * nickname-change count. initView then builds a vertical RecyclerView whose CardPackAdapter gets a
 * single CardPackBean carrying that count. The count is read only once, in initView, so it shows
 * whatever onNewIntent stored before that call, or "0" if nothing was stored.
 */
package com.tornelia.tk365.mvp.ui.activity.me;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornelia.tk365.R;
import com.tornelia.tk365.base.BaseActivity;
import com.tornelia.tk365.databinding.ActivityCardPackBinding;
import com.tornelia.tk365.mvp.model.bean.CardPackBean;
import com.tornelia.tk365.mvp.model.bean.MyCardHolderBean;
import com.tornelia.tk365.mvp.ui.adapter.card_pack.CardPackAdapter;
import com.hjq.bar.TitleBar;

/**
 * 卡包
 */
public class CardPackActivity extends BaseActivity<ActivityCardPackBinding, CardPackViewModel> {
    /**
     * Count shown on the card entry; it stays "0" unless onNewIntent finds a bean in its intent.
     */
    private String cardPackCount = "0";
    MyCardHolderBean mMyCardHolderBean;
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A missing extra yields null here, and the check below then leaves cardPackCount
            // unchanged.
            mMyCardHolderBean = (MyCardHolderBean) intent.getSerializableExtra("myCardHolderBean");
            if (mMyCardHolderBean != null) {
                cardPackCount = mMyCardHolderBean.getChangeNicknameCount();
            }
        }
    }
    
    CardPackAdapter mCardPackAdapter;

    @Override
    protected void initView() {
        mCardPackAdapter = new CardPackAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.mRecyclerView.setLayoutManager(mLayoutManager);
        dataBinding.mRecyclerView.setAdapter(mCardPackAdapter);

        // This is the only item added. Its count is taken from cardPackCount at this moment, so
        // reassigning the field later does not update the list.
        mCardPackAdapter.addData(new CardPackBean("改名卡", "购买年度VIP服务即可获得1张改名卡，可以用于个人资料\n修改用户昵称。", cardPackCount));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar getTitleBar() {
        return dataBinding.tbTitleBar;
    }

    @Override
    protected void initClickListener() {

    }

    @Override
    protected CardPackViewModel intiViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).
                get(CardPackViewModel.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_card_pack;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}

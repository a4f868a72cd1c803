/*
 * Lists games in a four-column grid, with a banner and a balance header above it. initData
 * requests the banner, the game list and the account balance, each with its own token map. Tapping
 * a game stores it in mGame and asks for its URL; getGameOpenUrl then hands mGame and the URL to
 * Utils.getIntentPurchaseOf. It matches the other 马会娱乐 screen except that the header shows the
 * balance instead of the reminder notices.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.ImageUtils;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.di.component.DaggerMaHuYuLeTwoComponent;
import com.tornelia.tk365.mvp.contract.MaHuYuLeTwoContract;
import com.tornelia.tk365.mvp.model.bean.IndexBanner;
import com.tornelia.tk365.mvp.model.bean.IndexNoticeBean;
import com.tornelia.tk365.mvp.model.bean.MuHuYuLeBean;
import com.tornelia.tk365.mvp.presenter.MaHuYuLeTwoPresenter;
import com.tornelia.tk365.mvp.ui.adapter.MaHuYuLeAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * 马会娱乐: the banner, the game list and opening a game's page.
 */
public class MaHuYuLeTwoActivity extends MarketTitleActivity<MaHuYuLeTwoPresenter> implements MaHuYuLeTwoContract.View {

    TextView tvHeader;
    ImageView ivBanner;
    MaHuYuLeAdapter mMaHuYuLeAdapter;
    /** The game whose page was asked for last. */
    MuHuYuLeBean.GameVOListBean mGame;

    @Override
    protected String defaultTitle() {
        return "马会娱乐";
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_market_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMaHuYuLeTwoComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The base class sets up the title bar first, using the "title" extra or defaultTitle.
        super.initData(savedInstanceState);
        tvHeader = findViewById(R.id.tvListHeader);
        ivBanner = findViewById(R.id.ivListBanner);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, 4));
        mMaHuYuLeAdapter = new MaHuYuLeAdapter();
        // The tapped game is stored before the URL request goes out, so the next URL to arrive is
        // paired with the last game tapped.
        mMaHuYuLeAdapter.setMyOnClickListener(item -> {
            mGame = item;
            Map<String, Object> params = tokenParams();
            params.put("gameCode", item.getCode());
            mPresenter.gameOpenUrl(params);
        });
        recycler.setAdapter(mMaHuYuLeAdapter);
        mPresenter.getIndexBanner();
        mPresenter.requestGameList(tokenParams(), false);
        // The balance reply goes to getAmountBalanceSuccess, which fills tvHeader.
        mPresenter.getAmountBalance(tokenParams());
    }

    /**
     * Each request gets a fresh map carrying the current token, so the gameCode added on a tap
     * stays in that request's map.
     */
    private Map<String, Object> tokenParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        return params;
    }

    @Override
    public void getGameOpenUrl(String url) {
        Utils.getIntentPurchaseOf(this, mGame, url);
    }

    @Override
    public void getGameList(MuHuYuLeBean bean, boolean isRefresh) {
        // A null bean or game list keeps the grid as it is; otherwise the list replaces it whether
        // or not isRefresh is set.
        if (bean != null && bean.getGameVOList() != null) {
            mMaHuYuLeAdapter.setNewData(bean.getGameVOList());
        }
    }

    @Override
    public void getIndexBannerSuccess(IndexBanner banner) {
        // Only the first advert is loaded. With an empty or missing list, the banner keeps its
        // layout visibility.
        if (banner != null && banner.getAdvertList() != null && !banner.getAdvertList().isEmpty()) {
            ivBanner.setVisibility(View.VISIBLE);
            ImageUtils.setImage64(this, this, ivBanner, banner.getAdvertList().get(0).getEncryptFilePath(),
                    R.mipmap.ic_placeholder2, R.mipmap.ic_error, false);
        }
    }

    /** 账户余额 */
    @Override
    public void getAmountBalanceSuccess(String amount) {
        // The header is shown on every reply; string concatenation turns a null amount into the
        // text null.
        tvHeader.setVisibility(View.VISIBLE);
        tvHeader.setText("账户余额：" + amount);
    }

    @Override
    public void showLoading() {
        // One shared loading dialog is shown here and closed in hideLoading.
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }
}

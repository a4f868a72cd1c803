/*
 * Hosts two tabs in a ViewPager, the first showing DaqoFragment and the second
 * GuaranteePlatformFragment, with the tab strip bound to the pager.
 */
package com.tornelia.tk365.mvp.ui.fragment.discountssum;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornelia.tk365.R;
import com.tornelia.tk365.base.MVBaseFragment;
import com.tornelia.tk365.databinding.FragmentDiscountsSumV2Binding;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.AdapterViewPager;

import java.util.ArrayList;
import java.util.List;

public class DiscountsSumV2Fragment extends MVBaseFragment<FragmentDiscountsSumV2Binding, DiscountsSumV2Model> {

    public static DiscountsSumV2Fragment newInstance() {
        return new DiscountsSumV2Fragment();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_discounts_sum_v2;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected TitleBar getTitleBar() {
        return null;
    }

    private AdapterViewPager adapterViewPager;
    /**
     * mTitles and fragmentList are paired by index, so they must keep the same size and the same
     * order.
     */
    private CharSequence[] mTitles = new CharSequence[2];
    private List<Fragment> fragmentList = new ArrayList<Fragment>();//ViewPager的数据源

    @Override
    protected void initView() {
        mTitles[0] = "网址大全";
        mTitles[1] = "担保平台";
        fragmentList.add(DaqoFragment.newInstance());
        fragmentList.add(GuaranteePlatformFragment.newInstance());
        // getChildFragmentManager is used because the tab fragments are nested inside this
        // fragment.
        adapterViewPager = new AdapterViewPager(getChildFragmentManager(), fragmentList, mTitles);
        mDataBinding.viewPager.setAdapter(adapterViewPager);
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager, true);
        // The limit equals the page count, 2 here, so both tab fragments are kept alive when the
        // user switches tabs and neither is torn down and rebuilt.
        mDataBinding.viewPager.setOffscreenPageLimit(fragmentList.size());

    }

    @Override
    protected void initClickListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected DiscountsSumV2Model intiViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(DiscountsSumV2Model.class);
    }
}

/*
 * Holds the binding and view model for its subclasses, both set before any hook runs, and applies
 * the status-bar icon colour again on every resume. Because the view model is created in
 * onViewCreated, mViewModel is null before then, and each recreated view gets a fresh call to
 * intiViewModel.
 */
package com.tornelia.tk365.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;

import com.hjq.bar.TitleBar;

/**
 * Base of the MVVM fragments. onCreateView inflates getLayoutResId() with DataBindingUtil;
 * onViewCreated gets the view model from intiViewModel() and runs initView, onDataBinding,
 * initData and initClickListener in that order.
 */
public abstract class MVBaseFragment<B extends ViewDataBinding, VM extends AndroidViewModel> extends Fragment {

    protected final String TAG = getClass().getSimpleName();

    protected B mDataBinding;

    protected VM mViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached here; it is returned so that the fragment can place it in
        // container.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = intiViewModel();
        initView();
        onDataBinding();
        initData();
        initClickListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isBlack true: dark status-bar icons while this fragment is shown.
        if (getActivity() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getActivity().getWindow().getDecorView();
            // The colour is recomputed on every resume, so returning to this fragment restores its
            // icon colour after another screen changed it; only the light-status-bar bit is
            // toggled, and the other flags are kept.
            int flags = decor.getSystemUiVisibility();
            if (isBlack()) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    public void myStartActivity(Class<?> cls) {
        // Starts cls with an intent that carries no extras, built from the fragment's context.
        startActivity(new Intent(getContext(), cls));
    }

    protected abstract int getLayoutResId();

    protected abstract VM intiViewModel();

    /**
     * May return null when the page has no title bar of its own.
     */
    protected abstract TitleBar getTitleBar();

    protected abstract boolean isBlack();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initClickListener();

    protected void onDataBinding() {

    }
}

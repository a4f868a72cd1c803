/*
 * Gives the dialog the full screen width at the subclass's gravity, with a transparent window
 * background so that only the layout's own background shows. The window settings are applied in
 * onStart, each time the fragment starts, because the dialog's window exists by then. The view
 * hooks run once for each created view, in onViewCreated.
 */
package com.tornelia.tk365.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the data-bound dialog fragments. The layout is inflated with DataBindingUtil; the window
 * gets the subclass's gravity and animation style, and getCanceledOnTouchOutside decides whether a
 * tap outside closes it. initView, initData and initClickListener run in that order.
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding> extends DialogFragment {

    protected final String TAG = getClass().getSimpleName();

    protected B mDataBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached here; it is returned for the fragment to place in the dialog.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initClickListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is used as an embedded fragment rather than as
        // a dialog, and then no window settings apply.
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(getCanceledOnTouchOutside());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = getGravity();
            // Full width with wrapped height makes a full-width strip, which a bottom gravity
            // turns into a bottom sheet.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.windowAnimations = getStyle();
            window.setAttributes(params);
        }
    }

    protected abstract int getLayoutResId();

    protected abstract boolean getCanceledOnTouchOutside();

    protected abstract int getGravity();

    /**
     * Window animation style of the dialog.
     */
    protected abstract int getStyle();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initClickListener();
}

/*
 * Wires the withdraw-option detail views and routes the submit button's clicks to the current
 * click object. mapBindings fills a seven-slot array: the root at 0, the button at 1, and the
 * views in sViewsWithIds at 2 to 6. One listener, mCallback1, is made in the constructor and
 * attached on the first binding pass; a press calls back into _internalCallbackOnClick, which
 * reads mClick at that moment. Two dirty flags drive this: 0x2 from invalidateAll attaches the
 * listener, 0x1 from setClick only records that the click object changed.
 */
package com.tornelia.tk365.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornelia.tk365.R;

/**
 * The submit button reports source id 1, which calls clickSubmit on the current click
 * object.
 */
public class ActivityWithdrawOptionDetailsBindingImpl extends ActivityWithdrawOptionDetailsBinding implements com.tornelia.tk365.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleBar, 2);
        sViewsWithIds.put(R.id.ivWithdrawOptionDetails, 3);
        sViewsWithIds.put(R.id.tvWithdrawOptionDetails, 4);
        sViewsWithIds.put(R.id.tvWithdrawOptionDetailsAddr, 5);
        // The button at slot 1 is not listed here, so mapBindings places it by its layout tag; all
        // slots must stay below the size 7 passed to mapBindings.
        sViewsWithIds.put(R.id.etInputMonry, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityWithdrawOptionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawOptionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        // Both bound views have their layout tags cleared after the scan, and setRootTag then
        // records this binding on the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tornelia.tk365.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 is set, which is the one executeBindings checks to attach the
                // listener; 0x1 stays clear because no click object has been set yet.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, the same id setClick reports with notifyPropertyChanged;
        // for any other id the method returns false and changes nothing.
        if (8 == variableId) {
            setClick((com.tornelia.tk365.mvp.ui.activity.withdraw.WithdrawOptionDetailsActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.tornelia.tk365.mvp.ui.activity.withdraw.WithdrawOptionDetailsActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Setting 0x1 schedules a pass, but executeBindings only acts on 0x2, so the listener
            // is not attached again; the new object is picked up at the next click instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: the constructor leaves the flags at 0x2, so the first pass attaches mCallback1;
        // a later setClick leaves 0x1, and 0x1 & 0x2 is 0, so nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the id given to mCallback1 in the constructor; other ids fall through and
        // do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.tornelia.tk365.mvp.ui.activity.withdraw.WithdrawOptionDetailsActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                // The check and the call use the same local copy, so a press while no click object
                // is set is silently dropped.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clickSubmit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

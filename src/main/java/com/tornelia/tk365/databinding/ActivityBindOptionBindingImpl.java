/*
 * Implements the layout's bindings with a dirty-flag bitmask. Each setter stores its value, sets
 * its bit and requests a rebind, and executeBindings later reads and clears the mask and updates
 * only the views whose bits were set. The click listener is installed once, on the first full
 * pass, and looks up the current click object when a tap arrives, so changing the click object
 * needs no view update.
 */
package com.tornelia.tk365.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornelia.tk365.R;

/**
 * The bind button reports source id 1, which calls clickBindWalletAddress on the current
 * click object.
 */
public class ActivityBindOptionBindingImpl extends ActivityBindOptionBinding implements com.tornelia.tk365.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two id-bearing views that hold no expressions go to slots 3 and 4 of the bindings
        // array, while slots 0 to 2 hold the views that carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleBar, 3);
        sViewsWithIds.put(R.id.etWalletAddress, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityBindOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all, for the root, the label, the button, the title bar and the address
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBindOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags have served mapBindings, so they are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tornelia.tk365.generated.callback.OnClickListener(this, 1);
        // This sets only the all-bindings bit, so the first pass sets both the label text and the
        // button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-bindings bit 0x4 replaces any pending bits, and executeBindings tests it
                // in both of its masks, so it covers every view.
                mDirtyFlags = 0x4L;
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
        // These are the ids that the setters pass to notifyPropertyChanged; any other id leaves
        // the binding unchanged and returns false.
        if (4 == variableId) {
            setAddressTitle((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setClick((com.tornelia.tk365.mvp.ui.activity.bind.BindOptionActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddressTitle(@Nullable java.lang.String AddressTitle) {
        this.mAddressTitle = AddressTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable com.tornelia.tk365.mvp.ui.activity.bind.BindOptionActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so nothing is ever marked dirty here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock that the setters use, so a value set
            // during this pass sets a new bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The label is tested against mask 0x5, the title bit together with the all-bindings bit,
        // so it updates when the title changed or on a full pass; setClick alone touches no view.
        java.lang.String addressTitle = mAddressTitle;

        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, addressTitle);
        }
        // This runs only on a full pass, and the listener stays valid when the click object
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.tornelia.tk365.mvp.ui.activity.bind.BindOptionActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                // mClick is read once into a local, so a setClick in between cannot swap it
                // between the check and the call, and a null click object leaves the tap ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clickBindWalletAddress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressTitle
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

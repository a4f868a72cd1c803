/*
 * Concrete binding for the set-message layout. The constructor resolves seven views through
 * mapBindings, hands five of them to the superclass and keeps the root ConstraintLayout and one
 * button itself. It also creates two OnClickListener callbacks with source ids 1 and 2. Pending
 * work is tracked as bits in mDirtyFlags: invalidateAll and setClick set bits and request a
 * rebind, and executeBindings clears the flags and attaches the callbacks when bit 0x2 is set. A
 * click returns through _internalCallbackOnClick, which picks the ProxyClick method by source id
 * and calls it on whatever handler mClick holds at that moment.
 */
package com.tornelia.tk365.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornelia.tk365.R;
import com.tornelia.tk365.generated.callback.OnClickListener;

public class ActivityRegistSetMessageBindingImpl extends ActivityRegistSetMessageBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Only views with an id and no binding expression are listed here, each with its slot in
        // the bindings array; slots 0 to 2 (root, header, button) are found through the layout's
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleBar, 3);
        sViewsWithIds.put(R.id.etNickname, 4);
        sViewsWithIds.put(R.id.etInviteCode, 5);
        sViewsWithIds.put(R.id.mWebView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;

    public ActivityRegistSetMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegistSetMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots match sViewsWithIds: 5 etInviteCode, 4 etNickname, 1 header, 3 mTitleBar, 6
        // mWebView; 0 local fields means nothing observable is tracked, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (android.webkit.WebView) bindings[6]
            );
        // Clears the binding tag that mapBindings used to find this view.
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later bind() on the same view returns it
        // instead of building another.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        // Sets bit 0x2 so the first executeBindings pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests; bit 0x1 (Click) changes nothing
                // there because handlers are read from mClick at click time.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the click variable's id, the same one setClick passes to notifyPropertyChanged; any
        // other id returns false so the caller learns it was not set.
        if (8 == variableId) {
            setClick((com.tornelia.tk365.mvp.ui.activity.register.RegisterSetMessageActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.tornelia.tk365.mvp.ui.activity.register.RegisterSetMessageActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets only bit 0x1, so swapping the handler does not re-attach listeners; the
            // existing callbacks will pick up the new mClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes made while binding runs set fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Click
        com.tornelia.tk365.mvp.ui.activity.register.RegisterSetMessageActivity.ProxyClick Click = mClick;
        // True only after invalidateAll, e.g. the constructor's call: flags 0x2 & 0x2 gives 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.header.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.tornelia.tk365.mvp.ui.activity.register.RegisterSetMessageActivity.ProxyClick Click = mClick;

                // If no handler is set the click is ignored.
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {
                    // Source id 1 comes from the header image.
                    Click.clickBottomIosSelectDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.tornelia.tk365.mvp.ui.activity.register.RegisterSetMessageActivity.ProxyClick Click = mClick;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {
                    // Source id 2 comes from the mboundView2 button.
                    Click.clickComplete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}

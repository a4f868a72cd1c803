/*
 * Concrete binding for the phone-registration layout, with two click callbacks: source id 1 on
 * btnSendCode and source id 2 on the mboundView2 button. The constructor resolves seven views with
 * mapBindings, gives five to the superclass and keeps the root and the second button.
 * invalidateAll and setClick set bits in mDirtyFlags and request a rebind; executeBindings clears
 * them and attaches both listeners when bit 0x2 is set. _internalCallbackOnClick maps id 1 to
 * clickSendCode and id 2 to clickNext on the handler held in mClick when the click happens.
 */
package com.tornelia.tk365.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornelia.tk365.R;
import com.tornelia.tk365.generated.callback.OnClickListener;

public class ActivityRegisterV2BindingImpl extends ActivityRegisterV2Binding implements OnClickListener.Listener {

    /**
     * Null since no other binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Id-to-slot table for views with no binding expressions; slots 0 to 2 (root, btnSendCode,
        // mboundView2) are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleBar, 3);
        sViewsWithIds.put(R.id.etPhone, 4);
        sViewsWithIds.put(R.id.etCode, 5);
        sViewsWithIds.put(R.id.mWebView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;

    public ActivityRegisterV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 btnSendCode, 5 etCode, 4 etPhone, 3 mTitleBar, 6 mWebView; no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (android.webkit.WebView) bindings[6]
            );
        // Drops the binding tag used to locate the button.
        this.btnSendCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root view so bind() returns it again.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Sets bit 0x2 so the first binding pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Executing bindings acts only on bit 0x2; bit 0x1 for Click causes no view work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the click variable id; other ids are rejected by returning false.
        if (8 == variableId) {
            setClick((com.tornelia.tk365.mvp.ui.activity.register.RegisterV2Activity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.tornelia.tk365.mvp.ui.activity.register.RegisterV2Activity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 alone does not re-attach listeners; clicks pick up the new mClick by
            // themselves.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks on this binding that id 8 changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags atomically so that changes arriving during the pass are kept
        // for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Click
        com.tornelia.tk365.mvp.ui.activity.register.RegisterV2Activity.ProxyClick Click = mClick;
        // After invalidateAll, 0x2 & 0x2 is non-zero, so both listeners are attached here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSendCode.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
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
                com.tornelia.tk365.mvp.ui.activity.register.RegisterV2Activity.ProxyClick Click = mClick;

                // A click with no handler set does nothing.
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {
                    // Source id 1, from btnSendCode.
                    Click.clickSendCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Click
                com.tornelia.tk365.mvp.ui.activity.register.RegisterV2Activity.ProxyClick Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {
                    // Source id 2, from the mboundView2 button.
                    Click.clickNext();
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

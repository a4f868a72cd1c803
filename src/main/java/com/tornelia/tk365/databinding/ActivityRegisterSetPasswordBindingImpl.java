/*
 * Concrete binding for the set-password layout, with one click callback (source id 1) for the
 * mboundView1 button. The constructor resolves five views with mapBindings, keeps the root and
 * button, and passes the rest to the superclass. invalidateAll and setClick set bits in
 * mDirtyFlags and request a rebind; executeBindings clears them and attaches the callback when bit
 * 0x2 is set. On a click, _internalCallbackOnClick calls clickNext on the handler currently in
 * mClick.
 */
package com.tornelia.tk365.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornelia.tk365.R;
import com.tornelia.tk365.generated.callback.OnClickListener;

public class ActivityRegisterSetPasswordBindingImpl extends ActivityRegisterSetPasswordBinding implements OnClickListener.Listener {

    /**
     * Null: the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps ids of views without binding expressions to bindings-array slots; slots 0 and 1
        // (root and button) are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleBar, 2);
        sViewsWithIds.put(R.id.etPassword, 3);
        sViewsWithIds.put(R.id.etConfirmPassword, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    // listeners
    private final View.OnClickListener mCallback5;

    public ActivityRegisterSetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array length, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterSetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 etConfirmPassword, 3 etPassword, 2 mTitleBar, matching sViewsWithIds; no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        // Removes the binding tag once the button has been found.
        this.mboundView1.setTag(null);
        // Records this binding on the root so bind() on the same view reuses it.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 leads to work in executeBindings; bit 0x1 (Click) is never tested
                // there.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones initial value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the click variable's id; any other id leaves the binding unchanged and returns
        // false.
        if (8 == variableId) {
            setClick((com.tornelia.tk365.mvp.ui.activity.register.RegisterSetPasswordActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.tornelia.tk365.mvp.ui.activity.register.RegisterSetPasswordActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1 only; the existing listener need not change, as clicks read mClick
            // directly.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for property id 8 on this binding.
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
        // Takes and resets the flags under the lock so updates made meanwhile survive into the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Click
        com.tornelia.tk365.mvp.ui.activity.register.RegisterSetPasswordActivity.ProxyClick Click = mClick;
        // After invalidateAll the flags equal 0x2, so this branch runs and attaches the button's
        // listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click
        com.tornelia.tk365.mvp.ui.activity.register.RegisterSetPasswordActivity.ProxyClick Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;



        // With one callback, sourceId is not checked; a null handler means the click does nothing.
        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {



            Click.clickNext();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}

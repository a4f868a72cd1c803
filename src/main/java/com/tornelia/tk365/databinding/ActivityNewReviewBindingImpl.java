/*
 * Implements the new-review layout's bindings with three dirty bits: one for the word count, one
 * for the click handler and a full-refresh bit set by invalidateAll. Setters store a value, set
 * its bit under the lock, notify listeners and request a rebind. executeBindings takes and clears
 * the bits, writes the word-count text and, on a full refresh, attaches the single click listener.
 * That listener is built with this binding and source id 1. _internalCallbackOnClick calls
 * clickComment on whatever handler mClick holds when it runs.
 */
package com.tornelia.tk365.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornelia.tk365.R;

public class ActivityNewReviewBindingImpl extends ActivityNewReviewBinding implements com.tornelia.tk365.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 hold the root, the word-count text view and the comment button; the
        // id-registered views take slots 3 to 5, so mapBindings is sized 6.
        sViewsWithIds.put(R.id.mTitleBar, 3);
        sViewsWithIds.put(R.id.etCommentContent, 4);
        sViewsWithIds.put(R.id.mRecyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback6;

    public ActivityNewReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.tornelia.tk365.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-refresh bit; both masks in executeBindings (0x5 and 0x4)
                // include it, so this bit alone redoes every update.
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
        // Id 9 sets the word count and id 8 sets the click handler; any other id returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (9 == variableId) {
            setCurrentWordCount((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setClick((com.tornelia.tk365.mvp.ui.activity.review.NewReviewActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentWordCount(@Nullable java.lang.String CurrentWordCount) {
        this.mCurrentWordCount = CurrentWordCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setClick(@Nullable com.tornelia.tk365.mvp.ui.activity.review.NewReviewActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings does not test bit 1; a new handler is used on the next click because
            // the callback reads mClick directly.
            mDirtyFlags |= 0x2L;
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
        // Snapshots and clears under the lock, so bits set by a concurrent setter are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentWordCount = mCurrentWordCount;
        com.tornelia.tk365.mvp.ui.activity.review.NewReviewActivity.ProxyClick click = mClick;

        // Mask 0x5 runs this when the word count changed (bit 0) or on a full refresh (bit 2); a
        // null count is passed to the text adapter as is.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currentWordCount);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tornelia.tk365.mvp.ui.activity.review.NewReviewActivity.ProxyClick click = mClick;

        // sourceId and the view argument are ignored. mClick is copied to a local so the null
        // check and the call see the same handler, and a null handler turns the click into a
        // no-op.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.clickComment();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentWordCount
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}

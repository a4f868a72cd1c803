/*
 * Binds the market fragment's layout: a notice string and three nullable counters appear as text,
 * and seven clickable views pass taps on to a ProxyClick handler. Each setter stores its value,
 * raises one bit in mDirtyFlags under the object's lock and asks for a rebind. executeBindings
 * later takes and clears the whole mask at once, and updates only the views whose own bit, or the
 * full-rebind bit 0x20, is set. Click listeners are attached only on a full rebind and look up the
 * current handler at tap time, so replacing the handler needs no view work.
 */
package com.tornelia.tk365.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornelia.tk365.R;

/**
 * Source ids: 1 clickLH, 2 clickLSGJ, 3 clickLSB, 4 clickLSZJ, 5 clickSQZJ, 6 clickFBXS,
 * 7 clickHelp. A null counter shows 0.
 */
public class FragmentAmoyMarketBindingImpl extends FragmentAmoyMarketBinding implements com.tornelia.tk365.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed in slots 12
        // and 13 of the bindings array, after the twelve tagged views in slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleBar, 12);
        sViewsWithIds.put(R.id.mRecyclerView, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the notice string; the text views 3, 5 and 7 show the counters lhNum, lsgsNum and
     * lsNum in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Views 2, 4 and 6 and text views 8 to 11 only receive click listeners, for source ids 1 to 7
     * in that order.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Looks up all 14 slots in one pass over root and hands the array to the private constructor,
     * which casts each slot to its view type.
     */
    public FragmentAmoyMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAmoyMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 13 and 12 become the recycler and title bar fields of the base class; the 0 tells
        // the base there are no observed local fields, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.hjq.bar.TitleBar) bindings[12]
            );
        // mboundView0 is the root layout itself; setting each tag to null clears the lookup tag
        // now that the view is held in a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Stores this binding on root, so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.tornelia.tk365.generated.callback.OnClickListener(this, 1);
        // Ids 1 to 7 here must match the case labels in _internalCallbackOnClick; each callback
        // holds this binding and passes its id back on every tap.
        mCallback2 = new com.tornelia.tk365.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.tornelia.tk365.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.tornelia.tk365.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.tornelia.tk365.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.tornelia.tk365.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.tornelia.tk365.generated.callback.OnClickListener(this, 7);
        // Raises the full-rebind bit, so the first executeBindings fills every text and attaches
        // the listeners even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone makes every branch in
                // executeBindings run: each test mask includes it, for example 0x20 & 0x22 is
                // non-zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including an unprocessed 0x20 or 0x10, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids map to setters as 1 notice, 5 lhNum, 7 lsgsNum, 6 lsNum and 8 click; any other id
        // returns false so the caller knows the variable is not held here, and a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setAmoyNoticContent((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setLhNum((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setLsgsNum((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setLsNum((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setClick((com.tornelia.tk365.mvp.ui.fragment.amoy_market.AmoyMarketFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAmoyNoticContent(@Nullable java.lang.String AmoyNoticContent) {
        // The field is written before the bit is raised, so a pass that sees 0x1 reads the new
        // string; the lock guards only the mask, which executeBindings swaps out under the same
        // lock.
        this.mAmoyNoticContent = AmoyNoticContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts for this value, so observers of id 1 hear of
        // the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLhNum(@Nullable java.lang.Integer LhNum) {
        // Any Integer is accepted, null and negatives included; conversion to text happens only in
        // executeBindings.
        this.mLhNum = LhNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setLsgsNum(@Nullable java.lang.Integer LsgsNum) {
        this.mLsgsNum = LsgsNum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setLsNum(@Nullable java.lang.Integer LsNum) {
        this.mLsNum = LsNum;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setClick(@Nullable com.tornelia.tk365.mvp.ui.fragment.amoy_market.AmoyMarketFragment.ProxyClick Click) {
        // No branch in executeBindings tests bit 0x10 on its own: the listeners already read
        // mClick on every tap, so the new handler takes effect at the next tap without any view
        // being updated.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to match and every change
        // report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running meanwhile raises its bit
            // in a fresh mask and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once, after the swap; a setter that lands after this point is picked up
        // on the next pass.
        java.lang.String amoyNoticContent = mAmoyNoticContent;
        java.lang.Integer lhNum = mLhNum;
        java.lang.Integer lsgsNum = mLsgsNum;
        java.lang.Integer lsNum = mLsNum;
        int androidxDatabindingViewDataBindingSafeUnboxLhNum = 0;
        java.lang.String javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxLhNum = null;
        int androidxDatabindingViewDataBindingSafeUnboxLsgsNum = 0;
        java.lang.String javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxLsgsNum = null;
        int androidxDatabindingViewDataBindingSafeUnboxLsNum = 0;
        java.lang.String javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxLsNum = null;

        // Example: setLhNum(12) raises 0x2, 0x2 & 0x22 is non-zero, so the value unboxes to 12 and
        // becomes the text "12"; when the bit is clear the local stays null but is never used,
        // because the same mask guards its setText.
        if ((dirtyFlags & 0x22L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(lhNum)
                androidxDatabindingViewDataBindingSafeUnboxLhNum = androidx.databinding.ViewDataBinding.safeUnbox(lhNum);
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(lhNum))
                javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxLhNum = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxLhNum);
        }
        // Same pattern for lsgsNum under bit 0x4 and, below, lsNum under bit 0x8, each paired with
        // the full-rebind bit.
        if ((dirtyFlags & 0x24L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(lsgsNum)
                androidxDatabindingViewDataBindingSafeUnboxLsgsNum = androidx.databinding.ViewDataBinding.safeUnbox(lsgsNum);
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(lsgsNum))
                javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxLsgsNum = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxLsgsNum);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(lsNum)
                androidxDatabindingViewDataBindingSafeUnboxLsNum = androidx.databinding.ViewDataBinding.safeUnbox(lsNum);
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(lsNum))
                javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxLsNum = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxLsNum);
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, amoyNoticContent);
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxLhNum);
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxLsgsNum);
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxLsNum);
        }
        // Listeners are set only when 0x20 is in the mask, so a pass triggered by a setter alone
        // leaves them untouched.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
            this.mboundView10.setOnClickListener(mCallback6);
            this.mboundView11.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the callbacks built in the constructor; an id outside 1 to 7
        // matches no case and the tap is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.tornelia.tk365.mvp.ui.fragment.amoy_market.AmoyMarketFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                // The check and the call both use the local copy, so they see the same handler
                // even if mClick changes in between; with no handler set the tap is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Source 1 comes from mboundView2.
                    click.clickLH();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.tornelia.tk365.mvp.ui.fragment.amoy_market.AmoyMarketFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Source 2 comes from mboundView4.
                    click.clickLSGJ();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.tornelia.tk365.mvp.ui.fragment.amoy_market.AmoyMarketFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Source 3 comes from mboundView6.
                    click.clickLSB();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.tornelia.tk365.mvp.ui.fragment.amoy_market.AmoyMarketFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Source 4 comes from mboundView8.
                    click.clickLSZJ();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.tornelia.tk365.mvp.ui.fragment.amoy_market.AmoyMarketFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Source 5 comes from mboundView9.
                    click.clickSQZJ();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.tornelia.tk365.mvp.ui.fragment.amoy_market.AmoyMarketFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Source 6 comes from mboundView10.
                    click.clickFBXS();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click
                com.tornelia.tk365.mvp.ui.fragment.amoy_market.AmoyMarketFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Source 7 comes from mboundView11.
                    click.clickHelp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amoyNoticContent
        flag 1 (0x2L): lhNum
        flag 2 (0x4L): lsgsNum
        flag 3 (0x8L): lsNum
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}

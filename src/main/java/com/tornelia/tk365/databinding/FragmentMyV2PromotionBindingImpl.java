/*
 * Turns a MyInviteStatBean into three text counters on the promotion screen, next to a refresh
 * layout and a recycler that are only looked up. Setting the bean or invalidating sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object's lock and writes String.valueOf of the day, month and month-available counts into the
 * three TextViews. Every access to mDirtyFlags is synchronized on this, so a change made while
 * bindings run sets a fresh bit and leads to another pass.
 */
package com.tornelia.tk365.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornelia.tk365.R;

/**
 * A null bean shows 0 in the three counters.
 */
public class FragmentMyV2PromotionBindingImpl extends FragmentMyV2PromotionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expressions are found by id. Their values 4 and 5 are slots in the
        // array mapBindings returns, after the tagged slots 0 to 3.
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentMyV2PromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 6 slots: 0 for the root LinearLayout, 1 to 3 for the counter TextViews,
        // and 4 and 5 for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyV2PromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which has no observable fields to track.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x2, so the first pass still
        // matches the 0x3 mask and writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending bean bit is dropped; 0x2 alone still
                // meets the 0x3 mask, so every view is rewritten.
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
        // Only variable id 10 is accepted, the same id setBean reports through
        // notifyPropertyChanged. Any other id returns false and leaves the binding untouched.
        if (10 == variableId) {
            setBean((com.tornelia.tk365.mvp.model.bean.MyInviteStatBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.tornelia.tk365.mvp.model.bean.MyInviteStatBean Bean) {
        // The reference is stored before the flag is set, so the pass that follows reads this
        // bean. For example, after construction the flags are 0x2 and setBean makes them 0x3.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // Taking and clearing happen in one locked step, so a setBean racing with this pass
            // sets a bit in the cleared field and keeps hasPendingBindings true for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornelia.tk365.mvp.model.bean.MyInviteStatBean bean = mBean;
        int beanDayInviteCount = 0;
        java.lang.String javaLangStringValueOfBeanDayInviteCount = null;
        int beanMonthInviteCount = 0;
        java.lang.String javaLangStringValueOfBeanMonthInviteCount = null;
        int beanMonthAvailableInviteCount = 0;
        java.lang.String javaLangStringValueOfBeanMonthAvailableInviteCount = null;

        // Both flags fall under this mask, so a bean change and a full invalidation take the same
        // path; a bean with dayInviteCount 7 shows the text "7".
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.getDayInviteCount
                    beanDayInviteCount = bean.getDayInviteCount();
                }
                // read String.valueOf(bean.getDayInviteCount)
                javaLangStringValueOfBeanDayInviteCount = java.lang.String.valueOf(beanDayInviteCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.getMonthInviteCount
                    beanMonthInviteCount = bean.getMonthInviteCount();
                }
                // read String.valueOf(bean.getMonthInviteCount)
                javaLangStringValueOfBeanMonthInviteCount = java.lang.String.valueOf(beanMonthInviteCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.getMonthAvailableInviteCount
                    beanMonthAvailableInviteCount = bean.getMonthAvailableInviteCount();
                }
                // read String.valueOf(bean.getMonthAvailableInviteCount)
                javaLangStringValueOfBeanMonthAvailableInviteCount = java.lang.String.valueOf(beanMonthAvailableInviteCount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringValueOfBeanDayInviteCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringValueOfBeanMonthInviteCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringValueOfBeanMonthAvailableInviteCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

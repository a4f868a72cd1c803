/*
 * Implements the login layout's bindings with a bit set that records which bound values changed,
 * so each rebind applies only the view updates those bits affect. A setter stores its value, sets
 * its bit under the object lock, notifies property listeners and asks for a rebind.
 * executeBindings later takes and clears the bits, then recomputes visibility, enabled state, text
 * and click listeners. Seven click listeners each carry a source id, and _internalCallbackOnClick
 * switches on that id to call one ProxyClick method. Because it reads mClick at click time, a
 * handler set later takes effect without a rebind.
 */
package com.tornelia.tk365.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornelia.tk365.R;

public class ActivityLoginV2BindingImpl extends ActivityLoginV2Binding implements com.tornelia.tk365.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to their slots in the bindings array.
        // Slots 0 to 10 hold the other views, so mapBindings is sized 16 to cover indices 0 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTitleBar, 11);
        sViewsWithIds.put(R.id.etPhone, 12);
        sViewsWithIds.put(R.id.etPassword, 13);
        sViewsWithIds.put(R.id.etCode, 14);
        sViewsWithIds.put(R.id.mWebView, 15);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    private final ImageView mboundView10;
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;

    public ActivityLoginV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array indexed by slot, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which fits the empty
        // switch in onFieldChange. Slot 4 is btnSendCode, which has a binding expression, while
        // slots 11 to 15 are the ids registered in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (com.hjq.bar.TitleBar) bindings[11]
            , (android.webkit.WebView) bindings[15]
            );
        // Each view that receives a binding expression has its tag cleared once it is held in a
        // field; setRootTag then records this binding on the root view.
        this.btnSendCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.tornelia.tk365.generated.callback.OnClickListener(this, 7);
        mCallback13 = new com.tornelia.tk365.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.tornelia.tk365.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.tornelia.tk365.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.tornelia.tk365.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.tornelia.tk365.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.tornelia.tk365.generated.callback.OnClickListener(this, 1);
        // Must run after every field is assigned, because the rebind it requests reads all of
        // them; it replaces the all-ones initial flag value with bit 3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone refreshes everything, since each mask tested in executeBindings
                // (0x9, 0x8, 0xc) includes it. The assignment overwrites any bits already pending
                // instead of ORing with them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flags, and
            // true again after any setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 3 is isPassword, 8 is click and 2 is phoneTitle, and any
        // other id returns false. A value of the wrong type fails at the cast with
        // ClassCastException.
        if (3 == variableId) {
            setIsPassword((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setClick((com.tornelia.tk365.mvp.ui.activity.login.LoginV2Activity.ProxyClick) variable);
        }
        else if (2 == variableId) {
            setPhoneTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsPassword(@Nullable java.lang.Boolean IsPassword) {
        this.mIsPassword = IsPassword;
        synchronized(this) {
            // Bit 0 marks isPassword. It is ORed under the same lock that executeBindings uses to
            // snapshot and clear, so a bit set during a pass is kept for the next pass rather than
            // wiped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setClick(@Nullable com.tornelia.tk365.mvp.ui.activity.login.LoginV2Activity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 1 marks click, but executeBindings has no view update for it; a new handler is
            // picked up because each click case reads mClick when it runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setPhoneTitle(@Nullable java.lang.String PhoneTitle) {
        this.mPhoneTitle = PhoneTitle;
        synchronized(this) {
            // Bit 2 marks phoneTitle; executeBindings rewrites the title text when mask 0xc,
            // meaning this bit or bit 3, is set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Has no cases, so every change report gets false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the dirty bits and clears them in one locked step; a setter that runs after
        // this point sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so every update in this pass uses the same values
        // even if a setter changes a field meanwhile.
        java.lang.Boolean isPassword = mIsPassword;
        com.tornelia.tk365.mvp.ui.activity.login.LoginV2Activity.ProxyClick click = mClick;
        java.lang.String phoneTitle = mPhoneTitle;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPassword = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsPasswordAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsPasswordAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPasswordNot = false;

        // safeUnbox turns a null isPassword into false. If isPassword is true, btnSendCode is
        // GONE, mboundView5 is VISIBLE, mboundView6 is GONE, mboundView1 is disabled and
        // mboundView2 is enabled. False or null reverses each of these.
        if ((dirtyFlags & 0x9L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isPassword)
            androidxDatabindingViewDataBindingSafeUnboxIsPassword = androidx.databinding.ViewDataBinding.safeUnbox(isPassword);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(isPassword)
            androidxDatabindingViewDataBindingSafeUnboxIsPasswordNot = !androidxDatabindingViewDataBindingSafeUnboxIsPassword;
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPassword) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x80L;
                }
            }



                // read androidx.databinding.ViewDataBinding.safeUnbox(isPassword) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsPasswordAndroidViewViewGONEAndroidViewViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsPassword) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isPassword) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsPasswordAndroidViewViewVISIBLEAndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsPassword) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Listeners are attached only on a full refresh (bit 3), which comes from invalidateAll;
        // they stay attached afterwards, since setClick does not set this bit.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSendCode.setOnClickListener(mCallback11);
            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback15);
            this.mboundView2.setOnClickListener(mCallback10);
            this.mboundView7.setOnClickListener(mCallback12);
            this.mboundView8.setOnClickListener(mCallback13);
            this.mboundView9.setOnClickListener(mCallback14);
        }
        // mboundView1 requests password mode and is disabled while that mode is on, and
        // mboundView2 mirrors it. btnSendCode and mboundView6 share one visibility value, while
        // mboundView5 gets the opposite.
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnSendCode.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsPasswordAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.mboundView1.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsPasswordNot);
            this.mboundView2.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsPassword);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsPasswordAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsPasswordAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // phoneTitle may be null and is passed to the text adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, phoneTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick into a local before the null check, so the call uses the value
        // that was checked. With no handler set the click is ignored, and an id outside 1 to 7
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.tornelia.tk365.mvp.ui.activity.login.LoginV2Activity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source id 1 comes from mboundView1 and asks for password mode; id 2 below,
                    // from mboundView2, passes false.
                    click.clickIsPassword(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.tornelia.tk365.mvp.ui.activity.login.LoginV2Activity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickIsPassword(false);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.tornelia.tk365.mvp.ui.activity.login.LoginV2Activity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 3 is btnSendCode, which executeBindings shows only when isPassword is
                    // false or null.
                    click.clickSendCode();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.tornelia.tk365.mvp.ui.activity.login.LoginV2Activity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 4 comes from mboundView7; ids 5, 6 and 7 below come from mboundView8,
                    // mboundView9 and mboundView10.
                    click.clickLogin();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.tornelia.tk365.mvp.ui.activity.login.LoginV2Activity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickForgetPassword();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.tornelia.tk365.mvp.ui.activity.login.LoginV2Activity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickRegister();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click
                com.tornelia.tk365.mvp.ui.activity.login.LoginV2Activity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickWXLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPassword
        flag 1 (0x2L): click
        flag 2 (0x4L): phoneTitle
        flag 3 (0x8L): null
    flag mapping end*/
}

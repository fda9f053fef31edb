/*
 * Binds a title bar layout to three values: a title string, a right-side label string and one
 * click listener shared by the left back icon, the right icon and the right label. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock, then pushes to the views only the values whose bits
 * are set. Bit 0x8 marks a full refresh and is part of every mask, so invalidateAll makes all
 * three bindings run.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cjcwmyjh.cjshub.R;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The status bar has no binding expression, so it is found by id and put in slot 5 of the
        // bindings array; mapBindings fills slots 0 to 4 with the bound views.
        sViewsWithIds.put(R.id.status_bar, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the highest slot used, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; there are none, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.prilania.base.widget.view.MediumBoldTextView) bindings[2]
            );
        this.ivBtRight.setTag(null);
        this.ivLeftBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBtRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings applies all three values even
        // while they are still null. It also replaces the all-ones starting flag value with just
        // bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 1, 2 and 3 match the ones the setters pass to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException, and an unknown id returns false without changing
        // anything.
        if (3 == variableId) {
            setTitleStr((String) variable);
        }
        else if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setTitleRight((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleStr(@Nullable String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitleRight(@Nullable String titleRight) {
        this.mTitleRight = titleRight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs after
            // this point sets a fresh bit and schedules another pass, instead of having its change
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleStr = mTitleStr;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String titleRight = mTitleRight;

        long dirtyFlagsFinal = dirtyFlags;
        // 0xa combines the listener bit 0x2 with the refresh bit 0x8. After only setTitleRight the
        // flags are 0x4, and 0x4 & 0xa is 0, so the listeners are left as they are.
        if ((dirtyFlagsFinal & 0xaL) != 0) {
            this.ivBtRight.setOnClickListener(onClickListener);
            this.ivLeftBack.setOnClickListener(onClickListener);
            this.tvBtRight.setOnClickListener(onClickListener);
        }
        // 0xc is the right-label bit 0x4 plus 0x8; with flags 0x4 this is the only branch that
        // runs, updating the text of tvBtRight.
        if ((dirtyFlagsFinal & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBtRight, titleRight);
        }
        // 0x9 is the title bit 0x1 plus the refresh bit 0x8.
        if ((dirtyFlagsFinal & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleStr
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): titleRight
        flag 3 (0x8L): null
    flag mapping end*/
}

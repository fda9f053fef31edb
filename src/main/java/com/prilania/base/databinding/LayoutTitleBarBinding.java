/*
 * Abstract binding for the title bar layout that other screens include. It exposes the bar's five
 * views and declares setters for a title, a right-side title and a click listener. The values
 * those setters take are kept in the protected fields for a concrete subclass to apply to the
 * views.
 */
package com.prilania.base.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.widget.view.StatusBarView;
import com.prilania.base.widget.view.MediumBoldTextView;

public abstract class LayoutTitleBarBinding extends ViewDataBinding {
    public final AppCompatImageView ivBtRight;
    public final AppCompatImageView ivLeftBack;
    public final StatusBarView statusBar;
    public final AppCompatTextView tvBtRight;
    public final MediumBoldTextView tvTitle;
    protected String mTitleStr;
    protected View.OnClickListener mOnClickListener;
    protected String mTitleRight;

    /**
     * The views arrive already resolved, so the subclass must find them in the tree before it
     * calls this constructor.
     */
    protected LayoutTitleBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppCompatImageView ivBtRight, AppCompatImageView ivLeftBack, StatusBarView statusBar,
            AppCompatTextView tvBtRight, MediumBoldTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBtRight = ivBtRight;
        this.ivLeftBack = ivLeftBack;
        this.statusBar = statusBar;
        this.tvBtRight = tvBtRight;
        this.tvTitle = tvTitle;
    }

    public abstract void setTitleStr(String titleStr);

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public abstract void setTitleRight(String titleRight);
}

/*
 * Holds the views of the main screen and shares one click listener between its two tab texts. The
 * constructor maps the layout's views into fields. setOnClickListener stores the listener and
 * requests a rebind, after which executeBindings sets it on both tabs.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cjcwmyjh.cjshub.R;

/** invalidateAll、hasPendingBindings、setVariable、onFieldChange 取 ViewDataBinding 的默认做法 */
public class ActivityMainBinding extends ViewDataBinding {

    /**
     * Maps each view id to its binding slot; slot 0 is the root, so the three views sit in slots 1
     * to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.tv_focus, 2);
        sViewsWithIds.put(R.id.tv_my, 3);
    }
    public final FrameLayout flContent;
    public final TextView tvFocus;
    public final TextView tvMy;
    private View.OnClickListener mOnClickListener;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root plus the three mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.flContent = (FrameLayout) bindings[1];
        this.tvFocus = (TextView) bindings[2];
        this.tvMy = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        // Applied to the views later in executeBindings, not here.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Both tabs get the same listener, which must tell them apart by view id; flContent gets
        // none.
        this.tvFocus.setOnClickListener(mOnClickListener);
        this.tvMy.setOnClickListener(mOnClickListener);
    }
}

/*
 * Holds the views of the full clock screen and attaches one click listener to its back button. The
 * constructor maps the layout's views into fields. setOnClickListener stores the listener and asks
 * for a rebind, and executeBindings then applies it.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cjcwmyjh.cjshub.R;

/** invalidateAll、hasPendingBindings、setVariable、onFieldChange 取 ViewDataBinding 的默认做法 */
public class ActivityFullClockBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the
     * root, so the three views take slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_title_back, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.cl_flip_1, 3);
    }
    public final ImageView ivTitleBack;
    public final TextView tvDate;
    public final LinearLayout clFlip1;
    private View.OnClickListener mOnClickListener;

    public ActivityFullClockBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 is the slot count: the root plus the three ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.ivTitleBack = (ImageView) bindings[1];
        this.tvDate = (TextView) bindings[2];
        this.clFlip1 = (LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        // The listener reaches the view only when executeBindings runs after this rebind request,
        // not during this call.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Only the back button gets the listener; tvDate and clFlip1 are only exposed as fields.
        this.ivTitleBack.setOnClickListener(mOnClickListener);
    }
}

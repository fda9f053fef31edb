/*
 * Binds a small layout of a title and a content row, and also exposes its root LinearLayout. It
 * has no variables or listeners, so there is nothing for executeBindings to do.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cjcwmyjh.cjshub.R;

public class LayoutScheduleCalendarViewBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
    }
    public final LinearLayout rootView;
    public final TextView tvTitle;
    public final LinearLayout llContent;

    public LayoutScheduleCalendarViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        // Slot 0 holds the root, which mapBindings puts there from the root's layout tag.
        this.rootView = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has read it; setRootTag below then attaches
        // this binding to the root.
        this.rootView.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.llContent = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }
}

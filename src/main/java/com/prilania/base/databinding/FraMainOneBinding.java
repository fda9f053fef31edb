/*
 * Binds the first main fragment's layout. The search and add labels and a ScheduleCalendarView are
 * found by id into slots 1 to 3, and a single listener set through setOnClickListener is attached
 * to all three on the next binding pass.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cjcwmyjh.cjshub.R;
import com.prilania.base.ui.schedule.ScheduleCalendarView;

public class FraMainOneBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_search, 1);
        sViewsWithIds.put(R.id.tv_add, 2);
        sViewsWithIds.put(R.id.scv, 3);
    }
    public final TextView tvSearch;
    public final TextView tvAdd;
    public final ScheduleCalendarView scv;
    private View.OnClickListener mOnClickListener;

    public FraMainOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three id-mapped views at 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.tvSearch = (TextView) bindings[1];
        this.tvAdd = (TextView) bindings[2];
        this.scv = (ScheduleCalendarView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Because one listener serves three views, the handler has to tell them apart, for example by
     * v.getId().
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        this.tvSearch.setOnClickListener(mOnClickListener);
        this.tvAdd.setOnClickListener(mOnClickListener);
        // The calendar view gets the same listener, so a tap on it arrives in the same callback as
        // the two labels.
        this.scv.setOnClickListener(mOnClickListener);
    }
}

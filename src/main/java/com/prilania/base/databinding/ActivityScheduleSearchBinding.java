/*
 * Binds the schedule search screen. Six views are found by id into slots 1 to 6 of a seven-slot
 * array, and the typed fields are read from those slots. One click listener set through
 * setOnClickListener is attached to the back and clear icons on the next binding pass.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cjcwmyjh.cjshub.R;

public class ActivityScheduleSearchBinding extends ViewDataBinding {

    /**
     * Slot 0 is left for the root, so id-mapped views start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_left_back, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.iv_clear, 3);
        sViewsWithIds.put(R.id.tv_result_title, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.iv_empty, 6);
    }
    public final ImageView ivLeftBack;
    public final EditText etContent;
    public final ImageView ivClear;
    public final TextView tvResultTitle;
    public final RecyclerView rv;
    public final ImageView ivEmpty;
    private View.OnClickListener mOnClickListener;

    public ActivityScheduleSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // No included layouts, hence null; 7 is the highest slot, 6, plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.ivLeftBack = (ImageView) bindings[1];
        this.etContent = (EditText) bindings[2];
        this.ivClear = (ImageView) bindings[3];
        this.tvResultTitle = (TextView) bindings[4];
        this.rv = (RecyclerView) bindings[5];
        this.ivEmpty = (ImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The views are not touched in this call; requestRebind defers executeBindings, so the
     * listener reaches the icons on a later pass.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Before any setter call the listener is null, so the first pass started by invalidateAll
        // leaves both icons with no click handler.
        this.ivLeftBack.setOnClickListener(mOnClickListener);
        this.ivClear.setOnClickListener(mOnClickListener);
    }
}

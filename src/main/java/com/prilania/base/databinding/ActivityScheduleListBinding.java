/*
 * Binds the schedule list screen. mapBindings walks the inflated tree into a four-slot array: slot
 * 0 is the root, slot 1 is the binding built for the included title bar, and slots 2 and 3 are
 * views found by id. The typed final fields are then read from that array, so every slot index
 * here must match the tables in the static block.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cjcwmyjh.cjshub.R;

public class ActivityScheduleListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The root, in slot 0, includes layout_title_bar; that include is bound with
        // R.layout.layout_title_bar and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {1}, new int[] {R.layout.layout_title_bar});
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.iv_empty, 3);
    }
    public final LayoutTitleBarBinding includeTitleBar;
    public final RecyclerView rv;
    public final ImageView ivEmpty;
    private View.OnClickListener mOnClickListener;

    public ActivityScheduleListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 4 is the highest slot used, 3, plus one; a smaller count would overflow the
        // array while mapping.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.includeTitleBar = (LayoutTitleBarBinding) bindings[1];
        this.rv = (RecyclerView) bindings[2];
        this.ivEmpty = (ImageView) bindings[3];
        setRootTag(root);
        // Asks for a first binding pass, which runs later on the main thread rather than inside
        // the constructor.
        invalidateAll();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
    }
}

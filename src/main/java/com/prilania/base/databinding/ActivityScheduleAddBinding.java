/*
 * Holds the views of the add and edit schedule screen, including the binding of an included title
 * bar layout. The constructor maps the root, the include and eight views into fields.
 * setOnClickListener stores one listener and requests a rebind, after which executeBindings puts
 * it on the six clickable views.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cjcwmyjh.cjshub.R;

/** invalidateAll、hasPendingBindings、setVariable、onFieldChange 取 ViewDataBinding 的默认做法 */
public class ActivityScheduleAddBinding extends ViewDataBinding {

    /**
     * Describes the included title bar layout, so mapBindings can create its binding instead of
     * returning a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ten slots: the root, the included title bar and the eight ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The title bar is included under the root (slot 0) and its binding goes to slot 1, so the
        // plain views start at slot 2.
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {1}, new int[] {R.layout.layout_title_bar});
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.et_remark, 3);
        sViewsWithIds.put(R.id.view_bg_1, 4);
        sViewsWithIds.put(R.id.view_bg_2, 5);
        sViewsWithIds.put(R.id.view_bg_3, 6);
        sViewsWithIds.put(R.id.view_bg_4, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.btn_confirm, 9);
    }
    public final LayoutTitleBarBinding includeTitleBar;
    public final EditText etContent;
    public final EditText etRemark;
    public final View viewBg1;
    public final View viewBg2;
    public final View viewBg3;
    public final View viewBg4;
    public final TextView tvDate;
    public final TextView btnConfirm;
    private View.OnClickListener mOnClickListener;

    public ActivityScheduleAddBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Passing sIncludes makes slot 1 hold a LayoutTitleBarBinding, as the cast below expects.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.includeTitleBar = (LayoutTitleBarBinding) bindings[1];
        this.etContent = (EditText) bindings[2];
        this.etRemark = (EditText) bindings[3];
        this.viewBg1 = (View) bindings[4];
        this.viewBg2 = (View) bindings[5];
        this.viewBg3 = (View) bindings[6];
        this.viewBg4 = (View) bindings[7];
        this.tvDate = (TextView) bindings[8];
        this.btnConfirm = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        // The listener reaches the views only when executeBindings runs after this rebind request.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The four viewBg views, the date text and the confirm button share one listener that must
        // tell them apart by id; in the tests viewBg3 selects type 3. The two EditTexts and the
        // title bar get no listener here.
        this.viewBg1.setOnClickListener(mOnClickListener);
        this.viewBg2.setOnClickListener(mOnClickListener);
        this.viewBg3.setOnClickListener(mOnClickListener);
        this.viewBg4.setOnClickListener(mOnClickListener);
        this.tvDate.setOnClickListener(mOnClickListener);
        this.btnConfirm.setOnClickListener(mOnClickListener);
    }
}

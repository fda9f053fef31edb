/*
 * Binds the third main fragment's layout. Eleven views, among them a BarrageView, an EditText,
 * several labels, a LinearLayout button row and a FrameLayout, are found by id into slots 1 to 11
 * of a twelve-slot array. A single click listener set through setOnClickListener is stored and
 * requestRebind is called, so the views do not change during that call. On the next binding pass
 * it is attached to five of the views: the image, the time and mode labels, the cancel label and
 * the button row.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cjcwmyjh.cjshub.R;
import com.orient.tea.barragephoto.ui.BarrageView;

public class FraMainThreeBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tv_year, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.barrage, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_mode, 7);
        sViewsWithIds.put(R.id.btn_cancel, 8);
        sViewsWithIds.put(R.id.btn_button, 9);
        sViewsWithIds.put(R.id.tv_button, 10);
        sViewsWithIds.put(R.id.container5, 11);
    }
    public final ImageView iv;
    public final TextView tvYear;
    public final TextView tvDate;
    public final BarrageView barrage;
    public final EditText etContent;
    public final TextView tvTime;
    public final TextView tvMode;
    public final TextView btnCancel;
    public final LinearLayout btnButton;
    public final TextView tvButton;
    public final FrameLayout container5;
    private View.OnClickListener mOnClickListener;

    public FraMainThreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twelve is the highest slot, 11, plus one. An id that is absent from the inflated layout
        // leaves its slot null, and the field read from that slot is then null too.
        Object[] bindings = mapBindings(bindingComponent, root, 12, null, sViewsWithIds);
        this.iv = (ImageView) bindings[1];
        this.tvYear = (TextView) bindings[2];
        this.tvDate = (TextView) bindings[3];
        this.barrage = (BarrageView) bindings[4];
        this.etContent = (EditText) bindings[5];
        this.tvTime = (TextView) bindings[6];
        this.tvMode = (TextView) bindings[7];
        this.btnCancel = (TextView) bindings[8];
        this.btnButton = (LinearLayout) bindings[9];
        this.tvButton = (TextView) bindings[10];
        this.container5 = (FrameLayout) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Only the five views set below get this listener; tvYear, tvDate, barrage, etContent,
        // tvButton and container5 receive none from this binding.
        this.iv.setOnClickListener(mOnClickListener);
        this.tvTime.setOnClickListener(mOnClickListener);
        this.tvMode.setOnClickListener(mOnClickListener);
        this.btnCancel.setOnClickListener(mOnClickListener);
        // The listener goes on the LinearLayout row btnButton, not on the tvButton TextView.
        this.btnButton.setOnClickListener(mOnClickListener);
    }
}

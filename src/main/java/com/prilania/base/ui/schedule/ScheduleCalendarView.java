/*
 * A card-like view that shows a title and a vertical list of schedule titles, each with a tinted
 * leading drawable. Colours come from XML attributes when present, otherwise from the field
 * defaults. init inflates the layout into this view, and setData rebuilds the list from the
 * entities passed in.
 */
package com.prilania.base.ui.schedule;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.cjcwmyjh.cjshub.R;
import com.prilania.base.databinding.LayoutScheduleCalendarViewBinding;
import com.prilania.base.entitys.ScheduleEntity;

import java.util.List;

public class ScheduleCalendarView extends androidx.constraintlayout.widget.ConstraintLayout {

    private final Context context;
    /**
     * These defaults hold whenever no AttributeSet is given or an attribute is absent.
     */
    private int textColor = 0xFF333333;
    private int darkTextColor = 0xFF333333;
    private int background = 0xFFFFFFFF;
    private int leftDrawableId = R.drawable.shape_bg_white_oval_14;
    /**
     * Starts at 0 unless the leftDrawableColor attribute is set. It is the tint applied to every
     * item's drawable.
     */
    private int leftDrawableColor;
    private LayoutScheduleCalendarViewBinding binding;

    public ScheduleCalendarView(@NonNull Context context) {
        this(context, null);
    }

    public ScheduleCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleCalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        if (attrs != null) {
            // Field values are passed as defaults, so each attribute overrides only its own field.
            // The TypedArray is recycled once read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.prilania.base.R.styleable.ScheduleCalendarView, defStyleAttr, 0);
            textColor = typedArray.getColor(com.prilania.base.R.styleable.ScheduleCalendarView_textColor, textColor);
            darkTextColor = typedArray.getColor(com.prilania.base.R.styleable.ScheduleCalendarView_darkTextColor, darkTextColor);
            background = typedArray.getColor(com.prilania.base.R.styleable.ScheduleCalendarView_background, background);
            leftDrawableColor = typedArray.getColor(com.prilania.base.R.styleable.ScheduleCalendarView_leftDrawableColor, leftDrawableColor);
            typedArray.recycle();
        }
        // Runs after the attributes are read so the background tint uses the XML colour.
        init();
    }

    private void init() {
        // attachToRoot is true, so the inflated layout becomes a child of this view. Every setter
        // relies on `binding` created here.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_schedule_calendar_view, this, true);
        binding.rootView.setBackgroundTintList(ColorStateList.valueOf(background));
    }

    /**
     * The new drawable id affects only items added by later setData calls. The colour tints the
     * root directly without changing the `background` field.
     */
    public void init(String title, int background, int leftDrawableId) {
        this.leftDrawableId = leftDrawableId;
        binding.tvTitle.setText(title);
        binding.rootView.setBackgroundTintList(ColorStateList.valueOf(background));
    }

    /**
     * Takes a colour int and tints the root view instead of replacing the background drawable.
     */
    public void setBackground(int backgroundColor) {
        binding.rootView.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setData(List<ScheduleEntity> data) {
        // Clears the existing rows first. A null or empty list therefore leaves the content area
        // empty.
        binding.llContent.removeAllViews();
        if (data != null && data.size() > 0) {
            for (ScheduleEntity entity : data) {
                addScheduleItem(entity);
            }
        }
    }

    /**
     * Each row is a 12sp TextView capped at two lines with an end ellipsis, using `textColor`.
     */
    private void addScheduleItem(ScheduleEntity entity) {
        TextView textView = new TextView(context);
        textView.setText(entity.getTitle());
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);

        // The drawable is looked up again for each row and tinted with `leftDrawableColor`, then
        // placed at the start with 6dp padding.
        Drawable leftDrawable = AppCompatResources.getDrawable(context, leftDrawableId);
        leftDrawable.setTintList(ColorStateList.valueOf(leftDrawableColor));
        textView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        textView.setCompoundDrawablePadding(SizeUtils.dp2px(6));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 5dp bottom margin spaces consecutive rows.
        layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(5));
        binding.llContent.addView(textView, layoutParams);
    }
}

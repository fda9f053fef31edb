/*
 * Shows a two-digit number in one bold white TextView and steps it with wraparound modulo max.
 * Each change formats the number at once, then posts the text update, with an optional rotate-in
 * animation, to the view's message queue.
 */
package com.prilania.base.ui.clock;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * 翻页数字：显示两位数，翻动时由上往下翻入。可在任意线程调用，视图的改动交给主线程
 */
public class FlipLayout extends FrameLayout {

    private final TextView textView;
    private int value;

    public FlipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(80);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        addView(textView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setValue(int value, int max, String key) {
        // The value is stored as given, with no reduction modulo max, so 123 displays as 123.
        this.value = value;
        show(false);
    }

    /**
     * 前翻 delta（isMinus 时后翻），到 max 回到 0
     */
    public void flipBy(int delta, int max, String key, boolean isMinus) {
        flipBackBy(delta, max, key, isMinus, true);
    }

    /**
     * 后翻 delta（isMinus 为假时前翻），过 0 回到 max - 1；smooth 为假时不播翻页动画
     */
    public void flipBackBy(int delta, int max, String key, boolean isMinus, boolean smooth) {
        // Adding max before the second % keeps negative results in 0 to max-1: value 0, delta 1,
        // isMinus, max 60 gives (-1 % 60 + 60) % 60 = 59. A max of 0 throws ArithmeticException.
        value = ((value + (isMinus ? -delta : delta)) % max + max) % max;
        show(smooth);
    }

    private void show(boolean smooth) {
        // The text is built here rather than inside the posted task, so the task shows the value
        // from this call even if value changes before the task runs.
        String text = String.format(Locale.getDefault(), "%02d", value);
        post(() -> {
            textView.setText(text);
            if (smooth) {
                textView.setRotationX(-90);
                // The text starts edge-on at -90 degrees about the X axis and turns flat over 300
                // ms.
                textView.animate().rotationX(0).setDuration(300);
            }
        });
    }

    public interface OnFlipOverListener {
        void onFLipOver(FlipLayout flipLayout);
    }
}

/*
 * Only the shown text changes; getValue still returns the plain int, and values of three or more
 * digits, such as years, print in full.
 */
package com.prilania.base.widget.timeselector;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * 滚轮，两位数显示
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFormatter(value -> String.format("%02d", value));
    }
}

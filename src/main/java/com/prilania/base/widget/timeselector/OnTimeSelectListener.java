/*
 * TimeSelectorDialog calls both methods, so an implementation must handle both.
 */
package com.prilania.base.widget.timeselector;

public interface OnTimeSelectListener {

    /**
     * 滚轮变动时的时间文字
     */
    void onTimeText(String time);

    /**
     * 点确定时选中的时间
     */
    void onTimeSelected(String time, int year, int month, int day, int hour, int minute, int sec);
}

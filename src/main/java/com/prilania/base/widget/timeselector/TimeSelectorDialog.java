/*
 * Builds a dialog around five WheelView pickers for year, month, day, hour and minute, starting at
 * today's date and 00:00. A wheel change, the reset button and show() all refresh a header with
 * the hour and minute as HH:mm and pass the same text to the listener. Confirming passes the full
 * selection with seconds fixed at 0, then dismisses the dialog.
 */
package com.prilania.base.widget.timeselector;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cjcwmyjh.cjshub.R;
import com.prilania.base.databinding.TimeSelectLayoutBinding;
import com.prilania.base.databinding.ViewTimeLayoutBinding;

import java.util.Calendar;
import java.util.Locale;

/**
 * 时间选择对话框。模式 3 只选时、分；时间范围 "时:分" 给出两个滚轮的最大值
 */
public class TimeSelectorDialog extends Dialog {

    private final TimeSelectLayoutBinding binding;
    private final ViewTimeLayoutBinding time;
    /**
     * Must be set before show() or any wheel change, because showTime calls it without a null
     * check.
     */
    private OnTimeSelectListener listener;

    public TimeSelectorDialog(Context context) {
        super(context);
        binding = TimeSelectLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        time = ViewTimeLayoutBinding.bind(binding.getRoot().findViewById(R.id.timePicker1));
        Calendar now = Calendar.getInstance();
        // The year wheel starts at the current year and cannot go lower.
        init(time.year, now.get(Calendar.YEAR), now.get(Calendar.YEAR), 9999);
        init(time.month, now.get(Calendar.MONTH) + 1, 1, 12);
        // The day range does not follow the chosen month; 31 stays selectable for every month.
        init(time.day, now.get(Calendar.DAY_OF_MONTH), 1, 31);
        init(time.hour, 0, 0, 23);
        init(time.minute, 0, 0, 59);
        binding.btnTimeSelectCancel.setOnClickListener(v -> dismiss());
        binding.btnTimeSelectEmpty.setOnClickListener(v -> {
            // NumberPicker.setValue does not fire the change listener, so showTime is called by
            // hand.
            time.hour.setValue(0);
            time.minute.setValue(0);
            showTime();
        });
        binding.btnTimeSelectSubmit.setOnClickListener(v -> {
            listener.onTimeSelected(getTime(), time.year.getValue(), time.month.getValue(), time.day.getValue(),
                    time.hour.getValue(), time.minute.getValue(), 0);
            dismiss();
        });
    }

    /**
     * Min, then max, then value: NumberPicker clamps the value into the current range, so setting
     * a value first would clamp, for example, month 5 against the default max of 0.
     */
    private void init(WheelView wheel, int value, int min, int max) {
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> showTime());
    }

    public void setSelectMode(int selectMode) {
        // Only mode 3 hides the date wheels, and any other number shows them; hidden wheels still
        // pass their values on confirm.
        int dateVisibility = selectMode == 3 ? View.GONE : View.VISIBLE;
        time.year.setVisibility(dateVisibility);
        time.month.setVisibility(dateVisibility);
        time.day.setVisibility(dateVisibility);
    }

    public void setTimeRange(String range) {
        // Expects an "H:M" text with integer parts, so "12:30" caps hours at 12 and minutes at 30.
        // A missing colon throws ArrayIndexOutOfBoundsException and a non-number throws
        // NumberFormatException.
        String[] max = range.split(":");
        time.hour.setMaxValue(Integer.parseInt(max[0]));
        time.minute.setMaxValue(Integer.parseInt(max[1]));
    }

    public void setCyclic(boolean cyclic) {
        // Only the hour and minute wheels change; NumberPicker wraps only when the range is larger
        // than the number of rows shown.
        time.hour.setWrapSelectorWheel(cyclic);
        time.minute.setWrapSelectorWheel(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // The header is refreshed before the dialog appears, so it reflects wheel changes made
        // while the dialog was hidden.
        showTime();
        super.show();
    }

    private String getTime() {
        // Formats only hour and minute, so 9 and 5 give "09:05".
        return String.format(Locale.getDefault(), "%02d:%02d", time.hour.getValue(), time.minute.getValue());
    }

    private void showTime() {
        binding.timeSelectDate.setText(getTime());
        listener.onTimeText(getTime());
    }
}

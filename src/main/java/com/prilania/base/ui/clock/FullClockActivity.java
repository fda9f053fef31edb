/*
 * Shows a full-screen landscape flip clock. It either counts down a number of seconds passed in
 * the intent or follows the current time. initView reads the "second" extra, sets the three
 * FlipLayout digits to their start values and schedules a Timer task once per second: a positive
 * value drives timeDown, anything else drives start. Both tick methods split the earlier and later
 * time into hour, minute and second, then flip only the units whose value changed. The Timer and
 * its task live until onDestroy cancels them.
 */
package com.prilania.base.ui.clock;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.blankj.utilcode.util.TimeUtils;
import com.cjcwmyjh.cjshub.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.base.databinding.ActivityFullClockBinding;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class FullClockActivity extends BaseActivity<ActivityFullClockBinding, BasePresenter> implements FlipLayout.OnFlipOverListener {

    private EditText etInput;
    private Button btnSet;

    private int second;
    private FlipLayout bit_second, bit_minute, bit_hour;
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Last time shown in clock mode, replaced on every start tick; getWeek reads it in initView
     * before any tick, so the weekday is the one at creation.
     */
    private Calendar oldNumber = Calendar.getInstance();

    /**
     * Maps Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday, to a weekday
     * label; any other value leaves it empty.
     */
    private String getWeek() {
        String week = "";
        int dayOfWeek = oldNumber.get(Calendar.DAY_OF_WEEK);
        switch (dayOfWeek) {
            case 1:
                week = "周日";
                break;
            case 2:
                week = "周一";
                break;
            case 3:
                week = "周二";
                break;
            case 4:
                week = "周三";
                break;
            case 5:
                week = "周四";
                break;
            case 6:
                week = "周五";
                break;
            case 7:
                week = "周六";
                break;
        }
        return week;
    }

    /**
     * Countdown tick, run on the Timer thread. It splits second before and after decrementing it
     * and flips back each unit whose value changed, either by a drop (positive difference) or by a
     * wrap from 0 to 59 (difference -59). Example: 3600 becomes 3599, 1:00:00 to 0:59:59, giving
     * diffH 1, diffM -59 and diffS -59, so all three flip; from 61 to 60 only diffS is 1.
     */
    private void timeDown() {
        int hour = second / 60 / 60;
        int minute = (second % (60 * 60)) / 60;
        int sec = second % 60;
        second--;
        // The display reaches 0 first; the activity closes one tick later, when second turns -1.
        if (second < 0) {
            finish();
            return;
        }
        int hour1 = second / 60 / 60;
        int minute1 = (second % (60 * 60)) / 60;
        int sec1 = second % 60;
        int diffH = hour - hour1;
        int diffM = minute - minute1;
        int diffS = sec - sec1;
        if (diffH >= 1 || diffH == -23) {
            bit_hour.flipBackBy(1, 24, ClockUnitKeys.hourKey, true, true);
        }
        if (diffM >= 1 || diffM == -59) {
            bit_minute.flipBackBy(1, 60, ClockUnitKeys.minuteKey, true, true);
        }
        if (diffS >= 1 || diffS == -59) {
            bit_second.flipBackBy(1, 60, ClockUnitKeys.secondKey, true, true);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Defaults to -1 when the extra is absent; zero or negative selects clock mode below.
        second = getIntent().getIntExtra("second", -1);
        bit_second = findViewById(R.id.bit_flip_3);
        bit_minute = findViewById(R.id.bit_flip_2);
        bit_hour = findViewById(R.id.bit_flip_1);
        binding.tvDate.setText(MessageFormat.format("{0} {1}", TimeUtils.getNowString(new SimpleDateFormat("yyyy年MM月dd日")), getWeek()));
        //定时器开启
        timer = new Timer();
        if (second > 0) {
            // Under an hour the hour value stays 0 throughout, so clFlip1 is hidden.
            if (second < 3600) {
                binding.clFlip1.setVisibility(View.GONE);
            }
            // Example: 5405 seconds gives hour 1, minute 30, sec 5.
            final int hour = second / 60 / 60;
            final int minute = (second % (60 * 60)) / 60;
            final int sec = second % 60;
            bit_hour.setValue(hour, 24, ClockUnitKeys.hourKey);
            bit_minute.setValue(minute, 60, ClockUnitKeys.minuteKey);
            bit_second.setValue(sec, 60, ClockUnitKeys.secondKey);
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    timeDown();
                }
            };
        } else {
            // Clock mode starts from oldNumber, the same Calendar the ticks in start compare
            // against.
            final int hourOne = oldNumber.get(Calendar.HOUR_OF_DAY);
            final int minuteOne = oldNumber.get(Calendar.MINUTE);
            final int secondOne = oldNumber.get(Calendar.SECOND);

            bit_second.setValue(secondOne, 60, ClockUnitKeys.secondKey);
            bit_minute.setValue(minuteOne, 60, ClockUnitKeys.minuteKey);
            bit_hour.setValue(hourOne, 24, ClockUnitKeys.hourKey);
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    start();
                }
            };
        }
        // First run comes one second after scheduling, then every second, on the Timer's own
        // thread rather than the UI thread.
        timer.schedule(timerTask, 1000, 1000);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//强制为横屏
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_full_clock);
        // Keeps the display on while this window is shown, so the clock stays visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the Timer stops further ticks; nulling the fields skips a repeat cancel.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Clock-mode tick: reads the current time, swaps it into oldNumber and flips forward each unit
     * that changed since the last tick. A difference of -59 or -23 is the wrap from 59 or 23 back
     * to 0. Example: 12:59:59 to 13:00:00 gives 1, -59 and -59, flipping all three digits.
     */
    public void start() {
        Calendar newNumber = Calendar.getInstance();
        int hourNewOne, minuteNewOne, secondNewOne;
        hourNewOne = newNumber.get(Calendar.HOUR_OF_DAY);
        minuteNewOne = newNumber.get(Calendar.MINUTE);
        secondNewOne = newNumber.get(Calendar.SECOND);

        int oldhour = oldNumber.get(Calendar.HOUR_OF_DAY);
        int oldminute = oldNumber.get(Calendar.MINUTE);
        int oldsecond = oldNumber.get(Calendar.SECOND);
        // Replaced before the comparisons so the next tick measures from this reading.
        oldNumber = newNumber;

        int hoDifference = hourNewOne - oldhour;
        int miDifference = minuteNewOne - oldminute;
        int seDifference = secondNewOne - oldsecond;
        if (hoDifference >= 1 || hoDifference == -23) {
            bit_hour.flipBy(1, 24, ClockUnitKeys.hourKey, false);
        }
        if (miDifference >= 1 || miDifference == -59) {
            bit_minute.flipBy(1, 60, ClockUnitKeys.minuteKey, false);
        }
        if (seDifference >= 1 || seDifference == -59) {

            bit_second.flipBy(1, 60, ClockUnitKeys.secondKey, false);
        }

    }

    @Override
    public void onFLipOver(FlipLayout flipLayout) {

    }
}

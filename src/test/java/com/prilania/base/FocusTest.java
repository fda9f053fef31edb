/*
 * Drives the focus page of MainActivity and the full-screen clock. The tests check that preset
 * tasks and the time picker set the task and its duration, and that the start button runs, pauses
 * and resumes a one-hour countdown. They also check that the clock shows the current time, or
 * counts down seconds passed in by intent. Timer steps are awaited with real sleeps followed by
 * idle.
 */
package com.prilania.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.view.*;
import android.widget.*;

import com.cjcwmyjh.cjshub.R;
import com.prilania.base.databinding.*;
import com.prilania.base.ui.clock.FullClockActivity;
import com.prilania.base.ui.mime.main.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;

import java.util.Calendar;

public class FocusTest extends AppTest {

    /**
     * Page 1 of MainActivity is the focus page.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final FraMainThreeBinding b = page(activity, 1);

    @Test
    public void presetsAndTimeSelectorSetTheTask() {
        int shown = 0;
        // The barrage holds rows of preset views, and the children of all rows are counted
        // together.
        for (int i = 0; i < b.barrage.getChildCount(); i++) {
            shown += ((ViewGroup) b.barrage.getChildAt(i)).getChildCount();
        }
        assertEquals(13, shown);
        // The first preset of the first row sets the task title and a 30-minute duration.
        click(((ViewGroup) b.barrage.getChildAt(0)).getChildAt(0));
        assertEquals(str(R.string.zz_title_01), text(b.etContent));
        assertEquals("00:30:00", text(b.tvTime));

        click(b.tvTime);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.minute)).setValue(25);
        click(dialog.findViewById(R.id.btn_time_select_submit));
        assertEquals("00:25:00", text(b.tvTime));
    }

    @Test
    public void startPauseResumeCancel() throws Exception {
        // With an empty task title, start is refused with toast_hint_05 and the button label stays
        // title_13.
        click(b.btnButton);
        assertEquals(str(R.string.toast_hint_05), toast());
        assertEquals(str(R.string.title_13), text(b.tvButton));

        b.etContent.setText("阅读");
        click(b.btnButton);
        // Starting from the default 01:00:00, one tick leaves 00:59:59.
        tick();
        assertEquals("00:59:59", text(b.tvTime));
        click(b.tvMode);
        // The mode button opens the full clock with the seconds left: 3600 - 1 = 3599.
        assertEquals(3599, shadowOf(activity).getNextStartedActivity().getIntExtra("second", 0));

        // A second press pauses: the label becomes title_15 and a tick leaves the time unchanged.
        click(b.btnButton);
        assertEquals(str(R.string.title_15), text(b.tvButton));
        tick();
        assertEquals("00:59:59", text(b.tvTime));
        // A third press resumes, and the next tick counts down to 00:59:58.
        click(b.btnButton);
        tick();
        assertEquals("00:59:58", text(b.tvTime));

        // Cancelling after a pause resets the time to the full hour.
        click(b.btnButton);
        click(b.btnCancel);
        assertEquals("01:00:00", text(b.tvTime));
    }

    @Test
    public void fullClockShowsTheTimeOrCountsDownTheSecondsLeft() throws Exception {
        Activity clock = Robolectric.buildActivity(FullClockActivity.class).setup().get();
        // Passing a second extra makes the clock count down 2 seconds instead of showing the time.
        Activity countdown = Robolectric.buildActivity(FullClockActivity.class, new Intent().putExtra("second", 2)).setup().get();
        ActivityFullClockBinding c = binding(clock);
        // Without extras, bit_flip_1 shows the current hour.
        assertEquals(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Integer.parseInt(digits(clock, R.id.bit_flip_1)));
        assertTrue(text(c.tvDate).matches("\\d{4}年\\d{2}月\\d{2}日 周."));
        // In countdown the hour group is hidden, leaving minutes 00 and seconds 02.
        assertEquals(View.GONE, ((ActivityFullClockBinding) binding(countdown)).clFlip1.getVisibility());
        assertEquals("00", digits(countdown, R.id.bit_flip_2));
        assertEquals("02", digits(countdown, R.id.bit_flip_3));
        String second = digits(clock, R.id.bit_flip_3);
        // After one tick the live clock's seconds have changed and the countdown is at 01.
        tick();
        assertNotEquals(second, digits(clock, R.id.bit_flip_3));
        assertEquals("01", digits(countdown, R.id.bit_flip_3));
        click(c.ivTitleBack);
        assertTrue(clock.isFinishing());
        // 2200 ms more lets the countdown pass 01 and 00, after which the activity finishes
        // itself.
        Thread.sleep(2200);
        assertTrue(countdown.isFinishing());
    }

    private static String digits(Activity clock, int flipId) {
        // The digits are the first child of each flip view.
        return text((TextView) ((ViewGroup) clock.findViewById(flipId)).getChildAt(0));
    }

    /** 计时器每秒一跳 */
    private static void tick() throws InterruptedException {
        // 1400 ms covers one 1000 ms step with margin but not a second step, which would need 2000
        // ms.
        Thread.sleep(1400);
        idle();
    }
}

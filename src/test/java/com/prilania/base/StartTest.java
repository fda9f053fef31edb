/*
 * Starts the app from its manifest launcher entry and checks the main screen. The focus page shows
 * first. After switching to the schedule page and resuming, today's entries are listed. Its
 * buttons open the list, add and search screens, and dragging the calendar folds it to one week
 * row and back.
 */
package com.prilania.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.os.SystemClock;
import android.view.*;
import android.widget.*;

import com.cjcwmyjh.cjshub.R;
import com.prilania.base.databinding.*;
import com.prilania.base.ui.mime.main.*;
import com.prilania.base.ui.schedule.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * 启动与日程页。第一个测试即 README 的启动命令：像 Android 那样按清单找启动页，
 * 打印屏幕上的文字，把窗口画成 target/start.png
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launchesMainActivityWithItsPages() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher class is loaded by name so the test follows what the manifest declares; the
        // cast below expects MainActivity.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        MainActivity activity = (MainActivity) controller.get();
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);
        // The bitmap takes the decor view's laid-out size; drawing real pixels relies on the
        // native graphics mode set on the class.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target directory must already exist, since FileOutputStream does not create
        // directories.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        FraMainThreeBinding focus = page(activity, 1);
        FraMainOneBinding my = page(activity, 0);
        // The focus page is the one shown after launch.
        assertTrue(focus.getRoot().isShown());
        Calendar today = Calendar.getInstance();
        schedule("晨跑", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        schedule("读书", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        // The focus page's iv switches to the schedule page.
        click(focus.iv);
        assertTrue(my.getRoot().isShown());
        // Pausing and resuming runs the fragment's onResume, which reloads the two schedules
        // inserted above.
        controller.pause().resume();
        ViewGroup lines = my.scv.findViewById(R.id.ll_content);
        assertEquals(2, lines.getChildCount());
        TextView line = (TextView) lines.getChildAt(1);
        assertEquals("读书", text(line));
        // Each line is grey 0xFF666666 and has a drawable on its left.
        assertEquals(0xFF666666, line.getCurrentTextColor());
        assertNotNull(line.getCompoundDrawables()[0]);

        click(my.scv);
        // The list screen receives today's 1-based day.
        assertEquals(today.get(Calendar.DAY_OF_MONTH), shadowOf(activity).getNextStartedActivity().getIntExtra("day", 0));
        click(my.tvAdd);
        Intent add = shadowOf(activity).getNextStartedActivity();
        // The two times are compared in whole seconds.
        assertEquals(ScheduleAddActivity.startOfDay(today.getTimeInMillis()) / 1000, add.getLongExtra("date", 0) / 1000);
        click(my.tvSearch);
        assertEquals(ScheduleSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void draggingTheCalendarFoldsToWeekAndBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // skipMy shows the schedule page, and idle runs the queued work before anything is
        // measured.
        activity.skipMy();
        idle();
        // child is scv's parent and calendar is child's parent; drags go to calendar, and child's
        // y shows how far it is folded.
        View child = (View) ((FraMainOneBinding) page(activity, 0)).scv.getParent();
        ViewGroup calendar = (ViewGroup) child.getParent();
        // One row is 48 dp. At density 1.0 that is 48 px, so in month mode child sits below six
        // rows, at 288 px.
        float week = 48 * activity.getResources().getDisplayMetrics().density;
        float month = child.getY();
        assertEquals(week * 6, month, 0.5);

        // Dragging up from 5 px below child's top to 0 folds the calendar to one row and shows its
        // second child.
        drag(calendar, month + 5, 0);
        assertEquals(week, child.getY(), 0.5);
        assertEquals(View.VISIBLE, calendar.getChildAt(1).getVisibility());
        // Dragging down from just under the week row to the bottom unfolds back to six rows and
        // hides that child again.
        drag(calendar, week + 5, calendar.getHeight());
        assertEquals(month, child.getY(), 0.5);
        assertEquals(View.INVISIBLE, calendar.getChildAt(1).getVisibility());
    }

    private static void drag(View view, float fromY, float toY) {
        long time = SystemClock.uptimeMillis();
        // Each drag is one ACTION_DOWN and ten ACTION_MOVE events with no ACTION_UP. From 293 to 0
        // each move steps 29.3 px.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 10, fromY + (toY - fromY) * i / 10, 0));
        }
    }

    private static void printTexts(View view) {
        // Only TextViews that are shown are printed, including subclasses such as Button and
        // EditText.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        // The instanceof check in the loop condition stops the walk at leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}

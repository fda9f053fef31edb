/*
 * Base class for the Robolectric tests. Before each test it resets the database singleton and
 * moves io-scheduler work onto the calling thread, and after each test it undoes the scheduler
 * change. It offers helpers that insert schedules, get bindings from activities and fragments,
 * click views, and read texts, strings and toasts.
 */
package com.prilania.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.dao.ScheduleDao;
import com.prilania.base.entitys.*;
import com.prilania.base.ui.mime.main.*;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import java.lang.reflect.Field;
import java.util.GregorianCalendar;

/**
 * 各测试共用：每个测试一个新数据库，io 线程上的查询同步执行，主线程消息由 idle 推进
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void setUp() throws Exception {
        // Clearing DatabaseManager's private static instance by reflection makes the next
        // getInstance build a new manager.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // trampoline runs work on the calling thread, so anything put on the io scheduler finishes
        // before the call returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Removes the scheduler override so it does not carry into other tests.
        RxJavaPlugins.reset();
    }

    static ScheduleDao dao() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getScheduleDao();
    }

    static ScheduleEntity schedule(String title, int year, int month, int day) {
        ScheduleEntity entity = new ScheduleEntity();
        entity.setTitle(title);
        // GregorianCalendar takes a 0-based month, hence month - 1: schedule(x, 2026, 5, 1) stores
        // the timestamp of 2026-05-01 and the split date 2026/5/1.
        entity.setDate(new GregorianCalendar(year, month - 1, day).getTimeInMillis());
        entity.setDate(year, month, day);
        // insert writes the new row id back, so the returned entity can be passed on for editing.
        dao().insert(entity);
        return entity;
    }

    /** 绑定挂在它的根视图上 */
    @SuppressWarnings("unchecked")
    static <T> T binding(Activity activity) {
        // The layout root is the first child of android.R.id.content, and its tag holds the
        // binding.
        return (T) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getTag();
    }

    /** MainActivity 的第 index 页（0 日程，1 专注）的绑定 */
    @SuppressWarnings("unchecked")
    static <T> T page(MainActivity activity, int index) {
        // Index follows the order of the fragment manager's list; the fragment's root view tag
        // holds its binding.
        return (T) activity.getSupportFragmentManager().getFragments().get(index).requireView().getTag();
    }

    static void idle() {
        // Runs every task queued on the paused main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        // Idling after the click lets posted work finish before the test asserts.
        idle();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static String str(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    static String toast() {
        // Reads the message TextView of the default toast layout; if no toast was shown,
        // getLatestToast is null and this throws NullPointerException.
        return text(ShadowToast.getLatestToast().getView().findViewById(android.R.id.message));
    }
}

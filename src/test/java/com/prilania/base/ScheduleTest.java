/*
 * Covers the schedule screens on a fresh database. Adding needs a title and saves the chosen type
 * and date, and editing updates the same row. The day list shows one date only and opens entries
 * for editing. Search lists the titles that contain the keyword.
 */
package com.prilania.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.view.*;
import android.view.inputmethod.EditorInfo;

import com.cjcwmyjh.cjshub.R;
import com.prilania.base.databinding.*;
import com.prilania.base.entitys.*;
import com.prilania.base.ui.schedule.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;

import java.util.List;

public class ScheduleTest extends AppTest {

    @Test
    public void addSavesThroughAdGateOnlyWithTitle() {
        ScheduleAddActivity activity = Robolectric.buildActivity(ScheduleAddActivity.class).setup().get();
        ActivityScheduleAddBinding b = binding(activity);
        // Confirming with no title only shows toast_hint_01.
        click(b.btnConfirm);
        assertEquals(str(R.string.toast_hint_01), toast());
        // An empty keyword matches every row, so an empty result proves nothing was saved.
        assertTrue(dao().queryByKeyword("").isEmpty());

        b.etContent.setText("开会");
        b.etRemark.setText("带电脑");
        // Selecting the third background view sets type 3, checked at the end.
        click(b.viewBg3);
        click(b.tvDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are 0-based: 0 is January, so the screen shows 2026-01-15 and
        // the dao is then queried with month 1.
        picker.updateDate(2026, 0, 15);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2026-01-15", text(b.tvDate));
        // With no reward video loaded, the gate passes at once, so the save happens inside this
        // click.
        click(b.btnConfirm);

        assertEquals(str(R.string.toast_hint_03), toast());
        // After saving, the add screen returns RESULT_OK to its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<ScheduleEntity> saved = dao().queryByDate(2026, 1, 15);
        assertEquals("带电脑", saved.get(0).getRemark());
        assertEquals(3, saved.get(0).getType());
    }

    @Test
    public void editUpdatesItsRow() {
        ScheduleEntity entity = schedule("周会", 2026, 3, 2);
        // The type is changed only on the in-memory entity before it is sent, so viewBg2 being
        // selected shows the screen reads the passed entity.
        entity.setType(2);
        Intent intent = new Intent().putExtra("isEdit", true).putExtra("data", entity);
        ActivityScheduleAddBinding b = binding(Robolectric.buildActivity(ScheduleAddActivity.class, intent).setup().get());
        assertTrue(b.viewBg2.isSelected());
        b.etContent.setText("周例会");
        // Confirming in edit mode shows toast_hint_06 and updates by id instead of inserting.
        click(b.btnConfirm);

        assertEquals(str(R.string.toast_hint_06), toast());
        List<ScheduleEntity> all = dao().queryByKeyword("周");
        // A single match shows the row was updated, not duplicated.
        assertEquals(1, all.size());
        assertEquals("周例会", all.get(0).getTitle());
    }

    @Test
    public void dayListShowsThatDayOnly() {
        schedule("买菜", 2026, 5, 1);
        schedule("跑步", 2026, 5, 1);
        schedule("看牙", 2026, 5, 2);
        // Same month and day in another year must not appear.
        schedule("旅行", 2025, 5, 1);
        Intent intent = new Intent().putExtra("year", 2026).putExtra("month", 5).putExtra("day", 1);
        ScheduleListActivity activity = Robolectric.buildActivity(ScheduleListActivity.class, intent).setup().get();
        ActivityScheduleListBinding b = binding(activity);
        assertEquals(str(R.string.title_19), text(b.includeTitleBar.tvTitle));
        assertEquals(2, b.rv.getAdapter().getItemCount());
        assertEquals(View.GONE, b.ivEmpty.getVisibility());
        // Laying out the list creates its row views so getChildAt works. Rows are in id order, so
        // child 1 is the second insert, 跑步.
        b.rv.layout(0, 0, 500, 500);
        click(b.rv.getChildAt(1));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals("跑步", ((ScheduleEntity) edit.getSerializableExtra("data")).getTitle());
        click(b.includeTitleBar.ivLeftBack);
        assertTrue(activity.isFinishing());

        // Day 3 has no rows, so the empty image becomes visible.
        intent.putExtra("day", 3);
        b = binding(Robolectric.buildActivity(ScheduleListActivity.class, intent).setup().get());
        assertEquals(View.VISIBLE, b.ivEmpty.getVisibility());
    }

    @Test
    public void searchListsTitlesContainingTheKeyword() {
        schedule("周会", 2026, 5, 1);
        schedule("写周报", 2026, 6, 1);
        schedule("100%完成", 2026, 5, 1);
        ActivityScheduleSearchBinding b = binding(Robolectric.buildActivity(ScheduleSearchActivity.class).setup().get());
        // Searching with an empty box leaves the result title blank.
        b.etContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("", text(b.tvResultTitle));

        b.etContent.setText("周");
        b.etContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Results come through the main looper, so idle before reading the list.
        idle();
        assertEquals(2, b.rv.getAdapter().getItemCount());
        // Two titles contain 周: 周会 and 写周报. 100%完成 does not.
        assertEquals(str(R.string.title_11, 2), text(b.tvResultTitle));
        // instr treats % literally, so only 100%完成 matches.
        assertEquals(1, dao().queryByKeyword("%").size());
        // The clear icon empties the search box.
        click(b.ivClear);
        assertEquals("", text(b.etContent));
    }
}

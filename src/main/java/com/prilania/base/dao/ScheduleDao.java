/*
 * Reads and writes rows of the schedule table through a shared SQLiteOpenHelper. insert and update
 * build their column values with values(), and both queries go through query(), which turns each
 * matching row into a ScheduleEntity sorted by date and then id. Month is stored as given; the
 * callers shown pass it 1-based, so May is 5.
 */
package com.prilania.base.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.prilania.base.entitys.ScheduleEntity;

import java.util.ArrayList;
import java.util.List;

public class ScheduleDao {

    private final SQLiteOpenHelper helper;

    ScheduleDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /**
     * 某一天的日程
     */
    public List<ScheduleEntity> queryByDate(int year, int month, int day) {
        // All three parts must match, so 2025-05-01 is not returned for 2026-05-01.
        return query("year = ? AND month = ? AND day = ?", String.valueOf(year), String.valueOf(month), String.valueOf(day));
    }

    /**
     * 新增日程，并把生成的 id 写回实体
     */
    public void insert(ScheduleEntity entity) {
        // SQLiteDatabase.insert returns the new row id, or -1 on failure, and that value becomes
        // the entity's id. values() leaves id out, so the table assigns it.
        entity.setId(helper.getWritableDatabase().insert("schedule", null, values(entity)));
    }

    /**
     * 标题含关键字的日程
     */
    public List<ScheduleEntity> queryByKeyword(String keyword) {
        // instr matches the keyword literally, so % and _ are not wildcards: '%' finds only titles
        // containing a percent sign. An empty keyword makes instr return 1, so it matches every
        // row.
        return query("instr(title, ?) > 0", keyword);
    }

    /**
     * 按 id 修改日程
     */
    public void update(ScheduleEntity entity) {
        // Rows are found by id, so the entity must carry an id from insert or a query. If no row
        // has that id, nothing changes.
        helper.getWritableDatabase().update("schedule", values(entity), "id = ?", new String[]{String.valueOf(entity.getId())});
    }

    private ContentValues values(ScheduleEntity entity) {
        ContentValues values = new ContentValues();
        values.put("title", entity.getTitle());
        values.put("remark", entity.getRemark());
        values.put("type", entity.getType());
        values.put("date", entity.getDate());
        values.put("year", entity.getYear());
        values.put("month", entity.getMonth());
        values.put("day", entity.getDay());
        return values;
    }

    private List<ScheduleEntity> query(String selection, String... args) {
        List<ScheduleEntity> list = new ArrayList<>();
        // Null columns select every column, and the reads below assume the order id, title,
        // remark, type, date, year, month, day. try-with-resources closes the cursor even if a
        // read throws. Sorting by id last keeps entries of the same day in insertion order.
        try (Cursor cursor = helper.getReadableDatabase().query("schedule", null, selection, args, null, null, "year, month, day, id")) {
            while (cursor.moveToNext()) {
                ScheduleEntity entity = new ScheduleEntity();
                entity.setId(cursor.getLong(0));
                entity.setTitle(cursor.getString(1));
                entity.setRemark(cursor.getString(2));
                entity.setType(cursor.getInt(3));
                entity.setDate(cursor.getLong(4));
                // The second setDate overload stores the split year, month and day alongside the
                // timestamp set just above.
                entity.setDate(cursor.getInt(5), cursor.getInt(6), cursor.getInt(7));
                list.add(entity);
            }
        }
        return list;
    }
}

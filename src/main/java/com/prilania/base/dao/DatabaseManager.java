/*
 * Keeps one SQLiteOpenHelper for the whole process and creates the schedule table when the
 * database file is first made. Code reaches the stored data through the ScheduleDao that this
 * helper builds with itself.
 */
package com.prilania.base.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseManager extends SQLiteOpenHelper {

    private static DatabaseManager instance;
    /**
     * Built as the helper is constructed, so each manager instance carries exactly one DAO.
     */
    private final ScheduleDao scheduleDao = new ScheduleDao(this);

    private DatabaseManager(Context context) {
        super(context, "schedule.db", null, 1);
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // The application context is stored rather than the caller's, so the singleton does
            // not keep an Activity alive.
            instance = new DatabaseManager(context.getApplicationContext());
        }
        return instance;
    }

    public ScheduleDao getScheduleDao() {
        return scheduleDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not yet exist, so this schema does not reach a
        // database that was created earlier.
        db.execSQL("CREATE TABLE schedule (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, remark TEXT,"
                + " type INTEGER, date INTEGER, year INTEGER, month INTEGER, day INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

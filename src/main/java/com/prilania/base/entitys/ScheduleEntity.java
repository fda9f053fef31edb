/*
 * A plain schedule record whose fields match the schedule table's columns; it is Serializable so
 * it can be passed as one object.
 */
package com.prilania.base.entitys;

import java.io.Serializable;

/**
 * 日程
 */
public class ScheduleEntity implements Serializable {

    private long id;
    private String title;
    private String remark;
    private int type;
    /**
     * ScheduleAdapter reads this value as epoch milliseconds when it formats the row date.
     */
    private long date;
    private int year;
    private int month;
    private int day;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * This overload sets only year, month and day and leaves date as it was, so callers must set
     * both to keep them consistent.
     */
    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}

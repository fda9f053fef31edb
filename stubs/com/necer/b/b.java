/* 占位：日历库 NCalendar（com.necer）不可得；这是它的日历状态。 */
package com.necer.b;

public enum b {
    MONTH, WEEK
}

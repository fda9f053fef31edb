/*
 * String keys for the hour, minute and second units, passed with every flip-digit call.
 */
package com.prilania.base.ui.clock;

/**
 * 时钟各单位的标识：小时，分钟，秒钟
 */
public class ClockUnitKeys {
    public static  String minuteKey = "MINUTE";
    public static  String secondKey = "SECOND";
    public static  String hourKey = "HOUR";

}

/*
 * Holds a timestamp as eight separate short fields, which the constructor sets in the order year
 * down to milliseconds.
 */
package com.zebra.rfid.api3;

/**
 * A point in time, field by field.
 */
public class SYSTEMTIME {
    public short Year;
    /**
     * Counts from 1: the last-error test compares it with Calendar.MONTH + 1.
     */
    public short Month;
    public short Day;
    public short DayOfWeek;
    public short Hour;
    public short Minute;
    public short Second;
    public short Milliseconds;

    public SYSTEMTIME(short year, short month, short day, short dayOfWeek, short hour, short minute, short second, short milliseconds) {
        Year = year;
        Month = month;
        Day = day;
        DayOfWeek = dayOfWeek;
        Hour = hour;
        Minute = minute;
        Second = second;
        Milliseconds = milliseconds;
    }
}

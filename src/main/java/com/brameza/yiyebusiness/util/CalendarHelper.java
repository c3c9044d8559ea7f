package com.brameza.yiyebusiness.util;

import java.util.Calendar;

/**
 * Holds the calendar it is built with.
 */
public class CalendarHelper {

    private final Calendar calendar;

    public CalendarHelper(Calendar calendar) {
        this.calendar = calendar;
    }
}

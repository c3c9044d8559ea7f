/*
 * Stand-in for Android-PickerView 4.1.9 (com.contrarywind:Android-PickerView), PickerOptions:
 * the settings TimePickerBuilder passes to TimePickerView, those this app's callers set only.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * What a picker is built from.
 */
public class PickerOptions {

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    /** The date shown first; now when null. */
    public Calendar date;
    /** The first and last date that can be picked; 1900-01-01 and 2100-12-31 when null. */
    public Calendar startDate;
    public Calendar endDate;
    public String textContentTitle = "";
    public boolean isDialog;
}

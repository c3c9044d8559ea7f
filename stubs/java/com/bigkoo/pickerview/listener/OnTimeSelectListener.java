/*
 * Stand-in for Android-PickerView 4.1.9 (com.contrarywind:Android-PickerView),
 * OnTimeSelectListener: the members this app's callers use only, written from those callers.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Told the date picked when the picker's confirm button is pressed.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}

package com.brameza.yiyebusiness.model;

import java.io.Serializable;

/**
 * Response of fetchTodayInfo; no field of it is read.
 */
public class TodayInfo implements Serializable {
}

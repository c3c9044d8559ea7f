package com.brameza.yiyebusiness.callback;

/**
 * 数据回传
 */
public interface ResultCallback {
    <DATA> void deliver(int callType, DATA t);
}

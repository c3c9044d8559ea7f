package com.brameza.yiyebusiness.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Main-thread delays and a small pool for background work.
 */
public class ThreadUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Daemon threads, so an idle pool never keeps a process (or a test JVM) alive.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(3, task -> {
        Thread thread = new Thread(task, "ThreadUtils");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Runs the task on the main thread after delayMillis.
     */
    public static void runDelayed(Runnable task, long delayMillis) {
        postToMain(task, delayMillis);
    }

    /**
     * Same as runDelayed.
     */
    public static void postDelayed(Runnable task, long delayMillis) {
        postToMain(task, delayMillis);
    }

    /**
     * Runs the task on a background thread; results must be posted back to the main thread.
     */
    public static void execute(Runnable task) {
        executor.execute(task);
    }

    private static void postToMain(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }
}

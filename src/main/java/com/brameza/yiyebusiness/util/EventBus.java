package com.brameza.yiyebusiness.util;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In-process event bus keyed by int ids. Every registered listener receives every event, on the
 * main thread; a post from another thread is handed over to the main thread first.
 */
public class EventBus {

    private static final EventBus instance = new EventBus();

    /**
     * Copy-on-write, so a listener may unregister itself while an event is being delivered.
     */
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    public static EventBus getInstance() {
        return instance;
    }

    /**
     * Registering the same listener twice has no further effect.
     */
    public void register(EventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(EventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Posts an event without data; listeners receive null as the model.
     */
    public void post(int actionId) {
        post(actionId, null);
    }

    public void post(int actionId, Object model) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(actionId, model);
        } else {
            ThreadUtils.postDelayed(() -> deliver(actionId, model), 0L);
        }
    }

    private void deliver(int actionId, Object model) {
        for (EventListener listener : listeners) {
            listener.onAction(actionId, model);
        }
    }

    public interface EventListener {
        <T> void onAction(int actionId, T model);
    }
}

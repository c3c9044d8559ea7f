/*
 * Stand-in for startup.core.StartupHelper, a start-up hook whose product is unknown: the member
 * this app's callers use only (App.onCreate), written from that caller. Nothing in the app
 * depends on what it did, so it does nothing.
 */
package startup.core;

import android.content.Context;

/**
 * Start-up hook called first in Application.onCreate.
 */
public final class StartupHelper {

    private StartupHelper() {
    }

    public static void init(Context context) {
    }
}

/* Stand-in for a part of the Aeris map SDK (see MapConfig): a missing config goes to the log only. */
package com.lannebex.aeris.tiles;

import android.util.Log;

public final class ConfigReporter {
    private ConfigReporter() {
    }

    public static void report(String request) {
        Log.w("AerisConfig", "No map config: " + request.length() + " bytes of request");
    }
}

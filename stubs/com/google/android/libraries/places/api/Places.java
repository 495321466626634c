/*
 * Stand-in for the Google Places SDK, which is not served here: the members the app calls, working
 * over the small list of places in net/PlacesClient, with no network. See the README.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static boolean initialized;

    private Places() {
    }

    /** The place list is local, so no API key is needed; the app's (from its manifest) is not checked. */
    public static void initialize(Context context, String key) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static PlacesClient createClient(Context context) {
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first");
        }
        return new PlacesClient();
    }
}

package com.valteno.android.googlemapslib;

import java.util.Calendar;

public interface WDTSwarmOverlayListener {
    // When the request for animated loop images begins, this is called with (0, numFrames).
    // Then after each frame image is loaded, it is called with (current, numFrames).
    // So current always goes from 0 to numFrames in order.
    void onLoadProgress(int current, int numFrames);

    // If an error happens while initializing or refreshing a layer,
    // then the listener is notified here.
    void onError(String errorMessage);

    // When new imagery is shown, its timestamp is sent through here.
    void onTimeChanged(Calendar time);
}

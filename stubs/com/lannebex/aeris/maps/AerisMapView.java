/*
 * Stand-in for the Aeris map SDK's map view (not served here), which draws a Google map with
 * Aeris layers: it hands out a stand-in GoogleMap of the view's size and takes the lifecycle
 * calls. See the README.
 */
package com.lannebex.aeris.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public class AerisMapView extends FrameLayout {
    private GoogleMap map;
    private boolean useMapOptions;
    private int legendsVisibility = VISIBLE;

    public AerisMapView(Context context) {
        super(context);
    }

    public AerisMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Calls back with the map once the view is ready. */
    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> {
            if (map == null) map = new GoogleMap(getWidth(), getHeight());
            callback.onMapReady(map);
        });
    }

    /** Takes the map the Aeris layers are drawn on. */
    public void init(GoogleMap googleMap) {
        this.map = googleMap;
    }

    public GoogleMap getMap() {
        return map;
    }

    /** Draws the saved options' layers again. */
    public void refreshLayers() {
    }

    public void setUseMapOptions(boolean use) {
        this.useMapOptions = use;
    }

    public void setMapLegendsVisibility(int visibility) {
        this.legendsVisibility = visibility;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }
}

package com.valteno.android.googlemapslib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;

/**
 * Singleton that creates weather overlays for a map.
 */
@SuppressLint("NewApi")
public class WDTSwarmManager {

    /**
     * Built once with Locale.US so the scheme prefix never depends on the device locale.
     */
    private static final String baseUrl = String.format(Locale.US, "https://%s", "tiles.weather.example");

    // The singleton instance
    private static WDTSwarmManager instance = null;

    // Weak references to the interfaces to prevent memory leaks
    private WeakReference<Context> contextRef;
    private WeakReference<l3.c_2> mapRef;

    private String accessKey;
    private String accessSecret;

    private List<String> baseLayerNames;
    private List<String> overlayGroupNames;

    private WDTSwarmOverlayListener listener;

    private OkHttpClient httpClient;

    /**
     * @return The singleton instance of WDTSwarmManager.
     */
    public static synchronized WDTSwarmManager getInstance() {
        // Lazy creation under the class lock, so concurrent first calls still share one instance.
        if (instance == null) {
            instance = new WDTSwarmManager();
        }
        return instance;
    }

    /**
     * Create an instance of WDTSwarmManager
     */
    private WDTSwarmManager() {}

    private String[] loadStringArray(String arrayName) {
        Context context = getContext();
        if (context == null) {
            return null;
        }

        Resources res = context.getResources();
        // getIdentifier returns 0 when no array resource has this name.
        int id = res.getIdentifier(arrayName, "array", context.getPackageName());
        return res.getStringArray(id);
    }

    private void loadLayerNames(Context context) {
        String[] baseLayerNames = {"lowaltradarcontours", "irsatellitegrid", "globalirgrid"};
        this.baseLayerNames = new ArrayList<>(Arrays.asList(baseLayerNames));

        // The overlay groups are looked up by resource name
        String[] overlayGroupNames = loadStringArray("overlayGroups");
        // Arrays.asList throws on a null array, so this fails when no Context is available.
        this.overlayGroupNames = new ArrayList<>(Arrays.asList(overlayGroupNames));
    }

    private HashMap<String, String> buildLayerOptions(String groupName, String baseLayer) {

        Context context = getContext();
        if (context == null) {
            return null;
        }

        HashMap<String, String> result = null;
        Resources res = context.getResources();
        int layersArrayId = res.getIdentifier(groupName, "array", context.getPackageName());
        // A zero id means no array resource of this name exists, so the caller falls back to a
        // plain overlay.
        if (layersArrayId == 0) {
            // Can't identify the array by name means it isn't present
            return null;
        }

        // The first entry is the layer name format, the optional second one the style
        String[] layerNames = res.getStringArray(layersArrayId);

        String layerName;
        if (layerNames != null && layerNames.length > 0) {
            // The first entry is a format string with the base layer as its argument, e.g.
            // "%s_contours" with "irsatellitegrid" gives "irsatellitegrid_contours".
            layerName = String.format(layerNames[0], baseLayer);
        } else {
            layerName = baseLayer;
        }

        result = new HashMap<>();
        result.put("baseLayer", baseLayer);
        result.put("layerName", layerName);
        // The style key is set only when a second entry exists, so readers must allow a null
        // layerStyle.
        if (layerNames != null && layerNames.length > 1) {
            String layerStyle = layerNames[1];
            result.put("layerStyle", layerStyle);
        }

        return result;
    }

    // Weakly referenced objects can be null, that's why we have the getters below

    Context getContext() {
        return (contextRef != null) ? contextRef.get() : null;
    }

    OkHttpClient getHttpClient() {
        // Created on first use and then reused, so every request goes through one client.
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }

        return httpClient;
    }

    l3.c_2 getMap() {
        return (mapRef != null) ? mapRef.get() : null;
    }

    public WDTSwarmOverlay createOverlay(String baseLayer) {
        WDTSwarmOverlay overlay;
        overlay = new WDTSwarmOverlay(listener);
        // With no group options, the base layer name also serves as the layer name, with no style.
        overlay.initLayer(baseLayer, baseLayer, null);
        return overlay;
    }

    public WDTSwarmOverlay createLayerOverlay(String groupName, String baseLayer) {
        WDTSwarmOverlay overlay = null;

        // Set a default layer if one isn't specified
        if (baseLayer == null) {
            // Throws if initialize has not run, because baseLayerNames is still null then.
            baseLayer = baseLayerNames.get(0);
        }

        // Only the names loaded in loadLayerNames are accepted; anything else returns null, not an
        // overlay.
        if (!baseLayerNames.contains(baseLayer)) {
            // Improper name passed in
            return null;
        }

        // The groupName tells us how to find the options from our arrays
        HashMap<String, String> layerOptions = buildLayerOptions(groupName, baseLayer);
        if (layerOptions != null) {
            String baseLayerName = layerOptions.get("baseLayer");
            String layerName = layerOptions.get("layerName");
            String layerStyle = layerOptions.get("layerStyle");
            overlay = new WDTSwarmOverlay(listener);
            overlay.initLayer(baseLayerName, layerName, layerStyle);
        } else {
            // Can't find them, try to create one with the default base layer name
            overlay = createOverlay(baseLayer);
        }

        return overlay;
    }

    /**
     * Sets the service access key.
     *
     * @param accessKey the access key.
     */
    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    /**
     * Sets the service access secret.
     *
     * @param accessSecret the access secret.
     */
    public void setAccessSecret(String accessSecret) {
        this.accessSecret = accessSecret;
    }

    /**
     * This should be done before using any components of this library.
     * @param context the Context used to look up the layer resources
     * @param map the map to add the overlays to
     * @param listener the listener for further notification about the library overlay
     */
    public void initialize(Context context, l3.c_2 map, WDTSwarmOverlayListener listener) {
        // Can't do anything if we don't have valid values
        if (context == null || map == null) {
            // An early return keeps any earlier context, map and layer lists unchanged.
            return;
        }

        // Held weakly so this singleton does not keep the Context or the map alive.
        this.contextRef = new WeakReference<>(context);
        this.mapRef = new WeakReference<>(map);
        this.listener = listener;

        // Load the list of base layer names
        loadLayerNames(context);
    }

    String getAccessKey() {
        return accessKey;
    }

    String getAccessSecret() {
        return accessSecret;
    }

    String getBaseUrl() {
        return baseUrl;
    }
}

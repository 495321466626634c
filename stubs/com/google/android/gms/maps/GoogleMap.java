/*
 * Stand-in for Google Maps, which can't run here (it needs Play services and draws with its own
 * renderer). It holds what the app sets on a map: the camera, the map type and style, markers and
 * tile and ground overlays. A tile overlay's provider is asked, off the main thread, for the Web
 * Mercator tiles that the camera shows in a view of the map's size, so the app's own tile code
 * runs; nothing is drawn. See the README.
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final int widthPx;
    private final int heightPx;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService tileLoader = Executors.newFixedThreadPool(4);
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    private int mapType = MAP_TYPE_NORMAL;
    private MapStyleOptions style;
    private final List<Marker> markers = new CopyOnWriteArrayList<>();
    private final List<TileOverlay> tileOverlays = new CopyOnWriteArrayList<>();
    private final List<GroundOverlay> groundOverlays = new CopyOnWriteArrayList<>();
    private OnCameraMoveStartedListener moveStartedListener;
    private OnCameraIdleListener idleListener;

    /** A map drawn in a view of this many pixels. */
    public GoogleMap(int widthPx, int heightPx) {
        // Maps hands out a GoogleMap only through a map view's or fragment's ready callback, while
        // here a test builds one for a view of its own size, with each side raised to at least 256
        // pixels.
        this.widthPx = Math.max(widthPx, 256);
        this.heightPx = Math.max(heightPx, 256);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.position, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    /**
     * The camera jumps at once, as in moveCamera, and only the reason differs, while Maps animates
     * over time before the idle callback.
     */
    public void animateCamera(CameraUpdate update) {
        setCamera(update.position, OnCameraMoveStartedListener.REASON_API_ANIMATION);
    }

    private void setCamera(CameraPosition position, int reason) {
        if (moveStartedListener != null) moveStartedListener.onCameraMoveStarted(reason);
        camera = position;
        for (TileOverlay overlay : tileOverlays) loadTiles(overlay);
        main.post(() -> {
            if (idleListener != null) idleListener.onCameraIdle();
        });
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public boolean setMapStyle(MapStyleOptions style) {
        this.style = style;
        // Always true, even for a style Maps could not parse and would answer with false.
        return true;
    }

    public MapStyleOptions getMapStyle() {
        return style;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        this.moveStartedListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.idleListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay(tileOverlays, options);
        tileOverlays.add(overlay);
        loadTiles(overlay);
        return overlay;
    }

    public List<TileOverlay> getTileOverlays() {
        return tileOverlays;
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(groundOverlays, options);
        groundOverlays.add(overlay);
        return overlay;
    }

    public List<GroundOverlay> getGroundOverlays() {
        return groundOverlays;
    }

    public Projection getProjection() {
        // The visible region comes from the camera's target and zoom and the given pixel size, not
        // from a drawn map.
        return new Projection(new VisibleRegion(visibleBounds()));
    }

    /** The camera's view: the map's pixel size around the target, at 256-pixel tiles per zoom level. */
    private LatLngBounds visibleBounds() {
        double worldPx = 256 * Math.pow(2, camera.zoom);
        double cx = lngToX(camera.target.longitude) * worldPx;
        double cy = latToY(camera.target.latitude) * worldPx;
        LatLng sw = new LatLng(yToLat((cy + heightPx / 2.0) / worldPx), xToLng((cx - widthPx / 2.0) / worldPx));
        LatLng ne = new LatLng(yToLat((cy - heightPx / 2.0) / worldPx), xToLng((cx + widthPx / 2.0) / worldPx));
        return new LatLngBounds(sw, ne);
    }

    /** Asks the overlay's provider for every tile the camera shows, at the camera's whole zoom. */
    private void loadTiles(TileOverlay overlay) {
        int zoom = Math.max(0, Math.round(camera.zoom));
        int count = 1 << zoom;
        double worldPx = 256.0 * count;
        double cx = lngToX(camera.target.longitude) * worldPx;
        double cy = latToY(camera.target.latitude) * worldPx;
        int x0 = (int) Math.floor((cx - widthPx / 2.0) / 256);
        int x1 = (int) Math.floor((cx + widthPx / 2.0) / 256);
        int y0 = Math.max(0, (int) Math.floor((cy - heightPx / 2.0) / 256));
        int y1 = Math.min(count - 1, (int) Math.floor((cy + heightPx / 2.0) / 256));
        for (int x = x0; x <= x1; x++) {
            for (int y = y0; y <= y1; y++) {
                int tileX = ((x % count) + count) % count;
                int tileY = y;
                tileLoader.execute(() -> {
                    Tile tile = overlay.getTileProvider().getTile(tileX, tileY, zoom);
                    if (tile != null) overlay.getTiles().put(zoom + "/" + tileX + "/" + tileY, tile);
                });
            }
        }
    }

    private static double lngToX(double lng) {
        return (lng + 180.0) / 360.0;
    }

    private static double latToY(double lat) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, lat))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double xToLng(double x) {
        return x * 360.0 - 180.0;
    }

    private static double yToLat(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}

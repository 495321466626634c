/* Stand-in for Google Maps (see GoogleMap): an overlay of tiles, and the tiles it has drawn. */
package com.google.android.gms.maps.model;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TileOverlay {
    private final List<TileOverlay> overlays;
    private final TileProvider provider;
    /**
     * Nothing in this class asks the provider for tiles, and this map and getTiles have no
     * counterpart in Google Maps' TileOverlay.
     */
    private final Map<String, Tile> tiles = new ConcurrentHashMap<>();
    private boolean visible = true;
    private float transparency;

    public TileOverlay(List<TileOverlay> overlays, TileOverlayOptions options) {
        this.overlays = overlays;
        this.provider = options.provider;
    }

    public TileProvider getTileProvider() {
        return provider;
    }

    /** The tiles drawn so far, by "zoom/x/y". */
    public Map<String, Tile> getTiles() {
        return tiles;
    }

    public void remove() {
        overlays.remove(this);
    }

    public void clearTileCache() {
        tiles.clear();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public float getTransparency() {
        return transparency;
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
    }
}

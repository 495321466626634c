/* Stand-in for Google Maps (see GoogleMap): a tile overlay to add. */
package com.google.android.gms.maps.model;

public final class TileOverlayOptions {
    TileProvider provider;
    float zIndex;

    public TileOverlayOptions tileProvider(TileProvider provider) {
        this.provider = provider;
        return this;
    }

    public TileOverlayOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public TileProvider getTileProvider() {
        return provider;
    }
}

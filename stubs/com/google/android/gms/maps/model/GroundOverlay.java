/* Stand-in for Google Maps (see GoogleMap): an image over an area of the map. */
package com.google.android.gms.maps.model;

import java.util.List;

public final class GroundOverlay {
    private final List<GroundOverlay> overlays;
    private BitmapDescriptor image;
    private final LatLngBounds bounds;
    private boolean visible;
    private float transparency;

    public GroundOverlay(List<GroundOverlay> overlays, GroundOverlayOptions options) {
        this.overlays = overlays;
        this.image = options.image;
        this.bounds = options.bounds;
        this.visible = options.visible;
    }

    /**
     * Nothing is drawn here, so removing only drops this overlay from the shared list, whereas
     * Google Maps takes it off the map.
     */
    public void remove() {
        overlays.remove(this);
    }

    public void setImage(BitmapDescriptor image) {
        this.image = image;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }
}

/* Stand-in for Google Maps (see GoogleMap): gives an overlay its tiles. */
package com.google.android.gms.maps.model;

public interface TileProvider {
    Tile NO_TILE = new Tile(-1, -1, null);

    Tile getTile(int x, int y, int zoom);
}

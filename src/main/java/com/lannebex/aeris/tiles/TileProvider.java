package com.lannebex.aeris.tiles;

import android.content.Context;

import r6.MapSession;
import r6.TileLayer;
import s6.TileSource;

/**
 * <p>Interface that enables a class to create a {@link r6.TileLayer}.</p>
 */
public interface TileProvider {

    /** Returns the name of this {@link com.lannebex.aeris.tiles.TileProvider}. */
    public String getName();

    /**
     * Returns a {@link r6.TileLayer} object for the given session and tile source.
     */
    public TileLayer createTileLayer(MapSession mapSession, TileSource tileSource, Context context);
}

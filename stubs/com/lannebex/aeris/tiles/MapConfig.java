/*
 * Stand-in for a part of the Aeris map SDK that is not in this repository (its copies here are
 * com.lannebex.aeris): the map settings a session works with. See the README.
 */
package com.lannebex.aeris.tiles;

public class MapConfig {
    /** Which of the server's layers this app offers; the default offers them all. */
    public LayerFilter layerFilter = new LayerFilter();

    public static MapConfig getDefault() {
        return new MapConfig();
    }
}

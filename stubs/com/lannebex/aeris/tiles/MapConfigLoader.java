/* Stand-in for a part of the Aeris map SDK (see MapConfig): the settings this build ships. */
package com.lannebex.aeris.tiles;

public class MapConfigLoader {
    public MapConfig load() {
        return MapConfig.getDefault();
    }
}

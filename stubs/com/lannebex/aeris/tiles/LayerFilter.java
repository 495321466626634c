/* Stand-in for a part of the Aeris map SDK (see MapConfig): which layers are offered. */
package com.lannebex.aeris.tiles;

import java.util.Set;

public class LayerFilter {
    private final Set<String> only;

    public LayerFilter() {
        this(null);
    }

    /** Offers only [only]; null offers every layer. */
    public LayerFilter(Set<String> only) {
        this.only = only;
    }

    public boolean accepts(String layerId) {
        return only == null || only.contains(layerId);
    }
}

/*
 * Static lookup tables for the ten layer keys: the resource id for each key, and a subset of those
 * keys marked as timed.
 */
package app.radar;

import app.resources2.ResourceIds;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import java.util.Map;
import java.util.Set;

public abstract class RadarLayers {
    private static final Map<String, Integer> layerIds;
    private static final Set<String> timedLayers;

    static {
        // Kotlin's mapOf keeps insertion order, so iterating getLayerIds yields the keys in the
        // order written here.
        Map mapOf = MapsKt.mapOf(
                TuplesKt.to("radar-global", ResourceIds.layer_radar_global),
                TuplesKt.to("fradar-gfs", ResourceIds.layer_fradar_gfs),
                TuplesKt.to("satellite", ResourceIds.layer_satellite),
                TuplesKt.to("temperatures", ResourceIds.layer_temperatures),
                TuplesKt.to("wind-speeds", ResourceIds.layer_wind_speeds),
                TuplesKt.to("dew-points", ResourceIds.layer_dew_points),
                TuplesKt.to("air-quality-index", ResourceIds.layer_air_quality_index),
                TuplesKt.to("tropical-cyclones", ResourceIds.layer_tropical_cyclones),
                TuplesKt.to("lightning-strikes", ResourceIds.layer_lightning_strikes),
                TuplesKt.to("fires-outlook", ResourceIds.layer_fires_outlook));
        layerIds = mapOf;
        // Five of the ten map keys; every entry here is also a key of layerIds.
        timedLayers = SetsKt.setOf(new String[]{"radar-global", "fradar-gfs", "satellite", "tropical-cyclones", "lightning-strikes"});
    }

    public static final Map<String, Integer> getLayerIds() {
        return layerIds;
    }

    public static final Set<String> getTimedLayers() {
        return timedLayers;
    }
}

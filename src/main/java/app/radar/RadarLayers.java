package app.radar;

import app.resources2.ResourceIds;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import java.util.Map;
import java.util.Set;

/**
 * Lookup tables for the radar layer keys the app knows.
 */
public abstract class RadarLayers {
    private static final Map<String, Integer> layerIds;
    private static final Set<String> timedLayers;

    static {
        // Maps each layer key to its resource id; a key missing here has no id to look up.
        Map mapOf = MapsKt.j(
                TuplesKt.a("radar-global", ResourceIds.layer_radar_global),
                TuplesKt.a("fradar-gfs", ResourceIds.layer_fradar_gfs),
                TuplesKt.a("satellite", ResourceIds.layer_satellite),
                TuplesKt.a("temperatures", ResourceIds.layer_temperatures),
                TuplesKt.a("wind-speeds", ResourceIds.layer_wind_speeds),
                TuplesKt.a("dew-points", ResourceIds.layer_dew_points),
                TuplesKt.a("air-quality-index", ResourceIds.layer_air_quality_index),
                TuplesKt.a("tropical-cyclones", ResourceIds.layer_tropical_cyclones),
                TuplesKt.a("lightning-strikes", ResourceIds.layer_lightning_strikes),
                TuplesKt.a("fires-outlook", ResourceIds.layer_fires_outlook));
        layerIds = mapOf;
        // Only these layers are animated over time; the others show a single state.
        timedLayers = SetsKt.g(new String[]{"radar-global", "fradar-gfs", "satellite", "tropical-cyclones", "lightning-strikes"});
    }

    public static final Map<String, Integer> getLayerIds() {
        return layerIds;
    }

    public static final Set<String> getTimedLayers() {
        return timedLayers;
    }
}

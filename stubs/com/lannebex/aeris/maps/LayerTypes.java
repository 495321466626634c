/* Stand-in for a part of the Aeris map SDK (see com.lannebex.aeris.tiles.MapConfig): layer styles. */
package com.lannebex.aeris.maps;

public final class LayerTypes {
    public static final int RADAR = 1;
    public static final int TEMPERATURE_OUTLOOK = 2;
    public static final int TEMPERATURES = 3;
    public static final int ROAD_CONDITIONS = 4;
    public static final int DEW_POINTS = 5;
    public static final int ALERTS = 6;
    public static final int HEAT_INDEX = 7;
    public static final int WIND_SPEEDS = 8;
    public static final int PRECIPITATION = 9;
    public static final int QPF = 10;
    public static final int WIND_CHILL = 11;
    public static final int SNOW = 12;
    public static final int HUMIDITY = 13;
    public static final int VISIBILITY = 14;
    public static final int STORM_CELLS = 15;
    public static final int STORM_REPORTS = 16;
    public static final int LIGHTNING = 17;
    public static final int FIRES = 18;
    public static final int DROUGHT = 19;
    public static final int CHLOROPHYLL = 20;
    public static final int TROPICAL = 21;
    public static final int CONVECTIVE = 22;

    private LayerTypes() {
    }
}

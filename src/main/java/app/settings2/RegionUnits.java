/*
 * Builds a fixed list of four region entries (us, ca, uk2, si) once, in the static initializer,
 * each pairing a code with a string and a drawable; getRegionUnits returns that same list on every
 * call.
 */
package app.settings2;

import kotlin.collections.CollectionsKt;

import java.util.List;

import resources.Drawables;
import resources.Strings;

public abstract class RegionUnits {
    private static final List REGION_UNITS;


    public static final List getRegionUnits() {
        return REGION_UNITS;
    }

    static {
        REGION_UNITS = CollectionsKt.listOf(new RegionUnit[]{new RegionUnit("us", Strings.REGION_US, Drawables.REGION_US), new RegionUnit("ca", Strings.REGION_CA, Drawables.REGION_CA), new RegionUnit("uk2", Strings.REGION_UK2, Drawables.REGION_UK2), new RegionUnit("si", Strings.REGION_SI, Drawables.REGION_SI)});
    }
}

/*
 * Chooses the display label of a Location for each LocationNameType. formatName switches on the
 * type and calls one of four helpers. Each helper trims the name, city and state through
 * nonBlankOrNull and returns null rather than a blank string.
 */
package com.daldelor.models;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LocationNameKt {
    /**
     * Returns the trimmed city when it is non-blank, otherwise the trimmed name, otherwise null.
     */
    private static final String cityOrName(Location location) {
        String result;
        String city = LocationPartsKt.nonBlankOrNull(location.getCity());
        if (city == null) {
            result = nameOnly(location);
        } else {
            result = city;
        }
        return result;
    }

    /**
     * Joins the distinct city and state with ", " and no length limit. City "Springfield" and
     * state "IL" give "Springfield, IL", and an equal city and state collapse to one. When both
     * are blank the join gives "", which becomes null.
     */
    private static final String cityAndStateLabel(Location location) {
        return LocationPartsKt.nonBlankOrNull(CollectionsKt.joinToString(CollectionsKt.distinct(cityAndStateParts(location)), ", ", "", "", -1, "...", null));
    }

    private static final List cityAndStateParts(Location location) {
        return CollectionsKt.listOfNotNull(LocationPartsKt.nonBlankOrNull(location.getCity()), LocationPartsKt.nonBlankOrNull(location.getState()));
    }

    private static final String nameOnly(Location location) {
        return LocationPartsKt.nonBlankOrNull(location.getName());
    }

    /**
     * Both parts must be present. A name "Springfield, IL" with city "Springfield" and state "IL"
     * gives "Springfield", while with no state the name is returned whole.
     */
    private static final String nameOrCity(Location location) {
        String result;
        // A name that is just "city, state" is shortened to the city.
        if (cityAndStateParts(location).size() == 2 && Intrinsics.areEqual(nameOnly(location), CollectionsKt.joinToString(cityAndStateParts(location), ", ", "", "", -1, "...", null))) {
            result = LocationPartsKt.nonBlankOrNull(location.getCity());
        } else {
            result = nameOnly(location);
        }
        return result;
    }

    public static final String formatName(Location location, LocationNameType type) {
        String result;
        Intrinsics.checkNotNullParameter(location, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case LOCATIONS_DEVICE_1:
                return nameOnly(location);
            case LOCATIONS_DEVICE_2:
                return cityAndStateLabel(location);
            case LOCATIONS_SAVED_1:
                return nameOrCity(location);
            case LOCATIONS_SAVED_2:
                // This secondary line is hidden when it would repeat nameOrCity. For example, name
                // "Springfield", city "Springfield" and no state make both "Springfield", so null
                // is returned.
                String label = cityAndStateLabel(location);
                if (label == null) {
                    result = null;
                } else {
                    if (Intrinsics.areEqual(label, nameOrCity(location))) {
                        label = null;
                    }
                    result = label;
                }
                return result;
            case FORECAST_DEVICE_SHORT:
                return cityOrName(location);
            case FORECAST_DEVICE_LONG:
                return nameOnly(location);
            case FORECAST_SAVED:
                return nameOrCity(location);
            case FORECAST_ALERT:
                return cityAndStateLabel(location);
            case WIDGET:
                return cityOrName(location);
            case NOTIFICATION_DEVICE:
                return cityOrName(location);
            case NOTIFICATION_SAVED:
                return nameOrCity(location);
            // Reached only by a constant with no case above; every current constant has one.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

/*
 * An immutable triple of nullable display texts: a name or street line, a city and a state. The
 * LocationPartsKt converters build it with each part already trimmed or null. equals, hashCode and
 * toString cover all three fields.
 */
package com.daldelor.models;

import kotlin.jvm.internal.Intrinsics;

public final class LocationParts {
    public static final int $stable = 0;
    private final String name;
    private final String city;
    private final String state;

    public LocationParts(String name, String city, String state) {
        this.name = name;
        this.city = city;
        this.state = state;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getName() {
        return this.name;
    }

    public final String getState() {
        return this.state;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (this != other) {
            if (!(other instanceof LocationParts)) {
                return false;
            }
            LocationParts locationParts = (LocationParts) other;
            if (!Intrinsics.areEqual(this.name, locationParts.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.city, locationParts.city)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.state, locationParts.state)) {
                return false;
            }
        }
        return equal;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int stateHash = 0;
        int nameHash;
        if (name == null) {
            nameHash = 0;
        } else {
            nameHash = name.hashCode();
        }
        int result = nameHash * 31;
        String city = this.city;
        int cityHash;
        if (city == null) {
            cityHash = 0;
        } else {
            cityHash = city.hashCode();
        }
        result = (result + cityHash) * 31;
        String state = this.state;
        if (state != null) {
            stateHash = state.hashCode();
        }
        return result + stateHash;
    }

    @Override
    public String toString() {
        return "LocationParts(name=" + this.name + ", city=" + this.city + ", state=" + this.state + ")";
    }
}

/*
 * Immutable value holding a city, state and country, any of which may be null. equals and hashCode
 * both use all three fields and treat nulls safely, so two instances built from equal strings
 * match and can stand in for each other as map or set keys.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

/**
 * A place's city, state and country.
 */
public final class GeocodedArea {

    private final String city;
    private final String state;
    private final String country;


    public GeocodedArea(String city, String state, String country) {
        this.city = city;
        this.state = state;
        this.country = country;
    }

    public final String getCity() {
        return city;
    }

    public final String getCountry() {
        return country;
    }

    public final String getState() {
        return state;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GeocodedArea)) {
            return false;
        }
        GeocodedArea other = (GeocodedArea) o;
        if (!Intrinsics.areEqual(city, other.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(state, other.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(country, other.country)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field adds 0. For example, a null city gives 0, then (0 + state hash) * 31, then
        // plus the country hash.
        int result = (city == null ? 0 : city.hashCode()) * 31;
        result = (result + (state == null ? 0 : state.hashCode())) * 31;
        return result + (country != null ? country.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GeocodedArea(city=" + city + ", state=" + state + ", country=" + country + ")";
    }
}

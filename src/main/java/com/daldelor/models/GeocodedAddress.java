/*
 * Holds one geocoder result reduced to six nullable text parts: house number, street, locality,
 * sublocality, administrative area and country code. Instances never change after construction.
 * equals, hashCode and toString each cover all six fields, so two results with the same parts
 * compare equal and hash alike. LocationPartsKt copies Android Address results into this type,
 * then reads the first one or scans the list to build a LocationParts.
 */
package com.daldelor.models;

import kotlin.jvm.internal.Intrinsics;

/**
 * Any field may be null, and neither the constructor nor the getters check or trim.
 * LocationPartsKt trims the text parts it shows with nonBlankOrNull.
 */
public final class GeocodedAddress {
    public static final int $stable = 0;
    private final String subThoroughfare;
    private final String thoroughfare;
    private final String locality;
    private final String subLocality;
    private final String adminArea;
    private final String countryCode;

    public GeocodedAddress(String subThoroughfare, String thoroughfare, String locality, String subLocality, String adminArea, String countryCode) {
        this.subThoroughfare = subThoroughfare;
        this.thoroughfare = thoroughfare;
        this.locality = locality;
        this.subLocality = subLocality;
        this.adminArea = adminArea;
        this.countryCode = countryCode;
    }

    public final String getAdminArea() {
        return this.adminArea;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getLocality() {
        return this.locality;
    }

    public final String getSubLocality() {
        return this.subLocality;
    }

    public final String getSubThoroughfare() {
        return this.subThoroughfare;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeocodedAddress)) {
            return false;
        }
        GeocodedAddress geocodedAddress = (GeocodedAddress) other;
        if (!Intrinsics.areEqual(this.subThoroughfare, geocodedAddress.subThoroughfare)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thoroughfare, geocodedAddress.thoroughfare)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locality, geocodedAddress.locality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subLocality, geocodedAddress.subLocality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adminArea, geocodedAddress.adminArea)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, geocodedAddress.countryCode)) {
            return false;
        }
        return equal;
    }

    public final String getThoroughfare() {
        return this.thoroughfare;
    }

    @Override
    public int hashCode() {
        String subThoroughfare = this.subThoroughfare;
        int countryCodeHash = 0;
        int subThoroughfareHash;
        if (subThoroughfare == null) {
            subThoroughfareHash = 0;
        } else {
            subThoroughfareHash = subThoroughfare.hashCode();
        }
        int result = subThoroughfareHash * 31;
        String thoroughfare = this.thoroughfare;
        int thoroughfareHash;
        if (thoroughfare == null) {
            thoroughfareHash = 0;
        } else {
            thoroughfareHash = thoroughfare.hashCode();
        }
        result = (result + thoroughfareHash) * 31;
        String locality = this.locality;
        int localityHash;
        if (locality == null) {
            localityHash = 0;
        } else {
            localityHash = locality.hashCode();
        }
        result = (result + localityHash) * 31;
        String subLocality = this.subLocality;
        int subLocalityHash;
        if (subLocality == null) {
            subLocalityHash = 0;
        } else {
            subLocalityHash = subLocality.hashCode();
        }
        result = (result + subLocalityHash) * 31;
        String adminArea = this.adminArea;
        int adminAreaHash;
        if (adminArea == null) {
            adminAreaHash = 0;
        } else {
            adminAreaHash = adminArea.hashCode();
        }
        result = (result + adminAreaHash) * 31;
        String countryCode = this.countryCode;
        if (countryCode != null) {
            countryCodeHash = countryCode.hashCode();
        }
        return result + countryCodeHash;
    }

    @Override
    public String toString() {
        // Null fields print as the text "null".
        return "GeocodedAddress(subThoroughfare=" + this.subThoroughfare + ", thoroughfare=" + this.thoroughfare + ", locality=" + this.locality + ", subLocality=" + this.subLocality + ", adminArea=" + this.adminArea + ", countryCode=" + this.countryCode + ")";
    }
}

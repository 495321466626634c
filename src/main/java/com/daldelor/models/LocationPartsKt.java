/*
 * Turns location data from two sources into LocationParts, trimming every text through
 * nonBlankOrNull. On the address path, fromAndroidAddresses copies six fields of each Android
 * Address into a GeocodedAddress. fromGeocodedAddresses then takes the street line and state from
 * the first result and searches the list for a city. On the Places path, fromPlace maps each
 * address component to an AddressPart of name and types. fromComponents then picks the city by
 * CITY_TYPES priority and the state from the administrative_area_level_1 component.
 */
package com.daldelor.models;

import android.location.Address;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class LocationPartsKt {
    public static final int GEOCODER_RESULTS = 20;
    /**
     * For these country codes streetLine returns null, so the name part stays null.
     */
    private static final Set<String> BLOCK_ADDRESS_COUNTRIES = SetsKt.setOf("JP");
    /**
     * Codes where the house number goes before the street. Any other code, or a null one, puts the
     * number after it.
     */
    private static final Set<String> NUMBER_FIRST_COUNTRIES = SetsKt.setOf(new String[]{"US", "PR", "GU", "VI", "AS", "MP", "CA", "GB", "JE", "GG", "IM", "IE", "MT", "GI", "AU", "NZ", "FR", "RE", "GP", "MQ", "GF", "YT", "PM", "BL", "MF", "NC", "PF", "WF", "LU", "MC", "BM", "BS", "BB", "JM", "TT", "KY", "VG", "SG", "MY", "PH", "HK", "IN", "VN", "TH", "LK", "PK", "BD", "ZA", "NG", "KE", "GH", "UG", "TZ", "ZW", "ZM", "BW", "MA", "DZ", "TN", "SN", "CI", "CM"});
    /**
     * Priority order used by fromComponents: a locality beats a postal town, which beats a
     * sublocality.
     */
    private static final List<String> CITY_TYPES = CollectionsKt.listOf(new String[]{"locality", "postal_town", "sublocality"});

    /**
     * Returns null for an empty list. The street line and state always come from the first result;
     * only the city may come from other results. For results [no locality or sublocality, locality
     * "A", locality "B"], the city is "B".
     */
    public static final LocationParts fromGeocodedAddresses(List<GeocodedAddress> results) {
        GeocodedAddress lastWithLocality;
        String fallbackCity;
        String lastLocality;
        Intrinsics.checkNotNullParameter(results, "results");
        GeocodedAddress first = (GeocodedAddress) CollectionsKt.firstOrNull(results);
        if (first == null) {
            return null;
        }
        String streetLine = streetLine(first);
        String city = nonBlankOrNull(first.getLocality());
        if (city == null) {
            city = nonBlankOrNull(first.getSubLocality());
            if (city == null) {
                // Fall back to the last result with a locality, then the first with a sublocality.
                ListIterator<GeocodedAddress> listIterator = results.listIterator(results.size());
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        lastWithLocality = null;
                        break;
                    } else {
                        lastWithLocality = listIterator.previous();
                        if (nonBlankOrNull(lastWithLocality.getLocality()) != null) {
                            break;
                        }
                    }
                }
                if (lastWithLocality == null) {
                    lastLocality = null;
                } else {
                    lastLocality = lastWithLocality.getLocality();
                }
                // The raw locality is trimmed here.
                fallbackCity = nonBlankOrNull(lastLocality);
                if (fallbackCity == null) {
                    Iterator<GeocodedAddress> it = results.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            fallbackCity = null;
                            break;
                        }
                        String subLocality = nonBlankOrNull(it.next().getSubLocality());
                        if (subLocality != null) {
                            fallbackCity = subLocality;
                            break;
                        }
                    }
                }
                city = fallbackCity;
            }
        }
        return new LocationParts(streetLine, city, nonBlankOrNull(first.getAdminArea()));
    }

    public static final LocationParts fromPlace(Place place) {
        Iterable<AddressComponent> iterable;
        int size;
        Intrinsics.checkNotNullParameter(place, "<this>");
        // The place name is passed on untrimmed; fromComponents trims it.
        String name = place.getName();
        AddressComponents addressComponents = place.getAddressComponents();
        if (addressComponents == null) {
            iterable = null;
        } else {
            iterable = addressComponents.asList();
        }
        // Missing address components act as an empty list, which gives parts with only the name.
        if (iterable == null) {
            iterable = CollectionsKt.emptyList();
        }
        size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList parts = new ArrayList(size);
        for (AddressComponent component : iterable) {
            String componentName = component.getName();
            // Throws if a component reports a null name or type list.
            Intrinsics.checkNotNullExpressionValue(componentName, "getName(...)");
            List<String> types = component.getTypes();
            Intrinsics.checkNotNullExpressionValue(types, "getTypes(...)");
            parts.add(new AddressPart(componentName, types));
        }
        return fromComponents(name, parts);
    }

    /**
     * Copies each Android Address field by field and hands the list on; an empty list yields null.
     */
    public static final LocationParts fromAndroidAddresses(List<? extends Address> list) {
        int size;
        Intrinsics.checkNotNullParameter(list, "<this>");
        size = CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList addresses = new ArrayList(size);
        for (Address address : list) {
            addresses.add(new GeocodedAddress(address.getSubThoroughfare(), address.getThoroughfare(), address.getLocality(), address.getSubLocality(), address.getAdminArea(), address.getCountryCode()));
        }
        return fromGeocodedAddresses(addresses);
    }

    /**
     * Components are read in their given order, and for each type the first component carrying it
     * is used.
     */
    public static final LocationParts fromComponents(String name, List<AddressPart> components) {
        AddressPart adminPart;
        AddressPart cityPart;
        String city;
        Intrinsics.checkNotNullParameter(components, "components");
        String nonBlankName = nonBlankOrNull(name);
        // Take the first city type, in CITY_TYPES order, that has a non-blank component.
        Iterator<String> it = CITY_TYPES.iterator();
        while (true) {
            if (!it.hasNext()) {
                city = null;
                break;
            }
            String cityType = it.next();
            Iterator<AddressPart> it2 = components.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    cityPart = null;
                    break;
                }
                AddressPart next = it2.next();
                if (next.getTypes().contains(cityType)) {
                    cityPart = next;
                    break;
                }
            }
            // Only the first component with this type is tried. If its name is blank, the search
            // moves to the next type rather than to a later component of the same type. For [{"",
            // locality}, {"Leeds", postal_town}] the city is "Leeds".
            city = nonBlankOrNull(cityPart == null ? null : cityPart.getName());
            if (city != null) {
                break;
            }
        }
        // The state comes from the first component tagged administrative_area_level_1; if its name
        // is blank, the state is null.
        Iterator<AddressPart> it3 = components.iterator();
        while (true) {
            if (!it3.hasNext()) {
                adminPart = null;
                break;
            }
            AddressPart next = it3.next();
            if (next.getTypes().contains("administrative_area_level_1")) {
                adminPart = next;
                break;
            }
        }
        return new LocationParts(nonBlankName, city, nonBlankOrNull(adminPart == null ? null : adminPart.getName()));
    }

    /**
     * Trims leading and trailing whitespace: "  Paris " gives "Paris", while null, "" and "   "
     * give null.
     */
    public static final String nonBlankOrNull(String str) {
        if (str == null) {
            return null;
        }
        String trimmed = StringsKt.trim(str).toString();
        if (trimmed.length() > 0) {
            return trimmed;
        }
        return null;
    }

    private static final String streetLine(GeocodedAddress geocodedAddress) {
        String number;
        if (CollectionsKt.contains(BLOCK_ADDRESS_COUNTRIES, geocodedAddress.getCountryCode())) {
            return null;
        }
        String street = nonBlankOrNull(geocodedAddress.getThoroughfare());
        // A street with no number gives the street alone; a number with no street gives null.
        if (street == null || (number = nonBlankOrNull(geocodedAddress.getSubThoroughfare())) == null) {
            return street;
        }
        // Country "US" with street "Main St" and number "12" gives "12 Main St", while country
        // "DE" gives "Main St 12".
        if (CollectionsKt.contains(NUMBER_FIRST_COUNTRIES, geocodedAddress.getCountryCode())) {
            return number + " " + street;
        }
        return street + " " + number;
    }
}

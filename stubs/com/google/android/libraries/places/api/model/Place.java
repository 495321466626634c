/* Stand-in for the Places SDK (see Places): a place with the fields the app asks for. */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    /**
     * Only five fields exist here, whereas the Places SDK's Field enum has many more.
     */
    public enum Field { ID, NAME, ADDRESS, ADDRESS_COMPONENTS, LAT_LNG }

    private final String id;
    private final String name;
    private final String address;
    private final AddressComponents addressComponents;
    private final LatLng latLng;

    public Place(String id, String name, String address, AddressComponents addressComponents, LatLng latLng) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.addressComponents = addressComponents;
        this.latLng = latLng;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}

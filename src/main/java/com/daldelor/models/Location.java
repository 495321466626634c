/*
 * A place with address parts, coordinates and a display name, a list position and selection flag,
 * and nullable weather readings: current, high and low temperature, summaries and an icon path.
 * Equality and hashing use the id alone, so two instances with the same id are equal whatever
 * their other fields hold. Position 0 marks the primary place through isPrimary. The id and the
 * weather readings are set only through the constructor, while address, coordinates, name,
 * position, selection and state have setters.
 */
package com.daldelor.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Location {
    public static final int $stable = 8;

    /**
     * Sole key for equals and hashCode. It has no setter, so changing other fields through the
     * setters leaves the hash unchanged.
     */
    private int id;
    /**
     * Defaults to 1000, which is not 0, so a Location built with defaults is not primary.
     */
    private int position;
    private String address;
    private String city;
    /**
     * Coordinates are boxed and nullable, so a Location can exist without them until setLatitude
     * and setLongitude are called.
     */
    private Double latitude;
    private Double longitude;
    private String name;
    private boolean selected;
    private String state;
    private Integer currentTemp;
    private Integer highTemp;
    private String hourlySummary;
    private String iconPath;
    private Integer lowTemp;
    private String minutelyOrCurrentlySummary;

    // Each set bit in mask replaces the matching argument with its default value.
    /** A new place, not stored yet (id 0), with no data. */
    public Location() {
        this(0, 1000, null, null, null, null, null, false, null, null, null, null, null, null, null);
    }

    /**
     * Bit k (value 1<<k) selects the k-th argument. For example, mask 3 sets id to 0 and position
     * to 1000 and keeps the rest as passed.
     */
    public Location(int id, int position, String address, String city, Double latitude, Double longitude, String name, boolean selected, String state, Integer currentTemp, Integer highTemp, String hourlySummary, String iconPath, Integer lowTemp, String minutelyOrCurrentlySummary, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? 1000 : position, (mask & 4) != 0 ? null : address, (mask & 8) != 0 ? null : city, (mask & 16) != 0 ? null : latitude, (mask & 32) != 0 ? null : longitude, (mask & 64) != 0 ? null : name, (mask & 128) != 0 ? false : selected, (mask & 256) != 0 ? null : state, (mask & 512) != 0 ? null : currentTemp, (mask & 1024) != 0 ? null : highTemp, (mask & 2048) != 0 ? null : hourlySummary, (mask & 4096) != 0 ? null : iconPath, (mask & 8192) != 0 ? null : lowTemp, (mask & 16384) != 0 ? null : minutelyOrCurrentlySummary);
    }

    public Location(int id, int position, String address, String city, Double latitude, Double longitude, String name, boolean selected, String state, Integer currentTemp, Integer highTemp, String hourlySummary, String iconPath, Integer lowTemp, String minutelyOrCurrentlySummary) {
        this.id = id;
        this.position = position;
        this.address = address;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.selected = selected;
        this.state = state;
        this.currentTemp = currentTemp;
        this.highTemp = highTemp;
        this.hourlySummary = hourlySummary;
        this.iconPath = iconPath;
        this.lowTemp = lowTemp;
        this.minutelyOrCurrentlySummary = minutelyOrCurrentlySummary;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getCity() {
        return this.city;
    }

    public final Integer getCurrentTemp() {
        return this.currentTemp;
    }

    public final Integer getHighTemp() {
        return this.highTemp;
    }

    public final String getHourlySummary() {
        return this.hourlySummary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Location)) {
            return false;
        }
        return this.id == ((Location) other).id;
    }

    public final String getIconPath() {
        return this.iconPath;
    }

    public final int getId() {
        return this.id;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    @Override
    public int hashCode() {
        // Hashes the id only, matching equals.
        return Integer.hashCode(this.id);
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final Integer getLowTemp() {
        return this.lowTemp;
    }

    public final String getMinutelyOrCurrentlySummary() {
        return this.minutelyOrCurrentlySummary;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final String getState() {
        return this.state;
    }

    /**
     * Only position 0 counts as primary; the default 1000 and any other value do not.
     */
    public final boolean isPrimary() {
        return this.position == 0;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "Location(id=" + this.id + ", position=" + this.position + ", address=" + this.address + ", city=" + this.city + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", name=" + this.name + ", selected=" + this.selected + ", state=" + this.state + ", currentTemp=" + this.currentTemp + ", highTemp=" + this.highTemp + ", hourlySummary=" + this.hourlySummary + ", iconPath=" + this.iconPath + ", lowTemp=" + this.lowTemp + ", minutelyOrCurrentlySummary=" + this.minutelyOrCurrentlySummary + ")";
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setState(String state) {
        this.state = state;
    }
}

/*
 * Immutable holder pairing a numeric code with a city and country. It overrides neither equals nor
 * hashCode, so instances compare by identity.
 */
package app.billing;

public final class Location2 {
    private final String city;
    private final String country;
    private final int code;

    public Location2(int code, String city, String country) {
        this.code = code;
        this.city = city;
        this.country = country;
    }

    public final String getCity() {
        return city;
    }

    public final int getCode() {
        return code;
    }

    public final String getCountry() {
        return country;
    }
}

/*
 * Stand-in for the Places SDK (see Places): suggestions and details over the places listed here,
 * answered at once through Play services' Task, with no network.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Answers only from the twelve cities in PLACES, with tasks already complete when returned, unlike
 * the Places SDK, where PlacesClient is an interface whose tasks wait on the network.
 */
public final class PlacesClient {
    private static final List<Place> PLACES = Arrays.asList(
            place("chicago", "Chicago", "Illinois", "IL", "United States", "US", 41.8781, -87.6298),
            place("new-york", "New York", "New York", "NY", "United States", "US", 40.7128, -74.0060),
            place("los-angeles", "Los Angeles", "California", "CA", "United States", "US", 34.0522, -118.2437),
            place("seattle", "Seattle", "Washington", "WA", "United States", "US", 47.6062, -122.3321),
            place("denver", "Denver", "Colorado", "CO", "United States", "US", 39.7392, -104.9903),
            place("miami", "Miami", "Florida", "FL", "United States", "US", 25.7617, -80.1918),
            place("toronto", "Toronto", "Ontario", "ON", "Canada", "CA", 43.6532, -79.3832),
            place("london", "London", "England", "England", "United Kingdom", "GB", 51.5072, -0.1276),
            place("paris", "Paris", "Île-de-France", "IDF", "France", "FR", 48.8566, 2.3522),
            place("berlin", "Berlin", "Berlin", "BE", "Germany", "DE", 52.5200, 13.4050),
            place("tokyo", "Tokyo", "Tokyo", "Tokyo", "Japan", "JP", 35.6762, 139.6503),
            place("sydney", "Sydney", "New South Wales", "NSW", "Australia", "AU", -33.8688, 151.2093));

    private static Place place(String id, String city, String region, String regionCode, String country, String countryCode, double lat, double lng) {
        AddressComponents components = new AddressComponents(
                new AddressComponent(city, "locality", "political"),
                new AddressComponent(region, "administrative_area_level_1", "political"),
                new AddressComponent(country, "country", "political"));
        return new Place(id, city, city + ", " + regionCode + ", " + country, components, new LatLng(lat, lng));
    }

    public PlacesClient() {
    }

    /** Places whose name or address has a word starting with the query, in list order. */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.query.trim().toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Place place : PLACES) {
            String address = place.getAddress().toLowerCase(Locale.ROOT);
            // Matches only a query that starts the address or one of its words, e.g. "york" finds
            // New York but "ork" finds nothing, whereas the Places SDK's server does its own
            // matching.
            if (!query.isEmpty() && (address.startsWith(query) || address.contains(" " + query))) {
                String rest = place.getAddress().substring(place.getName().length()).replaceFirst("^, ", "");
                predictions.add(new AutocompletePrediction(place.getId(), place.getName(), rest));
            }
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    /** The place with the request's id, holding only the fields asked for. */
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (Place place : PLACES) {
            if (place.getId().equals(request.placeId)) {
                List<Place.Field> fields = request.fields;
                return Tasks.forResult(new FetchPlaceResponse(new Place(
                        fields.contains(Place.Field.ID) ? place.getId() : null,
                        fields.contains(Place.Field.NAME) ? place.getName() : null,
                        fields.contains(Place.Field.ADDRESS) ? place.getAddress() : null,
                        fields.contains(Place.Field.ADDRESS_COMPONENTS) ? place.getAddressComponents() : null,
                        fields.contains(Place.Field.LAT_LNG) ? place.getLatLng() : null)));
            }
        }
        // An unknown id fails the task with IllegalArgumentException, where the Places SDK fails
        // it with ApiException.
        return Tasks.forException(new IllegalArgumentException("No place with id " + request.placeId));
    }
}

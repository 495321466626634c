/* Stand-in for the Places SDK (see Places): a query for suggestions. */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

public final class FindAutocompletePredictionsRequest {
    final String query;
    final AutocompleteSessionToken sessionToken;

    private FindAutocompletePredictionsRequest(Builder builder) {
        this.query = builder.query;
        this.sessionToken = builder.sessionToken;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String query = "";
        private AutocompleteSessionToken sessionToken;

        public Builder setQuery(String query) {
            // A null query becomes empty here, while the Places SDK keeps it null.
            this.query = query == null ? "" : query;
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}

/* Stand-in for the Places SDK (see Places): one part of an address and its types. */
package com.google.android.libraries.places.api.model;

import java.util.Arrays;
import java.util.List;

public final class AddressComponent {
    private final String name;
    private final List<String> types;

    public AddressComponent(String name, String... types) {
        this.name = name;
        this.types = Arrays.asList(types);
    }

    public String getName() {
        return name;
    }

    public List<String> getTypes() {
        return types;
    }
}

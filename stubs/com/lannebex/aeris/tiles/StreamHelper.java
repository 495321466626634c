/* Stand-in for a part of the Aeris map SDK (see MapConfig): stream and JSON helpers. */
package com.lannebex.aeris.tiles;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class StreamHelper {
    private StreamHelper() {
    }

    public static String reader(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static String serialize(Object value, boolean pretty) {
        Gson gson = pretty ? new GsonBuilder().setPrettyPrinting().create() : new Gson();
        return gson.toJson(value);
    }
}

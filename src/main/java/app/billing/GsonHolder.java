/*
 * Process-wide holder for one shared Gson reached through INSTANCE. initGson must run before
 * getGson, whose non-null check fails until then.
 */
package app.billing;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the shared {@link Gson} instance, created by {@link #initGson()}.
 */
public final class GsonHolder {

    private static Gson gson;

    private GsonHolder() {
    }

    public final Gson getGson() {
        Gson gson = GsonHolder.gson;
        Intrinsics.checkNotNull(gson);
        return gson;
    }

    public final void initGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();

        // The field is static, so each call replaces the instance every caller sees.
        gson = gsonBuilder.create();
    }


    public static final GsonHolder INSTANCE = new GsonHolder();

}

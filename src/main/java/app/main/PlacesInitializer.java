/*
 * Initializes the Places SDK once, using the API key read from the app manifest's meta-data, and
 * reports whether the SDK is ready afterwards.
 */
package app.main;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.libraries.places.api.Places;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class PlacesInitializer {

    public final boolean initializePlaces(
                            final Context context
    ) {
        Intrinsics.checkNotNullParameter(
                context,
                "context"
        );

        // Places already initialized
        if (Places.isInitialized()) return true;


        // Any exception, including a missing package entry from readApiKey, is logged and
        // swallowed, so the caller learns of a failure only from the false result below.
        try {
            // get application context
            Context applicationContext = context.getApplicationContext();
            // read the API key from the manifest meta-data
            String apiKey = readApiKey(context);
            // initialize Places
            Places.initialize(
                    applicationContext,
                    apiKey
            );
        } catch (Exception e) {
            // log the exception
            Timber.Forest.e(e, "Failed to initialize Places");
        }

        // The state is checked again rather than assumed, since initialize may have thrown.
        return Places.isInitialized();
    }

    private String readApiKey(
                    final Context context
            ) throws PackageManager.NameNotFoundException {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(),
                        PackageManager.GET_META_DATA
                );
                // A missing meta-data bundle or key entry yields "" rather than null, and that is
                // what initialize then receives.
                String apiKey = applicationInfo.metaData == null
                        ? null
                        : applicationInfo.metaData.getString("com.google.android.geo.API_KEY");

                if (apiKey == null) {
                    apiKey = "";
                }

                return apiKey;
            }

}

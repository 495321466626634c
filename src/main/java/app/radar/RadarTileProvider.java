/*
 * Supplies map tiles by downloading each one synchronously over HTTP with OkHttp, from a URL the
 * tile source builds for x, y and zoom. An atomic counter tracks requests in flight, so isLoading
 * and the onLoadingChanged callback stay correct even when several getTile calls overlap. A failed
 * download yields a null tile and a log entry.
 */
package app.radar;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

import kotlin.io.CloseableKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class RadarTileProvider implements TileProvider {
    private final com.lannebex.aeris.tiles.RadarMapSession tileSource;
    private final Function0 onLoadingChanged;
    private final OkHttpClient httpClient;
    private final AtomicInteger activeRequests;

    public RadarTileProvider(com.lannebex.aeris.tiles.RadarMapSession amp, Function0 onLoadingChanged) {
        Intrinsics.checkNotNullParameter(amp, "amp");
        Intrinsics.checkNotNullParameter(onLoadingChanged, "onLoadingChanged");
        this.tileSource = amp;
        this.onLoadingChanged = onLoadingChanged;
        this.httpClient = new OkHttpClient();
        this.activeRequests = new AtomicInteger();
    }

    /**
     * The callback carries no value, so listeners call this to learn the new state.
     */
    public final boolean isLoading() {
        return this.activeRequests.get() > 0;
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        Tile image = null;

        // Notify only when the first request starts and when the last one ends.
        if (this.activeRequests.getAndIncrement() == 0) {
            this.onLoadingChanged.invoke();
        }

        try {

            Request request = new Request.Builder()
                    .url(this.tileSource.buildXyzUrl(x, y, zoom))
                    .build();

            // Blocks the calling thread until the response arrives.
            Response response = this.httpClient.newCall(request).execute();
            try {
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        byte[] bytes = body.bytes();
                        if (bytes != null) {
                            // The bytes are passed on as received, and the tile is declared 256 by
                            // 256 regardless of what they contain.
                            image = new Tile(256, 256, bytes);
                        }
                    }
                } else {
                    Timber.Forest.w("Radar tile failed: HTTP " + response.code(), new Object[0]);
                }
            } catch (Throwable t) {
                // Closes the response and attaches any close failure to t before rethrowing, the
                // same as Kotlin's use block.
                CloseableKt.closeFinally(response, t);
                throw t;
            }
            // On the normal path the response is closed here, releasing its connection.
            CloseableKt.closeFinally(response, null);
        } catch (IOException exception) {
            // I/O failures from the call or from reading the body are logged and leave image null;
            // other exceptions still propagate.
            Timber.Forest.w(exception, "Radar tile failed", new Object[0]);
        } finally {
            // Runs on every path, including rethrown exceptions, so the counter returns to zero
            // and the loading-ended callback fires once the last request finishes, on the thread
            // that ran getTile.
            if (this.activeRequests.decrementAndGet() == 0) {
                this.onLoadingChanged.invoke();
            }
        }
        return image;
    }
}

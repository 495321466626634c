/*
 * Shows one weather layer on the map, either as a single tiled overlay or as an animated loop of
 * frames. initLayer posts a LayerInfoTask, whose onDataRequestChanged callback stores the
 * LayerInfo and calls refresh when it differs from the one held. refresh calls reset, then either
 * adds a tile overlay backed by SwarmTileProvider or starts a FrameLoader whose onTileReady
 * callbacks add frames and start a Runnable that re-posts itself every 500 ms to advance
 * frameIndex. Shown times go to both the listener and Observable observers, and the map comes from
 * the WDTSwarmManager singleton.
 */
package com.valteno.android.googlemapslib;

import android.graphics.Bitmap;
import android.os.Handler;

import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.TimeZone;

/**
 * A weather overlay on the map, shown either as tiles or as an animated time series.
 */
public final class WDTSwarmOverlay extends Observable implements LayerInfoListener, FrameLoaderListener {

    /**
     * Static, so one value governs every overlay: it picks whether frames share one image overlay
     * whose image is swapped, or each get their own overlay that is shown and hidden.
     */
    private static boolean useSingleImage = true;

    // Our listener
    private WDTSwarmOverlayListener listener;

    // The loop that advances the frames in a time series (animation)
    private Runnable frameAdvancer;

    // Handler to advance frames in a time series animation
    private Handler handler;

    /**
     * Starts at 0 from init and is applied to each overlay as it is created, so a later setOpacity
     * also reaches overlays added afterwards.
     */
    private float opacity;

    private boolean timeSeries;
    /**
     * Non-null only while a layer-info request is pending; onDataRequestChanged ignores replies
     * once this is null, so reset discards a late reply.
     */
    private LayerInfoTask loadTask;
    /**
     * The last LayerInfo received; a reply equal to it does not trigger refresh.
     */
    private LayerInfo dataRequest;
    private String baseLayer;
    private String layerName;
    private String layerStyle;
    private ArrayList<Calendar> timestamps;

    // Single image animation pieces
    private n3.c_2 singleOverlay;
    /**
     * Keyed "frame" plus the index passed to onTileReady, for example "frame0" to "frame5" with
     * six frames.
     */
    private o.e_2<String, n3.a_2> frameTiles;

    // Time series pieces
    private int frameIndex;
    /**
     * Counts every onTileReady call, including those with a null bitmap, because onFrameLoaded
     * runs before the null check.
     */
    private int loadedCount;
    private int frameCount;
    private o.e_2<String, n3.c_2> frameOverlays;
    private FrameLoader frameLoader;
    private n3.j_2 tileOverlay;

    /**
     * Before any layer info has arrived this only sets the flag, which the first refresh then
     * reads.
     */
    public void setTimeSeries(boolean isTimeSeries) {
        timeSeries = isTimeSeries;
        if (dataRequest != null) {
            refresh();
        }
    }

    public void setListener(WDTSwarmOverlayListener listener) {
        this.listener = listener;
    }

    /**
     * Only 2 to 8 are accepted; anything else keeps the previous value, 6 from init. The count is
     * read when the next FrameLoader and frame container are created.
     */
    public void setFrameCount(int count) {
        if (count <= 1 || count > 8) {
            return;
        }

        frameCount = count;
    }

    /**
     * For example, 1.4 is stored as 1 and -0.2 as 0, then pushed to whichever overlays currently
     * exist.
     */
    public void setOpacity(float opacity) {
        if (opacity < 0.0f) {
            opacity = 0f;
        }

        if (opacity > 1.0f) {
            opacity = 1f;
        }

        this.opacity = opacity;
        if (!useSingleImage) {
            applyOpacityToFrames(opacity);
        } else {
            if (singleOverlay != null) {
                singleOverlay.c(opacity);
            }
        }

        if (tileOverlay != null) {
            tileOverlay.b(opacity);
        }
    }

    /**
     * Does nothing until the first frame overlay has been added, since frameOverlays is created
     * lazily.
     */
    public void applyOpacityToFrames(float opacity) {
        if (frameOverlays == null) {
            return;
        }

        Map<String, n3.c_2> entries = frameOverlays.i();
        for (String key : entries.keySet()) {
            n3.c_2 overlay = frameOverlays.d(key);
            overlay.c(opacity);
        }
    }

    /**
     * The no-argument Handler posts to the calling thread's Looper, so the task runs only after
     * initLayer returns and that thread needs a Looper.
     */
    public void initLayer(String baseLayer, String layerName, String layerStyle) {
        this.baseLayer = baseLayer;
        this.layerName = layerName;
        this.layerStyle = layerStyle;

        // Request the config for this layer before doing anything else
        loadTask = new LayerInfoTask(this, layerName);

        // Post the task to the current thread's handler
        Handler handler = new Handler();
        handler.post(loadTask);
    }

    @Override
    public void onError(final String error) {
        if (listener != null) {
            listener.onError(error);
        }
    }

    @Override
    public void setTimestamps(final List<Calendar> times) {
        this.timestamps = new ArrayList<>(times);
    }

    /**
     * Removes each overlay, then drops the container so the next addFrameOverlay creates a new one
     * and starts the advancer again.
     */
    private void clearFrameOverlays() {
        if (frameOverlays == null) {
            return;
        }

        Map<String, n3.c_2> entries = frameOverlays.i();
        for (String key : entries.keySet()) {
            n3.c_2 overlay = frameOverlays.d(key);
            overlay.a(); // remove it from the map
        }

        frameOverlays.c();
        frameOverlays = null;
    }

    /**
     * In tiled mode the last entry from getTimes is parsed as UTC; in time series mode the entry
     * at frameIndex is reported.
     */
    private void dispatchTimestamp() {
        if (!timeSeries) {
            // Extract the latest timestamp & forward it to the listener and observers
            List<String> ts = dataRequest.getTimes(baseLayer);
            if (ts != null) {
                String timestamp = ts.get(ts.size() - 1);
                Calendar imageTime =
                        TimeUtils.parseCalendar(timestamp, 0, "yyyy-MM-dd'T'HH:mm:ss", TimeZone.getTimeZone("UTC"));
                if (listener != null) {
                    listener.onTimeChanged(imageTime);
                }
                publishTime(imageTime);
            }
        } else {
            // Use the timestamp of the current frame
            Calendar imageTime = timestamps.get(frameIndex);
            if (listener != null) {
                listener.onTimeChanged(imageTime);
            }
            publishTime(imageTime);
        }
    }

    /**
     * With six frames the listener sees (1, 6) through (6, 6); at six the loader is detached and
     * later tiles are dropped.
     */
    private void onFrameLoaded() {
        loadedCount++;
        if (listener != null) {
            listener.onLoadProgress(loadedCount, frameCount);
        }

        if (loadedCount == frameCount) {
            cancelFrameLoader();
        }
    }

    /**
     * A null frameLoader means reset or completion; onFrameLoaded runs before the hand-off, so the
     * tile that completes the count is still shown.
     */
    @Override
    public void onTileReady(final Bitmap tile, final int index, final LatLngBounds bounds) {
        l3.c_2 map = getMap();
        if (frameLoader == null || map == null) {
            return; // we've been stopped
        }

        // Alert the listener of loading progress
        onFrameLoaded();

        // Hand it off to the map
        if (!useSingleImage) {
            addFrameOverlay(tile, index, bounds);
        } else {
            if (tile == null) {
                return;
            }

            n3.a_2 overlay = n3.b_2.a(tile);
            // Only the first usable tile creates the overlay with its bounds; if that runs out of
            // memory, the field stays null and a later tile tries again.
            if (singleOverlay == null) {
                try {
                    n3.d_2 options = new n3.d_2().y(100.0f);
                    options.u(overlay).k(0.0f, 0.0f).x(bounds);
                    singleOverlay = map.a(options);
                    singleOverlay.c(opacity);
                } catch (OutOfMemoryError e) {
                    singleOverlay = null;
                }
            }

            // Create the frame cache and start the animation
            if (frameTiles == null) {
                frameTiles = new o.e_2<>(frameCount);
                handler.postDelayed(frameAdvancer, 500);
            }

            if (overlay != null) {
                frameTiles.e("frame" + index, overlay);
            }
        }
    }

    @Override
    public void onDataRequestChanged(final LayerInfo dataRequest) {
        if (loadTask == null) {
            return;
        }

        // Nothing to do now that the task is done
        loadTask = null;
        // On the first reply this.dataRequest is null, so the request counts as changed and the
        // tiles are built.
        boolean dataRequestChanged = !dataRequest.equals(this.dataRequest);

        // Keep the request for later use
        this.dataRequest = dataRequest;

        if (dataRequestChanged) {
            // Force a refresh of the tiles
            refresh();
        }
    }

    /**
     * The map is held weakly by the manager, so this returns null before initialize or after the
     * map is collected, and callers return early.
     */
    public l3.c_2 getMap() {
        return WDTSwarmManager.getInstance().getMap();
    }

    public boolean isTimeSeries() {
        return timeSeries;
    }

    /**
     * Observable delivers nothing unless setChanged is called first.
     */
    private void publishTime(Calendar time) {
        setChanged();
        notifyObservers(time);
    }

    /**
     * Progress (0, frameCount) is reported before the loader exists, matching the order the
     * listener interface describes.
     */
    private void startFrameLoader(l3.c_2 map) {
        notifyLoadingStart();
        frameLoader = new FrameLoader(map, baseLayer, layerName, layerStyle, dataRequest, frameCount);
        frameLoader.setListener(this);
    }

    /**
     * Without a map nothing is reset, so any existing overlays stay in place.
     */
    private void refresh() {
        l3.c_2 map = getMap();
        if (map == null) {
            return;
        }

        reset();

        if (timeSeries) {
            startFrameLoader(map);
        } else {
            addSingleOverlay(map);
        }
    }

    /**
     * Tiles are requested at 256 by 256 pixels, and the time is reported once because this overlay
     * never animates.
     */
    private void addSingleOverlay(l3.c_2 map) {
        n3.k_2 options = new n3.k_2().p(100.0f);
        SwarmTileProvider provider = new SwarmTileProvider(256, 256, baseLayer, layerName, layerStyle, dataRequest);
        options.o(provider);
        tileOverlay = map.c(options);
        tileOverlay.b(opacity);
        dispatchTimestamp();
    }

    /**
     * Each frame is added hidden so only the one chosen by updateFrameOverlays shows; a frame that
     * runs out of memory is skipped.
     */
    private void addFrameOverlay(final Bitmap frame, final int index, final LatLngBounds bounds) {
        l3.c_2 map = getMap();
        if (map == null) {
            return;
        }

        n3.c_2 overlay = null;

        if (frame != null) {
            try {
                n3.d_2 options = new n3.d_2().y(100.0f);
                options.u(n3.b_2.a(frame)).k(0.0f, 0.0f).x(bounds);

                // Add the overlay
                overlay = map.a(options);

                // Put all overlays on top of each other, but disabled
                if (overlay != null) {
                    overlay.d(false);
                }
            } catch (OutOfMemoryError e) {
                // do nothing
            }
        }

        if (overlay != null) {
            if (frameOverlays == null) {
                frameOverlays = new o.e_2<>(frameCount);
                handler.postDelayed(frameAdvancer, 500);
            }

            frameOverlays.e("frame" + index, overlay);
            overlay.c(opacity);
        }
    }

    /**
     * With three overlays, frameIndex goes 0, 1, 2, then the advancer makes it 3 and this wraps it
     * to 0; a missing key is skipped.
     */
    private void updateFrameOverlays() {
        // Rolls the frame index over
        if (frameIndex == frameOverlays.g()) {
            frameIndex = 0;
        }

        // Show only overlays for this frame
        for (int ii = 0; ii < frameOverlays.g(); ++ii) {
            String key = "frame" + ii;
            n3.c_2 overlay = frameOverlays.d(key);
            if (overlay != null) {
                overlay.d(ii == frameIndex);
                dispatchTimestamp();
            }
        }

        handler.postDelayed(frameAdvancer, 500);
    }

    /**
     * Clearing the loader's listener first stops its pending callbacks from reaching this overlay.
     */
    private void cancelFrameLoader() {
        if (frameLoader != null) {
            frameLoader.setListener(null); // detach this from the loader
            frameLoader = null;
        }
    }

    /**
     * Both constructors share this, so the Handler binds to the constructing thread's Looper.
     */
    private void init() {
        opacity = 0.0f;
        frameIndex = 0;
        loadedCount = 0;
        frameCount = 6;
        timeSeries = false;

        // Time series advancer setup
        handler = new Handler();
        frameAdvancer = new Runnable() {
            @Override
            public void run() {
                // The index is raised before use, so the first tick shows frame 1 and wraps to 0
                // when it reaches the value frameTiles.g() returns.
                ++frameIndex;
                if (!useSingleImage) {
                    updateFrameOverlays();
                } else {
                    if (frameIndex == frameTiles.g()) {
                        frameIndex = 0;
                    }

                    // Show next frame
                    n3.a_2 frame = frameTiles.d("frame" + frameIndex);
                    if (frame != null && singleOverlay != null) {
                        singleOverlay.b(frame);
                        dispatchTimestamp();
                    }

                    // Advance again
                    handler.postDelayed(frameAdvancer, 500);
                }
            }
        };
    }

    private void notifyLoadingStart() {
        if (listener != null) {
            listener.onLoadProgress(0, frameCount);
        }
    }

    public WDTSwarmOverlay(WDTSwarmOverlayListener listener) {
        setListener(listener);
        init();
    }

    public WDTSwarmOverlay() {
        init();
    }

    /**
     * Completely remove this overlay from the map and cancel any pending
     * requests.
     */
    public void reset() {
        // The loader is detached and the pending advancer removed before the containers are
        // dropped, so neither runs against cleared state.
        cancelFrameLoader();
        frameIndex = 0;
        loadedCount = 0;
        handler.removeCallbacks(frameAdvancer);
        loadTask = null;

        if (tileOverlay != null) {
            tileOverlay.a();
            tileOverlay = null;
        }

        if (!useSingleImage) {
            clearFrameOverlays();
        } else {
            if (singleOverlay != null) {
                singleOverlay.a();
                singleOverlay = null;
            }

            if (frameTiles != null) {
                frameTiles.c();
                frameTiles = null;
            }
        }
    }

}

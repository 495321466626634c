/*
 * Plays a looping sequence of radar images on a Google map, each image a hidden ground overlay
 * that becomes visible in turn. setFrames turns RadarFrame bitmaps into overlays stretched over
 * one bounds and keeps their times in a parallel list. showFrame swaps which overlay is visible
 * and reports the index, frame count and time to the onFrame callback. start posts a runnable on a
 * main-thread handler, and each tick advances one frame and reposts itself until pause, reset or
 * setFrames cancels it.
 */
package app.radar;

import android.os.Handler;
import android.os.Looper;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public final class RadarAnimator {
    private final GoogleMap map;
    /**
     * Called as (index, frame count, time) each time showFrame changes the visible overlay.
     */
    private final Function3 onFrame;
    /**
     * Bound to the main looper, so ticks and the overlay changes they make run on the main thread.
     */
    private final Handler handler;
    /**
     * GroundOverlay objects, index-aligned with frameTimes, which holds the Date of each overlay.
     */
    private List frames;
    private List frameTimes;
    private int frameIndex;
    private long frameDelay;
    private boolean running;
    private final Runnable tickRunnable;

    public RadarAnimator(GoogleMap map, Function3 onFrame) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(onFrame, "onFrame");
        this.map = map;
        this.onFrame = onFrame;
        this.handler = new Handler(Looper.getMainLooper());
        this.frames = CollectionsKt.emptyList();
        this.frameTimes = CollectionsKt.emptyList();
        this.tickRunnable = () -> tick(this);
    }

    /**
     * Entry point of tickRunnable; advance does the work.
     */
    public static final void tick(RadarAnimator radarAnimator) {
        radarAnimator.advance();
    }

    private final void advance() {
        // Wraps past the last frame: with 5 frames and frameIndex 4, (4 + 1) % 5 shows frame 0.
        // Ticks are only scheduled after start has seen a non-empty list, which keeps the divisor
        // above zero.
        showFrame((this.frameIndex + 1) % this.frames.size());
        // The delay is taken after showFrame has updated frameIndex, so it is the hold time of the
        // frame now on screen; with frameDelay 200 and frame 4 of 5 shown, the next tick comes 700
        // ms later.
        this.handler.postDelayed(this.tickRunnable, frameDelayFor(this.frameIndex));
    }

    // The last frame is held a little longer before the loop restarts.
    private final long frameDelayFor(int frameIndex) {
        // With an empty list getLastIndex is -1, which no index equals, so the plain delay is
        // used.
        return frameIndex == CollectionsKt.getLastIndex(this.frames)
                ? this.frameDelay + 500
                : this.frameDelay;
    }

    public final void reset() {
        // Stopping first keeps a pending tick from running against the list being cleared.
        pause();
        Iterator it = this.frames.iterator();
        while (it.hasNext()) {
            ((GroundOverlay) it.next()).remove();
        }
        this.frames = CollectionsKt.emptyList();
        this.frameTimes = CollectionsKt.emptyList();
        this.frameIndex = 0;
    }

    public final int getCurrentFrame() {
        return this.frameIndex;
    }

    public final int getFrameCount() {
        return this.frames.size();
    }

    public final boolean isRunning() {
        return this.running;
    }

    public final void pause() {
        this.running = false;
        // Clearing running alone would not stop the loop, because advance reposts itself; removing
        // the queued runnable does.
        this.handler.removeCallbacks(this.tickRunnable);
    }

    public final void setFrameDelay(long j) {
        // Milliseconds, as passed to postDelayed; it is read when the next tick is scheduled, so a
        // running loop picks up the change after its pending tick.
        this.frameDelay = j;
    }

    public final void setFrames(List frames, LatLngBounds bounds, int frameIndex) {
        Intrinsics.checkNotNullParameter(frames, "frames");
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        // Captured before pause, which clears running, so the animation resumes only if it was
        // playing.
        boolean wasRunning = this.running;
        pause();
        Iterator it = this.frames.iterator();
        while (it.hasNext()) {
            ((GroundOverlay) it.next()).remove();
        }
        ArrayList pairs = new ArrayList();
        Iterator it2 = frames.iterator();
        while (it2.hasNext()) {
            RadarFrame radarFrame = (RadarFrame) it2.next();
            // Each frame becomes its own overlay covering the same bounds at zIndex 10, hidden
            // until showFrame reveals it.
            GroundOverlay overlay = this.map.addGroundOverlay(new GroundOverlayOptions()
                    .image(BitmapDescriptorFactory.fromBitmap(radarFrame.getBitmap()))
                    .positionFromBounds(bounds)
                    .zIndex(10.0f)
                    .visible(false));
            // A frame whose overlay came back null is dropped together with its time, so frames
            // and frameTimes stay the same length and index-aligned.
            Pair pair = overlay != null ? TuplesKt.to(overlay, radarFrame.getTime()) : null;
            if (pair != null) {
                pairs.add(pair);
            }
        }
        ArrayList overlays = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        Iterator overlayIterator = pairs.iterator();
        while (overlayIterator.hasNext()) {
            overlays.add((GroundOverlay) ((Pair) overlayIterator.next()).getFirst());
        }
        this.frames = overlays;
        ArrayList times = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        Iterator timeIterator = pairs.iterator();
        while (timeIterator.hasNext()) {
            times.add((Date) ((Pair) timeIterator.next()).getSecond());
        }
        this.frameTimes = times;
        // Uses the frameIndex parameter, clamped by showFrame; the overlay that showFrame hides is
        // whatever the old frameIndex points to in the new list, which was created hidden anyway.
        showFrame(frameIndex);
        if (wasRunning) {
            start();
        }
    }

    public final void showFrame(int frame) {
        // Clamps into the valid range: with 3 frames, 7 becomes 2 and -1 becomes 0; with no frames
        // the range is 0..0 and getOrNull below returns null, so nothing changes.
        int index = RangesKt.coerceIn(frame, 0, RangesKt.coerceAtLeast(this.frames.size() - 1, 0));
        GroundOverlay overlay = (GroundOverlay) CollectionsKt.getOrNull(this.frames, index);
        if (overlay != null) {
            Date date = (Date) CollectionsKt.getOrNull(this.frameTimes, index);
            if (date == null) {
                return;
            }
            // Looked up before frameIndex is updated, so this is the overlay currently shown.
            GroundOverlay previous = (GroundOverlay) CollectionsKt.getOrNull(this.frames, this.frameIndex);
            if (previous != null) {
                previous.setVisible(false);
            }
            overlay.setVisible(true);
            this.frameIndex = index;
            this.onFrame.invoke(index, this.frames.size(), date);
        }
    }

    public final void start() {
        if (this.frames.isEmpty()) {
            return;
        }
        this.running = true;
        // Removes any pending tick so repeated start calls do not run two loops at once.
        this.handler.removeCallbacks(this.tickRunnable);
        this.handler.postDelayed(this.tickRunnable, frameDelayFor(this.frameIndex));
    }
}

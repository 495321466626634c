/*
 * Numeric helpers for the card and particle effects: the particle cap that sizes ParticleSystem's
 * arrays, plus offset clamping, a facing test, angle snapping and damping that does not depend on
 * frame rate.
 */
package lorderio;

import kotlin.ranges.RangesKt;

public abstract class TemperatureMath {
    private static final int MAX_PARTICLES = 1200;

    public static final int getMaxParticles() {
        return MAX_PARTICLES;
    }

    public static final float clampOffset(float x, float pixelsPerUnit) {
        return RangesKt.coerceIn((x * 0.5f) / pixelsPerUnit, -400.0f, 400.0f);
    }

    public static final boolean isFacingCamera(float cardAngleY) {
        float positive = Math.abs(cardAngleY % 360.0f);
        return positive <= 90.0f || positive >= 270.0f;
    }

    public static final float snapAngle(float angleY) {
        // Rounds to the nearest multiple of 180 with ties going to even, then applies a
        // sign-keeping modulo: 100 gives 180, 300 gives 0 and -100 gives -180.
        return (((float) Math.rint((double) (angleY / 180.0f))) * 180.0f) % 360.0f;
    }

    public static final float applyDamping(float value, float deltaTime) {
        // Applies 0.99 per 16 ms frame, so deltaTime 0.032 multiplies by about 0.9801; magnitudes
        // below 0.1 snap to 0.
        float result = value * (float) Math.pow(0.9900000095367432d, deltaTime / 0.016f);
        return Math.abs(result) < 0.1f ? 0.0f : result;
    }
}

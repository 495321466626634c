/*
 * Drives a fling as a decay animation. Each call rebuilds the fling figures from the initial
 * velocity through FlingDecay and converts between the nanosecond play time used here and the
 * milliseconds FlingDecay works in. Position is the initial value plus the signed distance
 * covered.
 */
package fling;

import androidx.compose.ui.unit.Density;

import fling.f_2;

import u.a0_2;

public final class FlingAnimation implements a0_2 {

    private final FlingDecay decay;

    public FlingAnimation(Density density) {
        this.decay = new FlingDecay(f_2.a(), density);
    }

    private final float scaledDecay(float velocity) {
        // computeVelocity works from |velocity|, so the sign is reapplied here. A zero velocity
        // gives 0 through signum.
        return decay.computeVelocity(velocity) * Math.signum(velocity);
    }

    @Override
    public float a() {
        return 0f;
    }

    @Override
    public float b(long playTimeNano, float initialValue, float initialVelocity) {

        // Integer division drops sub-millisecond time: 16_666_666 ns gives 16 ms.
        long timeMs = playTimeNano / 1_000_000;
        FlingDecay.FlingInfo info = decay.computeFlingInfo(initialVelocity);

        return info.velocityAt(timeMs);
    }

    @Override
    public long c(float initialValue, float initialVelocity) {
        // Scales the millisecond duration back to nanoseconds, so 600 ms becomes 600_000_000.
        return decay.computeDuration(initialVelocity) * 1_000_000;
    }

    @Override
    public float d(float initialValue, float initialVelocity) {
        return initialValue + scaledDecay(initialVelocity);
    }

    @Override
    public float e(long playTimeNano, float initialValue, float initialVelocity) {
        long timeMs = playTimeNano / 1_000_000;
        FlingDecay.FlingInfo info = decay.computeFlingInfo(initialVelocity);

        return initialValue + info.distanceAt(timeMs);
    }
}

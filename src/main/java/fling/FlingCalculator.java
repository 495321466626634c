/*
 * Turns a fling velocity into a log ratio, and a normalized progress into interpolated spline
 * values. The static block fills the 101-entry tables through FlingTables when the class loads,
 * before any lookup can read them. lookupSpline interpolates splineX piecewise-linearly and
 * returns the value and the slope as a FlingResult.
 */
package fling;

import kotlin.ranges.RangesKt;

public final class FlingCalculator {

    public static final FlingCalculator INSTANCE = new FlingCalculator();
    private static final int SPLINE_RESOLUTION = 100;
    private static final float[] splineX;
    private static final float[] splineY;

    public static final class FlingResult {
        private final float distanceCoefficient;
        private final float velocityCoefficient;

        public FlingResult(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }

        public final float getDistanceCoefficient() {
            return distanceCoefficient;
        }

        public final float getVelocityCoefficient() {
            return velocityCoefficient;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FlingResult)) return false;
            FlingResult flingResult = (FlingResult) other;
            return Float.compare(distanceCoefficient, flingResult.distanceCoefficient) == 0 &&
                    Float.compare(velocityCoefficient, flingResult.velocityCoefficient) == 0;
        }

        public int hashCode() {
            return Float.hashCode(distanceCoefficient) * 31 +
                    Float.hashCode(velocityCoefficient);
        }

        public String toString() {
            return "FlingResult(distanceCoefficient=" + distanceCoefficient +
                    ", velocityCoefficient=" + velocityCoefficient + ")";
        }
    }

    private FlingCalculator() {
        // Prevent instantiation
    }

    public final double computeLogRatio(float velocity, float denom) {
        // Natural log of |velocity| × 0.35 over denom. For example, velocity 1000 and denom 35
        // give ln(10) ≈ 2.303. A zero velocity yields negative infinity.
        return Math.log((double) (Math.abs(velocity) * 0.35f) / denom);
    }

    public final FlingResult lookupSpline(float t) {
        float clamped = RangesKt.coerceIn(t, 0.0f, 1.0f);
        // The floor of 100 × t picks the segment: t = 0.255 gives segment 25, which spans 0.25 to
        // 0.26.
        int groupIndex = (int) (SPLINE_RESOLUTION * clamped);
        float deltaCoeff = 1.0f;
        float distanceCoeff = 0.0f;
        // Only t = 1 reaches index 100, which has no segment after it, so the defaults apply:
        // value 1 and slope 0.
        if (groupIndex < SPLINE_RESOLUTION) {
            float startT = (float) groupIndex / SPLINE_RESOLUTION;
            float endT = (float) (groupIndex + 1) / SPLINE_RESOLUTION;
            float startDistance = splineX[groupIndex];
            float endDistance = splineX[groupIndex + 1];
            // Each segment is 0.01 wide, so X[25]=0.40 and X[26]=0.41 give slope 1.0, and the
            // value at 0.255 becomes 0.405.
            distanceCoeff = (endDistance - startDistance) / (endT - startT);
            deltaCoeff = startDistance + (clamped - startT) * distanceCoeff;
        }
        // The interpolated value goes into the distance slot and the slope into the velocity slot,
        // which is how FlingDecay.FlingInfo reads them.
        return new FlingResult(deltaCoeff, distanceCoeff);
    }

    static {
        // Initialize spline tables when class is loaded
        splineX = new float[SPLINE_RESOLUTION + 1];
        splineY = new float[SPLINE_RESOLUTION + 1];

        FlingTables.buildTables(splineX, splineY, SPLINE_RESOLUTION);
    }
}

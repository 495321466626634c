/*
 * Fills the spline tables that FlingCalculator interpolates, and wraps a density-bound
 * FlingAnimation for callers. For each of resolution evenly spaced targets, two bisection searches
 * find the parameter at which one cubic hits the target. Each then stores the other cubic
 * evaluated at that parameter. The final entries are pinned to 1.
 */
package fling;

import androidx.compose.ui.unit.Density;

import u.a0_2;
import u.r_2;
import u.t_2;

public abstract class FlingTables {

    public static final void buildTables(float[] splineX, float[] splineY, int resolution) {
        fillSplineTables(splineX, splineY, resolution);
    }

    // Each search keeps its lower bound from the previous entry, since the targets only grow.
    private static final void fillSplineTables(float[] splineX, float[] splineY, int resolution) {
        float minT = 0.0f;
        float minY = 0.0f;

        // Only indices 0 to resolution - 1 are searched, so both arrays need at least resolution +
        // 1 slots.
        for (int i = 0; i < resolution; i++) {
            float t, cx, currentX;
            float targetX = (float) i / resolution;

            float start = minT;
            float end = 1.0f;

            while (true) {
                t = start + (end - start) / 2.0f;
                float oneMinusT = 1.0f - t;
                cx = (oneMinusT * 0.175f + t * 0.35000002f) * (t * 3.0f * oneMinusT) + t * t * t;
                currentX = cx - targetX;
                // Stops once within 1e-5 of the target. Each pass halves [start, end], which
                // relies on the cubic rising with t.
                if (Math.abs(currentX) < 1.0E-5d) {
                    break;
                } else if (currentX > 0.0f) {
                    end = t;
                } else {
                    start = t;
                }
            }
            minT = start;
            // Stores the second cubic at the parameter found, so splineX maps the first curve's
            // output onto the second curve.
            splineX[i] = t * 3.0f * (1.0f - t) * ((1.0f - t) * 0.5f + t) + t * t * t;

            float cy;
            float currentY;
            start = minY;
            end = 1.0f;

            while (true) {
                t = start + (end - start) / 2.0f;
                float oneMinusT = 1.0f - t;
                cy = (oneMinusT * 0.5f + t) * (t * 3.0f * oneMinusT) + t * t * t;
                currentY = cy - targetX;
                if (Math.abs(currentY) < 1.0E-5d) {
                    break;
                } else if (currentY > 0.0f) {
                    end = t;
                } else {
                    start = t;
                }
            }
            minY = start;
            splineY[i] = t * 3.0f * (1.0f - t) * ((1.0f - t) * 0.175f + t * 0.35000002f) + t * t * t;
        }
        // The loop stops before index resolution, so both end entries are set here.
        splineY[resolution] = 1.0f;
        splineX[resolution] = 1.0f;
    }

    public static final r_2 createFlingAnimation(Density density) {
        a0_2 animationSpec = new FlingAnimation(density);
        // Hands a new FlingAnimation for this density to t_2.a and returns its result.
        r_2 vectorAnimationSpec = t_2.a(animationSpec);
        return vectorAnimationSpec;
    }
}

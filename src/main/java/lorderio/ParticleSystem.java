package lorderio;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import kotlin.ranges.RangesKt;

/**
 * Particles live in parallel arrays; only indices below count are live, and order is not kept
 * across removals.
 */
public final class ParticleSystem {
    private float spawnAccumulator;
    private int count;

    private final float spreadX;
    private final float spreadY;

    private final Random random;

    private final float[] xs;
    private final float[] ys;
    private final float[] vxs;
    private final float[] vys;
    private final float[] ages;
    private final float[] lifetimes;
    private final float[] fallSpeeds;
    private final float[] opacities;

    private final int[] colorIndices;
    private final int[] palette;

    public ParticleSystem(float spreadX, float spreadY, int colorCount, Random random) {

        Intrinsics.checkNotNullParameter(random, "random");

        this.spreadX = spreadX;
        this.spreadY = spreadY;
        this.random = random;

        // Every array shares one capacity, so spawns stop once count reaches it.
        this.xs = new float[TemperatureMath.getMaxParticles()];
        this.ys = new float[TemperatureMath.getMaxParticles()];
        this.vxs = new float[TemperatureMath.getMaxParticles()];
        this.vys = new float[TemperatureMath.getMaxParticles()];
        this.ages = new float[TemperatureMath.getMaxParticles()];
        this.lifetimes = new float[TemperatureMath.getMaxParticles()];
        this.fallSpeeds = new float[TemperatureMath.getMaxParticles()];
        this.opacities = new float[TemperatureMath.getMaxParticles()];
        this.colorIndices = new int[TemperatureMath.getMaxParticles()];

        // 40 slots matches the 40 direction slots in spawnParticle, so each direction keeps one
        // color for the system's lifetime.
        int[] palette = new int[40];
        for (int i = 0; i < 40; i++) {
            palette[i] = random.nextInt(colorCount);
        }
        this.palette = palette;
    }
    /**
     * Callers must check count against capacity first, or the writes overflow the arrays.
     */
    private final void spawnParticle(float maxAge) {
        // Choose a direction around the full circle.
        int directionSlot = random.nextInt(40);
        // Slot 10 gives 10 * 2π / 40 = π/2, straight along positive y.
        double angle = (directionSlot * 2.0 * Math.PI) / (double) 40;
        // Base speed with a small random spread.
        float baseSpeed = 100.0f + randomSpread(10.0f);

        // Start somewhere inside the placement area.
        this.xs[this.count] = random.nextFloat() * this.spreadX;
        this.ys[this.count] = random.nextFloat() * this.spreadY;

        // Velocity along the chosen angle.
        this.vxs[this.count] = (float) (Math.cos(angle) * baseSpeed);
        this.vys[this.count] = (float) (Math.sin(angle) * baseSpeed);

        // Age, lifetime and speed factor.
        this.ages[this.count] = 0.0f;
        this.lifetimes[this.count] = maxAge;
        this.fallSpeeds[this.count] = 0.01f + randomSpread(0.02f);

        // Starting opacity.
        this.opacities[this.count] = 1.0f + randomSpread(0.5f);

        // One random color per angle, reused for all its particles.
        this.colorIndices[this.count] = this.palette[directionSlot];

        this.count = this.count + 1;
    }
    /**
     * Removal is O(1) but moves the last particle into index, changing its position in the order.
     */
    private final void removeParticle(int index) {
        int last = this.count - 1;
        this.xs[index] = this.xs[last];
        this.ys[index] = this.ys[last];
        this.vxs[index] = this.vxs[last];
        this.vys[index] = this.vys[last];
        this.ages[index] = this.ages[last];
        this.lifetimes[index] = this.lifetimes[last];
        this.fallSpeeds[index] = this.fallSpeeds[last];
        this.opacities[index] = this.opacities[last];
        this.colorIndices[index] = this.colorIndices[last];
        this.count = last;
    }
    /**
     * Uniform in [-spread, spread); 10 gives speeds roughly 90 to 110.
     */
    private final float randomSpread(float spread) {
        return ((this.random.nextFloat() * 2f) - 1f) * spread;
    }
    // Starting opacity reduced by half the age, clamped to [0, 1].
    public final float getAlpha(int index) {
        return RangesKt.coerceIn(this.opacities[index] + this.ages[index] * -0.5f, 0f, 1f);
    }
    public final int getColorIndex(int index) {
        return this.colorIndices[index];
    }

    // Speed factor that shrinks with age, scaled by 60.
    public final float getSpeed(int index) {
        // The absolute value makes the factor rise again once age exceeds fallSpeed / 0.05.
        return Math.abs(this.fallSpeeds[index] + this.ages[index] * -0.05f) * 60f;
    }

    public final int getCount() {
        return this.count;
    }
    public final float getX(int index) {
        return this.xs[index];
    }
    public final float getY(int index) {
        return this.ys[index];
    }
    public final void update(float deltaTime, boolean isBurst) {
        // Advance every live particle; remove the ones that have lived too long.
        int i = 0;
        while (i < this.count) {
            this.ages[i] += deltaTime;
            if (this.ages[i] < this.lifetimes[i]) {
                this.xs[i] += this.vxs[i] * deltaTime;
                this.ys[i] += this.vys[i] * deltaTime;
                i++;
            } else {
                // Swap in the last particle so the arrays stay packed.
                removeParticle(i);
                // Don't advance i; re-check the particle we just moved into this slot.
            }
        }

        // Spawn new particles at a steady rate times the burst multiplier.
        this.spawnAccumulator += 40.0f * (isBurst ? 10f : 5f) * deltaTime;

        // Fractional remainders carry to the next frame, keeping the average rate exact.
        while (this.spawnAccumulator >= 1) {
            this.spawnAccumulator -= 1;

            // When full, the accumulated amount is still consumed, so the skipped spawns are
            // dropped, not queued.
            if (this.count < TemperatureMath.getMaxParticles()) {

                // Burst particles live longer.
                float newLifetime = isBurst ? 3.0f : 2.0f;

                spawnParticle(newLifetime);

            }
        }
    }

    public /* synthetic */ ParticleSystem(float spreadX, float spreadY, int colorCount, Random random, int mask, DefaultConstructorMarker marker) {
        // Bit 8 marks the random argument as omitted, so the default source is used.
        this(spreadX, spreadY, colorCount, (mask & 8) != 0 ? Random.Default : random);
    }

}

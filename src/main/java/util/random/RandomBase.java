/*
 * Base for random sources. Subclasses supply the raw draws, and nextLong(from, until) is built
 * from them here. getDefault returns one static instance from ic.b_2.a.b(). Companion is itself a
 * RandomBase that forwards each call to that default when the call is made.
 */
package util.random;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RandomBase {
    private static final RandomBase defaultRandom = ic.b_2.a.b();
    public static final Companion Companion = new Companion(null);

    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    public abstract int nextInt(int until);

    public abstract long nextLong();

    public abstract float nextFloat();

    public static final RandomBase getDefault() {
        return defaultRandom;
    }

    public static final class Companion extends RandomBase implements Serializable {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @Override // util.random.RandomBase
        public int nextBits(int bitCount) {
            return RandomBase.Companion.getDefault().nextBits(bitCount);
        }

        @Override // util.random.RandomBase
        public float nextFloat() {
            return RandomBase.Companion.getDefault().nextFloat();
        }

        @Override // util.random.RandomBase
        public int nextInt() {
            return RandomBase.Companion.getDefault().nextInt();
        }

        @Override // util.random.RandomBase
        public int nextInt(int until) {
            return RandomBase.Companion.getDefault().nextInt(until);
        }

        @Override // util.random.RandomBase
        public long nextLong() {
            return RandomBase.Companion.getDefault().nextLong();
        }

        @Override // util.random.RandomBase
        public long nextLong(long from, long until) {
            return RandomBase.Companion.getDefault().nextLong(from, until);
        }
    }

    public long nextLong(long from, long until) {
        long nextPositiveBits;
        RandomUtils.checkRangeBounds(from, until);
        // The range width; it becomes non-positive when until - from overflows past
        // Long.MAX_VALUE, and that case goes to the final loop.
        long n = until - from;
        if (n > 0) {
            // n & -n keeps only the lowest set bit, so it equals n only for powers of two: 8 & -8
            // = 8, but 12 & -12 = 4.
            if (((-n) & n) == n) {
                int i = (int) n;
                int i2 = (int) (n >>> 32);
                // n = 8 has low word 8 and uses nextBits alone; n = 2^32 has high word 1 and takes
                // an unsigned nextInt; n = 2^40 has high word 256 and puts nextBits above an
                // unsigned nextInt.
                nextPositiveBits = i != 0 ? nextBits(RandomUtils.fastLog2(i)) & 4294967295L : i2 != 1 ? (((long) nextBits(RandomUtils.fastLog2(i2))) << 32) + (nextInt() & 4294967295L) : 4294967295L & nextInt();
            } else {
                while (true) {
                    // The shift gives a non-negative value. The sum below wraps negative only in
                    // the last partial run of n values, so rejecting those draws keeps every
                    // remainder equally likely.
                    long nextLong = nextLong() >>> 1;
                    long j = nextLong % n;
                    if ((nextLong - j) + (n - 1) >= 0) {
                        nextPositiveBits = j;
                        break;
                    }
                }
            }
            return from + nextPositiveBits;
        }
        // Draws whole longs until one falls in [from, until).
        do {
            nextPositiveBits = nextLong();
        } while (from > nextPositiveBits || nextPositiveBits >= until);
        return nextPositiveBits;
    }
}

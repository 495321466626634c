/*
 * Adapts a java.util.Random, supplied by the subclass through getImpl, to the RandomBase
 * operations. getImpl is called again on every draw, so the subclass decides which Random serves
 * each call.
 */
package util.random;

import java.util.Random;

public abstract class AbstractJavaRandom extends RandomBase {
    public abstract Random getImpl();

    @Override // util.random.RandomBase
    public int nextBits(int bitCount) {
        // Draws one nextInt and hands it, with bitCount, to takeUpperBits.
        return RandomUtils.takeUpperBits(getImpl().nextInt(), bitCount);
    }

    @Override // util.random.RandomBase
    public int nextInt() {
        return getImpl().nextInt();
    }

    @Override // util.random.RandomBase
    public int nextInt(int until) {
        // java.util.Random throws IllegalArgumentException when until is not positive.
        return getImpl().nextInt(until);
    }

    @Override // util.random.RandomBase
    public long nextLong() {
        return getImpl().nextLong();
    }

    @Override // util.random.RandomBase
    public float nextFloat() {
        return getImpl().nextFloat();
    }
}

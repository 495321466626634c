/*
 * Backs Kotlin's Random API with the calling thread's ThreadLocalRandom, so no generator state is
 * shared between threads.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom {
    @Override
    public long nextLong(long from, long until) {
        // The lower bound from is inclusive and until is exclusive; ThreadLocalRandom throws
        // IllegalArgumentException unless from < until.
        long result = ThreadLocalRandom.current().nextLong(from, until);
        return result;
    }

    @Override
    public Random getImpl() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(random, "current(...)");
        return random;
    }
}

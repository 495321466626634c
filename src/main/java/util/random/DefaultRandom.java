/*
 * Gives AbstractJavaRandom the Random held by its RandomThreadLocal, fetched again on each call.
 */
package util.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultRandom extends AbstractJavaRandom {
    private final RandomThreadLocal threadLocalRandom = new RandomThreadLocal();

    @Override // util.random.AbstractJavaRandom
    public Random getImpl() {
        Object random = threadLocalRandom.get();

        // Throws NullPointerException if the holder yields null.
        Intrinsics.checkNotNullExpressionValue(random, "get(...)");
        return (Random) random;
    }
}

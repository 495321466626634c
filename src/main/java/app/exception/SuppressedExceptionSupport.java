/*
 * Calls Throwable's addSuppressed and getSuppressed through reflection, using Method objects that
 * the nested holder looks up in its static initializer, which runs the first time one of its
 * fields is read. When a lookup finds nothing, adding does nothing and reading yields an empty
 * list. Anything thrown on the way, including argument checks and reflective failures, leaves
 * unchanged through rethrow, so callers see it unwrapped from checked declarations. The class also
 * hands out a default Random.
 */
package app.exception;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedExceptionSupport {

    // Looks up Throwable's suppressed-exception methods reflectively, once.
    private static final class ReflectionCache {

        public static final ReflectionCache instance = new ReflectionCache();

        /**
         * Null when no public addSuppressed overload takes exactly one Throwable; addSuppressed
         * then silently does nothing.
         */
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        static {
            Method m = null;
            Method anyMethod = null;
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNull(methods);

            // Scans in the order getMethods returns and stops at the first match.
            for (Method candidate : methods) {
                if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                    Class<?>[] paramTypes = candidate.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(paramTypes, "getParameterTypes(...)");
                    // Only an overload whose single parameter is Throwable is accepted, so invoke()
                    // below gets exactly one argument.
                    Class<?> lastParam = ArraysKt.singleOrNull(paramTypes);
                    if (Intrinsics.areEqual(lastParam, Throwable.class)) {
                        anyMethod = candidate;
                        break;
                    }
                }
            }
            addSuppressedMethod = anyMethod;

            // Matched by name only, with no check on parameters; invoke below passes no arguments.
            for (Method candidate : methods) {
                if (Intrinsics.areEqual(candidate.getName(), "getSuppressed")) {
                    m = candidate;
                    break;
                }
            }
            getSuppressedMethod = m;
        }
    }

    /**
     * The null checks sit inside the try, so their NullPointerException goes out through rethrow
     * unchanged.
     */
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method m = ReflectionCache.addSuppressedMethod;
            if (m != null) {
                // A failure inside the target arrives as InvocationTargetException and is rethrown
                // as that wrapper, not unwrapped.
                m.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Each call builds a new instance; nothing is cached here.
     */
    public kotlin.random.Random createDefaultRandom() {
        return new kotlin.random.FallbackThreadLocalRandom();
    }

    public List getSuppressed(Throwable exception) {
        List emptyList;
        try {
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method m = ReflectionCache.getSuppressedMethod;
            if (m != null) {
                // A null argument array means the method is called with no arguments.
                Object result = m.invoke(exception, null);
                if (result != null) {
                    List suppressed = ArraysKt.asList((Throwable[]) result);
                    if (suppressed != null) {
                        return suppressed;
                    }
                }
            }
            // Reached when the method was not found or the call returned null.
            emptyList = CollectionsKt.emptyList();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        return emptyList;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so any Throwable passes; the RuntimeException
        // return type lets callers write throw rethrow(...) to end the path.
        throw (T) thrown;
    }
}

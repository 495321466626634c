/*
 * Keeps one process-wide Koin and its KoinApplication in static fields that every caller shares.
 * startKoin builds a new application under the instance lock. It registers the application through
 * startWith, then runs the caller's declaration and creates eager instances. get returns the
 * registered Koin, or throws IllegalStateException until a start has registered one.
 */
package app.koin;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class KoinContextHolder implements KoinContext {
    private static org.koin.core.Koin koin;
    private static org.koin.core.KoinApplication koinApplication;
    public static final KoinContextHolder INSTANCE = new KoinContextHolder();

    private KoinContextHolder() {
    }

    /**
     * Refuses a second registration once koin is set. Nothing here clears koin, so a start whose
     * declaration throws later still blocks every later start.
     */
    private final void startWith(org.koin.core.KoinApplication koinApplication2) {
        try {
            if (koin != null) {
                throw new org.koin.core.error.KoinAppAlreadyStartedException("A Koin Application has already been started");
            }
            koinApplication = koinApplication2;
            koin = koinApplication2.getKoin();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override // app.koin.KoinContext
    public org.koin.core.KoinApplication startKoin(Function1 appDeclaration) {
        org.koin.core.KoinApplication koinApplicationCreate;
        Intrinsics.checkNotNullParameter(appDeclaration, "appDeclaration");
        synchronized (this) {
            koinApplicationCreate = org.koin.core.KoinApplication.Companion.init();
            KoinContextHolder.INSTANCE.startWith(koinApplicationCreate);
            appDeclaration.invoke(koinApplicationCreate);
            koinApplicationCreate.createEagerInstances();
        }
        return koinApplicationCreate;
    }

    @Override // app.koin.KoinContext
    public org.koin.core.Koin get() {
        org.koin.core.Koin koin2 = koin;
        if (koin2 != null) {
            return koin2;
        }
        throw new IllegalStateException("KoinApplication has not been started");
    }

    // Lets a checked exception pass without a throws clause.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Checks that the declaration is non-null, then starts Koin through the library's default context
 * and returns the started application.
 */
package app.koin;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class KoinStarter {
    public static final org.koin.core.KoinApplication startKoin(Function1 appDeclaration) {
        Intrinsics.checkNotNullParameter(appDeclaration, "appDeclaration");
        return org.koin.mp.KoinPlatformTools.INSTANCE.defaultContext().startKoin(appDeclaration);
    }
}

package app.koin;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class KoinStarter {
    /**
     * Rejects a null declaration before handing off the start.
     */
    public static final rd.b_2 startKoin(Function1 appDeclaration) {
        Intrinsics.checkNotNullParameter(appDeclaration, "appDeclaration");
        return je.a_2.a.a().startKoin(appDeclaration);
    }
}

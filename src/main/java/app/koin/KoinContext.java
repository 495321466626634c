/*
 * Contract for starting a Koin application and reading the running Koin.
 */
package app.koin;

import kotlin.jvm.functions.Function1;

public interface KoinContext {
    org.koin.core.KoinApplication startKoin(Function1 appDeclaration);

    org.koin.core.Koin get();

}

package app.koin;

import kotlin.jvm.functions.Function1;

/**
 * KoinContextHolder implements this; its get() throws IllegalStateException until startKoin has
 * registered an application.
 */
public interface KoinContext {
    rd.b_2 startKoin(Function1 appDeclaration);

    rd.a_2 get();

}

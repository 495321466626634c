package app.settings3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

public final class SettingsStoreFactory implements Function0 {
    final sd.a_2 $this_get;
    final Function0 $parameters;
    final ce.a_2 $qualifier;

    public SettingsStoreFactory(sd.a_2 koinComponent, ce.a_2 qualifier, Function0 function0) {
        this.$this_get = koinComponent;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        sd.a_2 koinComponent;
        koinComponent = this.$this_get;
        // Runs inside AppSettingsViewModel's Lazy. That caller passes a null qualifier and null
        // parameters, so the class is the only other input.
        return koinComponent.b().h().e().c(Reflection.getOrCreateKotlinClass(AppSettingsStore.class), this.$qualifier, this.$parameters);
    }
}

/*
 * Gives implementers a default getKoin that returns the Koin instance from the platform's default
 * context.
 */
package injection;

public interface KoinComponent {
    default org.koin.core.Koin getKoin() {
        return org.koin.mp.KoinPlatformTools.INSTANCE.defaultContext().get();
    }
}

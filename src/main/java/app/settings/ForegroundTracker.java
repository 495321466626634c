/*
 * Counts started activities and, once the last started one stops without a configuration change,
 * registers ErrorReporter.store with the application through ErrorReporter.Companion.register.
 * Only the start and stop callbacks touch the counter; the other callbacks do nothing.
 */
package app.settings;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    private int startedCount;
    final Application application;

    ForegroundTracker(Application application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;

        // only act once the last started activity has stopped
        if (startedCount != 0)
            return;

        // On a rotation the replacement activity starts right after, so a zero here is only
        // momentary.
        if (activity.isChangingConfigurations())
            return; // activity is being recreated for a configuration change

        ErrorReporter.Companion.register(ErrorReporter.store, application);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}

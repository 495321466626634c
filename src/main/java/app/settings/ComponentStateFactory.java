/*
 * Builds a PackageManager.ComponentEnabledSetting by passing the component name, new enabled state
 * and flags straight through.
 */
package app.settings;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public abstract class ComponentStateFactory {
    public static PackageManager.ComponentEnabledSetting newComponentEnabledSetting(ComponentName componentName, int newState, int flags) {
        return new PackageManager.ComponentEnabledSetting(componentName, newState, flags);
    }
}

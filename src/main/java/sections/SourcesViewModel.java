/*
 * Settings store that reads and writes the selected source string in the app preferences provided
 * by its SettingsStore base.
 */
package sections;

import app.settings2.SettingsStore;

import kotlin.jvm.internal.Intrinsics;

public final class SourcesViewModel
extends SettingsStore {
    public static final int DEFAULT_VALUE = SettingsStore.DEFAULT_VALUE;

    public final String getSource() {
        return this.getAppPrefs().getSource();
    }

    public final void setSource(String string) {
        // Null is rejected before any write.
        Intrinsics.checkNotNullParameter(string, "value");
        this.getAppPrefs().setSource(string);
    }
}

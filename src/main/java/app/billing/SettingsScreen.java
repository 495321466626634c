/*
 * Screens that resolveSettingsScreen can return. Their order here differs from its check order,
 * and the check order decides which screen wins on overlapping paths.
 */
package app.billing;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettingsScreen {
    Units,
    Wind,
    Pressure,
    DataSource,
    SourceInfo,
    Radar,
    Appearance,
    Theme,
    Icons,
    Bonus,
    Notifications,
    AlertOptions;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}

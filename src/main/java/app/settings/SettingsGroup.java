/*
 * Two groups, Charts and Faces; getEntries returns one list built from values() when the class
 * loads.
 */
package app.settings;

public enum SettingsGroup {
    Charts,
    Faces;

    public static kotlin.enums.EnumEntries<SettingsGroup> getEntries() {
        return entries;
    }

    private static final kotlin.enums.EnumEntries<SettingsGroup> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}

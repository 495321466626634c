package app.settings;

public enum SettingsGroup {
    /**
     * Declaration order is the order of values(), which is the order bind() lays out the groups.
     */
    Charts,
    Faces;

    public static jc.a_2 getEntries() {
        return entries;
    }

    /**
     * Placed after the constants, so values() is already complete when this runs.
     */
    private static final jc.a_2 entries = jc.b_2.a(values());
}

/*
 * Kinds that classifyLink returns; routeUrl opens each one through its own sheet or launcher.
 */
package app.billing;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LinkKind {
    LordeRio,
    Support,
    Credits,
    Contact,
    Changelog,
    Privacy;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}

/*
 * Fixes each home tab's pager page index and bottom-nav menu item id; positions 0 to 3 must match
 * the page order built in HomeFragment.setupPagerAdapter.
 */
package home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import resources.ViewIds;

public enum HomeTab {
    Locations(0, ViewIds.locationsId),
    Forecast(1, ViewIds.forecastId),
    Radar(2, ViewIds.radarId),
    Settings(3, ViewIds.settingsId);

    private static final EnumEntries<HomeTab> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int position;
    private final int menuId;

    HomeTab(int position, int menuId) {
        this.position = position;
        this.menuId = menuId;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getMenuId() {
        return this.menuId;
    }
}

/*
 * Lists the places a location label appears in; formatName maps each constant to one of its naming
 * rules, and several constants share one.
 */
package com.daldelor.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationNameType {
    LOCATIONS_DEVICE_1,
    LOCATIONS_DEVICE_2,
    LOCATIONS_SAVED_1,
    LOCATIONS_SAVED_2,
    FORECAST_DEVICE_SHORT,
    FORECAST_DEVICE_LONG,
    FORECAST_SAVED,
    FORECAST_ALERT,
    WIDGET,
    NOTIFICATION_DEVICE,
    NOTIFICATION_SAVED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

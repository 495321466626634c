/*
 * Holds one immutable entry of seven values (title, subtitle, detail, label, an int order, a Color
 * and a spoken text), each returned by a plain getter. Both public constructors forward to the
 * private one, and the mask-taking constructor first swaps masked arguments for null.
 */
package com.daldelor.feature.forecast.compose;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class ConditionsSheetItem {
    private final String title;
    private final String subtitle;
    private final String detail;
    private final String label;
    private final int order;
    private final Color icon;
    private final String spokenText;

    /**
     * Only title and spoken are checked for null. Subtitle, detail, label and icon may be null, so
     * callers of their getters must allow for that.
     */
    private ConditionsSheetItem(String title, String subtitle, String detail, String label, int order, Color icon, String spoken) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(spoken, "spoken");
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.label = label;
        this.order = order;
        this.icon = icon;
        this.spokenText = spoken;
    }

    public final int getOrder() {
        return this.order;
    }

    public final Color getIcon() {
        return this.icon;
    }

    public final String getSpokenText() {
        return this.spokenText;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDetail() {
        return this.detail;
    }

    public ConditionsSheetItem(String title, String subtitle, String detail, String label, int order, Color icon, String spoken, DefaultConstructorMarker marker) {
        this(title, subtitle, detail, label, order, icon, spoken);
    }

    // Default-arguments constructor: each set bit in defaultsMask replaces that argument with null.
    public ConditionsSheetItem(String title, String subtitle, String detail, String label, int order, Color icon, String spoken, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bits 4, 8 and 32 (the detail, label and icon positions) are read, and any other bit
        // has no effect. For example, a mask of 12 nulls detail and label and keeps icon.
        this(title, subtitle, (defaultsMask & 4) != 0 ? null : detail, (defaultsMask & 8) != 0 ? null : label, order, (defaultsMask & 32) != 0 ? null : icon, spoken, null);
    }
}

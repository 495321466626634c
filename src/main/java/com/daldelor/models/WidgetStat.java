/*
 * Immutable three-field entry of WidgetSnapshot's stats list, pairing an icon string and a
 * nullable Integer colour with a text. All fields may be null, and the no-argument constructor
 * yields an all-null instance.
 */
package com.daldelor.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class WidgetStat {
    public static final int $stable = 0;

    @SerializedName("icon")
    private final String icon;

    /**
     * Boxed Integer, so an absent colour stays null instead of becoming 0.
     */
    @SerializedName("iconColor")
    private final Integer iconColor;

    @SerializedName("text")
    private final String text;

    public WidgetStat(String icon, Integer iconColor, String text) {
        this.icon = icon;
        this.iconColor = iconColor;
        this.text = text;
    }

    // Each set bit in the mask replaces the matching argument with null
    public WidgetStat(String icon, Integer iconColor, String text, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 clear icon, iconColor and text. For example, mask 5 (1|4) keeps only
        // iconColor.
        this((mask & 1) != 0 ? null : icon, (mask & 2) != 0 ? null : iconColor, (mask & 4) != 0 ? null : text);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetStat)) {
            return false;
        }
        WidgetStat widgetStat = (WidgetStat) obj;
        if (!Intrinsics.areEqual(this.icon, widgetStat.icon)) {
            return false;
        }
        // areEqual compares the Integer colours by value, and two nulls count as equal.
        if (!Intrinsics.areEqual(this.iconColor, widgetStat.iconColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, widgetStat.text)) {
            return false;
        }
        return true;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final Integer getIconColor() {
        return this.iconColor;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public int hashCode() {
        // A two-step fold in equals order with null adding 0, so the default instance hashes to 0.
        return ((((this.icon == null ? 0 : this.icon.hashCode()) * 31) + (this.iconColor == null ? 0 : this.iconColor.hashCode())) * 31) + (this.text != null ? this.text.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WidgetStat(icon=" + ((Object) this.icon) + ", iconColor=" + this.iconColor + ", text=" + ((Object) this.text) + ")";
    }

    public WidgetStat() {
        // 7 sets all three bits, so every field starts as null.
        this((String) null, (Integer) null, (String) null, 7, (DefaultConstructorMarker) null);
    }
}

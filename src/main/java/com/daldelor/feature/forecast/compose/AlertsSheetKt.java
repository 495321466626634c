package com.daldelor.feature.forecast.compose;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class AlertsSheetKt {

    public static final long alertAccentColor(boolean isSevere) {
        return severityColor(isSevere);
    }

    // Joins single line breaks into spaces, keeps paragraph breaks and collapses repeated spaces.
    public static final String normalizeAlertText(String raw) {
        String normalized;
        normalized = StringsKt.replace(StringsKt.trim((CharSequence) (raw == null ? "" : raw)).toString(), "\n\n&&.", "", false);
        normalized = StringsKt.replace(normalized, "\n", "\u0000", false);
        normalized = StringsKt.replace(normalized, "\u0000\u0000", "\n\n", false);
        normalized = StringsKt.replace(normalized, "\u0000", " ", false);
        return new Regex(" +").replace(normalized, " ");
    }

    private static final long severityColor(boolean isSevere) {
        return isSevere ? ColorKt.Color(4288567637L) : ColorKt.Color(4283917941L);
    }
}

/*
 * Builds a daily-forecast widget from Glance composables. DailyContent reads the widget size and
 * system font scale and works out five things: whether the layout is wide, the content width, the
 * free height for rows, how many day rows fit (at most eight) and how tall each row is.
 * dailyContentColumn then draws a header row with the location and, when wide, a small current
 * condition, followed by the day rows. The rows come from SymmetricRows when the display prefs ask
 * for "classic" and from RangeRows otherwise; both take a remembered icon list from dayIcons and
 * pair each day with its icon. SymmetricRows sizes its side bars with barFraction and
 * relativeBarFraction, while RangeRows places each day's low-to-high bar on one scale shared by
 * all shown days through barBounds. The invoke*, *Content and *Restart methods are the bodies
 * behind the composable lambdas and the callbacks the Compose runtime uses to redraw one group
 * with the same arguments.
 */
package com.daldelor.feature.widget;

import android.content.Context;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.daldelor.feature.forecast.compose.BackdropIcons;
import com.daldelor.feature.forecast.compose.NativeForecastColorsKt;
import com.daldelor.models.WidgetData;

import kotlin.comparisons.ComparisonsKt;

import g0.Composer;
import g0.ComposerKt;
import g0.RecomposeScopeImplKt;
import g0.ScopeUpdateScope;

import g4.BackgroundKt;
import g4.CompositionLocalsKt;
import g4.GlanceModifier;
import g4.ImageKt;
import g4.ImageProvider;

import i4.CornerRadiusKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import o4.Alignment;
import o4.BoxKt;
import o4.ColumnKt;
import o4.ColumnScope;
import o4.PaddingKt;
import o4.RowKt;
import o4.RowScope;
import o4.SizeModifiersKt;
import o4.SpacerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import q0.ComposableLambda;
import q0.ComposableLambdaKt;

import r2.Dp;
import r2.DpSize;
import r2.TextUnitKt;

import kotlin.ranges.RangesKt;

import app.resources2.FontIds;

import app.widget.TextKt;
import app.widget.WidgetColor;
import app.widget.WidgetDisplayPrefs;
import app.widget.WidgetIconsKt;
import app.widget.WidgetTheme;

public abstract class DailyWidgetKt {
    /**
     * Widths at or above this value times the font scale switch DailyContent to the wide layout;
     * at font scale 1.3 a widget must be at least 260 × 1.3 = 338 dp wide.
     */
    private static final float WIDE_THRESHOLD = Dp.k(260.0F);
    /**
     * Vertical gap between day rows; maxColumns, the total-height sum in DailyContent and
     * rowModifier all use it, so the height counted when choosing the row count matches the height
     * the rows take.
     */
    private static final float ROW_SPACING = Dp.k(2.0F);
    /**
     * Used as an upper bound, not a lower one: once the free height is spread over the rows,
     * DailyContent keeps the smaller of this value and each row's share.
     */
    private static final float MIN_BAR_SIZE = Dp.k(32.0F);
    /**
     * Before font scaling, the largest width a precipitation bar may take in the classic layout;
     * symmetricRowPrecipSide also caps it at the row's half width.
     */
    private static final float BAR_BASE_WIDTH = Dp.k(96.0F);
    /**
     * Before font scaling, the largest width of a temperature bar in the classic layout;
     * symmetricRowTemperatureSide also caps it at the row's half width.
     */
    private static final float BASE_HEIGHT = Dp.k(104.0F);
    /**
     * Before font scaling, the cap on the range layout's bar width, so a wide widget does not hand
     * all its spare width to the bar.
     */
    private static final float MAX_CONTENT_WIDTH = Dp.k(200.0F);

    /**
     * Column body of DayName: the day name is upper-cased and drawn semibold at 10 sp with 0.05 em
     * letter spacing in the primary text color, over the date in the secondary text color. A null
     * name or null date shows as empty text instead of failing.
     */
    public static Unit dayNameContent(WidgetData day, WidgetTheme widgetTheme, ColumnScope $this$Column,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Column, "$this$Column");
        // The body runs unless the flags report unchanged inputs with no forced run in bit 0;
        // otherwise skipToGroupEnd keeps what this group drew last time.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-958479125, changed, -1,
                        "com.daldelor.feature.widget.DayName.<anonymous> (DailyWidget.kt:313)");
            }
            String dayName = day.getDayName();
            String name = dayName == null ? "" : dayName;
            // Casing follows the device's default locale, so language rules such as the Turkish
            // dotted and dotless i apply to the day name.
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            String upperCase = name.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            int font = FontIds.SEMIBOLD;
            long fontSize = TextUnitKt.getSp(10);
            long letterSpacing = TextUnitKt.getEm(0.05);
            WidgetColor primaryText = widgetTheme.getPrimaryText();
            int colorFlags = WidgetColor.$stable << 12;
            TextKt.Text(upperCase, font, fontSize, null, primaryText, letterSpacing, 0.0F, 0.0F, composer,
                    colorFlags | 0x30180, 200);
            String date = day.getDate();
            TextKt.Text(date == null ? "" : date, font, TextUnitKt.getSp(10), null, widgetTheme.getSecondaryText(), 0L,
                    0.0F, 0.0F, composer, colorFlags | 0x180, 232);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Bridge used by the bar lambda in rangeRow; it forwards every argument unchanged, and the
     * other invoke* methods follow the same pattern for their private bodies.
     */
    public static Unit invokeRangeRowTemperatureBar(float start, float length, float rowHeight,
            WidgetTheme widgetTheme, WidgetData day, WidgetDisplayPrefs widgetDisplayPrefs, ComposeColors colors,
            RowScope rowScope, Composer composer, int changed) {
        return rangeRowTemperatureBar(start, length, rowHeight, widgetTheme, day, widgetDisplayPrefs, colors,
                rowScope, composer, changed);
    }

    public static Unit invokeDailyContentLocation(WidgetState.CurrentWeatherState current, WidgetTheme widgetTheme,
            boolean wide, float width, ColumnScope columnScope, Composer composer, int changed) {
        return dailyContentLocation(current, widgetTheme, wide, width, columnScope, composer, changed);
    }

    /**
     * Root of the daily layout. It turns the current widget size and font scale into the wide
     * flag, content width, free row height, row count and row height, then hands them to
     * dailyContentColumn inside the surface modifier built with 14 dp padding. It is restartable:
     * dailyContentRestart calls it again with the same four arguments when only this group must be
     * redrawn.
     */
    private static final void DailyContent(WidgetState.CurrentWeatherState current, ImageProvider weatherIcon,
            WidgetTheme widgetTheme, WidgetDisplayPrefs widgetDisplayPrefs, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-274034973);
        // Each argument owns a small slot of bits in changed. When the caller left the
        // same/different bits at zero, the composer compares the value with the last call and
        // records 4 for different or 2 for same; bit 8 of the slot selects instance comparison
        // instead of equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.changed(current) : restartComposer.changedInstance(current))
                    ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? restartComposer.changed(weatherIcon)
                    : restartComposer.changedInstance(weatherIcon)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? restartComposer.changed(widgetTheme)
                    : restartComposer.changedInstance(widgetTheme)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? restartComposer.changed(widgetDisplayPrefs)
                    : restartComposer.changedInstance(widgetDisplayPrefs)) ? 2048 : 1024;
        }
        // The mask keeps bit 0 and the 'same' bit of each of the four arguments (bits 1, 4, 7 and
        // 10); the body is skipped only when all four are reported the same and bit 0, which
        // forces a run, is clear.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-274034973, dirty, -1,
                        "com.daldelor.feature.widget.DailyContent (DailyWidget.kt:116)");
            }
            // The system font scale enlarges the width threshold, the header height and the
            // starting row height, so bigger text still fits.
            float fontScale = ((Context) restartComposer.consume(CompositionLocalsKt.getLocalContext())).getResources()
                    .getConfiguration().fontScale;
            float padding = Dp.k(14.0F);
            long size = ((DpSize) restartComposer.consume(CompositionLocalsKt.getLocalSize())).k();
            float width = DpSize.h(size);
            // doublePadding covers the padding on both sides; for example a 300 dp wide widget
            // leaves 300 − 28 = 272 dp of content width.
            float doublePadding = 2.0F * padding;
            float contentWidth = Dp.k(width - Dp.k(doublePadding));
            boolean wide;
            // Wide when the widget width does not fall below WIDE_THRESHOLD times the font scale;
            // at scale 1 a 300 dp widget is wide and a 250 dp one is not.
            if (Dp.j(DpSize.h(size), Dp.k(WIDE_THRESHOLD * fontScale)) >= 0) {
                wide = true;
            } else {
                wide = false;
            }
            // The narrow header reserves 18 dp times the font scale, while the wide header's
            // height comes from CurrentWeatherWidgetKt.scaledPadding for the same scale.
            float headerHeight = wide ? CurrentWeatherWidgetKt.scaledPadding(fontScale)
                    : Dp.k(Dp.k(18.0F) * fontScale);
            // Free height for rows is the widget height minus both paddings, the header and a
            // further 8 dp; a 200 dp tall narrow widget at scale 1 gets 200 − 28 − 18 − 8 = 146
            // dp.
            float availableHeight = Dp.k(Dp.k(Dp.k(DpSize.g(size) - Dp.k(doublePadding)) - headerHeight) - Dp.k(8.0F));
            // Starting row height is the larger of 28 dp and 25 dp times the font scale, so it
            // only grows above a scale of 1.12; at 1.2 it is 30 dp.
            float rowHeight = ((Dp) ComparisonsKt.maxOf(Dp.g(Dp.k(28.0F)), Dp.g(Dp.k(Dp.k(25.0F) * fontScale)))).p();
            // Continuing the example, 146 dp of free height with 28 dp rows and 2 dp gaps lets
            // maxColumns return 4 rows, or fewer if fewer days are known.
            int rowCount = maxColumns(availableHeight, rowHeight, current.getDaily().size());
            // With zero rows the division is skipped, so there is no divide by zero and rowHeight
            // keeps its starting value. With 4 rows the share is (146 − 3 × 2) / 4 = 35 dp, which
            // the cap brings down to 32 dp.
            if (rowCount != 0) {
                // Spread the available height over the rows that fit, but never beyond the cap.
                rowHeight = ((Dp) ComparisonsKt.minOf(Dp.g(MIN_BAR_SIZE),
                        Dp.g(Dp.k(Dp.k(availableHeight - Dp.k(ROW_SPACING * (rowCount - 1))) / rowCount)))).p();
            }
            // Only the first rowCount days are passed on; for a row count of 0 the list is empty
            // and no day rows are drawn.
            List days = CollectionsKt.take(current.getDaily(), rowCount);
            float rowsHeight = Dp.k(rowCount * rowHeight);
            float spacing = ROW_SPACING;
            // After the decrement rowCount counts the gaps between rows; for zero rows it becomes
            // −1 and the clamp at zero keeps the spacing from going negative. Four 32 dp rows give
            // 128 + 3 × 2 = 134 dp in total.
            rowCount--;
            float totalHeight = Dp.k(rowsHeight + Dp.k(spacing * RangesKt.coerceAtLeast(rowCount, 0)));
            GlanceModifier modifier = CurrentWeatherWidgetKt.surfaceModifier(widgetTheme, padding, restartComposer,
                    dirty >> 6 & 0xe | (WidgetTheme.$stable | 0x30));
            // Java lambdas may only capture effectively final locals, and wide and rowHeight are
            // assigned more than once above, so final copies are taken for the column lambda.
            boolean isWide = wide;
            float finalRowHeight = rowHeight;
            ColumnKt.e(modifier, 0, 0,
                    ComposableLambdaKt.rememberComposableLambda(-37556947, true,
                    (Function3) (given0, given1, given2) -> dailyContentColumn(availableHeight, totalHeight, isWide,
                    current, weatherIcon, widgetTheme, contentWidth, widgetDisplayPrefs, days, finalRowHeight,
                    (ColumnScope) given0, (Composer) given1, (Integer) given2), restartComposer, 54),
                    restartComposer, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup may return null; only when it returns a scope is a callback stored that
        // redraws this group through dailyContentRestart with the original arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((given0, given1) -> dailyContentRestart(current, weatherIcon, widgetTheme,
                    widgetDisplayPrefs, changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Header row body: a column taking the row's leftover weight shows the location, and in the
     * wide layout SmallCondition follows with half the content width, e.g. 136 dp of a 272 dp row.
     */
    private static final Unit dailyContentHeaderRow(boolean wide, WidgetState.CurrentWeatherState current,
            ImageProvider weatherIcon, WidgetTheme widgetTheme, float width, RowScope $this$Row, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter($this$Row, "$this$Row");
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed($this$Row) : composer.changedInstance($this$Row)) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1787011401, changed, -1,
                        "com.daldelor.feature.widget.DailyContent.<anonymous>.<anonymous> (DailyWidget.kt:133)");
            }
            ColumnKt.e($this$Row.defaultWeight(GlanceModifier.Companion), 0, 0,
                    ComposableLambdaKt.rememberComposableLambda(1961401619, true,
                    (Function3) (given0, given1, given2) -> invokeDailyContentLocation(current, widgetTheme, wide, width,
                    (ColumnScope) given0, (Composer) given1, (Integer) given2), composer, 54), composer, 3072, 6);
            // The two branches open replace groups with different keys so the composer keeps the
            // wide and narrow headers apart; the narrow branch opens an empty group so both paths
            // close exactly one group at endReplaceGroup.
            if (wide) {
                composer.startReplaceGroup(-668952134);
                CurrentWeatherWidgetKt.SmallCondition(current, weatherIcon, widgetTheme, Dp.k(width / 2.0F), composer,
                        WidgetState.CurrentWeatherState.$stable | WidgetTheme.$stable << 6);
            } else {
                composer.startReplaceGroup(737367417);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Location text at 14 sp in the primary color; its last size argument is half the content
     * width when wide, leaving room for the condition beside it, or the full content width when
     * narrow.
     */
    private static final Unit dailyContentLocation(WidgetState.CurrentWeatherState current, WidgetTheme widgetTheme,
            boolean wide, float width, ColumnScope $this$Column, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Column, "$this$Column");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1961401619, changed, -1,
                        "com.daldelor.feature.widget.DailyContent.<anonymous>.<anonymous>.<anonymous> (DailyWidget.kt:134)");
            }
            TextKt.Text(current.getLocation(), FontIds.REGULAR, TextUnitKt.getSp(14), null, widgetTheme.getPrimaryText(),
                    0L, 0.0F, wide ? Dp.k(width / 2.0F) : width, composer, WidgetColor.$stable << 12 | 0x180, 104);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Chooses the row layout from the display prefs: only the exact string "classic" selects
     * SymmetricRows, and any other value, null included, selects RangeRows. Both receive the same
     * days, width, row height and wide flag.
     */
    private static final Unit dailyContentRows(WidgetDisplayPrefs widgetDisplayPrefs, List days,
            WidgetTheme widgetTheme, float width, float rowHeight, boolean wide, ColumnScope $this$Column,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Column, "$this$Column");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(268409463, changed, -1,
                        "com.daldelor.feature.widget.DailyContent.<anonymous>.<anonymous> (DailyWidget.kt:147)");
            }
            if (Intrinsics.areEqual(widgetDisplayPrefs.getDailyLayout(), "classic")) {
                composer.startReplaceGroup(-1042724004);
                SymmetricRows(days, widgetTheme, widgetDisplayPrefs, width, rowHeight, wide, composer,
                        WidgetTheme.$stable << 3 | WidgetDisplayPrefs.$stable << 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1042639808);
                RangeRows(days, widgetTheme, widgetDisplayPrefs, width, rowHeight, wide, composer,
                        WidgetTheme.$stable << 3 | WidgetDisplayPrefs.$stable << 6);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restartable column of the given width showing the day's name and date through
     * dayNameContent; the width is the name width, 34 dp times the font scale, chosen by the row
     * layout.
     */
    private static final void DayName(WidgetData day, WidgetTheme widgetTheme, float width, Composer composer,
            int changed) {
        Composer restartComposer = composer.startRestartGroup(-1914917899);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.changed(day) : restartComposer.changedInstance(day)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? restartComposer.changed(widgetTheme)
                    : restartComposer.changedInstance(widgetTheme)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // width is a float compared by value, so its slot has no instance-comparison bit to
            // check.
            dirty |= restartComposer.changed(width) ? 256 : 128;
        }
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1914917899, dirty, -1,
                        "com.daldelor.feature.widget.DayName (DailyWidget.kt:311)");
            }
            ColumnKt.e(SizeModifiersKt.f(GlanceModifier.Companion, width), 0, Alignment.Companion.e(),
                    ComposableLambdaKt.rememberComposableLambda(-958479125, true,
                    (Function3) (given0, given1, given2) -> dayNameContent(day, widgetTheme, (ColumnScope) given0,
                    (Composer) given1, (Integer) given2),
                    restartComposer, 54), restartComposer, 3072, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((given0, given1) -> dayNameRestart(day, widgetTheme, width, changed, (Composer) given0,
                    (Integer) given1));
        }
    }

    /**
     * Restartable row holding a day's low and high temperatures drawn by dayTemperaturesContent;
     * showLow decides whether the low text appears, and the modifier applies 6 dp and 5 dp insets
     * before the row's content.
     */
    private static final void DayTemperatures(WidgetData day, ComposeColors colors, boolean showLow,
            Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-197598247);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.changed(day) : restartComposer.changedInstance(day)) ? 4 : 2)
                    | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? restartComposer.changed(colors)
                    : restartComposer.changedInstance(colors)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(showLow) ? 256 : 128;
        }
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-197598247, dirty, -1,
                        "com.daldelor.feature.widget.DayTemperatures (DailyWidget.kt:326)");
            }
            RowKt.e(PaddingKt.f(SizeModifiersKt.a(SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion)),
                    Dp.k(6.0F), 0.0F, Dp.k(5.0F), 0.0F, 10, null), 0, Alignment.Companion.g(),
                    ComposableLambdaKt.rememberComposableLambda(295457781, true,
                    (Function3) (given0, given1, given2) -> dayTemperaturesContent(showLow, day, colors,
                    (RowScope) given0, (Composer) given1, (Integer) given2),
                    restartComposer, 54), restartComposer, 3072, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((given0, given1) -> dayTemperaturesRestart(day, colors, showLow, changed,
                    (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Range layout: each row shows the day name, the icon (plus the precipitation chance when
     * wide) and a bar whose start and length place that day's low-to-high span on a scale running
     * from the lowest low to the highest high of all shown days. Because every row uses the same
     * scale, the bars of different days line up against each other.
     */
    private static final void RangeRows(List days, WidgetTheme widgetTheme, WidgetDisplayPrefs widgetDisplayPrefs,
            float width, float rowHeight, boolean wide, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1463352618);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.changed(days) : restartComposer.changedInstance(days)) ? 4
                    : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? restartComposer.changed(widgetTheme)
                    : restartComposer.changedInstance(widgetTheme)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? restartComposer.changed(widgetDisplayPrefs)
                    : restartComposer.changedInstance(widgetDisplayPrefs)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(width) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(rowHeight) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(wide) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the 'same' bit of all six arguments, and 74898 is that mask
        // without bit 0, so the body is skipped only when all six are unchanged and no run is
        // forced.
        if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1463352618, dirty, -1,
                        "com.daldelor.feature.widget.RangeRows (DailyWidget.kt:257)");
            }
            float fontScale = ((Context) restartComposer.consume(CompositionLocalsKt.getLocalContext())).getResources()
                    .getConfiguration().fontScale;
            // The name column is 34 dp times the font scale; the icon column is 62 dp scaled when
            // wide, where it also holds the precipitation text and bar, and a fixed 24 dp when
            // narrow.
            float nameWidth = Dp.k(Dp.k(34.0F) * fontScale);
            float gap = Dp.k(6.0F);
            float iconWidth;
            if (wide) {
                iconWidth = Dp.k(Dp.k(62.0F) * fontScale);
            } else {
                iconWidth = Dp.k(24.0F);
            }
            // Bar width is what remains after name, icon and two 6 dp gaps, capped at
            // MAX_CONTENT_WIDTH times the scale. A 272 dp wide row at scale 1 gets 272 − 34 − 62 −
            // 12 = 164 dp; a narrow 172 dp row gets 172 − 34 − 24 − 12 = 102 dp.
            float barWidth = ((Dp) ComparisonsKt.minOf(Dp.g(Dp.k(Dp.k(Dp.k(width - nameWidth) - iconWidth)
                    - Dp.k(2.0F * gap))), Dp.g(Dp.k(MAX_CONTENT_WIDTH * fontScale)))).p();
            // One ComposeColors is made from the theme on each run of this body and shared by
            // every row's icon, precipitation track and temperature text.
            ComposeColors colors = new ComposeColors(widgetTheme);
            // dayIcons keeps its list in this group's remembered slot, so it is called on every
            // run and always before the row loop, keeping the slot order the same between runs.
            List icons = dayIcons(days, widgetTheme, widgetDisplayPrefs, restartComposer,
                    dirty & 0xe | WidgetTheme.$stable << 3 | dirty & 0x70 | WidgetDisplayPrefs.$stable << 6
                    | dirty & 0x380);
            // Lowest temperature across all days, using the high where no low is known.
            Iterator iterator = days.iterator();
            Integer minLow;
            if (!iterator.hasNext()) {
                minLow = null;
            } else {
                WidgetData first = (WidgetData) iterator.next();
                Integer firstLow = first.getLow();
                // The first day seeds the minimum; for example lows 12, none (high 18) and 9 give
                // 9. The comparison unboxes minLow, which is never null once seeded.
                minLow = firstLow != null ? firstLow.intValue() : first.getHigh();
                while (iterator.hasNext()) {
                    WidgetData next = (WidgetData) iterator.next();
                    Integer nextLow = next.getLow();
                    Integer value = nextLow != null ? nextLow.intValue() : next.getHigh();
                    if (minLow.compareTo(value) > 0) {
                        minLow = value;
                    }
                }
            }
            // An empty day list leaves both extremes null and they fall back to 0; there are then
            // no rows to draw.
            int lowest;
            if (minLow != null) {
                lowest = minLow;
            } else {
                lowest = 0;
            }
            Iterator highIterator = days.iterator();
            Integer maxHigh;
            if (!highIterator.hasNext()) {
                maxHigh = null;
            } else {
                maxHigh = ((WidgetData) highIterator.next()).getHigh();
                while (highIterator.hasNext()) {
                    Integer high = ((WidgetData) highIterator.next()).getHigh();
                    if (maxHigh.compareTo(high) < 0) {
                        maxHigh = high;
                    }
                }
            }
            // The highest high is the top of the shared scale; with highs 18, 25 and 21 it is 25.
            int highest = maxHigh != null ? maxHigh.intValue() : 0;
            // zip pairs days with icons and stops at the shorter list; dayIcons builds one icon
            // per day, so every day still gets its row.
            Iterator pairs = CollectionsKt.zip(days, icons).iterator();
            int index = 0;
            while (pairs.hasNext()) {
                Object item = pairs.next();
                int nextIndex = index + 1;
                // Guards the running index against int overflow in the same way Kotlin's indexed
                // iteration does.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Pair pair = (Pair) item;
                WidgetData day = (WidgetData) pair.component1();
                ImageProvider icon = (ImageProvider) pair.component2();
                WidgetColor precipColor = conditionColor(widgetTheme, day.getPrecipType());
                // The precipitation chance is shown only when conditionColor finds a color for the
                // day's type, the day has showPrecip set and the layout is wide; otherwise
                // precipColor is null and rangeRowIcon draws the icon alone.
                if (precipColor == null || !day.getShowPrecip() || !wide) {
                    precipColor = null;
                }
                GlanceModifier modifier = rowModifier(index, rowHeight);
                int verticalAlignment = Alignment.Companion.g();
                // Per-row copies exist because the row lambda may only capture effectively final
                // locals; the values written back after the call are the same ones, so the loop
                // state is left unchanged.
                float rowIconWidth = iconWidth;
                float rowFontScale = fontScale;
                float rowGap = gap;
                float rowBarWidth = barWidth;
                float rowNameWidth = nameWidth;
                int rowHighest = highest;
                int rowLowest = lowest;
                WidgetColor rowPrecipColor = precipColor;
                RowKt.e(modifier, 0, verticalAlignment,
                        ComposableLambdaKt.rememberComposableLambda(1835213815, true,
                        (Function3) (given0, given1, given2) -> invokeRangeRow(day, widgetTheme, rowNameWidth, rowGap,
                        rowIconWidth, rowLowest, rowHighest, rowBarWidth, rowFontScale, icon, rowPrecipColor, colors,
                        rowHeight, widgetDisplayPrefs, (RowScope) given0, (Composer) given1, (Integer) given2),
                        restartComposer, 54), restartComposer, 3072, 2);
                iconWidth = rowIconWidth;
                nameWidth = rowNameWidth;
                gap = rowGap;
                highest = rowHighest;
                index = nextIndex;
                fontScale = rowFontScale;
                barWidth = rowBarWidth;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((given0, given1) -> rangeRowsRestart(days, widgetTheme, widgetDisplayPrefs, width,
                    rowHeight, wide, changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * One range row: DayName, a gap, the icon column, a gap and the bar column. The bar's start
     * and length come from barBounds with the row's low (its high when no low is known) and high;
     * the length is then raised to at least 70 dp times the font scale and capped at barWidth, and
     * the start is pulled left so the bar still ends inside its column.
     */
    private static final Unit rangeRow(WidgetData day, WidgetTheme widgetTheme, float nameWidth, float gap,
            float iconWidth, int lowest, int highest, float barWidth, float fontScale, ImageProvider icon,
            WidgetColor precipColor, ComposeColors colors, float rowHeight, WidgetDisplayPrefs widgetDisplayPrefs,
            RowScope $this$Row, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Row, "$this$Row");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1835213815, changed, -1,
                        "com.daldelor.feature.widget.RangeRows.<anonymous>.<anonymous> (DailyWidget.kt:271)");
            }
            DayName(day, widgetTheme, nameWidth, composer, WidgetData.$stable | WidgetTheme.$stable << 3);
            GlanceModifier.Companion companion = GlanceModifier.Companion;
            SpacerKt.Spacer(SizeModifiersKt.f(companion, gap), composer, 0, 0);
            GlanceModifier iconModifier = SizeModifiersKt.f(companion, iconWidth);
            Alignment.Companion alignment = Alignment.Companion;
            RowKt.e(iconModifier, 0, alignment.g(),
                    ComposableLambdaKt.rememberComposableLambda(-1278471845, true,
                    (Function3) (given0, given1, given2) -> invokeRangeRowIcon(icon, precipColor, day, colors,
                    iconWidth, (RowScope) given0, (Composer) given1, (Integer) given2), composer, 54),
                    composer, 3072, 2);
            SpacerKt.Spacer(SizeModifiersKt.f(companion, gap), composer, 0, 0);
            Integer low = day.getLow();
            Pair bounds = barBounds(low != null ? low.intValue() : day.getHigh(), day.getHigh(), lowest, highest,
                    barWidth);
            float offset = ((Number) bounds.component1()).floatValue();
            // Example at scale 1 with barWidth 120 and bounds (100, 40): length = min(120, max(40,
            // 70)) = 70 and start = min(100, 120 − 70) = 50, so the bar runs from 50 to 120.
            float length = Math.min(barWidth, Math.max(((Number) bounds.component2()).floatValue(), 70.0F * fontScale));
            float start = Math.min(offset, barWidth - length);
            RowKt.e(SizeModifiersKt.f(companion, barWidth), 0, alignment.g(),
                    ComposableLambdaKt.rememberComposableLambda(172278738, true,
                    (Function3) (given0, given1, given2) -> invokeRangeRowTemperatureBar(start, length, rowHeight,
                    widgetTheme, day, widgetDisplayPrefs, colors, (RowScope) given0, (Composer) given1,
                    (Integer) given2), composer, 54), composer, 3072, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Icon column body: the day's icon at 22 dp and, only when precipColor is set, a 4 dp spacer
     * and a weighted column with the percentage text and its bar.
     */
    private static final Unit rangeRowIcon(ImageProvider icon, WidgetColor precipColor, WidgetData day,
            ComposeColors colors, float iconWidth, RowScope $this$Row, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Row, "$this$Row");
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed($this$Row) : composer.changedInstance($this$Row)) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1278471845, changed, -1,
                        "com.daldelor.feature.widget.RangeRows.<anonymous>.<anonymous>.<anonymous> (DailyWidget.kt:274)");
            }
            GlanceModifier.Companion companion = GlanceModifier.Companion;
            ImageKt.i(icon, null, SizeModifiersKt.e(companion, Dp.k(22.0F)), 0, null, composer, 48, 24);
            if (precipColor != null) {
                composer.startReplaceGroup(815393227);
                SpacerKt.Spacer(SizeModifiersKt.f(companion, Dp.k(4.0F)), composer, 0, 0);
                ColumnKt.e($this$Row.defaultWeight(companion), 0, 0,
                        ComposableLambdaKt.rememberComposableLambda(901300140, true,
                        (Function3) (given0, given1, given2) -> invokeRangeRowPrecip(day, precipColor, colors,
                        iconWidth, (ColumnScope) given0, (Composer) given1, (Integer) given2), composer, 54),
                        composer, 3072, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(816035175);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Precipitation chance shown as the number followed by "%" at 12 sp in precipColor, above a 4
     * dp track in the theme's track color that holds the filled part drawn by rangeRowPrecipBar.
     */
    private static final Unit rangeRowPrecip(WidgetData day, WidgetColor precipColor, ComposeColors colors,
            float iconWidth, ColumnScope $this$Column, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Column, "$this$Column");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(901300140, changed, -1,
                        "com.daldelor.feature.widget.RangeRows.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DailyWidget.kt:278)");
            }
            TextKt.Text(day.getPrecipProbability() + "%", FontIds.MEDIUM, TextUnitKt.getSp(12), null, precipColor, 0L,
                    0.0F, 0.0F, composer, WidgetColor.$stable << 12 | 0x180, 232);
            BoxKt.Box(CornerRadiusKt.b(BackgroundKt.a(SizeModifiersKt.d(SizeModifiersKt.fillMaxWidth(
                    GlanceModifier.Companion), Dp.k(4.0F)), colors.getTrackColor().getProvider()), Dp.k(2.0F)), null,
                    ComposableLambdaKt.rememberComposableLambda(-530677366, true,
                    (Function2) (given0, given1) -> invokeRangeRowPrecipBar(iconWidth, day, precipColor,
                    (Composer) given0, (Integer) given1), composer, 54),
                    composer, 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Filled part of the precipitation track: its width is the icon column width less 26 dp (the
     * 22 dp icon plus the 4 dp spacer beside it) times percent / 100. In the wide layout at scale
     * 1, 40 % gives (62 − 26) × 0.4 = 14.4 dp; the percentage is not clamped here.
     */
    private static final Unit rangeRowPrecipBar(float iconWidth, WidgetData day, WidgetColor precipColor,
            Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-530677366, changed, -1,
                        "com.daldelor.feature.widget.RangeRows.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DailyWidget.kt:280)");
            }
            BoxKt.Box(CornerRadiusKt.b(BackgroundKt.a(SizeModifiersKt.d(SizeModifiersKt.f(GlanceModifier.Companion,
                    Dp.k(Dp.k(iconWidth - Dp.k(26.0F)) * (day.getPrecipProbability() / 100.0F))), Dp.k(4.0F)),
                    precipColor.getProvider()), Dp.k(2.0F)), null,
                    ComposableSingletons$DailyWidgetKt.INSTANCE.getBarContent(), composer, 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Bar column body: a spacer of width start pushes the bar right, then a box sized from length
     * and rowHeight, rounded by 6 dp and colored by barColors from the day's high, holds the
     * temperatures.
     */
    private static final Unit rangeRowTemperatureBar(float start, float length, float rowHeight,
            WidgetTheme widgetTheme, WidgetData day, WidgetDisplayPrefs widgetDisplayPrefs, ComposeColors colors,
            RowScope $this$Row, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Row, "$this$Row");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(172278738, changed, -1,
                        "com.daldelor.feature.widget.RangeRows.<anonymous>.<anonymous>.<anonymous> (DailyWidget.kt:297)");
            }
            GlanceModifier.Companion companion = GlanceModifier.Companion;
            SpacerKt.Spacer(SizeModifiersKt.f(companion, Dp.k(start)), composer, 0, 0);
            BoxKt.Box(CornerRadiusKt.b(BackgroundKt.a(SizeModifiersKt.d(SizeModifiersKt.f(companion, Dp.k(length)),
                    rowHeight), barColors(widgetTheme, day, widgetDisplayPrefs).getProvider()), Dp.k(6.0F)), null,
                    ComposableLambdaKt.rememberComposableLambda(1071666864, true,
                    (Function2) (given0, given1) -> invokeRangeRowTemperatures(day, colors, (Composer) given0,
                    (Integer) given1), composer, 54), composer,
                    384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Always asks DayTemperatures for the low, so every range bar shows both ends of its span.
     */
    private static final Unit rangeRowTemperatures(WidgetData day, ComposeColors colors, Composer composer,
            int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1071666864, changed, -1,
                        "com.daldelor.feature.widget.RangeRows.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DailyWidget.kt:302)");
            }
            DayTemperatures(day, colors, true, composer, WidgetData.$stable | 0x180 | WidgetColor.$stable << 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restartable bar of the given width and height in color with content on top, rounded on one
     * side only; leading selects both that side and the alignment passed to the outer box.
     */
    private static final void SideRoundedBar(float width, float height, WidgetColor color, boolean leading,
            Function2 content, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1816057516);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(width) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(height) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? restartComposer.changed(color) : restartComposer.changedInstance(color))
                    ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(leading) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 16384 : 8192;
        }
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1816057516, dirty, -1,
                        "com.daldelor.feature.widget.SideRoundedBar (DailyWidget.kt:347)");
            }
            // The same radius sets the corner rounding and the extra width and padding in
            // sideRoundedBarContent; if they differed, the rounding on the hidden side would show
            // or the bar would change width.
            float radius = Dp.k(6.0F);
            GlanceModifier modifier = SizeModifiersKt.d(SizeModifiersKt.f(GlanceModifier.Companion, width), height);
            Alignment.Companion alignment = Alignment.Companion;
            BoxKt.Box(modifier, leading ? alignment.f() : alignment.d(),
                    ComposableLambdaKt.rememberComposableLambda(-622193098, true,
                    (Function2) (given0, given1) -> sideRoundedBarContent(width, radius, height, color, leading,
                    content, (Composer) given0, (Integer) given1), restartComposer, 54), restartComposer,
                    Alignment.$stable << 3 | 0x180, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((given0, given1) -> sideRoundedBarRestart(width, height, color, leading, content,
                    changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Runs the caller's content with flags of 0, so the content compares its own inputs rather
     * than inheriting any skip decision from this bar.
     */
    private static final Unit sideRoundedBarInner(Function2 content, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2146242924, changed, -1,
                        "com.daldelor.feature.widget.SideRoundedBar.<anonymous>.<anonymous> (DailyWidget.kt:361)");
            }
            content.invoke(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Classic layout: each row has a precipitation bar (or only the icon) on the left half, the
     * day name in the middle and a temperature bar on the right half. Temperature bar widths are
     * relative to the highs of all shown days, gathered once into highs before the row loop and
     * shared by every row.
     */
    private static final void SymmetricRows(List days, WidgetTheme widgetTheme, WidgetDisplayPrefs widgetDisplayPrefs,
            float width, float rowHeight, boolean wide, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1228257328);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.changed(days) : restartComposer.changedInstance(days)) ? 4
                    : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? restartComposer.changed(widgetTheme)
                    : restartComposer.changedInstance(widgetTheme)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? restartComposer.changed(widgetDisplayPrefs)
                    : restartComposer.changedInstance(widgetDisplayPrefs)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(width) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(rowHeight) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(wide) ? 131072 : 65536;
        }
        if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1228257328, dirty, -1,
                        "com.daldelor.feature.widget.SymmetricRows (DailyWidget.kt:184)");
            }
            float fontScale = ((Context) restartComposer.consume(CompositionLocalsKt.getLocalContext())).getResources()
                    .getConfiguration().fontScale;
            float nameWidth = Dp.k(Dp.k(34.0F) * fontScale);
            float gap = Dp.k(4.0F);
            // Each half gets what is left after the name and two 4 dp gaps; a 272 dp row at scale
            // 1 gives (272 − 34 − 8) / 2 = 115 dp per half.
            float halfWidth = Dp.k(Dp.k(Dp.k(width - nameWidth) - Dp.k(gap * 2.0F)) / 2.0F);
            ComposeColors colors = new ComposeColors(widgetTheme);
            // For icon sets listed in BackdropIcons, symmetricRowIcon puts a round backdrop behind
            // the icon whenever a precipitation bar is drawn.
            boolean backdropIcons = BackdropIcons.getBackdropIconSets().contains(widgetDisplayPrefs.getIconSet());
            List icons = dayIcons(days, widgetTheme, widgetDisplayPrefs, restartComposer,
                    dirty & 0x380 | (dirty & 0xe | WidgetTheme.$stable << 3 | dirty & 0x70
                    | WidgetDisplayPrefs.$stable << 6));
            // highs is sized from the day list (Kotlin's default of 10 when the size is unknown)
            // and handed to every row for relativeBarFraction.
            List highs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
            Iterator iterator = days.iterator();
            while (iterator.hasNext()) {
                highs.add(((WidgetData) iterator.next()).getHigh());
            }
            Iterator pairs = CollectionsKt.zip(days, icons).iterator();
            int index = 0;
            while (pairs.hasNext()) {
                Object item = pairs.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Pair pair = (Pair) item;
                WidgetData day = (WidgetData) pair.component1();
                ImageProvider icon = (ImageProvider) pair.component2();
                // Without showPrecip the gradient is dropped and the row draws only the padded
                // icon; the code also treats a null result from conditionGradient the same way.
                Pair gradient = CurrentWeatherWidgetKt.conditionGradient(widgetTheme, day.getPrecipType());
                if (!day.getShowPrecip()) {
                    gradient = null;
                }
                GlanceModifier modifier = rowModifier(index, rowHeight);
                int verticalAlignment = Alignment.Companion.g();
                float rowNameWidth = nameWidth;
                float rowGap = gap;
                float rowHalfWidth = halfWidth;
                Pair rowGradient = gradient;
                float rowFontScale = fontScale;
                boolean rowBackdropIcons = backdropIcons;
                ComposeColors rowColors = colors;
                RowKt.e(modifier, 0, verticalAlignment,
                        ComposableLambdaKt.rememberComposableLambda(-1606487951, true,
                        (Function3) (given0, given1, given2) -> invokeSymmetricRow(rowHalfWidth, rowGap, day,
                        widgetTheme, rowNameWidth, rowGradient, rowFontScale, rowHeight, rowBackdropIcons, rowColors,
                        icon, wide, highs, widgetDisplayPrefs, (RowScope) given0, (Composer) given1,
                        (Integer) given2), restartComposer, 54), restartComposer, 3072, 2);
                gap = rowGap;
                index = nextIndex;
                halfWidth = rowHalfWidth;
                nameWidth = rowNameWidth;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((given0, given1) -> symmetricRowsRestart(days, widgetTheme, widgetDisplayPrefs, width,
                    rowHeight, wide, changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * One classic row: a half-width box holding the precipitation side, a gap, DayName, a gap and
     * a half-width box holding the temperature side, so the day name stays centred between two
     * equal halves.
     */
    private static final Unit symmetricRow(float halfWidth, float gap, WidgetData day, WidgetTheme widgetTheme,
            float nameWidth, Pair gradient, float fontScale, float rowHeight, boolean backdropIcons,
            ComposeColors colors, ImageProvider icon, boolean wide, List highs, WidgetDisplayPrefs widgetDisplayPrefs,
            RowScope $this$Row, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Row, "$this$Row");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1606487951, changed, -1,
                        "com.daldelor.feature.widget.SymmetricRows.<anonymous>.<anonymous> (DailyWidget.kt:197)");
            }
            GlanceModifier.Companion companion = GlanceModifier.Companion;
            GlanceModifier precipModifier = SizeModifiersKt.a(SizeModifiersKt.f(companion, halfWidth));
            Alignment.Companion alignment = Alignment.Companion;
            Alignment precipAlignment = alignment.d();
            ComposableLambda precipContent = ComposableLambdaKt.rememberComposableLambda(-1246734257, true,
                    (Function2) (given0, given1) -> invokeSymmetricRowPrecipSide(gradient, halfWidth, fontScale, day,
                    rowHeight, backdropIcons, colors, icon, wide, (Composer) given0,
                    (Integer) given1), composer, 54);
            int alignmentStable = Alignment.$stable;
            BoxKt.Box(precipModifier, precipAlignment, precipContent, composer, alignmentStable << 3 | 0x180, 0);
            SpacerKt.Spacer(SizeModifiersKt.f(companion, gap), composer, 0, 0);
            DayName(day, widgetTheme, nameWidth, composer, WidgetData.$stable | WidgetTheme.$stable << 3);
            SpacerKt.Spacer(SizeModifiersKt.f(companion, gap), composer, 0, 0);
            BoxKt.Box(SizeModifiersKt.a(SizeModifiersKt.f(companion, halfWidth)), alignment.f(),
                    ComposableLambdaKt.rememberComposableLambda(-1999912762, true,
                    (Function2) (given0, given1) -> invokeSymmetricRowTemperatureSide(halfWidth, fontScale, day, highs,
                    wide, rowHeight, widgetTheme, widgetDisplayPrefs, colors, (Composer) given0,
                    (Integer) given1), composer, 54), composer, alignmentStable << 3 | 0x180, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * With a gradient, draws a leading SideRoundedBar in the gradient's first color whose width
     * grows with the precipitation chance and which holds the percentage and icon; without one,
     * only the icon is shown, in a box with 2 dp of padding.
     */
    private static final Unit symmetricRowPrecipSide(Pair gradient, float halfWidth, float fontScale, WidgetData day,
            float rowHeight, boolean backdropIcons, ComposeColors colors, ImageProvider icon, boolean wide,
            Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1246734257, changed, -1,
                        "com.daldelor.feature.widget.SymmetricRows.<anonymous>.<anonymous>.<anonymous> (DailyWidget.kt:198)");
            }
            // iconContent is built once and used by both branches, so the icon looks the same
            // whether or not a bar surrounds it.
            Function2 iconContent = ComposableLambdaKt.rememberComposableLambda(206453260, true,
                    (Function2) (given0, given1) -> invokeSymmetricRowIcon(gradient, backdropIcons, colors, icon,
                    (Composer) given0, (Integer) given1), composer, 54);
            if (gradient != null) {
                composer.startReplaceGroup(1417453949);
                WidgetColor barColor = (WidgetColor) gradient.component1();
                WidgetColor textColor = (WidgetColor) gradient.component2();
                // Example at scale 1 with halfWidth 90: maxWidth = min(90, 96) = 90; 30 % gives
                // barFraction ≈ 0.736, so 66.2 dp, above the 58 dp floor. At 0 % the fraction
                // 0.622 gives 56 dp, and the floor raises it to 58 dp.
                float maxWidth = ((Dp) ComparisonsKt.minOf(Dp.g(halfWidth), Dp.g(Dp.k(BAR_BASE_WIDTH * fontScale))))
                        .p();
                SideRoundedBar(((Dp) ComparisonsKt.minOf(Dp.g(maxWidth), ComparisonsKt.maxOf(
                        Dp.g(Dp.k(maxWidth * barFraction(day.getPrecipProbability()))),
                        Dp.g(Dp.k(Dp.k(58.0F) * fontScale))))).p(), rowHeight, barColor, true,
                        ComposableLambdaKt.rememberComposableLambda(609181158, true,
                        (Function2) (given0, given1) -> invokeSymmetricRowPrecipBar(day, wide, textColor, iconContent,
                        (Composer) given0, (Integer) given1),
                        composer, 54), composer, WidgetColor.$stable << 6 | 0x6c00);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1418344827);
                BoxKt.Box(PaddingKt.f(GlanceModifier.Companion, 0.0F, 0.0F, Dp.k(2.0F), 0.0F, 11, null), null,
                        ComposableLambdaKt.rememberComposableLambda(1818378765, true,
                        (Function2) (given0, given1) -> invokeSymmetricRowIconPadded(iconContent, (Composer) given0,
                        (Integer) given1), composer, 54), composer,
                        384, 2);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * A 24 dp box with the icon centred; it gets a background in the icon-background color with a
     * 12 dp radius, a circle on a 24 dp box, only when a precipitation bar is drawn and the icon
     * set is a backdrop set.
     */
    private static final Unit symmetricRowIcon(Pair gradient, boolean backdropIcons, ComposeColors colors,
            ImageProvider icon, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(206453260, changed, -1,
                        "com.daldelor.feature.widget.SymmetricRows.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DailyWidget.kt:199)");
            }
            BoxKt.Box(gradient != null && backdropIcons
                    ? CornerRadiusKt.b(BackgroundKt.a(SizeModifiersKt.e(GlanceModifier.Companion, Dp.k(24.0F)),
                    colors.getIconBackground().getProvider()), Dp.k(12.0F))
                    : SizeModifiersKt.e(GlanceModifier.Companion, Dp.k(24.0F)), Alignment.Companion.c(),
                    ComposableLambdaKt.rememberComposableLambda(-265241618, true,
                    (Function2) (given0, given1) -> invokeSymmetricRowIconImage(icon, (Composer) given0,
                    (Integer) given1), composer, 54), composer,
                    Alignment.$stable << 3 | 0x180, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The image is drawn at 20 dp, leaving a 2 dp ring of backdrop on each side inside the 24 dp
     * box.
     */
    private static final Unit symmetricRowIconImage(ImageProvider icon, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-265241618, changed, -1,
                        "com.daldelor.feature.widget.SymmetricRows.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DailyWidget.kt:207)");
            }
            ImageKt.i(icon, null, SizeModifiersKt.e(GlanceModifier.Companion, Dp.k(20.0F)), 0, null, composer, 48, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content of the precipitation bar: a filled row with 6 dp and 2 dp insets holding the
     * percentage text and the icon.
     */
    private static final Unit symmetricRowPrecipBar(WidgetData day, boolean wide, WidgetColor textColor,
            Function2 iconContent, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(609181158, changed, -1,
                        "com.daldelor.feature.widget.SymmetricRows.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DailyWidget.kt:216)");
            }
            RowKt.e(PaddingKt.f(SizeModifiersKt.a(SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion)),
                    Dp.k(6.0F), 0.0F, Dp.k(2.0F), 0.0F, 10, null), 0, Alignment.Companion.g(),
                    ComposableLambdaKt.rememberComposableLambda(-1443203582, true,
                    (Function3) (given0, given1, given2) -> invokeSymmetricRowPrecipContent(day, wide, textColor,
                    iconContent, (RowScope) given0, (Composer) given1, (Integer) given2), composer, 54),
                    composer, 3072, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Percentage text at 13 sp when wide or 11 sp when narrow in the gradient's text color; the
     * weighted spacer after it pushes the icon to the far end of the bar.
     */
    private static final Unit symmetricRowPrecipContent(WidgetData day, boolean wide, WidgetColor textColor,
            Function2 iconContent, RowScope $this$Row, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Row, "$this$Row");
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed($this$Row) : composer.changedInstance($this$Row)) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1443203582, changed, -1,
                        "com.daldelor.feature.widget.SymmetricRows.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DailyWidget.kt:220)");
            }
            TextKt.Text(day.getPrecipProbability() + "%", FontIds.MEDIUM, TextUnitKt.getSp(wide ? 13 : 11), null,
                    textColor, 0L, 0.0F, 0.0F, composer, WidgetColor.$stable << 12, 232);
            SpacerKt.Spacer($this$Row.defaultWeight(GlanceModifier.Companion), composer, 0, 0);
            iconContent.invoke(composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit symmetricRowIconPadded(Function2 iconContent, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1818378765, changed, -1,
                        "com.daldelor.feature.widget.SymmetricRows.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DailyWidget.kt:231)");
            }
            iconContent.invoke(composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit invokeSymmetricRowIconPadded(Function2 iconContent, Composer composer, int changed) {
        return symmetricRowIconPadded(iconContent, composer, changed);
    }

    /**
     * Trailing bar colored by barColors. Its width is min(maxWidth, max(maxWidth ×
     * relativeBarFraction, floor)), where maxWidth = min(halfWidth, 104 dp × scale) and the floor
     * is 84 dp when wide or 40 dp when narrow, times scale. At scale 1, narrow, with halfWidth 90
     * and fraction 0.625 it is min(90, max(56.25, 40)) = 56.25 dp.
     */
    private static final Unit symmetricRowTemperatureSide(float halfWidth, float fontScale, WidgetData day,
            List highs, boolean wide, float rowHeight, WidgetTheme widgetTheme, WidgetDisplayPrefs widgetDisplayPrefs,
            ComposeColors colors, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1999912762, changed, -1,
                        "com.daldelor.feature.widget.SymmetricRows.<anonymous>.<anonymous>.<anonymous> (DailyWidget.kt:238)");
            }
            float maxWidth = ((Dp) ComparisonsKt.minOf(Dp.g(halfWidth), Dp.g(Dp.k(BASE_HEIGHT * fontScale)))).p();
            SideRoundedBar(((Dp) ComparisonsKt.minOf(Dp.g(maxWidth),
                    ComparisonsKt.maxOf(Dp.g(Dp.k(maxWidth * relativeBarFraction(day.getHigh(), highs))),
                    Dp.g(Dp.k(Dp.k(wide ? 84.0F : 40.0F) * fontScale))))).p(),
                    rowHeight, barColors(widgetTheme, day, widgetDisplayPrefs), false,
                    ComposableLambdaKt.rememberComposableLambda(2028303512, true,
                    (Function2) (given0, given1) -> invokeSymmetricRowTemperatures(day, colors, wide,
                    (Composer) given0, (Integer) given1), composer, 54),
                    composer, WidgetColor.$stable << 6 | 0x6c00);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart callback: re-enters DailyContent with bit 0 set, so the body runs, after
     * RecomposeScopeImplKt.updateChangedFlags adjusts the saved flags; the runtime's own int is
     * ignored.
     */
    public static Unit dailyContentRestart(WidgetState.CurrentWeatherState current, ImageProvider weatherIcon,
            WidgetTheme widgetTheme, WidgetDisplayPrefs widgetDisplayPrefs, int changed, Composer composer,
            int ignored) {
        DailyContent(current, weatherIcon, widgetTheme, widgetDisplayPrefs, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The low is requested only in the wide layout, so narrow classic rows show just the high.
     */
    private static final Unit symmetricRowTemperatures(WidgetData day, ComposeColors colors, boolean wide,
            Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2028303512, changed, -1,
                        "com.daldelor.feature.widget.SymmetricRows.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DailyWidget.kt:241)");
            }
            DayTemperatures(day, colors, wide, composer, WidgetData.$stable | WidgetColor.$stable << 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart callback for DayName, re-entering it with the saved arguments and bit 0 set in its
     * flags.
     */
    public static Unit dayNameRestart(WidgetData day, WidgetTheme widgetTheme, float width, int changed,
            Composer composer, int ignored) {
        DayName(day, widgetTheme, width, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lets code outside this class call the private DailyContent with the caller's own flags.
     */
    public static final void access$DailyContent(WidgetState.CurrentWeatherState current, ImageProvider weatherIcon,
            WidgetTheme widgetTheme, WidgetDisplayPrefs widgetDisplayPrefs, Composer composer, int changed) {
        DailyContent(current, weatherIcon, widgetTheme, widgetDisplayPrefs, composer, changed);
    }

    public static Unit invokeRangeRowIcon(ImageProvider icon, WidgetColor precipColor, WidgetData day,
            ComposeColors colors, float iconWidth, RowScope rowScope, Composer composer, int changed) {
        return rangeRowIcon(icon, precipColor, day, colors, iconWidth, rowScope, composer, changed);
    }

    /**
     * Start offset and length of a day's temperature bar within the given width, keeping a minimum length.
     */
    public static final Pair barBounds(int low, int high, int lowest, int highest, float width) {
        // minLength is 70 dp, or 45 % of the width when that is smaller, so short spans stay
        // visible; the remaining range is the length the temperature scale maps onto.
        float minLength = Math.min(70.0F, 0.45F * width);
        float range = width - minLength;
        // Equal extremes would divide by zero below, so the bar instead fills the whole width from
        // offset 0.
        if (highest == lowest) {
            return TuplesKt.to(0.0F, width);
        }
        // Example with width 200, lowest 10, highest 30, low 15, high 25: minLength 70, range 130,
        // start 5 / 20 × 130 = 32.5, length 10 / 20 × 130 − 32.5 + 70 = 102.5.
        float span = highest - lowest;
        float start = (low - lowest) / span * range;
        return TuplesKt.to(start, (high - lowest) / span * range - start + minLength);
    }

    public static Unit invokeRangeRowPrecipBar(float iconWidth, WidgetData day, WidgetColor precipColor,
            Composer composer, int changed) {
        return rangeRowPrecipBar(iconWidth, day, precipColor, composer, changed);
    }

    /**
     * Number of day rows that fit into the given height, at most eight.
     */
    public static final int maxColumns(float height, float rowHeight, int count) {
        // Every row but the last also needs a gap, so one spacing is added to the height as well:
        // (146 + 2) / (28 + 2) ≈ 4.93, truncated to 4. The result is then limited by the day count
        // and by 8, and a negative height still yields 0.
        float spacing = ROW_SPACING;
        return RangesKt.coerceAtLeast(Math.min(8, Math.min(count, (int) (Dp.k(height + spacing)
                / Dp.k(rowHeight + spacing)))), 0);
    }

    public static Unit invokeRangeRowTemperatures(WidgetData day, ComposeColors colors, Composer composer,
            int changed) {
        return rangeRowTemperatures(day, colors, composer, changed);
    }

    /**
     * Bar color picked by the day's high from both the native light and native dark palettes,
     * using the user's color theme and units; colorForState receives both candidates together with
     * the theme.
     */
    private static final WidgetColor barColors(WidgetTheme widgetTheme, WidgetData day,
            WidgetDisplayPrefs widgetDisplayPrefs) {
        return CurrentWeatherWidgetKt.colorForState(widgetTheme,
                NativeForecastColorsKt.paletteColorFor(NativeForecastColorsKt.getNativeLightPalette(),
                widgetDisplayPrefs.getColorTheme(), (float) day.getHigh(), widgetDisplayPrefs.getUnits()),
                NativeForecastColorsKt.paletteColorFor(NativeForecastColorsKt.getNativeDarkPalette(),
                widgetDisplayPrefs.getColorTheme(), (float) day.getHigh(), widgetDisplayPrefs.getUnits()));
    }

    public static Unit dayTemperaturesRestart(WidgetData day, ComposeColors colors, boolean showLow, int changed,
            Composer composer, int ignored) {
        DayTemperatures(day, colors, showLow, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Returns one icon per day, requested at size 22 for the configured icon set and the theme's
     * dark flag, remembered in the composer. The list is rebuilt only on the first call or when
     * the icon set, the days or the theme changes; a change of context alone does not rebuild it.
     * It runs inside its caller's group, so callers must keep the call at the same point in every
     * run.
     */
    private static final List dayIcons(List days, WidgetTheme widgetTheme, WidgetDisplayPrefs widgetDisplayPrefs,
            Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-434941436, changed, -1,
                    "com.daldelor.feature.widget.dayIcons (DailyWidget.kt:169)");
        }
        Context context = (Context) composer.consume(CompositionLocalsKt.getLocalContext());
        // The | operators make the icon-set comparison run on every call so its slot is always
        // read. For days and theme, a caller-reported 'different' (4 or 32) forces a rebuild, a
        // reported 'same' or static value skips the comparison, and an unknown state asks the
        // composer.
        boolean invalid = composer.changed(widgetDisplayPrefs.getIconSet())
                | ((changed & 0xe ^ 6) > 4 && composer.changed(days) || (changed & 6) == 4)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(widgetTheme) || (changed & 0x30) == 32);
        Object remembered = composer.rememberedValue();
        // The empty marker means the slot was never written, so the first composition always
        // builds the list.
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            ArrayList icons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
            remembered = icons;
            for (WidgetData day : (List<WidgetData>) days) {
                icons.add(WidgetIconsKt.iconForCondition(context, widgetDisplayPrefs.getIconSet(), day.getIconName(),
                        widgetTheme.getDark(), 22));
            }
            // Storing the new list lets later runs with unchanged keys reuse it without loading
            // the icons again.
            composer.updateRememberedValue(remembered);
        }
        List result = (List) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }

    /**
     * Column body: the full-width header row, then a spacer of 8 dp plus half of the unused free
     * height, then the rows column. With 146 dp free and 134 dp used the spacer is 8 + 6 = 14 dp;
     * when the rows need more than the free height, the unused part is clamped to 0.
     */
    public static Unit dailyContentColumn(float availableHeight, float totalHeight, boolean wide,
            WidgetState.CurrentWeatherState current, ImageProvider weatherIcon, WidgetTheme widgetTheme,
            float contentWidth, WidgetDisplayPrefs widgetDisplayPrefs, List days, float rowHeight,
            ColumnScope $this$Column, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Column, "$this$Column");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-37556947, changed, -1,
                        "com.daldelor.feature.widget.DailyContent.<anonymous> (DailyWidget.kt:132)");
            }
            GlanceModifier.Companion companion = GlanceModifier.Companion;
            RowKt.e(SizeModifiersKt.fillMaxWidth(companion), 0, Alignment.Companion.g(),
                    ComposableLambdaKt.rememberComposableLambda(1787011401, true,
                    (Function3) (given0, given1, given2) -> invokeDailyContentHeaderRow(wide, current, weatherIcon,
                    widgetTheme, contentWidth, (RowScope) given0, (Composer) given1, (Integer) given2),
                    composer, 54), composer, 3072, 2);
            // Half of the unused height goes above the rows.
            SpacerKt.Spacer(SizeModifiersKt.d(companion,
                    Dp.k(Dp.k(8.0F) + Dp.k(((Dp) RangesKt.coerceAtLeast(Dp.g(Dp.k(availableHeight - totalHeight)),
                    Dp.g(Dp.k(0.0F)))).p() / 2.0F))), composer,
                    0, 0);
            ColumnKt.e(null, 0, 0,
                    ComposableLambdaKt.rememberComposableLambda(268409463, true,
                    (Function3) (given0, given1, given2) -> invokeDailyContentRows(widgetDisplayPrefs, days,
                    widgetTheme, contentWidth, rowHeight, wide, (ColumnScope) given0, (Composer) given1,
                    (Integer) given2), composer, 54), composer, 3072, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Color for precipitation text: snow and sleet use the accent of the native light and dark
     * palettes through colorForState. Any other type, null included, takes gradient.c() from
     * conditionGradient, or null when no gradient comes back. A null theme throws at the first
     * check.
     */
    public static final WidgetColor conditionColor(WidgetTheme widgetTheme, String precipType) {
        Intrinsics.checkNotNullParameter(widgetTheme, "<this>");
        if (!Intrinsics.areEqual(precipType, "snow") && !Intrinsics.areEqual(precipType, "sleet")) {
            Pair gradient = CurrentWeatherWidgetKt.conditionGradient(widgetTheme, precipType);
            if (gradient != null) {
                return (WidgetColor) gradient.c();
            }
            return null;
        }
        return CurrentWeatherWidgetKt.colorForState(widgetTheme, NativeForecastColorsKt.getNativeLightPalette().getAccent(),
                NativeForecastColorsKt.getNativeDarkPalette().getAccent());
    }

    public static Unit invokeSymmetricRow(float halfWidth, float gap, WidgetData day, WidgetTheme widgetTheme,
            float nameWidth, Pair gradient, float fontScale, float rowHeight, boolean backdropIcons,
            ComposeColors colors, ImageProvider icon, boolean wide, List highs, WidgetDisplayPrefs widgetDisplayPrefs,
            RowScope rowScope, Composer composer, int changed) {
        return symmetricRow(halfWidth, gap, day, widgetTheme, nameWidth, gradient, fontScale, rowHeight,
                backdropIcons, colors, icon, wide, highs, widgetDisplayPrefs, rowScope, composer, changed);
    }

    /**
     * Full-width row of the given height; every row after the first gets a top gap.
     */
    private static final GlanceModifier rowModifier(int index, float rowHeight) {
        // Rows after the first get ROW_SPACING added to their size and the same amount passed to
        // the PaddingKt call, matching maxColumns, which counts rowHeight plus one spacing for
        // each of those rows; 32 dp rows take 34 dp from the second row on.
        return PaddingKt.f(SizeModifiersKt.d(SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion),
                Dp.k(rowHeight + (index > 0 ? ROW_SPACING : Dp.k(0.0F)))), 0.0F,
                index > 0 ? ROW_SPACING : Dp.k(0.0F), 0.0F, 0.0F, 13, null);
    }

    public static Unit invokeSymmetricRowPrecipSide(Pair gradient, float halfWidth, float fontScale, WidgetData day,
            float rowHeight, boolean backdropIcons, ComposeColors colors, ImageProvider icon, boolean wide,
            Composer composer, int changed) {
        return symmetricRowPrecipSide(gradient, halfWidth, fontScale, day, rowHeight, backdropIcons, colors, icon,
                wide, composer, changed);
    }

    /**
     * Maps a precipitation percentage linearly from 70 / 112.5 ≈ 0.622 at 0 % to 1.0 at 100 %; 50
     * % gives (21.25 + 70) / 112.5 ≈ 0.811. Values outside 0–100 are not clamped.
     */
    public static final float barFraction(int percent) {
        return (percent * 42.5F / 100.0F + 70.0F) / 112.5F;
    }

    public static Unit invokeSymmetricRowPrecipBar(WidgetData day, boolean wide, WidgetColor textColor,
            Function2 iconContent, Composer composer, int changed) {
        return symmetricRowPrecipBar(day, wide, textColor, iconContent, composer, changed);
    }

    /**
     * Places high between the smallest and largest of highs, maps that 0–1 position onto 50–120,
     * raises the result to at least 75 and divides by 120. For highs 10, 20 and 30, a high of 20
     * gives 0.5 × 70 + 50 = 85, or about 0.708, and a high of 10 gives 50, raised to 75, or 0.625.
     * Equal highs use position 0.42857143, giving 80 / 120 ≈ 0.667, and an empty list gives 1.
     */
    public static final float relativeBarFraction(int high, List highs) {
        Intrinsics.checkNotNullParameter(highs, "highs");
        Integer min = (Integer) CollectionsKt.minOrNull(highs);
        if (min != null) {
            int lowest = min;
            Integer max = (Integer) CollectionsKt.maxOrNull(highs);
            if (max != null) {
                int highest = max;
                return Math.max(75.0F,
                        (highest == lowest ? 0.42857143F : (float) (high - lowest) / (highest - lowest)) * 70.0F
                        + 50.0F) / 120.0F;
            }
        }
        return 1.0F;
    }

    /**
     * Body of SideRoundedBar: a box width + radius wide in color with every corner rounded by
     * radius, padded by radius on the side chosen by leading, holding content through
     * sideRoundedBarInner; width 60 with radius 6 makes a 66 dp colored box.
     */
    public static Unit sideRoundedBarContent(float width, float radius, float height, WidgetColor color,
            boolean leading, Function2 content, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-622193098, changed, -1,
                        "com.daldelor.feature.widget.SideRoundedBar.<anonymous> (DailyWidget.kt:353)");
            }
            // The bar is drawn one radius wider and padded back, so only one side shows rounded corners.
            BoxKt.Box(PaddingKt.f(CornerRadiusKt.b(BackgroundKt.a(SizeModifiersKt.d(SizeModifiersKt.f(
                    GlanceModifier.Companion, Dp.k(width + radius)), height), color.getProvider()), radius),
                    leading ? Dp.k(0.0F) : radius, 0.0F, !leading ? Dp.k(0.0F) : radius, 0.0F, 10, null), null,
                    ComposableLambdaKt.rememberComposableLambda(-2146242924, true,
                    (Function2) (given0, given1) -> invokeSideRoundedBarInner(content, (Composer) given0,
                    (Integer) given1), composer, 54), composer, 384,
                    2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit invokeSymmetricRowIcon(Pair gradient, boolean backdropIcons, ComposeColors colors,
            ImageProvider icon, Composer composer, int changed) {
        return symmetricRowIcon(gradient, backdropIcons, colors, icon, composer, changed);
    }

    public static Unit invokeSymmetricRowPrecipContent(WidgetData day, boolean wide, WidgetColor textColor,
            Function2 iconContent, RowScope rowScope, Composer composer, int changed) {
        return symmetricRowPrecipContent(day, wide, textColor, iconContent, rowScope, composer, changed);
    }

    public static Unit invokeDailyContentHeaderRow(boolean wide, WidgetState.CurrentWeatherState current,
            ImageProvider weatherIcon, WidgetTheme widgetTheme, float width, RowScope rowScope, Composer composer,
            int changed) {
        return dailyContentHeaderRow(wide, current, weatherIcon, widgetTheme, width, rowScope, composer, changed);
    }

    /**
     * Restart callback for RangeRows, re-entering it with all six saved arguments and bit 0 set so
     * the rows are redrawn.
     */
    public static Unit rangeRowsRestart(List days, WidgetTheme widgetTheme, WidgetDisplayPrefs widgetDisplayPrefs,
            float width, float rowHeight, boolean wide, int changed, Composer composer, int ignored) {
        RangeRows(days, widgetTheme, widgetDisplayPrefs, width, rowHeight, wide, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit invokeSymmetricRowTemperatureSide(float halfWidth, float fontScale, WidgetData day,
            List highs, boolean wide, float rowHeight, WidgetTheme widgetTheme, WidgetDisplayPrefs widgetDisplayPrefs,
            ComposeColors colors, Composer composer, int changed) {
        return symmetricRowTemperatureSide(halfWidth, fontScale, day, highs, wide, rowHeight, widgetTheme,
                widgetDisplayPrefs, colors, composer, changed);
    }

    public static Unit invokeSymmetricRowIconImage(ImageProvider icon, Composer composer, int changed) {
        return symmetricRowIconImage(icon, composer, changed);
    }

    public static Unit invokeSymmetricRowTemperatures(WidgetData day, ComposeColors colors, boolean wide,
            Composer composer, int changed) {
        return symmetricRowTemperatures(day, colors, wide, composer, changed);
    }

    public static Unit invokeDailyContentRows(WidgetDisplayPrefs widgetDisplayPrefs, List days,
            WidgetTheme widgetTheme, float width, float rowHeight, boolean wide, ColumnScope columnScope,
            Composer composer, int changed) {
        return dailyContentRows(widgetDisplayPrefs, days, widgetTheme, width, rowHeight, wide, columnScope, composer,
                changed);
    }

    /**
     * Restart callback for SymmetricRows, re-entering it with all six saved arguments and bit 0
     * set so the rows are redrawn.
     */
    public static Unit symmetricRowsRestart(List days, WidgetTheme widgetTheme, WidgetDisplayPrefs widgetDisplayPrefs,
            float width, float rowHeight, boolean wide, int changed, Composer composer, int ignored) {
        SymmetricRows(days, widgetTheme, widgetDisplayPrefs, width, rowHeight, wide, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Row body: the optional low, a weighted spacer, then the high followed by a degree sign, both
     * at 13 sp in the primary color, so the low sits at the start and the high at the end of the
     * row.
     */
    public static Unit dayTemperaturesContent(boolean showLow, WidgetData day, ComposeColors colors,
            RowScope $this$Row, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Row, "$this$Row");
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed($this$Row) : composer.changedInstance($this$Row)) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(295457781, changed, -1,
                        "com.daldelor.feature.widget.DayTemperatures.<anonymous> (DailyWidget.kt:331)");
            }
            if (showLow) {
                composer.startReplaceGroup(1594796602);
                // A missing low shows as empty text. The range layout
                // always requests the low; the classic layout requests it only when wide.
                Integer lowValue = day.getLow();
                // A known low gets a degree sign, so 12 becomes "12°"; a null low becomes empty
                // text that keeps the row's layout.
                String low = lowValue == null ? "" : lowValue + "\u00b0";
                int font = FontIds.MEDIUM;
                long fontSize = TextUnitKt.getSp(13);
                WidgetColor color = colors.getPrimaryColor();
                TextKt.Text(low, font, fontSize, GlanceModifier.Companion, color, 0L, 0.0F, 0.0F, composer,
                        WidgetColor.$stable << 12 | 0xd80, 224);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1594974573);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer($this$Row.defaultWeight(GlanceModifier.Companion), composer, 0, 0);
            TextKt.Text(day.getHigh() + "\u00b0", FontIds.MEDIUM, TextUnitKt.getSp(13), null, colors.getPrimaryColor(),
                    0L, 0.0F, 0.0F, composer, WidgetColor.$stable << 12 | 0x180,
                    232);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit invokeRangeRowPrecip(WidgetData day, WidgetColor precipColor, ComposeColors colors,
            float iconWidth, ColumnScope columnScope, Composer composer, int changed) {
        return rangeRowPrecip(day, precipColor, colors, iconWidth, columnScope, composer, changed);
    }

    /**
     * Restart callback for SideRoundedBar; the content lambda is passed back as-is together with
     * the flags, with bit 0 set.
     */
    public static Unit sideRoundedBarRestart(float width, float height, WidgetColor color, boolean leading,
            Function2 content, int changed, Composer composer, int ignored) {
        SideRoundedBar(width, height, color, leading, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit invokeRangeRow(WidgetData day, WidgetTheme widgetTheme, float nameWidth, float gap,
            float iconWidth, int lowest, int highest, float barWidth, float fontScale, ImageProvider icon,
            WidgetColor precipColor, ComposeColors colors, float rowHeight, WidgetDisplayPrefs widgetDisplayPrefs,
            RowScope rowScope, Composer composer, int changed) {
        return rangeRow(day, widgetTheme, nameWidth, gap, iconWidth, lowest, highest, barWidth, fontScale, icon,
                precipColor, colors, rowHeight, widgetDisplayPrefs, rowScope, composer, changed);
    }

    public static Unit invokeSideRoundedBarInner(Function2 content, Composer composer, int changed) {
        return sideRoundedBarInner(content, composer, changed);
    }
}

/*
 * Lays out an hourly weather widget body sized to the space it is given. HourlyContent enters
 * HourlyContentBody, which reads the font scale and the local size, derives widths, chart heights
 * and whether a header fits, and then emits a column. The column runs HourlyColumnContent, which
 * adds an optional header row, a weighted spacer and, for non-empty hourly data, the chart. The
 * header row runs HeaderRow and then HeaderTitle, and it adds a small condition block only when
 * hasRoom holds. The lambdas reach the private methods through the public invoke wrappers, and
 * restarts re-enter through HourlyContentRestart.
 */
package com.daldelor.feature.widget;

import android.content.Context;

import app.resources2.FontIds;

import widget.TextKt;
import app.widget.WidgetColor;
import app.widget.WidgetDisplayPrefs;
import widget.WidgetTheme;

import kotlin.Unit;

import g0.Composer;
import g0.ComposerKt;
import g0.RecomposeScopeImplKt;
import g0.ScopeUpdateScope;

import g4.CompositionLocalsKt;
import g4.GlanceModifier;
import g4.j0_2;

import o4.Alignment;
import o4.ColumnKt;
import o4.ColumnScope;
import o4.RowKt;
import o4.RowScope;
import o4.SpacerKt;
import o4.d0_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import q0.ComposableLambdaKt;

import r2.Dp;
import r2.DpSize;
import r2.TextUnitKt;

public abstract class HourlyWidgetKt {
    /**
     * The widget counts as having room when DpSize.h of the local size is at least this value
     * times fontScale, so at fontScale 1.3 the threshold is 364 dp.
     */
    private static final float MaxContentWidth = Dp.k(280.0F);

    /**
     * Public wrapper that lets the header lambda built in HourlyColumnContent call the private
     * HeaderRow.
     */
    public static Unit invokeHeaderRow(boolean hasRoom, WidgetState.CurrentWeatherState data, j0_2 icon, WidgetTheme theme,
            float width, RowScope $this$Row, Composer $composer, int $changed) {
        return HeaderRow(hasRoom, data, icon, theme, width, $this$Row, $composer, $changed);
    }

    /**
     * Restart entry registered by HourlyContentBody; it reuses the captured arguments and the
     * original $changed with bit 0 set, and it ignores $force.
     */
    public static Unit HourlyContentRestart(WidgetState.CurrentWeatherState data, j0_2 icon, WidgetTheme theme,
            WidgetDisplayPrefs prefs, int $changed, Composer $composer, int $force) {
        HourlyContentBody(data, icon, theme, prefs, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Column body, run by the lambda in HourlyContentBody, that receives the layout values that
     * method already derived.
     */
    public static Unit HourlyColumnContent(boolean showHeader, WidgetState.CurrentWeatherState data, WidgetTheme theme,
            WidgetDisplayPrefs prefs, float width, float chartSize, boolean hasRoom, j0_2 icon,
            ColumnScope $this$Column, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Column, "$this$Column");
        // When the caller did not record the scope's state, this sets 4 if the composer reports it
        // changed and 2 if not; bit 8 chooses an instance comparison over changed().
        if (($changed & 6) == 0) {
            $changed |= (($changed & 8) == 0 ? $composer.changed($this$Column) : $composer.changedInstance($this$Column)) ? 4 : 2;
        }
        // The body is skipped, keeping the earlier output, only when the masked bits read exactly
        // 18, meaning the scope field is 2 and the 16 bit is set with bit 0 clear.
        if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1458844009, $changed, -1,
                        "com.daldelor.feature.widget.HourlyContent.<anonymous> (HourlyWidget.kt:78)");
            }
            // Each branch opens its own replace group with a distinct key, even the empty one, so
            // the composer can tell which branch ran the last time.
            if (showHeader) {
                $composer.startReplaceGroup(-1789752992);
                RowKt.e(d0_2.c(GlanceModifier.Companion), 0, Alignment.Companion.g(),
                        ComposableLambdaKt.rememberComposableLambda(1607525368, true,
                        (Function3) (rowScope, innerComposer, innerChanged) -> invokeHeaderRow(hasRoom, data, icon, theme, width,
                        (RowScope) rowScope, (Composer) innerComposer, (Integer) innerChanged), $composer, 54), $composer, 3072, 2);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(352671275);
                $composer.endReplaceGroup();
            }
            // The weighted spacer sits between the optional header and the chart.
            SpacerKt.Spacer($this$Column.defaultWeight(GlanceModifier.Companion), $composer, 0, 0);
            // With no hourly entries the chart is left out, but a group with another key is still
            // opened, so the endReplaceGroup below always has a matching start.
            if (!data.getHourly().isEmpty()) {
                $composer.startReplaceGroup(-1789735889);
                CurrentWeatherWidgetKt.HourlyChart(data, theme, prefs, width, chartSize, $composer,
                        WidgetState.CurrentWeatherState.$stable | WidgetTheme.$stable << 3 | WidgetDisplayPrefs.$stable << 6);
            } else {
                $composer.startReplaceGroup(352816107);
            }
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Public wrapper that lets the title lambda in HeaderRow call the private HeaderTitle.
     */
    public static Unit invokeHeaderTitle(WidgetState.CurrentWeatherState data, WidgetTheme theme, boolean hasRoom, float width,
            ColumnScope $this$Column, Composer $composer, int $changed) {
        return HeaderTitle(data, theme, hasRoom, width, $this$Column, $composer, $changed);
    }

    /**
     * Builds the dirty mask from four 3-bit parameter fields; for example, theme occupies bits 7
     * to 9 and reads 256 when changed or 128 when not.
     */
    private static final void HourlyContentBody(WidgetState.CurrentWeatherState data, j0_2 icon, WidgetTheme theme,
            WidgetDisplayPrefs prefs, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer restartComposer = $composer.startRestartGroup(-1080960307);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? restartComposer.changed(data) : restartComposer.changedInstance(data)) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? restartComposer.changed(icon) : restartComposer.changedInstance(icon)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= (($changed & 0x200) == 0 ? restartComposer.changed(theme) : restartComposer.changedInstance(theme)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= (($changed & 0x1000) == 0 ? restartComposer.changed(prefs) : restartComposer.changedInstance(prefs)) ? 2048 : 1024;
        }
        // 0x493 keeps the low bit of each field plus bit 0; the result equals 1170 only when every
        // field reports "unchanged" and nothing forces a run.
        if (restartComposer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1080960307, $dirty, -1, "com.daldelor.feature.widget.HourlyContent (HourlyWidget.kt:63)");
            }

            final float fontScale = ((Context) restartComposer.consume(CompositionLocalsKt.getLocalContext())).getResources().getConfiguration().fontScale;
            final float outer = Dp.k(14.0F);
            final long innerSize = ((DpSize) restartComposer.consume(CompositionLocalsKt.getLocalSize())).k();
            // width is DpSize.h of the size minus twice the 14 dp outer padding, so 300 leaves 272
            // dp.
            final float width = Dp.k(DpSize.h(innerSize) - Dp.k(2.0F * outer));
            final boolean hasRoom = Dp.j(DpSize.h(innerSize), Dp.k(MaxContentWidth * fontScale)) >= 0;
            final float gap = Dp.k(6.0F);
            final float chartHeight = Dp.k(Dp.k(CurrentWeatherWidgetKt.getChartHeight() + CurrentWeatherWidgetKt.scaledSpacing(fontScale)) + CurrentWeatherWidgetKt.expandedLabelOffset(data, fontScale));
            final float opt = Dp.k(Dp.k(24.0F) * fontScale);
            // The smallest chart uses a 24 dp label height scaled by the font, where the full
            // chart uses getChartHeight; both then add the scaled spacing and the expanded label
            // offset.
            final float minChartHeight = Dp.k(Dp.k(opt + CurrentWeatherWidgetKt.scaledSpacing(fontScale)) + CurrentWeatherWidgetKt.expandedLabelOffset(data, fontScale));
            // measured is the header's height allowance: scaledPadding when the widget has room,
            // or otherwise 18 dp times fontScale.
            final float measured = hasRoom ? CurrentWeatherWidgetKt.scaledPadding(fontScale) : Dp.k(Dp.k(18.0F) * fontScale);
            // The header row is only shown when the remaining height still fits the smallest chart.
            final boolean showHeader = Dp.j(Dp.k(Dp.k(Dp.k(DpSize.g(innerSize) - Dp.k(2.0F * outer)) - measured) - gap), minChartHeight) >= 0;
            // The chart takes the remaining height, but never less than its own content height.
            final float chartSize = ((Dp) ec.a_2.h(Dp.g(chartHeight),
                    Dp.g(Dp.k(Dp.k(DpSize.g(innerSize) - Dp.k(2.0F * outer)) - (showHeader ? Dp.k(measured + gap) : Dp.k(0.0F)))))).p();
            // theme is the third parameter here but the first of surfaceModifier, so its change
            // bits are shifted down six places into the first slot.
            GlanceModifier surface = CurrentWeatherWidgetKt.surfaceModifier(theme, outer, restartComposer, $dirty >> 6 & 0xe | (WidgetTheme.$stable | 0x30));
            ColumnKt.e(surface, 0, 0,
                    ComposableLambdaKt.rememberComposableLambda(-1458844009, true,
                    (Function3) (columnScope, innerComposer, innerChanged) -> HourlyColumnContent(showHeader, data, theme, prefs, width, chartSize,
                    hasRoom, icon, (ColumnScope) columnScope, (Composer) innerComposer, (Integer) innerChanged), restartComposer, 54), restartComposer, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing read inside needs a restart, and then no scope
        // is registered.
        final ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, nextChanged) -> HourlyContentRestart(data, icon, theme, prefs, $changed,
                    (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Header row: a title column takes the row's default weight, and the condition block is added
     * beside it only when the widget has room.
     */
    private static final Unit HeaderRow(boolean hasRoom, WidgetState.CurrentWeatherState data, j0_2 icon, WidgetTheme theme,
            float width, RowScope $this$Row, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Row, "$this$Row");
        if (($changed & 6) == 0) {
            $changed |= (($changed & 8) == 0 ? $composer.changed($this$Row) : $composer.changedInstance($this$Row)) ? 4 : 2;
        }
        if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1607525368, $changed, -1,
                        "com.daldelor.feature.widget.HourlyContent.<anonymous>.<anonymous> (HourlyWidget.kt:79)");
            }
            ColumnKt.e($this$Row.defaultWeight(GlanceModifier.Companion), 0, 0,
                    ComposableLambdaKt.rememberComposableLambda(-1627881278, true,
                    (Function3) (columnScope, innerComposer, innerChanged) -> invokeHeaderTitle(data, theme, hasRoom, width,
                    (ColumnScope) columnScope, (Composer) innerComposer, (Integer) innerChanged), $composer, 54), $composer, 3072, 6);
            if (hasRoom) {
                $composer.startReplaceGroup(-1356338007);
                // The condition block gets half of width, matching the half that HeaderTitle gives
                // the location text in the same case.
                CurrentWeatherWidgetKt.SmallCondition(data, icon, theme, Dp.k(width / 2.0F), $composer,
                        WidgetState.CurrentWeatherState.$stable | WidgetTheme.$stable << 6);
            } else {
                $composer.startReplaceGroup(903241834);
            }
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit HeaderTitle(WidgetState.CurrentWeatherState data, WidgetTheme theme, boolean hasRoom, float width,
            ColumnScope $this$Column, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Column, "$this$Column");
        // This lambda checks only the 16 bit and bit 0, because it never records any state for its
        // column scope.
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1627881278, $changed, -1,
                        "com.daldelor.feature.widget.HourlyContent.<anonymous>.<anonymous>.<anonymous> (HourlyWidget.kt:80)");
            }
            // The location text gets half of width when it shares the row with the condition
            // block, and the full width when it stands alone.
            TextKt.Text(data.getLocation(), FontIds.DEFAULT_FAMILY, TextUnitKt.getSp(14), null, theme.getPrimaryText(), 0L, 0.0F,
                    hasRoom ? Dp.k(width / 2.0F) : width, $composer, WidgetColor.$stable << 12 | 0x180, 104);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Public entry point; it passes its arguments and flags straight to HourlyContentBody.
     */
    public static final void HourlyContent(WidgetState.CurrentWeatherState data, j0_2 icon, WidgetTheme theme,
            WidgetDisplayPrefs prefs, Composer $composer, int $changed) {
        HourlyContentBody(data, icon, theme, prefs, $composer, $changed);
    }
}

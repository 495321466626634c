/*
 * Draws a weekly forecast sheet with Jetpack Compose: a title followed by one card per day, at
 * most eight. showWeekSheet enters weekSheetContent, which picks a light or dark palette, builds a
 * day-label formatter in the forecast's time zone, caps the font scale and composes weekSheetBody
 * inside that setting; the body lays out a column and calls weekDayCard for each day. Each
 * composable turns its changed flags into dirty bits, skips its work when A returns false, and
 * registers a restart lambda that re-enters through updateWeekSheetContent or updateWeekDayCard
 * with the same arguments. Every q() opened while building a layout is matched by a later R(), and
 * every U(key) by I(), so those calls must stay paired.
 */
package com.daldelor.feature.forecast.compose;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.platform.l5_2;

import kotlin.Unit;

import d2.a1_2;
import d2.d1_2;

import g0.e0_2;
import g0.p3_2;
import g0.p4_2;
import g0.r_2;
import g0.t3_2;
import g0.t_2;
import g0.x5_2;

import j2.d0_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import p1.e_2;

import q2.i_2;
import q2.s_2;

import r2.h_2;
import r2.w_2;

import app.resources2.ResourceIdGroupE;

import u1.j0_2;

import v.v1_2;

import vc.j_2;

import x0.b_2;
import x0.k_2;

import z.b0_2;
import z.f_2;
import z.h1_2;
import z.j2_2;
import z.k1_2;
import z.l1_2;
import z.y0_2;

public abstract class WeekSheetKt {
    /**
     * Restart entry for weekSheetContent: re-runs it with the original changed flags, lowest bit
     * set, passed through t3_2.a.
     */
    public static Unit updateWeekSheetContent(String title, NativeForecastState state, int changed, r_2 composer,
            int force) {
        weekSheetContent(title, state, composer, t3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Adapter so the card's semantics lambda can call the private clearAndSetDescription.
     */
    public static Unit clearAndSetDescriptionAction(String description, d1_2 receiver) {
        return clearAndSetDescription(description, receiver);
    }

    public static Unit updateWeekDayCard(NativeDay day, String dayLabel, NativeForecastState state,
            NativePalette palette, int changed, r_2 composer, int force) {
        weekDayCard(day, dayLabel, state, palette, composer, t3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Content placed inside weekSheetContent's capped font scale: a column holding the title and
     * then one weekDayCard per forecast day, using the palette and formatter built by the caller.
     */
    public static Unit weekSheetBody(NativePalette palette, String title, NativeForecastState state,
            SimpleDateFormat dayFormat, r_2 composer, int changed) {
        // Only the low two bits are checked here; when they equal 2, the call to A decides whether
        // the body is skipped and y() runs instead.
        if (composer.A((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(843206836, changed, -1,
                        "com.daldelor.feature.forecast.compose.WeekSheetContent.<anonymous> (WeekSheet.kt:113)");
            }
            f_2.e_2 spacing = f_2.a.n(h_2.k(8.0F));
            x0.o_2.a_2 modifierCompanion = x0.o_2.a;
            x0.o_2 columnModifier = j2_2.m(y0_2.j(y0_2.h(v1_2.i(e_2.b(d_2.f(modifierCompanion, 0.0F, 1, null),
                    l5_2.h(null, composer, 0, 1), null, 2, null), v1_2.d(0, composer, 0, 1), false, null, false, 14,
                    null), h_2.k(16.0F), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, h_2.k(16.0F), 7, null));
            // From here to columnScope runs the node sequence repeated for every layout in this
            // file: gather a policy, a key hash from g0.m_2.a, the locals from F() and the
            // modifier from k_2.f, call q(), then w(factory) when l() is true or H() otherwise,
            // and write the gathered values with x5_2.
            j0_2 columnPolicy = z.x_2.a(spacing, b_2.a.k(), composer, 6);
            int columnKeyHash = Long.hashCode(g0.m_2.a(composer, 0));
            e0_2 columnLocals = composer.F();
            x0.o_2 columnMaterialized = k_2.f(composer, columnModifier);
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.a;
            a_2 columnFactory = node.k();
            if (composer.t() == null) {
                g0.m_2.b();
            }
            composer.q();
            if (composer.l()) {
                composer.w(columnFactory);
            } else {
                composer.H();
            }
            r_2 columnUpdater = x5_2.b(composer);
            x5_2.d(columnUpdater, columnPolicy, node.m());
            x5_2.d(columnUpdater, columnLocals, node.o());
            x5_2.d(columnUpdater, columnKeyHash, node.l());
            x5_2.c(columnUpdater, node.j());
            x5_2.d(columnUpdater, columnMaterialized, node.n());
            b0_2 columnScope = b0_2.a;
            g2.t3_2 titleStyle = NativeForecastScreenKt.textStyle$default(palette.getTextColor(), w_2.f(17),
                    d0_2.o.d(), null, i_2.b.a(), 8, null);
            int overflow = s_2.a.b();
            x0.o_2 titleModifier = y0_2.j(d_2.f(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, h_2.k(8.0F), 7,
                    null);
            // The title's semantics lambda is made once: only when f() returns the r_2.a.a()
            // marker is a new one created and passed to J(); later passes reuse the stored object.
            Object semanticsAction = composer.f();
            if (semanticsAction == r_2.a.a()) {
                semanticsAction = (l_2) receiver -> applySemanticsAction((d1_2) receiver);
                composer.J(semanticsAction);
            }
            // The title's modifier carries the cached lambda, which routes to applySemantics.
            d0.b_2.b(title, d2.w_2.d(titleModifier, false, (l_2) semanticsAction, 1, null), titleStyle, null,
                    overflow, false, 1, 0, null, null, composer, 1597440, 936);
            // U(644383392) is paired with I() after the loop, grouping all day cards together.
            composer.U(644383392);
            // A forecast without daily data yields no cards; the title still shows.
            NativeDaily daily = state.getForecast().getDaily();
            List days;
            if (daily != null) {
                days = daily.getDays();
            } else {
                days = null;
            }
            // At most the first 8 days are listed.
            for (NativeDay day : (List<NativeDay>) kotlin.collections.CollectionsKt.take(days == null ? kotlin.collections.CollectionsKt.emptyList() : days, 8)) {
                // A date that parseDate cannot read gives an empty label instead of dropping the
                // day, so the card still appears.
                Date date = NativeForecastKt.parseDate(day.getDate());
                String dayLabel;
                if (date != null) {
                    // dayFormat prints the abbreviated weekday, month and day in English, in the
                    // forecast's time zone.
                    dayLabel = dayFormat.format(date);
                } else {
                    dayLabel = null;
                }
                if (dayLabel == null) {
                    dayLabel = "";
                }
                // Each $stable value is shifted into its parameter's slot: day at the lowest bits,
                // state by 6 and palette by 9; dayLabel's slot stays 0, so weekDayCard works out
                // the label's bits itself.
                weekDayCard(day, dayLabel, state, palette, composer,
                        NativeDay.$stable | NativeForecastState.$stable << 6 | NativePalette.$stable << 9);
            }
            // I() closes the group opened by U(644383392); R() then closes the column opened by
            // q().
            composer.I();
            composer.R();
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }

    /**
     * Adapter so the title's semantics lambda can call the private applySemantics.
     */
    public static Unit applySemanticsAction(d1_2 receiver) {
        return applySemantics(receiver);
    }

    /**
     * Lays out one day card: a row with the condition icon, a details column with the label and
     * the high and low temperatures, and an optional precipitation column, then the summary below,
     * all under one accessibility description built from the label and summary.
     */
    private static final void weekDayCard(NativeDay day, String dayLabel, NativeForecastState state,
            NativePalette palette, r_2 composer, int changed) {
        int dirty = changed;
        r_2 restartComposer = composer.o(993624261);
        // Each parameter owns a slot of bits in changed: day 0x6 with 0x8, dayLabel 0x30, state
        // 0x180 with 0x200, palette 0xc00 with 0x1000. When a slot is zero, T(value), or k(value)
        // when the extra bit is set, picks the slot's higher or lower value (4 or 2 for day); a
        // slot the caller already filled is kept.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.T(day) : restartComposer.k(day)) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.T(dayLabel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? restartComposer.T(state) : restartComposer.k(state)) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0
                ? dirty | (((changed & 0x1000) == 0 ? restartComposer.T(palette) : restartComposer.k(palette))
                        ? 2048 : 1024)
                : dirty;
        // 0x493 is 1+2+16+128+1024 and 1170 is 2+16+128+1024, so the condition is false only when
        // every slot holds its lower value and bit 1 is clear; A then decides whether to skip to
        // y().
        if (restartComposer.A((flags & 0x493) != 1170, flags & 1)) {
            if (t_2.j()) {
                t_2.m(993624261, flags, -1, "com.daldelor.feature.forecast.compose.WeekDayCard (WeekSheet.kt:144)");
            }
            // This color, from the palette, color mode, high value and unit, styles both the high
            // and the low text.
            long highColor = NativeForecastColorsKt.temperatureColor(palette, state.getColorMode(),
                    day.getTemperatureHigh(), state.getTemperatureUnit());
            // A missing probability counts as 0, which keeps the precipitation column hidden.
            Float rawProbability = day.getPrecipProbability();
            float probability = NativeForecastScreenKt.roundedProbability(
                    rawProbability != null ? rawProbability.floatValue() : 0.0F);
            // isSnow picks both the precipitation icon and its text color; any other type gets the
            // rain ones.
            boolean isSnow = kotlin.jvm.internal.Intrinsics.areEqual(NativeForecastScreenKt.precipitationType(day, state.getTemperatureUnit()),
                    "snow");
            String summaryOrNull = day.getSummary();
            String summary = summaryOrNull == null ? "" : summaryOrNull;
            String temperatureUnit = state.getTemperatureUnit();
            NativeUnits units = state.getForecast().getUnits();
            // The flag argument passes day's bits (0xe) and dayLabel's bits (0x70) through
            // unchanged, since dayAccessibilityLabel takes day and dayLabel in those same first
            // two positions.
            Iterable parts = kotlin.collections.CollectionsKt.listOf(new String[]{NativeForecastScreenKt.dayAccessibilityLabel(day, dayLabel,
                    temperatureUnit, units != null ? units.getName() : null, restartComposer,
                    flags & 0x70 | (NativeDay.$stable | flags & 0xe)), summary});
            // Empty strings are dropped before joining with ". ": an empty summary leaves just the
            // label, and an empty label leaves just the summary.
            Collection nonEmptyParts = new ArrayList<>();
            for (Object part : parts) {
                if (((String) part).length() > 0) {
                    nonEmptyParts.add(part);
                }
            }
            String description = kotlin.collections.CollectionsKt.j0(nonEmptyParts, ". ", null, null, 0, null, null, 62, null);
            f_2 arrangement = f_2.a;
            f_2.e_2 cardSpacing = arrangement.n(h_2.k(2.0F));
            x0.o_2.a_2 modifierCompanion = x0.o_2.a;
            x0.o_2 cardModifier = NativeForecastStatsKt.cardBackground(d_2.f(modifierCompanion, 0.0F, 1, null),
                    palette, palette.getCardColor(), h_2.k(25.0F));
            // The semantics lambda captures description, so it is rebuilt and stored with J()
            // whenever T(description) is true, as well as on the first pass; otherwise the stored
            // lambda is reused.
            boolean descriptionChanged = restartComposer.T(description);
            Object semanticsAction = restartComposer.f();
            if (descriptionChanged || semanticsAction == r_2.a.a()) {
                semanticsAction = (l_2) receiver -> clearAndSetDescriptionAction(description, (d1_2) receiver);
                restartComposer.J(semanticsAction);
            }
            // The whole card is read out as one description.
            x0.o_2 paddedCard = y0_2.g(d2.w_2.a(cardModifier, (l_2) semanticsAction), h_2.k(18.0F), h_2.k(16.0F));
            b_2.a_2 alignment = b_2.a;
            // The card column, a row inside it, and a details column inside the row, sized through
            // k1_2.c with 1.0F, are built with the same node sequence as in weekSheetBody.
            j0_2 cardPolicy = z.x_2.a(cardSpacing, alignment.k(), restartComposer, 6);
            int cardKeyHash = Long.hashCode(g0.m_2.a(restartComposer, 0));
            e0_2 cardLocals = restartComposer.F();
            x0.o_2 cardMaterialized = k_2.f(restartComposer, paddedCard);
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.a;
            a_2 cardFactory = node.k();
            if (restartComposer.t() == null) {
                g0.m_2.b();
            }
            restartComposer.q();
            if (restartComposer.l()) {
                restartComposer.w(cardFactory);
            } else {
                restartComposer.H();
            }
            r_2 cardUpdater = x5_2.b(restartComposer);
            x5_2.d(cardUpdater, cardPolicy, node.m());
            x5_2.d(cardUpdater, cardLocals, node.o());
            x5_2.d(cardUpdater, cardKeyHash, node.l());
            x5_2.c(cardUpdater, node.j());
            x5_2.d(cardUpdater, cardMaterialized, node.n());
            b0_2 cardScope = b0_2.a;
            b_2.c_2 rowVertical = alignment.i();
            j0_2 rowPolicy = h1_2.b(arrangement.n(h_2.k(10.0F)), rowVertical, restartComposer, 54);
            int rowKeyHash = Long.hashCode(g0.m_2.a(restartComposer, 0));
            e0_2 rowLocals = restartComposer.F();
            x0.o_2 rowMaterialized = k_2.f(restartComposer, modifierCompanion);
            a_2 rowFactory = node.k();
            if (restartComposer.t() == null) {
                g0.m_2.b();
            }
            restartComposer.q();
            if (restartComposer.l()) {
                restartComposer.w(rowFactory);
            } else {
                restartComposer.H();
            }
            r_2 rowUpdater = x5_2.b(restartComposer);
            x5_2.d(rowUpdater, rowPolicy, node.m());
            x5_2.d(rowUpdater, rowLocals, node.o());
            x5_2.d(rowUpdater, rowKeyHash, node.l());
            x5_2.c(rowUpdater, node.j());
            x5_2.d(rowUpdater, rowMaterialized, node.n());
            l1_2 rowScope = l1_2.a;
            // The day's icon string goes through ConditionIconsKt.conditionIcon and b2.d_2.c to
            // become the painter drawn at h_2.k(50.0F).
            androidx.compose.ui.graphics.painter.a_2 iconPainter = b2.d_2.c(
                    ConditionIconsKt.conditionIcon(day.getIcon(), restartComposer, 0), restartComposer, 0);
            x0.o_2 iconModifier = d_2.k(modifierCompanion, h_2.k(50.0F));
            int painterFlags = androidx.compose.ui.graphics.painter.a_2.g;
            v.y0_2.c(iconPainter, null, iconModifier, null, null, 0.0F, null, restartComposer, painterFlags | 0x1b0,
                    120);
            x0.o_2 weightModifier = k1_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null);
            j0_2 detailsPolicy = z.x_2.a(arrangement.g(), alignment.k(), restartComposer, 0);
            int detailsKeyHash = Long.hashCode(g0.m_2.a(restartComposer, 0));
            e0_2 detailsLocals = restartComposer.F();
            x0.o_2 detailsMaterialized = k_2.f(restartComposer, weightModifier);
            a_2 detailsFactory = node.k();
            if (restartComposer.t() == null) {
                g0.m_2.b();
            }
            restartComposer.q();
            if (restartComposer.l()) {
                restartComposer.w(detailsFactory);
            } else {
                restartComposer.H();
            }
            r_2 detailsUpdater = x5_2.b(restartComposer);
            x5_2.d(detailsUpdater, detailsPolicy, node.m());
            x5_2.d(detailsUpdater, detailsLocals, node.o());
            x5_2.d(detailsUpdater, detailsKeyHash, node.l());
            x5_2.c(detailsUpdater, node.j());
            x5_2.d(detailsUpdater, detailsMaterialized, node.n());
            long textColor = palette.getTextColor();
            long fontSize = w_2.f(17);
            d0_2.a_2 fontWeights = d0_2.o;
            // flags >> 3 & 0xe moves dayLabel's slot (0x70) down into the first-argument slot: for
            // example 0x30 >> 3 is 0x6.
            d0.b_2.b(dayLabel, null, NativeForecastScreenKt.textStyle$default(textColor, fontSize, fontWeights.a(),
                    null, 0, 24, null), null, 0, false, 0, 0, null, null, restartComposer, flags >> 3 & 0xe, 1018);
            // The temperatures row sits inside the details column, under the label.
            j0_2 temperaturesPolicy = h1_2.b(arrangement.n(h_2.k(6.0F)), alignment.l(), restartComposer, 6);
            int temperaturesKeyHash = Long.hashCode(g0.m_2.a(restartComposer, 0));
            e0_2 temperaturesLocals = restartComposer.F();
            x0.o_2 temperaturesMaterialized = k_2.f(restartComposer, modifierCompanion);
            a_2 temperaturesFactory = node.k();
            if (restartComposer.t() == null) {
                g0.m_2.b();
            }
            restartComposer.q();
            if (restartComposer.l()) {
                restartComposer.w(temperaturesFactory);
            } else {
                restartComposer.H();
            }
            r_2 temperaturesUpdater = x5_2.b(restartComposer);
            x5_2.d(temperaturesUpdater, temperaturesPolicy, node.m());
            x5_2.d(temperaturesUpdater, temperaturesLocals, node.o());
            x5_2.d(temperaturesUpdater, temperaturesKeyHash, node.l());
            x5_2.c(temperaturesUpdater, node.j());
            x5_2.d(temperaturesUpdater, temperaturesMaterialized, node.n());
            g2.t3_2 temperatureStyle = NativeForecastScreenKt.textStyle$default(highColor, w_2.f(17),
                    fontWeights.a(), null, 0, 24, null);
            // Both temperatures go through formatTemperature and share temperatureStyle.
            d0.b_2.b(NativeForecastScreenKt.formatTemperature(day.getTemperatureHigh()), null, temperatureStyle,
                    null, 0, false, 0, 0, null, null, restartComposer, 0, 1018);
            // The low temperature is drawn faded.
            d0.b_2.b(NativeForecastScreenKt.formatTemperature(day.getTemperatureLow()),
                    c1.a_2.a(modifierCompanion, 0.7F), temperatureStyle, null, 0, false, 0, 0, null, null,
                    restartComposer, 48, 1016);
            // These two R() calls close the temperatures row and then the details column, in that
            // order.
            restartComposer.R();
            restartComposer.R();
            // The precipitation column appears only when the rounded probability is at least 0.2.
            // Both branches open a group with their own U key and close it with I(), so the call
            // count matches either way.
            if (probability >= 0.2F) {
                restartComposer.U(-1868461393);
                b_2.b_3 precipHorizontal = alignment.j();
                j0_2 precipColumnPolicy = z.x_2.a(arrangement.g(), precipHorizontal, restartComposer, 48);
                int precipColumnKeyHash = Long.hashCode(g0.m_2.a(restartComposer, 0));
                e0_2 precipColumnLocals = restartComposer.F();
                x0.o_2 precipColumnMaterialized = k_2.f(restartComposer, modifierCompanion);
                a_2 precipColumnFactory = node.k();
                if (restartComposer.t() == null) {
                    g0.m_2.b();
                }
                restartComposer.q();
                if (restartComposer.l()) {
                    restartComposer.w(precipColumnFactory);
                } else {
                    restartComposer.H();
                }
                r_2 precipColumnUpdater = x5_2.b(restartComposer);
                x5_2.d(precipColumnUpdater, precipColumnPolicy, node.m());
                x5_2.d(precipColumnUpdater, precipColumnLocals, node.o());
                x5_2.d(precipColumnUpdater, precipColumnKeyHash, node.l());
                x5_2.c(precipColumnUpdater, node.j());
                x5_2.d(precipColumnUpdater, precipColumnMaterialized, node.n());
                // Inside the precipitation column, a row holds the rain or snow icon and the
                // percent text; any accumulation text goes below that row.
                b_2.c_2 precipVertical = alignment.i();
                j0_2 precipRowPolicy = h1_2.b(arrangement.n(h_2.k(3.0F)), precipVertical, restartComposer, 54);
                int precipRowKeyHash = Long.hashCode(g0.m_2.a(restartComposer, 0));
                e0_2 precipRowLocals = restartComposer.F();
                x0.o_2 precipRowMaterialized = k_2.f(restartComposer, modifierCompanion);
                a_2 precipRowFactory = node.k();
                if (restartComposer.t() == null) {
                    g0.m_2.b();
                }
                restartComposer.q();
                if (restartComposer.l()) {
                    restartComposer.w(precipRowFactory);
                } else {
                    restartComposer.H();
                }
                r_2 precipRowUpdater = x5_2.b(restartComposer);
                x5_2.d(precipRowUpdater, precipRowPolicy, node.m());
                x5_2.d(precipRowUpdater, precipRowLocals, node.o());
                x5_2.d(precipRowUpdater, precipRowKeyHash, node.l());
                x5_2.c(precipRowUpdater, node.j());
                x5_2.d(precipRowUpdater, precipRowMaterialized, node.n());
                v.y0_2.c(b2.d_2.c(isSnow ? ResourceIdGroupE.snowIcon : ResourceIdGroupE.rainIcon, restartComposer, 0),
                        null, d_2.k(modifierCompanion, h_2.k(18.0F)), null, null, 0.0F, null, restartComposer,
                        painterFlags | 0x1b0, 120);
                d0.b_2.b(NativeForecastStatsKt.formatPercent(probability), null,
                        NativeForecastScreenKt.textStyle$default(
                                isSnow ? palette.getSnowColor() : palette.getRainColor(), w_2.f(17),
                                fontWeights.a(), null, 0, 24, null),
                        null, 0, false, 0, 0, null, null, restartComposer, 0, 1018);
                // Closes the icon-and-percent row; the R() after the accumulation branch closes
                // the precipitation column.
                restartComposer.R();
                Float accumulation = day.getPrecipAccumulation();
                // Accumulation text appears only when the amount is above 0; a null amount counts
                // as 0, and a null text with a positive amount shows "0".
                if ((accumulation != null ? accumulation.floatValue() : 0.0F) > 0.0F) {
                    restartComposer.U(-1294949353);
                    String accumulationText = day.getPrecipAccumulationText();
                    d0.b_2.b(accumulationText == null ? "0" : accumulationText, null,
                            NativeForecastScreenKt.textStyle$default(palette.getAccumulationColor(), w_2.f(17),
                                    fontWeights.a(), null, 0, 24, null),
                            null, 0, false, 0, 0, null, null, restartComposer, 0, 1018);
                    restartComposer.I();
                } else {
                    restartComposer.U(-1294717752);
                    restartComposer.I();
                }
                restartComposer.R();
                restartComposer.I();
            } else {
                restartComposer.U(-1867438889);
                restartComposer.I();
            }
            // Closes the row that holds the icon, details and precipitation.
            restartComposer.R();
            // The summary sits under the row; an empty summary still emits a text element.
            g2.t3_2 summaryStyle = NativeForecastScreenKt.forecastTextStyle(palette.getTextColor());
            d0.b_2.b(summary, y0_2.h(d_2.f(modifierCompanion, 0.0F, 1, null), 0.0F, h_2.k(4.0F), 1, null),
                    summaryStyle, null, 0, false, 0, 0, null, null, restartComposer, 48, 1016);
            // Closes the card column.
            restartComposer.R();
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            restartComposer.y();
        }
        // When v() returns a scope, the lambda given to its a() re-runs this card through
        // updateWeekDayCard with the same arguments and the original changed flags, not the
        // computed ones.
        p4_2 scope = restartComposer.v();
        if (scope != null) {
            scope.a((scopeComposer, scopeChanged) -> updateWeekDayCard(day, dayLabel, state, palette, changed,
                    (r_2) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Target of the card's semantics lambda: hands the joined description to a1_2.m on the
     * non-null receiver.
     */
    private static final Unit clearAndSetDescription(String description, d1_2 $this$clearAndSetSemantics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
        a1_2.m($this$clearAndSetSemantics, description);
        return Unit.INSTANCE;
    }

    /**
     * Sets up what the body needs and composes weekSheetBody under a font scale limit; the title
     * slot is 0x6, the state slot 0x30 with 0x40 choosing k() over T().
     */
    private static final void weekSheetContent(String title, NativeForecastState state, r_2 composer, int changed) {
        r_2 restartComposer = composer.o(400239604);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.T(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? restartComposer.T(state) : restartComposer.k(state)) ? 32 : 16;
        }
        // 0x13 is 1+2+16 and 18 is 2+16: the condition is false only when both slots hold their
        // lower value and bit 1 is clear.
        if (restartComposer.A((dirty & 0x13) != 18, dirty & 1)) {
            if (t_2.j()) {
                t_2.m(400239604, dirty, -1,
                        "com.daldelor.feature.forecast.compose.WeekSheetContent (WeekSheet.kt:104)");
            }
            // The dark palette is used when v.e0_2.a returns true, the light one otherwise; the
            // chosen palette is passed on to every card.
            NativePalette palette = v.e0_2.a(restartComposer, 0) ? NativeForecastColorsKt.darkPalette()
                    : NativeForecastColorsKt.lightPalette();
            r2.d_2 density = (r2.d_2) restartComposer.K(androidx.compose.ui.platform.k4_2.M());
            String timezoneId = state.getForecast().getTimezone();
            // A null time zone falls back to the device default, and TimeZone.getTimeZone turns an
            // unrecognised ID into GMT instead of failing.
            TimeZone timeZone = TimeZone.getTimeZone(timezoneId == null ? TimeZone.getDefault().getID() : timezoneId);
            // Locale.US keeps weekday and month abbreviations in English whatever the device
            // language; a new formatter is made on each run here and captured by the body lambda.
            SimpleDateFormat dayFormat = new SimpleDateFormat("EEE, MMM d", Locale.US);
            dayFormat.setTimeZone(timeZone);
            // The font scale inside the sheet is capped at 1.35.
            g0.d0_2.c(androidx.compose.ui.platform.k4_2.M().d(r2.f_2.a(density.getDensity(),
                    j_2.h(density.F0(), 1.35F))),
                    q0.k_2.d(843206836, true,
                            (p_2) (bodyComposer, bodyChanged) -> weekSheetBody(palette, title, state, dayFormat,
                                    (r_2) bodyComposer, (Integer) bodyChanged),
                            restartComposer, 54),
                    restartComposer, p3_2.i | 0x30);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            restartComposer.y();
        }
        // Same restart registration as in weekDayCard, here routed through updateWeekSheetContent.
        p4_2 scope = restartComposer.v();
        if (scope != null) {
            scope.a((scopeComposer, scopeChanged) -> updateWeekSheetContent(title, state, changed,
                    (r_2) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Target of the title's semantics lambda: passes the non-null receiver to a1_2.f.
     */
    private static final Unit applySemantics(d1_2 $this$semantics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        a1_2.f($this$semantics);
        return Unit.INSTANCE;
    }

    /**
     * Public entry point; the changed flags go to weekSheetContent unchanged.
     */
    public static final void showWeekSheet(String title, NativeForecastState state, r_2 composer, int changed) {
        weekSheetContent(title, state, composer, changed);
    }
}

/*
 * Composes a sheet made of a heading text over a grid of stat cards. The public entry forwards to
 * ConditionsSheetContent, which picks a dark or light palette, caps the font scale and provides
 * the adjusted density to ConditionsSheetBody. The body lays out a padded, scrollable column
 * holding the heading and a BoxWithConstraints, whose content forecastStatsRows derives a column
 * count from the width, splits every NativeStat into rows and draws one card per stat. After each
 * pass, ConditionsSheetContent registers reapplyConditionsSheet so the runtime can recompose it
 * alone with the same heading and state.
 */
package com.daldelor.feature.forecast.compose;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.l5_2;

import kotlin.Unit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import d2.SemanticsModifierKt;
import d2.SemanticsPropertiesKt;
import d2.SemanticsPropertyReceiver;

import g0.ComposablesKt;
import g0.Composer;
import g0.ComposerKt;
import g0.CompositionLocalKt;
import g0.CompositionLocalMap;
import g0.ProvidedValue;
import g0.RecomposeScopeImplKt;
import g0.ScopeUpdateScope;
import g0.Updater;

import g2.TextStyle;

import j2.FontWeight;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import p1.e_2;

import kotlin.jvm.internal.Intrinsics;

import q0.ComposableLambdaKt;

import q2.TextAlign;
import q2.TextOverflow;

import r2.Density;
import r2.DensityKt;
import r2.Dp;
import r2.TextUnitKt;

import u1.MeasurePolicy;

import v.ScrollKt;

import kotlin.ranges.RangesKt;

import x0.Alignment;
import x0.ComposedModifierKt;
import x0.Modifier;

import z.Arrangement;
import z.BoxWithConstraintsKt;
import z.BoxWithConstraintsScope;
import z.ColumnKt;
import z.ColumnScopeInstance;
import z.PaddingKt;
import z.RowKt;
import z.RowScope;
import z.RowScopeInstance;
import z.SpacerKt;
import z.j2_2;

public abstract class ConditionsSheetKt {

    /**
     * Restart entry used by the recompose scope: ORing 1 into the saved flags sets the force bit,
     * and updateChangedFlags adjusts them before the sheet is composed again with the captured
     * arguments.
     */
    public static Unit reapplyConditionsSheet(String heading, NativeForecastState nativeForecastState, int changed, Composer composer, int force) {
        ConditionsSheetContent(heading, nativeForecastState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final void ConditionsSheetContent(String heading, NativeForecastState nativeForecastState, Composer composer, int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(-341270796);
        // Each parameter owns a bit slot in the change flags: 4 marks heading as changed and 2 as
        // unchanged, while 32 and 16 play the same role for nativeForecastState. Slots already
        // filled by the caller are left alone.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(heading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // When the caller set bit 64, the state is compared with changedInstance (identity)
            // instead of changed (equality).
            dirty |= ((changed & 64) == 0 ? restartComposer.changed(nativeForecastState) : restartComposer.changedInstance(nativeForecastState)) ? 32 : 16;
        }
        // With the low bits of dirty equal to 18, both parameters are unchanged and no force bit
        // is set, so the whole group is skipped.
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-341270796, dirty, -1, "com.daldelor.feature.forecast.compose.ConditionsSheetContent (ConditionsSheet.kt:94)");
            }
            // The palette is picked on every executed pass, so a switch of the system theme shows
            // up on the next recomposition.
            NativePalette palette = v.e0_2.isSystemInDarkTheme(restartComposer, 0) ? NativeForecastColorsKt.darkPalette() : NativeForecastColorsKt.lightPalette();
            // The incoming density is read so that its density value is kept and only its font
            // scale is replaced: a scale of 2.0 becomes 1.35, while 1.0 passes through unchanged.
            Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            // Font scale is capped at 1.35 inside the sheet.
            CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalDensity().provides(DensityKt.Density(density.getDensity(), RangesKt.coerceAtMost(density.getFontScale(), 1.35f))), ComposableLambdaKt.rememberComposableLambda(-222387276, true, (Function2) (bodyComposer, bodyChanged) -> ConditionsSheetBody(palette, heading, nativeForecastState, (Composer) bodyComposer, (Integer) bodyChanged), restartComposer, 54), restartComposer, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can trigger a
        // recomposition, and in that case no restart lambda is stored.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((nextComposer, force) -> reapplyConditionsSheet(heading, nativeForecastState, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    public static Unit ConditionsSheetBody(NativePalette nativePalette, String heading, NativeForecastState nativeForecastState, Composer composer, int changed) {
        // The body lambda has no parameters of its own to compare, so only the force bit and the
        // skipping bit in changed decide whether it runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-222387276, changed, -1, "com.daldelor.feature.forecast.compose.ConditionsSheetContent.<anonymous> (ConditionsSheet.kt:101)");
            }
            Arrangement.HorizontalOrVertical spacing = Arrangement.INSTANCE.n(Dp.k(10.0f));
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The scroll state is remembered in the composition, so the scroll position starts at
            // 0 and survives recomposition. The two Dp.k(16.0f) values go to the two PaddingKt
            // calls.
            Modifier sheetModifier = j2_2.m(PaddingKt.j(PaddingKt.h(ScrollKt.i(e_2.b(d_2.f(modifierCompanion, 0.0f, 1, null), l5_2.h(null, composer, 0, 1), null, 2, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null), Dp.k(16.0f), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, Dp.k(16.0f), 7, null));
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, sheetModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            // Building a layout node needs an applier, and invalidApplier reports the error when
            // none is attached.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition (inserting) a new layout node is created from the
            // constructor, and later passes reuse the existing node. endNode further down must
            // close it in the same order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are paired with the
            // node's matching setters through the Updater calls.
            Composer updater = Updater.b(composer);
            Updater.d(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.d(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.c(updater, node.j());
            Updater.d(updater, materializedModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextStyle textStyle = NativeForecastScreenKt.textStyle$default(nativePalette.getText(), TextUnitKt.f(17), FontWeight.Companion.d(), null, TextAlign.Companion.a(), 8, null);
            int textOverflow = TextOverflow.Companion.b();
            Modifier titleModifier = PaddingKt.j(d_2.f(modifierCompanion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, Dp.k(6.0f), 7, null);
            // Getting the Empty sentinel means this slot holds no value yet. The semantics lambda
            // is built once and stored, so later passes hand the semantics modifier the same
            // instance.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = (Function1) receiver -> hideFromUserLambda((SemanticsPropertyReceiver) receiver);
                composer.updateRememberedValue(semanticsBlock);
            }
            // The heading is passed to d0.b_2.b together with the bold 17-unit style and a
            // modifier that wraps hideFromUserLambda in a semantics block.
            d0.b_2.b(heading, SemanticsModifierKt.semantics$default(titleModifier, false, (Function1) semanticsBlock, 1, null), textStyle, null, textOverflow, false, 1, 0, null, null, composer, 1597440, 936);
            // The stats grid is composed inside BoxWithConstraints so that its content lambda
            // receives a scope carrying the constraints used to choose the column count.
            BoxWithConstraintsKt.BoxWithConstraints(d_2.f(modifierCompanion, 0.0f, 1, null), null, false, ComposableLambdaKt.rememberComposableLambda(-1485551744, true, (Function3) (scope, contentComposer, contentChanged) -> forecastStatsRowsLambda(nativeForecastState, nativePalette, (BoxWithConstraintsScope) scope, (Composer) contentComposer, (Integer) contentChanged), composer, 54), composer, 3078, 6);
            // Closes the column node opened above, after both children have been emitted.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit hideFromUserLambda(SemanticsPropertyReceiver receiver) {
        return hideFromUser(receiver);
    }

    /**
     * Applies SemanticsPropertiesKt.f to the semantics receiver of the heading and nothing else.
     */
    private static final Unit hideFromUser(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.f($this$semantics);
        return Unit.INSTANCE;
    }

    public static Unit forecastStatsRowsLambda(NativeForecastState nativeForecastState, NativePalette palette, BoxWithConstraintsScope boxWithConstraints, Composer composer, int changed) {
        return forecastStatsRows(nativeForecastState, palette, boxWithConstraints, composer, changed);
    }

    private static final Unit forecastStatsRows(NativeForecastState nativeForecastState, NativePalette palette, BoxWithConstraintsScope boxWithConstraints, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(boxWithConstraints, "$this$BoxWithConstraints");
        // Only the BoxWithConstraints scope is tracked as a parameter. The state and palette are
        // captured by the remembered lambda and are not compared here.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxWithConstraints) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1485551744, changed, -1, "com.daldelor.feature.forecast.compose.ConditionsSheetContent.<anonymous>.<anonymous>.<anonymous> (ConditionsSheet.kt:124)");
            }
            // The column count is derived from boxWithConstraints.b(), so it is recomputed
            // whenever the constraints change and the content recomposes.
            int iColumnCount = columnCount(boxWithConstraints.b());
            Arrangement.HorizontalOrVertical columnSpacing = Arrangement.INSTANCE.n(Dp.k(10.0f));
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion columnNode = ComposeUiNode.Companion;
            Function0 columnConstructor = columnNode.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.b(composer);
            Updater.d(columnUpdater, columnPolicy, columnNode.getSetMeasurePolicy());
            Updater.d(columnUpdater, columnLocals, columnNode.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, columnNode.getSetCompositeKeyHash());
            Updater.c(columnUpdater, columnNode.j());
            Updater.d(columnUpdater, columnModifier, columnNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The rows are emitted inside a replace group because their count varies with the
            // column count. Each startReplaceGroup must be matched by the endReplaceGroup after
            // its loop.
            composer.startReplaceGroup(736699196);
            // values() yields the stats in declaration order, and chunked splits them into lists
            // of iColumnCount, with only the last list possibly shorter. chunked rejects a size of
            // zero or less, so the floor of one set by columnCount is what keeps this call valid.
            for (List list : (List<List>) CollectionsKt.chunked(ArraysKt.j0(NativeStat.values()), iColumnCount)) {
                // statCardModifier is built per row from that row's list and shared by every card
                // in the row, but not by the padding spacers.
                Modifier cardModifier = NativeForecastStatsKt.statCardModifier(list, composer, 0);
                Arrangement.HorizontalOrVertical rowSpacing = Arrangement.INSTANCE.n(Dp.k(10.0f));
                Modifier.Companion rowModifierCompanion = Modifier.Companion;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, Alignment.Companion.getTop(), composer, 6);
                int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowModifierCompanion);
                ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
                Function0 rowConstructor = rowNode.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                Composer rowUpdater = Updater.b(composer);
                Updater.d(rowUpdater, rowPolicy, rowNode.getSetMeasurePolicy());
                Updater.d(rowUpdater, rowLocals, rowNode.getSetResolvedCompositionLocals());
                Updater.d(rowUpdater, rowKeyHash, rowNode.getSetCompositeKeyHash());
                Updater.c(rowUpdater, rowNode.j());
                Updater.d(rowUpdater, rowModifier, rowNode.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // The cards of one row get their own replace group, since a short last row emits
                // fewer of them.
                composer.startReplaceGroup(-181751656);
                for (Object nativeStat : list) {
                    // Every card gets the same weight of 1.0 through RowScope.c, and the palette's
                    // card color is passed as a separate argument.
                    NativeForecastStatsKt.drawStatCard((NativeStat) nativeStat, nativeForecastState, palette, palette.getCardColor(), RowScope.c(rowScope, cardModifier, 1.0f, false, 2, null), null, composer, (NativeForecastState.$stable << 3) | 196608 | (NativePalette.$stable << 6));
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-181742839);
                // Pad a short last row with spacers so its cards keep the same width.
                int size = iColumnCount - list.size();
                // A full row gives size 0, so no spacer is added. With 7 stats and 3 columns, the
                // rows hold 3, 3 and 1 stats, and the last row gets 2 spacers.
                for (int i = 0; i < size; i++) {
                    SpacerKt.Spacer(RowScope.c(rowScope, Modifier.Companion, 1.0f, false, 2, null), composer, 0);
                }
                composer.endReplaceGroup();
                // Closes this row's node before the next chunk opens a new one.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the column node that holds all the rows.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Public entry point that passes its arguments through to the private composable unchanged.
     */
    public static final void showConditionsSheetContent(String heading, NativeForecastState nativeForecastState, Composer composer, int changed) {
        ConditionsSheetContent(heading, nativeForecastState, composer, changed);
    }

    // Number of stat columns that fit in the given width, never fewer than one.
    public static final int columnCount(float maxWidth) {
        // Adding 10 before dividing by 175 means n columns need a width of at least 175n − 10. For
        // example, 360 gives 370 / 175 ≈ 2.11, which truncates to 2, while 100 gives 0.63, which
        // truncates to 0 and is raised to 1.
        return RangesKt.coerceAtLeast((int) ((maxWidth + 10.0f) / 175.0f), 1);
    }
}

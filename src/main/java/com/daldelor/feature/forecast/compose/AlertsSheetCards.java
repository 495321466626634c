/*
 * Draws the weather alerts sheet with Compose: a scrolling column headed by the place's label,
 * followed by one card per alert. AlertsSheetContent caps the font scale and hosts
 * alertsSheetBody, which lays out the column and calls AlertCard for each alert. A card builds its
 * spoken description, link label and issuer line from the alert's title, source, description and
 * url. It keeps an expanded flag in remembered state and shows either the issuer line or a
 * show-more row. Taps on the issuer box and the accessibility action hand the url to the caller's
 * onLinkClick, and the restart methods let the composer rerun a card or the sheet.
 */
package com.daldelor.feature.forecast.compose;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.NestedScrollInteropConnectionKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.CustomAccessibilityAction;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import q2.i_2;

import resources.Drawables;
import resources.Strings;

/**
 * Composables of AlertsSheetKt, as the Compose compiler wrote them: kept out of the build (see the README).
 */
public abstract class AlertsSheetCards {
    /**
     * Public entry for the semantics lambda that AlertCard remembers; it only forwards to
     * applyAlertSemantics.
     */
    public static Unit alertSemantics(String contentDescription, String url, String actionLabel, Function1 onLinkClick, SemanticsPropertyReceiver receiver) {
        return applyAlertSemantics(contentDescription, url, actionLabel, onLinkClick, receiver);
    }

    /**
     * Called by the scope that AlertsSheetContent registers at its end. It reruns the sheet with
     * the first call's flags plus bit 0, and that bit makes shouldExecute run the body instead of
     * skipping it.
     */
    public static Unit restartAlertsSheetContent(String locationLabel, List alerts, boolean isSevere, Function1 onLinkClick, int changed, Composer composer, int defaults) {
        AlertsSheetContent(locationLabel, alerts, isSevere, onLinkClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Called by the scope that AlertCard registers. As with the sheet, bit 0 is added to the first
     * call's flags, so the card's body runs again rather than being skipped.
     */
    public static Unit restartAlertCard(NativeAlert alert, boolean isSevere, boolean isOnlyAlert, Function1 onLinkClick, int changed, Composer composer, int defaults) {
        AlertCard(alert, isSevere, isOnlyAlert, onLinkClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The sheet's body, run inside AlertsSheetContent's density provider with a single flags int.
     * When the low two bits are 2 and bit 0 is clear, the caller reports nothing changed; for
     * example, changed = 2 lets shouldExecute skip to the group's end and keep the last pass's
     * nodes.
     */
    public static Unit alertsSheetBody(String locationLabel, List alerts, boolean isSevere, Function1 onLinkClick, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace events are written only while a composition trace is being recorded; the key
            // and label name this body in it.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(195946624, changed, -1,
                        "com.daldelor.feature.forecast.compose.AlertsSheetContent.<anonymous> (AlertsSheet.kt:128)");
            }
            // The column's modifier chain fills the width, joins nested scrolling and scrolls
            // vertically. The scroll state comes from rememberScrollState, so the scroll position
            // survives recomposition.
            Arrangement.HorizontalOrVertical spacing = Arrangement.INSTANCE.n(Dp.k(16.0F));
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = z.j2_2.m(PaddingKt.j(PaddingKt.h(ScrollKt.verticalScroll$default(NestedScrollModifierKt.nestedScroll$default(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), NestedScrollInteropConnectionKt.h(null, composer, 0, 1), null, 2,
                    null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null), Dp.k(16.0F), 0.0F, 2, null), 0.0F, 0.0F,
                    0.0F, Dp.k(16.0F), 7, null));
            // The column's measure policy takes the spacing built above, so every card and the
            // title are separated by the same gap.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.k(), composer, 6);
            int compositeKeyHash = Long.hashCode(ComposablesKt.a(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.k();
            // With no applier the call is not inside a layout composition, and invalidApplier
            // stops with an error rather than emit a node nowhere.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition (getInserting) a new layout node is built from the node
            // constructor; on later passes the existing node is reused. The start call here must
            // be matched by endNode after the cards.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.b(composer);
            Updater.d(updater, measurePolicy, nodeCompanion.m());
            Updater.d(updater, localMap, nodeCompanion.o());
            Updater.d(updater, compositeKeyHash, nodeCompanion.l());
            Updater.c(updater, nodeCompanion.j());
            Updater.d(updater, materialized, nodeCompanion.n());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextStyle titleStyle = NativeForecastScreenKt.nativeTextStyle$default(Color.Companion.g(), TextUnitKt.f(17), FontWeight.Companion.d(), null, i_2.b.a(), 8, null);
            int overflow = TextOverflow.Companion.b();
            Modifier titleModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
            // The title's semantics lambda captures nothing, so it is built once. A new one is
            // stored only while the remembered slot still holds the empty marker.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = (Function1) receiver -> titleSemantics((SemanticsPropertyReceiver) receiver);
                composer.updateRememberedValue(semanticsBlock);
            }
            BasicTextKt.b(locationLabel, SemanticsModifierKt.semantics$default(titleModifier, false, (Function1) semanticsBlock, 1, null), titleStyle, null, overflow, false, 1, 0, null, null, composer, 1597440,
                    936);
            // The loop sits in its own replace group, so a change in the number of alerts stays
            // inside this group and does not shift the slots of what follows.
            composer.startReplaceGroup(-367876294);
            Iterator iterator = alerts.iterator();
            while (iterator.hasNext()) {
                // isOnlyAlert is true only for a list of one. That card starts expanded, gets no
                // toggle and takes the accent colour; with two or more alerts every card is
                // collapsible. Every card gets the same isSevere and onLinkClick.
                AlertCard((NativeAlert) iterator.next(), isSevere, alerts.size() == 1, onLinkClick, composer, NativeAlert.$stable);
            }
            composer.endReplaceGroup();
            // Closes the column node opened above; every startReusableNode needs exactly one
            // endNode in the same order.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skipped pass, the column, its title and every card keep what the last pass
            // emitted.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Public entry for the title's semantics lambda; it only forwards to applyTitleSemantics.
     */
    public static Unit titleSemantics(SemanticsPropertyReceiver receiver) {
        return applyTitleSemantics(receiver);
    }

    /**
     * One alert as a card. The flags hold a three-bit slot per parameter, starting at bit 1: alert
     * uses mask 14, isSevere 112, isOnlyAlert 896 and onLinkClick 7168. Within a slot, the lowest
     * value (2, 16, 128, 1024) means unchanged and the next one (4, 32, 256, 2048) means changed.
     */
    private static final void AlertCard(final NativeAlert alert, final boolean isSevere, final boolean isOnlyAlert, final Function1 onLinkClick, Composer composer, final int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-613776953);
        // A slot whose low two bits are zero was left undecided by the caller, so it is filled
        // here by comparing with the remembered value. For alert, the 8 bit of changed selects
        // changedInstance, an identity check, instead of changed, which uses equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.changed(alert) : restartComposer.changedInstance(alert)) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(isSevere) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(isOnlyAlert) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(onLinkClick) ? 2048 : 1024;
        }
        // With all four parameters unchanged, dirty is 2|16|128|1024 = 1170 with bit 0 clear, so
        // dirty & 1171 equals 1170 and the card may skip. A new alert puts 4 in its slot, making
        // dirty 1172; the masked value is then 1168, and the card runs.
        if (restartComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-613776953, dirty, -1, "com.daldelor.feature.forecast.compose.AlertCard (AlertsSheet.kt:159)");
            }
            Object[] saveInputs = new Object[0];
            // The 896 mask isolates isOnlyAlert's slot, where 256 means changed. In that case the
            // remembered state factory is replaced so that it captures the new value.
            int onlyAlertChanged = (dirty & 896) == 256 ? 1 : 0;
            Object stateFactory = restartComposer.rememberedValue();
            if (onlyAlertChanged != 0 || stateFactory == Composer.Companion.getEmpty()) {
                stateFactory = (Function0) () -> createExpandedState(isOnlyAlert);
                restartComposer.updateRememberedValue(stateFactory);
            }
            MutableState expandedState = (MutableState) t0.b_2.d(saveInputs, (Function0) stateFactory, restartComposer, 0);
            NativePalette palette;
            // The palette follows the system's dark setting as read by isSystemInDarkTheme.
            if (DarkThemeKt.isSystemInDarkTheme(restartComposer, 0)) {
                palette = NativeForecastColorsKt.getNativeDarkPalette();
            } else {
                palette = NativeForecastColorsKt.getNativeLightPalette();
            }
            // A lone alert gets alertAccentColor for the sheet's severity. With several alerts,
            // each card uses the palette's severe or normal alert colour, and since isSevere is
            // shared, every card in the sheet has the same colour.
            long background = isOnlyAlert ? AlertsSheetKt.alertAccentColor(isSevere) : isSevere ? palette.getSevereAlertColor() : palette.getAlertColor();
            String description = AlertsSheetKt.normalizeAlertText(alert.getDescription());
            String issuer = alertIssuer(alert, restartComposer, NativeAlert.$stable | dirty & 14);
            String url = alert.getUrl();
            CharSequence title = alert.getTitle();
            // An empty title counts as missing, just like null.
            if (title == null || title.length() <= 0) {
                title = null;
            }
            // Each branch opens its own replace group with its own key, even when it emits
            // nothing. This way, switching between a present and a missing title is seen as
            // different content instead of reusing the other branch's slots.
            String titleLabel;
            if (title == null) {
                restartComposer.startReplaceGroup(-1352756011);
                restartComposer.endReplaceGroup();
                titleLabel = null;
            } else {
                restartComposer.startReplaceGroup(-1352756010);
                titleLabel = StringResources_androidKt.stringResource(isSevere ? Strings.severeAlertTitleFormat : Strings.alertTitleFormat, new Object[]{title}, restartComposer, 0);
                restartComposer.endReplaceGroup();
            }
            // A missing title falls back to a fixed string. For example, a severe alert titled
            // Flood Warning is read through severeAlertTitleFormat with that title, while a severe
            // alert with no title reads severeAlertFallbackTitle.
            if (titleLabel == null) {
                restartComposer.startReplaceGroup(-1429105976);
                titleLabel = StringResources_androidKt.stringResource(isSevere ? Strings.severeAlertFallbackTitle : Strings.alertFallbackTitle, restartComposer, 0);
            } else {
                restartComposer.startReplaceGroup(-1429112021);
            }
            restartComposer.endReplaceGroup();
            // The source is read for the spoken label; as with the title, an empty source counts
            // as missing.
            CharSequence source = alert.getSource();
            if (source == null || source.length() <= 0) {
                source = null;
            }
            String sourceLabel;
            if (source == null) {
                restartComposer.startReplaceGroup(-1352416065);
                restartComposer.endReplaceGroup();
                sourceLabel = null;
            } else {
                restartComposer.startReplaceGroup(-1352416064);
                sourceLabel = StringResources_androidKt.stringResource(Strings.sourceFormat, new Object[]{source}, restartComposer, 0);
                restartComposer.endReplaceGroup();
            }
            // The second spoken part has three cases. With no source, it is the description alone.
            // With a source but an empty description, it is the source label alone. With both, it
            // is descriptionWithSourceFormat with the description first and the source label
            // second.
            if (sourceLabel == null) {
                restartComposer.startReplaceGroup(-1429095854);
                restartComposer.endReplaceGroup();
                sourceLabel = description;
            } else if (description.length() == 0) {
                restartComposer.startReplaceGroup(-1429094408);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1429093256);
                sourceLabel = StringResources_androidKt.stringResource(Strings.descriptionWithSourceFormat, new Object[]{description, sourceLabel}, restartComposer, 0);
                restartComposer.endReplaceGroup();
            }
            // The spoken description joins the non-empty parts with a comma and a space. For
            // example, an alert with no source and an empty description reads only its title
            // label.
            Iterable parts = CollectionsKt.listOf(new String[]{titleLabel, sourceLabel});
            Collection nonEmptyParts = new ArrayList<>();
            for (Object part : parts) {
                if (((String) part).length() > 0) {
                    nonEmptyParts.add(part);
                }
            }
            String contentDescription = CollectionsKt.joinToString(nonEmptyParts, ", ", "", "", -1, "...", null);
            // The link action's label names the source when there is one and falls back to
            // openLinkLabel otherwise. It is computed even for an alert with no url, but it is
            // only used when a url exists.
            CharSequence linkSource = alert.getSource();
            if (linkSource == null || linkSource.length() <= 0) {
                linkSource = null;
            }
            String linkLabel;
            if (linkSource == null) {
                restartComposer.startReplaceGroup(-1351973943);
                restartComposer.endReplaceGroup();
                linkLabel = null;
            } else {
                restartComposer.startReplaceGroup(-1351973942);
                linkLabel = StringResources_androidKt.stringResource(Strings.openLinkFromSourceFormat, new Object[]{linkSource}, restartComposer, 0);
                restartComposer.endReplaceGroup();
            }
            if (linkLabel == null) {
                restartComposer.startReplaceGroup(-1429082426);
                linkLabel = StringResources_androidKt.stringResource(Strings.openLinkLabel, restartComposer, 0);
            } else {
                restartComposer.startReplaceGroup(-1429086890);
            }
            restartComposer.endReplaceGroup();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical spacing = arrangement.n(Dp.k(8.0F));
            Modifier toggleModifier = Modifier.Companion;
            // The card fills the width, is clipped to the rounded shape and takes the background
            // chosen above. Only a collapsed card gets the extra size step with 220; an expanded
            // card has no such step.
            Modifier cardModifier = BackgroundKt.b(ClipKt.clip(SizeKt.fillMaxWidth$default(toggleModifier, 0.0F, 1, null)
                    .then(isExpandedState(expandedState) ? toggleModifier : SizeKt.i(toggleModifier, 0.0F, Dp.k(220.0F), 1, null)), RoundedCornerShapeKt.c(Dp.k(24.0F))), background, null, 2,
                    null);
            Modifier baseModifier;
            // A lone alert gets no click handler, and because it starts expanded it always stays
            // expanded. Any other card remembers a toggle that flips its expanded state and is
            // rebuilt when the state object changes.
            if (isOnlyAlert) {
                restartComposer.startReplaceGroup(-1429065073);
                restartComposer.endReplaceGroup();
                baseModifier = toggleModifier;
            } else {
                restartComposer.startReplaceGroup(-1429064311);
                boolean stateChanged = restartComposer.changed(expandedState);
                Object toggle = restartComposer.rememberedValue();
                if (stateChanged || toggle == Composer.Companion.getEmpty()) {
                    toggle = (Function0) () -> toggleExpanded(expandedState);
                    restartComposer.updateRememberedValue(toggle);
                }
                Function0 onToggle = (Function0) toggle;
                // baseModifier keeps the plain Modifier, so the headline, description and rows
                // below start from it and only the card itself carries the toggle.
                baseModifier = toggleModifier;
                toggleModifier = ClickableKt.j(baseModifier, false, null, null, null, onToggle, 15, null);
                restartComposer.endReplaceGroup();
            }
            Modifier clickableCardModifier = cardModifier.then(toggleModifier);
            // The semantics lambda captures the spoken description, the url, the link label and
            // onLinkClick, so it is rebuilt when any of them changes. The 7168 mask isolates
            // onLinkClick's slot, where 2048 means changed.
            boolean textsChanged = restartComposer.changed(contentDescription) | restartComposer.changed(url) | restartComposer.changed(linkLabel);
            int linkCallbackFlags = dirty & 7168;
            boolean semanticsChanged = textsChanged | linkCallbackFlags == 2048;
            Object semanticsBlock = restartComposer.rememberedValue();
            if (semanticsChanged || semanticsBlock == Composer.Companion.getEmpty()) {
                String actionLabel = linkLabel;
                semanticsBlock = (Function1) receiver -> alertSemantics(contentDescription, url, actionLabel, onLinkClick, (SemanticsPropertyReceiver) receiver);
                restartComposer.updateRememberedValue(semanticsBlock);
            }
            // clearAndSetSemantics replaces the children's own semantics, so screen readers hear
            // the card as one item with the joined description. A lone alert gets the smaller
            // value (8) in this padding step, and any other card gets 20.
            Modifier contentModifier = PaddingKt.f(SemanticsModifierKt.clearAndSetSemantics(clickableCardModifier, (Function1) semanticsBlock), isOnlyAlert ? Dp.k(8.0F) : Dp.k(20.0F));
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, alignmentCompanion.k(), restartComposer, 6);
            int compositeKeyHash = Long.hashCode(ComposablesKt.a(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, contentModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.k();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.b(restartComposer);
            Updater.d(updater, columnPolicy, nodeCompanion.m());
            Updater.d(updater, localMap, nodeCompanion.o());
            Updater.d(updater, compositeKeyHash, nodeCompanion.l());
            Updater.c(updater, nodeCompanion.j());
            Updater.d(updater, materialized, nodeCompanion.n());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // A null title shows as an empty headline on screen, while the spoken label above uses
            // the fallback title instead.
            String titleText = alert.getTitle();
            String headline = titleText == null ? "" : titleText;
            Color.Companion colorCompanion = Color.Companion;
            long white = colorCompanion.g();
            long headlineSize = TextUnitKt.f(16);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight headlineWeight = fontWeights.a();
            i_2.a_2 textAligns = i_2.b;
            TextStyle headlineStyle = NativeForecastScreenKt.nativeTextStyle$default(white, headlineSize, headlineWeight, null, textAligns.a(), 8, null);
            Modifier headlineModifier = SizeKt.fillMaxWidth$default(baseModifier, 0.0F, 1, null);
            MutableState cardState = expandedState;
            String linkUrl = url;
            BasicTextKt.b(headline, headlineModifier, headlineStyle, null, 0, false, 0, 0, null, null, restartComposer, 48, 1016);
            TextStyle descriptionStyle = NativeForecastScreenKt.nativeTextStyle$default(colorCompanion.g(), TextUnitKt.f(15), fontWeights.b(), j2.l_2.o.b(), 0, 16, null);
            int descriptionOverflow = TextOverflow.Companion.b();
            // When collapsed, the description gets a weight of 1 with fill off, so it shares the
            // column's remaining space without being forced to take it. When expanded, the weight
            // is left out.
            BasicTextKt.b(description, PaddingKt.j(baseModifier, 0.0F, Dp.k(6.0F), 0.0F, 0.0F, 13, null).then(isExpandedState(cardState) ? baseModifier : columnScope.weight(baseModifier, 1.0F, false)),
                    descriptionStyle, null, descriptionOverflow, false, 0, 0, null, null, restartComposer, 24576, 1000);
            // An expanded card shows the issuer line if alertIssuer gave one; a collapsed card
            // shows the show-more row instead.
            if (isExpandedState(cardState)) {
                restartComposer.startReplaceGroup(-712586429);
                if (issuer == null) {
                    restartComposer.startReplaceGroup(-712586430);
                    restartComposer.endReplaceGroup();
                } else {
                    restartComposer.startReplaceGroup(-712586429);
                    TextStyle issuerStyle = NativeForecastScreenKt.nativeTextStyle$default(colorCompanion.g(), TextUnitKt.f(13), null, null, textAligns.a(), 12, null);
                    // With a url, the issuer sits in a clickable box whose action sends the url to
                    // onLinkClick; that action is rebuilt when the url or the callback changes.
                    // Without a url, the issuer is plain text with no action.
                    if (linkUrl != null) {
                        restartComposer.startReplaceGroup(879455276);
                        Alignment center = alignmentCompanion.e();
                        Modifier linkModifier = SizeKt.n(SizeKt.fillMaxWidth$default(baseModifier, 0.0F, 1, null), 0.0F, Dp.k(48.0F), 0.0F, 0.0F, 13, null);
                        boolean callbackChanged = linkCallbackFlags == 2048;
                        boolean linkChanged = restartComposer.changed(linkUrl) | callbackChanged;
                        Object openLinkAction = restartComposer.rememberedValue();
                        if (linkChanged || openLinkAction == Composer.Companion.getEmpty()) {
                            openLinkAction = (Function0) () -> openLink(onLinkClick, linkUrl);
                            restartComposer.updateRememberedValue(openLinkAction);
                        }
                        Modifier clickableLinkModifier = ClickableKt.j(linkModifier, false, null, null, null, (Function0) openLinkAction, 15, null);
                        MeasurePolicy boxPolicy = z.k_2.h(center, false);
                        int boxKeyHash = Long.hashCode(ComposablesKt.a(restartComposer, 0));
                        CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restartComposer, clickableLinkModifier);
                        Function0 boxConstructor = nodeCompanion.k();
                        if (restartComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        restartComposer.startReusableNode();
                        if (restartComposer.getInserting()) {
                            restartComposer.createNode(boxConstructor);
                        } else {
                            restartComposer.useNode();
                        }
                        Composer boxUpdater = Updater.b(restartComposer);
                        Updater.d(boxUpdater, boxPolicy, nodeCompanion.m());
                        Updater.d(boxUpdater, boxLocalMap, nodeCompanion.o());
                        Updater.d(boxUpdater, boxKeyHash, nodeCompanion.l());
                        Updater.c(boxUpdater, nodeCompanion.j());
                        Updater.d(boxUpdater, boxMaterialized, nodeCompanion.n());
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        BasicTextKt.b(issuer, null, issuerStyle, null, 0, false, 0, 0, null, null, restartComposer, 0, 1018);
                        restartComposer.endNode();
                        restartComposer.endReplaceGroup();
                    } else {
                        restartComposer.startReplaceGroup(879868940);
                        BasicTextKt.b(issuer, PaddingKt.j(SizeKt.fillMaxWidth$default(baseModifier, 0.0F, 1, null), 0.0F, Dp.k(12.0F), 0.0F, 0.0F, 13, null), issuerStyle,
                                null, 0, false, 0, 0, null, null, restartComposer, 48, 1016);
                        restartComposer.endReplaceGroup();
                    }
                    Unit unit = Unit.INSTANCE;
                    restartComposer.endReplaceGroup();
                }
                restartComposer.endReplaceGroup();
            } else {
                // The show-more row holds a label and the expand icon. The icon is tinted with the
                // same colour as the text. The row has no click of its own, because taps go to the
                // card's toggle.
                restartComposer.startReplaceGroup(-711758946);
                Alignment.Vertical centerVertically = alignmentCompanion.i();
                Arrangement.Horizontal rowArrangement = arrangement.o(Dp.k(4.0F), alignmentCompanion.g());
                Modifier rowModifier = PaddingKt.j(SizeKt.fillMaxWidth$default(baseModifier, 0.0F, 1, null), 0.0F, Dp.k(6.0F), 0.0F, 0.0F, 13, null);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, restartComposer, 54);
                int rowKeyHash = Long.hashCode(ComposablesKt.a(restartComposer, 0));
                CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
                Function0 rowConstructor = nodeCompanion.k();
                if (restartComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(rowConstructor);
                } else {
                    restartComposer.useNode();
                }
                Composer rowUpdater = Updater.b(restartComposer);
                Updater.d(rowUpdater, rowPolicy, nodeCompanion.m());
                Updater.d(rowUpdater, rowLocalMap, nodeCompanion.o());
                Updater.d(rowUpdater, rowKeyHash, nodeCompanion.l());
                Updater.c(rowUpdater, nodeCompanion.j());
                Updater.d(rowUpdater, rowMaterialized, nodeCompanion.n());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                BasicTextKt.b(StringResources_androidKt.stringResource(Strings.showMoreLabel, restartComposer, 0), null,
                        NativeForecastScreenKt.nativeTextStyle$default(colorCompanion.g(), TextUnitKt.f(11), fontWeights.b(), null, 0, 24, null), null, 0, false, 0, 0,
                        null, null, restartComposer, 0, 1018);
                Painter expandIcon = PainterResources_androidKt.painterResource(Drawables.expandIcon, restartComposer, 0);
                ColorFilter tint = ColorFilter.Companion.b(ColorFilter.Companion, colorCompanion.g(), 0, 2, null);
                ImageKt.Image(expandIcon, null, SizeKt.k(baseModifier, Dp.k(12.0F)), null, null, 0.0F, tint, restartComposer,
                        Painter.$stable | 0x1801b0, 56);
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
                Unit unit = Unit.INSTANCE;
            }
            // Closes the card's column node, pairing with the startReusableNode above.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the composer can later rerun this card alone
        // through restartAlertCard with the same arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composerArg, changedArg) -> restartAlertCard(alert, isSevere, isOnlyAlert, onLinkClick, changed, (Composer) composerArg, (Integer) changedArg));
        }
    }

    /**
     * The starting expanded value is true for a lone alert and false otherwise.
     */
    private static final MutableState createExpandedState(boolean initial) {
        return SnapshotStateKt.mutableStateOf$default(initial, null, 2, null);
    }

    private static final boolean isExpandedState(MutableState expandedState) {
        return ((Boolean) expandedState.getValue()).booleanValue();
    }

    /**
     * Flips the card between expanded and collapsed. Writing the state makes the cards that read
     * it recompose.
     */
    private static final Unit toggleExpanded(MutableState expandedState) {
        setExpanded(expandedState, !isExpandedState(expandedState));
        return Unit.INSTANCE;
    }

    /**
     * Hands contentDescription to the receiver. Only when url is non-null does it add one custom
     * accessibility action, labelled actionLabel, which sends the url to onLinkClick.
     */
    private static final Unit applyAlertSemantics(String contentDescription, String url, String actionLabel, Function1 onLinkClick, SemanticsPropertyReceiver $this$clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
        SemanticsPropertiesKt.m($this$clearAndSetSemantics, contentDescription);
        if (url != null) {
            SemanticsPropertiesKt.setCustomActions($this$clearAndSetSemantics, CollectionsKt.listOf(new CustomAccessibilityAction(actionLabel, () -> performLinkAction(onLinkClick, url))));
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns true to report the accessibility action as handled.
     */
    private static final boolean performLinkAction(Function1 onLinkClick, String url) {
        onLinkClick.invoke(url);
        return true;
    }

    /**
     * Click handler of the issuer box; it passes the alert's url to the caller.
     */
    private static final Unit openLink(Function1 onLinkClick, String url) {
        onLinkClick.invoke(url);
        return Unit.INSTANCE;
    }

    private static final void setExpanded(MutableState expandedState, boolean expanded) {
        expandedState.setValue(Boolean.valueOf(expanded));
    }

    /**
     * The sheet's restartable entry. It fills its four parameter slots as AlertCard does, and for
     * alerts the 64 bit selects the identity check. It skips when nothing changed; otherwise it
     * runs alertsSheetBody under a replaced density.
     */
    private static final void AlertsSheetContent(final String locationLabel, final List<NativeAlert> alerts, final boolean isSevere, final Function1 onLinkClick, Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(-993794752);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(locationLabel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? restartComposer.changed(alerts) : restartComposer.changedInstance(alerts)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(isSevere) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(onLinkClick) ? 2048 : 1024;
        }
        if (restartComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-993794752, dirty, -1, "com.daldelor.feature.forecast.compose.AlertsSheetContent (AlertsSheet.kt:122)");
            }
            // The current density is read here so that the replacement keeps the screen's pixel
            // density (getDensity) and changes only the font-scale value.
            Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            // Caps the font scale of the sheet at 1.35
            CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalDensity().d(DensityKt.Density(density.getDensity(), RangesKt.h(density.F0(), 1.35F))),
                    ComposableLambdaKt.rememberComposableLambda(195946624, true,
                    (Function2) (composerArg, changedArg) -> alertsSheetBody(locationLabel, alerts, isSevere, onLinkClick, (Composer) composerArg, (Integer) changedArg), restartComposer, 54), restartComposer,
                    ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Registers the rerun through restartAlertsSheetContent, which passes the same label,
        // alerts, severity and callback.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composerArg, changedArg) -> restartAlertsSheetContent(locationLabel, alerts, isSevere, onLinkClick, changed, (Composer) composerArg, (Integer) changedArg));
        }
    }

    /**
     * Semantics for the place label that heads the sheet in alertsSheetBody.
     */
    private static final Unit applyTitleSemantics(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.f($this$semantics);
        return Unit.INSTANCE;
    }

    /**
     * Public accessor that lets code outside this class call the private AlertsSheetContent with
     * the same flags.
     */
    public static final void access$AlertsSheetContent(String locationLabel, List alerts, boolean isSevere, Function1 onLinkClick, Composer composer, int changed) {
        AlertsSheetContent(locationLabel, alerts, isSevere, onLinkClick, composer, changed);
    }

    /**
     * Builds the issuer line under an expanded card. A source and a url give issuerWithLinkFormat;
     * a source alone gives sourceFormat; a url alone gives linkOnlyIssuer. With neither, the
     * result is null and the card shows no issuer. Empty strings count as missing, like null.
     */
    private static final String alertIssuer(NativeAlert nativeAlert, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1574905122, changed, -1, "com.daldelor.feature.forecast.compose.alertIssuer (AlertsSheet.kt:275)");
        }
        CharSequence source = nativeAlert.getSource();
        String issuer = null;
        if (source == null || source.length() <= 0) {
            source = null;
        }
        CharSequence url = nativeAlert.getUrl();
        boolean noUrl = url == null || url.length() == 0;
        // Each of the four cases opens its own replace group, so a change in which fields are
        // present is seen as different content.
        if (source != null && !noUrl) {
            composer.startReplaceGroup(-1655327264);
            issuer = StringResources_androidKt.stringResource(Strings.issuerWithLinkFormat, new Object[]{source}, composer, 0);
            composer.endReplaceGroup();
        } else if (source != null) {
            composer.startReplaceGroup(-1655324299);
            issuer = StringResources_androidKt.stringResource(Strings.sourceFormat, new Object[]{source}, composer, 0);
            composer.endReplaceGroup();
        } else if (!noUrl) {
            composer.startReplaceGroup(-1655321923);
            issuer = StringResources_androidKt.stringResource(Strings.linkOnlyIssuer, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(224705471);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return issuer;
    }
}

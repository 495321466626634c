/*
 * Draws the forecast's notice cards, each notice kind going to one of four composables.
 * drawNoticeCard turns a NativeForecastNotice into a title-and-message card. drawProUpgradeCard
 * and drawNewsCard pass their own strings, image and colours to the shared drawImageNoticeCard,
 * and drawLocationAskCard lays out its own art, text and two buttons using drawLocationAskArt.
 * Each composable packs the caller's changed flags and its own checks into a dirty value with one
 * slot per parameter and builds its card only when B returns true for it. Layouts are opened and
 * closed in matched order, semantics blocks are cached and rebuilt when a captured value changes,
 * and a lambda that calls the method again with changed | 1 is handed over at the end.
 */
package com.daldelor.feature.forecast.compose;

import androidx.compose.foundation.ClickableKt;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.node.ComposeUiNode;

import b2.g_2;

import c1.i_2;

import com.google.gson.Gson;

import d2.a1_2;
import d2.d1_2;
import d2.j_2;
import d2.w_2;

import kotlin.Unit;

import f1.u1_2;
import f1.v1_2;
import f1.w1_2;

import g0.e0_2;
import g0.r_2;
import g0.t3_2;
import g0.t_2;
import g0.x5_2;

import j2.d0_2;

import qc.a_2;
import qc.l_2;

import r2.h_2;

import resources.Drawables;
import resources.Strings;

import u1.j0_2;

import z.b0_2;
import z.f_2;
import z.h1_2;
import z.k1_2;
import z.k_2;
import z.l1_2;
import z.p_2;
import z.r0_2;
import z.y0_2;

/**
 * The notice cards, as the Compose compiler wrote them: kept out of the build (see the README).
 */
public final class NativeForecastNoticeCards {
    /**
     * In the light theme, the choose-city link and the Allow button share this color.
     */
    private static final long LOCATION_ASK_PURPLE = w1_2.c(4283910625L);
    /**
     * Used only as linkColor for the choose-city text when darkTheme is true; the light theme uses
     * LOCATION_ASK_PURPLE there instead.
     */
    private static final long LOCATION_ASK_LINK_DARK = w1_2.c(4287991295L);
    /**
     * Used only as the Allow button background when darkTheme is true; in the light theme the
     * button takes LOCATION_ASK_PURPLE, the same colour as the link.
     */
    private static final long LOCATION_ASK_BUTTON_DARK = w1_2.c(4285414381L);

    /**
     * Draws a text card for PermissionDenied, UpgradeRequired, UnsupportedLocation, Failure and
     * RetiredSource. ProUpgrade, News and LocationAsk throw IllegalStateException and must be
     * routed to their own cards. Any other subtype also throws.
     */
    public static final void drawNoticeCard(NativeForecastNotice notice, NativePalette palette, a_2 onAction, a_2 onDismiss, r_2 composer, int changed) {
        // dirty starts as the caller's changed and gains an outcome for each slot the caller left
        // at zero. The untouched changed is kept because the restart lambda at the end resends it.
        int dirty = changed;
        // Kotlin's parameter checks throw on a null argument before composer.p is called, so
        // nothing is composed for a null notice, palette or callback.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notice, "notice");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(palette, "palette");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAction, "onAction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        r_2 composerStartRestartGroup = composer.p(1530501929);
        // Each parameter owns a 3-bit slot in changed and dirty, starting at bit 1: notice uses
        // bits 1-3, palette 4-6, onAction 7-9 and onDismiss 10-12. A slot already non-zero in
        // changed is kept as given. Otherwise it gets the low outcome (2, 16, 128, 1024) or the
        // high one (4, 32, 256, 2048). Bit 8 of changed picks which of the two checks is used for
        // notice.
        if ((changed & 6) == 0) {
            // Example: with changed = 0, a notice whose check returns true puts 4 in the slot and
            // one returning false puts 2. With changed = 2 the slot stays 2 and no check runs.
            dirty = (((changed & 8) == 0 ? composerStartRestartGroup.T(notice) : composerStartRestartGroup.l(notice)) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // The palette slot works the same way, with bit 6 (0x40) choosing between its two
            // checks as bit 3 does for notice.
            dirty |= ((changed & 0x40) == 0 ? composerStartRestartGroup.T(palette) : composerStartRestartGroup.l(palette)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // onAction has a single check, l, with no flag bit choosing between two.
            dirty |= composerStartRestartGroup.l(onAction) ? 256 : 128;
        }
        // Example: changed = 0 with all four checks false gives 2 | 16 | 128 | 1024 = 1170, the
        // value the test below treats as unchanged.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composerStartRestartGroup.l(onDismiss) ? 2048 : 1024) : dirty;
        // The body runs unless bit 0 is clear and every parameter slot has its low bit set: 2 + 16
        // + 128 + 1024 = 1170, and the mask 0x493 = 1171 adds bit 0. Any slot holding 4, 32, 256
        // or 2048 makes the values differ, so the card is built again.
        if (composerStartRestartGroup.B((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            if (t_2.j()) {
                t_2.m(1530501929, dirtyAll, -1, "com.daldelor.feature.forecast.compose.NoticeCard (NativeForecastNotice.kt:138)");
            }
            String title;
            String message;
            // The branches are tried in order and the first match wins. Singleton kinds are
            // matched by equality and kinds that carry data by instanceof. Each branch either
            // assigns both title and message or throws.
            if (kotlin.jvm.internal.Intrinsics.areEqual(notice, NativeForecastNotice.PermissionDenied.INSTANCE)) {
                // Every branch, including the throwing ones, calls U with its own key before its
                // lookups and J after them, so the counts of U and J calls match whichever kind
                // arrives.
                composerStartRestartGroup.U(-189593109);
                title = g_2.b(Strings.permissionDeniedTitle, composerStartRestartGroup, 0);
                message = g_2.b(Strings.permissionDeniedMessage, composerStartRestartGroup, 0);
                composerStartRestartGroup.J();
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(notice, NativeForecastNotice.UpgradeRequired.INSTANCE)) {
                composerStartRestartGroup.U(-189371893);
                title = g_2.b(Strings.upgradeRequiredTitle, composerStartRestartGroup, 0);
                message = g_2.b(Strings.upgradeRequiredMessage, composerStartRestartGroup, 0);
                composerStartRestartGroup.J();
            } else if (notice instanceof NativeForecastNotice.UnsupportedLocation) {
                composerStartRestartGroup.U(-189142121);
                // The title is a format string filled with the label of the unsupported source.
                title = g_2.c(Strings.unsupportedLocationTitle, new Object[]{g_2.b(NativeForecastParamsKt.labelOf(((NativeForecastNotice.UnsupportedLocation) notice).getSource()), composerStartRestartGroup, 0)}, composerStartRestartGroup, 0);
                message = g_2.b(Strings.unsupportedLocationMessage, composerStartRestartGroup, 0);
                composerStartRestartGroup.J();
            } else if (notice instanceof NativeForecastNotice.Failure) {
                composerStartRestartGroup.U(-188872700);
                // Failure always uses failureMessage. Only its title switches:
                // failureTitleAlternate when isAlternate() is true, failureTitle otherwise.
                title = g_2.b(((NativeForecastNotice.Failure) notice).isAlternate() ? Strings.failureTitleAlternate : Strings.failureTitle, composerStartRestartGroup, 0);
                message = g_2.b(Strings.failureMessage, composerStartRestartGroup, 0);
                composerStartRestartGroup.J();
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(notice, NativeForecastNotice.ProUpgrade.INSTANCE) || kotlin.jvm.internal.Intrinsics.areEqual(notice, NativeForecastNotice.News.INSTANCE)) {
                // J is called before the throw so the U/J pair stays matched. A ProUpgrade or News
                // notice must be drawn with drawProUpgradeCard or drawNewsCard; the exception text
                // names ImageNoticeCard.
                composerStartRestartGroup.U(1933583050);
                composerStartRestartGroup.J();
                throw new IllegalStateException("Drawn by ImageNoticeCard");
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(notice, NativeForecastNotice.LocationAsk.INSTANCE)) {
                // LocationAsk is rejected the same way. Its card is drawLocationAskCard, which
                // takes minHeight, onAllow and onChooseCity instead of a notice.
                composerStartRestartGroup.U(1933585546);
                composerStartRestartGroup.J();
                throw new IllegalStateException("Drawn by LocationAskCard");
            } else if (notice instanceof NativeForecastNotice.RetiredSource) {
                composerStartRestartGroup.U(-188298146);
                title = g_2.b(Strings.retiredSourceTitle, composerStartRestartGroup, 0);
                int messageFormat = Strings.retiredSourceMessage;
                // This takes two arguments in this order: the retired source's label, then its
                // replacement's label.
                Object[] formatArgs = new Object[2];
                NativeForecastNotice.RetiredSource source = (NativeForecastNotice.RetiredSource) notice;
                // Example: a retired source labelled Alpha with replacement Beta fills the format
                // as (Alpha, Beta); swapping these two assignments would swap the names in the
                // text.
                formatArgs[0] = g_2.b(NativeForecastParamsKt.labelOf(source.getRetiredSource()), composerStartRestartGroup, 0);
                formatArgs[1] = g_2.b(NativeForecastParamsKt.labelOf(source.getReplacementSource()), composerStartRestartGroup, 0);
                message = g_2.c(messageFormat, formatArgs, composerStartRestartGroup, 0);
                composerStartRestartGroup.J();
            } else {
                // Any subtype not named above lands here and throws dc.l_2, again after a matched
                // U/J pair.
                composerStartRestartGroup.U(1933546207);
                composerStartRestartGroup.J();
                throw new dc.l_2();
            }
            // Only RetiredSource gets the close box and the dismiss action. For every other kind
            // this card never calls onDismiss.
            boolean dismissible = notice instanceof NativeForecastNotice.RetiredSource;
            // This is 1 for UnsupportedLocation and RetiredSource. It gives the title the same
            // alignment as the message (textAligns.a()), and every other kind uses textAligns.f().
            int sourceNotice = !(notice instanceof NativeForecastNotice.UnsupportedLocation) && !dismissible ? 0 : 1;
            // dismissLabel is looked up for every kind, dismissible or not, because the semantics
            // block captures it and the invalid check compares it on each pass.
            String dismissLabel = g_2.b(Strings.dismiss, composerStartRestartGroup, 0);
            x0.o_2.a_2 modifierCompanion = x0.o_2.a;
            // The card colour comes from palette.getCardBackground(). drawImageNoticeCard builds
            // the same chain with its background parameter in place of this value.
            x0.o_2 cardModifier = v.i_2.b(i_2.a(SizeKt.f(y0_2.f(modifierCompanion, h_2.k(16.0F)), 0.0F, 1, null), c0.g_2.c(h_2.k(16.0F))), palette.getCardBackground(), null, 2, null);
            j_2.a_2 roleCompanion = j_2.b;
            // The close box later builds its role from the same roleCompanion.a() call, so the
            // card and its close box carry the same role value.
            j_2 buttonRole = j_2.j(roleCompanion.a());
            // Tapping anywhere on the card runs onAction, including on cards whose close box runs
            // onDismiss.
            x0.o_2 clickableModifier = ClickableKt.j(cardModifier, false, null, buttonRole, null, onAction, 11, null);
            // This checks every value captured by the semantics lambda below. onDismiss reuses its
            // slot outcome (2048) and skips a new check. The | operators make every call run on
            // every pass. A value newly captured by the lambda must be added here, or the cached
            // block keeps the stale one.
            boolean invalid = composerStartRestartGroup.T(title) | composerStartRestartGroup.T(message) | composerStartRestartGroup.c(dismissible) | composerStartRestartGroup.T(dismissLabel) | (dirtyAll & 0x1c00) == 2048;
            Object semanticsBlock = composerStartRestartGroup.g();
            // The block is created once and replaced only when the check above reports a change.
            if (invalid || semanticsBlock == r_2.a.a()) {
                // The lambda captures title, message, dismissible, dismissLabel and onDismiss. The
                // first four are checked in invalid and onDismiss is covered by its slot, so each
                // captured value has a test.
                semanticsBlock = (l_2) receiver -> drawNoticeCard$lambda$11(title, message, dismissible, dismissLabel, onDismiss, (d1_2) receiver);
                composerStartRestartGroup.K(semanticsBlock);
            }
            x0.o_2 semanticsModifier = w_2.a(clickableModifier, (l_2) semanticsBlock);
            x0.b_2.a_2 alignment = x0.b_2.a;
            // From here to the fifth x5_2.d call is the sequence each layout in this file follows.
            // It takes the key hash, local map and materialized modifier, calls g0.m_2.b() when
            // u() is null, then r(). Next comes G(constructor) when m() is true or I() otherwise,
            // then five updater writes ending with the modifier. Each copy needs a matching R() at
            // the layout's end.
            j0_2 boxPolicy = k_2.h(alignment.o(), false);
            int compositeKeyHash = Long.hashCode(g0.m_2.a(composerStartRestartGroup, 0));
            e0_2 localMap = composerStartRestartGroup.F();
            x0.o_2 materialized = x0.k_2.f(composerStartRestartGroup, semanticsModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            a_2 constructor = node.k();
            if (composerStartRestartGroup.u() == null) {
                g0.m_2.b();
            }
            composerStartRestartGroup.r();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.G(constructor);
            } else {
                composerStartRestartGroup.I();
            }
            r_2 updater = x5_2.b(composerStartRestartGroup);
            x5_2.d(updater, boxPolicy, node.m());
            x5_2.d(updater, localMap, node.o());
            x5_2.d(updater, compositeKeyHash, node.l());
            x5_2.c(updater, node.j());
            x5_2.d(updater, materialized, node.n());
            p_2 boxScope = z.q_2.a;
            x0.b_2.b_3 columnAlignment = alignment.g();
            x0.o_2 columnModifier = y0_2.f(SizeKt.f(modifierCompanion, 0.0F, 1, null), h_2.k(15.0F));
            j0_2 columnPolicy = z.x_2.a(f_2.a.h(), columnAlignment, composerStartRestartGroup, 48);
            int columnKeyHash = Long.hashCode(g0.m_2.a(composerStartRestartGroup, 0));
            e0_2 columnLocalMap = composerStartRestartGroup.F();
            x0.o_2 columnMaterialized = x0.k_2.f(composerStartRestartGroup, columnModifier);
            a_2 columnConstructor = node.k();
            if (composerStartRestartGroup.u() == null) {
                g0.m_2.b();
            }
            composerStartRestartGroup.r();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.G(columnConstructor);
            } else {
                composerStartRestartGroup.I();
            }
            r_2 columnUpdater = x5_2.b(composerStartRestartGroup);
            x5_2.d(columnUpdater, columnPolicy, node.m());
            x5_2.d(columnUpdater, columnLocalMap, node.o());
            x5_2.d(columnUpdater, columnKeyHash, node.l());
            x5_2.c(columnUpdater, node.j());
            x5_2.d(columnUpdater, columnMaterialized, node.n());
            b0_2 columnScope = b0_2.a;
            // The title sits in its own box placed with alignment.e(); the text alignment inside
            // it comes from sourceNotice.
            x0.b_2 titleAlignment = alignment.e();
            x0.o_2 titleBoxModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
            j0_2 titlePolicy = k_2.h(titleAlignment, false);
            int titleKeyHash = Long.hashCode(g0.m_2.a(composerStartRestartGroup, 0));
            e0_2 titleLocalMap = composerStartRestartGroup.F();
            x0.o_2 titleMaterialized = x0.k_2.f(composerStartRestartGroup, titleBoxModifier);
            a_2 titleConstructor = node.k();
            if (composerStartRestartGroup.u() == null) {
                g0.m_2.b();
            }
            composerStartRestartGroup.r();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.G(titleConstructor);
            } else {
                composerStartRestartGroup.I();
            }
            r_2 titleUpdater = x5_2.b(composerStartRestartGroup);
            x5_2.d(titleUpdater, titlePolicy, node.m());
            x5_2.d(titleUpdater, titleLocalMap, node.o());
            x5_2.d(titleUpdater, titleKeyHash, node.l());
            x5_2.c(titleUpdater, node.j());
            x5_2.d(titleUpdater, titleMaterialized, node.n());
            // The title uses palette primary text at size 16 with the d0_2.o.a() weight. The
            // message below uses palette secondary text at the same size with no weight argument.
            long titleColor = palette.getTextPrimary();
            long titleSize = r2.w_2.f(16);
            d0_2 titleWeight = d0_2.o.a();
            q2.i_2.a_2 textAligns = q2.i_2.b;
            // The changed value passed for title here is 0, not a slot taken from dirty, unlike
            // drawImageNoticeCard, which forwards titleDirty.
            NativeForecastWidgetsKt.text(title, null, NativeForecastScreenKt.textStyle(titleColor, titleSize, titleWeight, null, sourceNotice != 0 ? textAligns.a() : textAligns.f(), 8, null), 0, false, 0, 0, composerStartRestartGroup, 0, 122);
            // Each nested layout opened in this method is matched by one R() call. In order they
            // are the title box here, then the column, the optional close box and the outer box.
            // If a layout is added or removed, the count must stay matched.
            composerStartRestartGroup.R();
            // The message alignment is always textAligns.a(); the title takes the same value only
            // when sourceNotice is 1.
            g2.t3_2 messageStyle = NativeForecastScreenKt.textStyle(palette.getTextSecondary(), r2.w_2.f(16), null, null, q2.i_2.b.a(), 12, null);
            NativeForecastWidgetsKt.text(message, SizeKt.f(modifierCompanion, 0.0F, 1, null), messageStyle, 0, false, 0, 0, composerStartRestartGroup, 48, 120);
            composerStartRestartGroup.R();
            // The close box is drawn inside the outer box, after the column, so it sits on top of
            // the text.
            if (dismissible) {
                // Both branches of dismissible make one U call and one J call, each with a
                // different key.
                composerStartRestartGroup.U(1469318838);
                x0.b_2 closeAlignment = alignment.n();
                // The close box is a second clickable area inside the card that runs onDismiss,
                // placed through boxScope with alignment.n() and given 48 as its size value.
                x0.o_2 closeModifier = ClickableKt.j(SizeKt.k(boxScope.a(modifierCompanion, alignment.n()), h_2.k(48.0F)), false, null, j_2.j(roleCompanion.a()), null, onDismiss, 11, null);
                j0_2 closePolicy = k_2.h(closeAlignment, false);
                int closeKeyHash = Long.hashCode(g0.m_2.a(composerStartRestartGroup, 0));
                e0_2 closeLocalMap = composerStartRestartGroup.F();
                x0.o_2 closeMaterialized = x0.k_2.f(composerStartRestartGroup, closeModifier);
                a_2 closeConstructor = node.k();
                if (composerStartRestartGroup.u() == null) {
                    g0.m_2.b();
                }
                composerStartRestartGroup.r();
                if (composerStartRestartGroup.m()) {
                    composerStartRestartGroup.G(closeConstructor);
                } else {
                    composerStartRestartGroup.I();
                }
                r_2 closeUpdater = x5_2.b(composerStartRestartGroup);
                x5_2.d(closeUpdater, closePolicy, node.m());
                x5_2.d(closeUpdater, closeLocalMap, node.o());
                x5_2.d(closeUpdater, closeKeyHash, node.l());
                x5_2.c(closeUpdater, node.j());
                x5_2.d(closeUpdater, closeMaterialized, node.n());
                int closeIcon = Drawables.close;
                // The close icon is tinted with palette primary text, the title's colour;
                // drawImageNoticeCard tints it with contentColor instead.
                v1_2 tint = v1_2.a_2.b(v1_2.b, palette.getTextPrimary(), 0, 2, null);
                NativeForecastWidgetsKt.icon(closeIcon, NativeForecastWidgetsKt.iconModifier(c1.a_2.a(SizeKt.k(y0_2.j(modifierCompanion, 0.0F, h_2.k(7.0F), h_2.k(7.0F), 0.0F, 9, null), h_2.k(22.0F)), 0.3F)), tint, composerStartRestartGroup, 0, 0);
                composerStartRestartGroup.R();
                composerStartRestartGroup.J();
            } else {
                composerStartRestartGroup.U(1469952447);
                composerStartRestartGroup.J();
            }
            composerStartRestartGroup.R();
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composerStartRestartGroup.z();
        }
        // When w() returns null, no restart lambda is handed over.
        g0.p4_2 scope = composerStartRestartGroup.w();
        if (scope != null) {
            // The re-invocation is built from the caller's changed with bit 0 added, never from
            // dirty. So on the next pass each slot is worked out again from scratch.
            scope.a((nextComposer, nextChanged) -> noticeCard$lambda$12(notice, palette, onAction, onDismiss, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Pro upgrade card. It uses the palette's pro background and primary text color, and passes
     * roundedImage true.
     */
    public static final void drawProUpgradeCard(NativePalette palette, a_2 onAction, a_2 onDismiss, r_2 composer, int changed) {
        // There are three slots here: palette in bits 1-3, onAction in bits 4-6 and onDismiss in
        // bits 7-9, each filled as in drawNoticeCard.
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(palette, "palette");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAction, "onAction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        r_2 composerStartRestartGroup = composer.p(25833652);
        // Bit 3 of changed chooses between T and l for palette, as it does for notice in
        // drawNoticeCard.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerStartRestartGroup.T(palette) : composerStartRestartGroup.l(palette)) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.l(onAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.l(onDismiss) ? 256 : 128;
        }
        // 146 = 2 + 16 + 128 is every slot at its low outcome, and 0x93 = 147 adds bit 0. Example:
        // dirty = 146 makes the comparison false. A palette slot of 4 gives dirty 148, which masks
        // to 144, so the comparison is true.
        if (composerStartRestartGroup.B((dirty & 0x93) != 146, dirty & 1)) {
            if (t_2.j()) {
                t_2.m(25833652, dirty, -1, "com.daldelor.feature.forecast.compose.ProUpgradeCard (NativeForecastNotice.kt:322)");
            }
            // Title, message and image are fixed for this card; only the two colours depend on
            // palette. getProBackground() colours the card, and getTextPrimary() colours the text
            // and close icon.
            String title = g_2.b(Strings.proUpgradeTitle, composerStartRestartGroup, 0);
            String message = g_2.b(Strings.proUpgradeMessage, composerStartRestartGroup, 0);
            int image = Drawables.proUpgradeImage;
            long background = palette.getProBackground();
            long contentColor = palette.getTextPrimary();
            // Example: with every slot low, dirty is 146 and shiftedDirty is 4784128. The masks
            // keep 524288 for onAction and 4194304 for onDismiss, and adding 0xc00 gives 4721664.
            // The title, message, image, background and contentColor slots stay 0, so
            // drawImageNoticeCard checks those values itself.
            int shiftedDirty = dirty << 15;
            // The shift moves this method's slots onto drawImageNoticeCard's. onAction's 32
            // becomes 32 << 15 = 1048576 and onDismiss's 256 becomes 256 << 15 = 8388608, which
            // are the high outcomes that method uses for those parameters. 0xc00 fills the
            // roundedImage slot in advance, so the constant true is never checked there. The
            // palette bits land outside both masks.
            drawImageNoticeCard(title, message, image, true, background, contentColor, onAction, onDismiss, composerStartRestartGroup, 0x380000 & shiftedDirty | 0xc00 | shiftedDirty & 0x1c00000);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composerStartRestartGroup.z();
        }
        g0.p4_2 scope = composerStartRestartGroup.w();
        if (scope != null) {
            // proUpgradeCard$lambda$9 resends the original changed, not dirty, and adds bit 0
            // through t3_2.a(changed | 1).
            scope.a((nextComposer, nextChanged) -> proUpgradeCard$lambda$9(palette, onAction, onDismiss, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * This card has no palette parameter. It picks the dark or light palette itself from the theme
     * check below.
     */
    public static final void drawLocationAskCard(float minHeight, a_2 onAllow, a_2 onChooseCity, r_2 composer, int changed) {
        // The slots are minHeight, onAllow and onChooseCity, since this card has no palette
        // parameter. minHeight is checked with h, the only check in this method that takes a
        // float.
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAllow, "onAllow");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onChooseCity, "onChooseCity");
        r_2 composerStartRestartGroup = composer.p(1016302639);
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.h(minHeight) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.l(onAllow) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.l(onChooseCity) ? 256 : 128;
        }
        // This is the same 146/0x93 test as in drawProUpgradeCard. A changed minHeight gives slot
        // 4 and builds the card again.
        if (composerStartRestartGroup.B((dirty & 0x93) != 146, dirty & 1)) {
            if (t_2.j()) {
                t_2.m(1016302639, dirty, -1, "com.daldelor.feature.forecast.compose.LocationAskCard (NativeForecastNotice.kt:243)");
            }
            // darkTheme decides three values: the palette here, linkColor, and the Allow button
            // colour.
            boolean darkTheme = v.e0_2.a(composerStartRestartGroup, 0);
            NativePalette palette;
            if (darkTheme) {
                palette = NativeForecastColorsKt.darkPalette();
            } else {
                palette = NativeForecastColorsKt.lightPalette();
            }
            // In the dark theme, the link and the Allow button each use their own color.
            long linkColor = darkTheme ? LOCATION_ASK_LINK_DARK : LOCATION_ASK_PURPLE;
            f_2 arrangement = f_2.a;
            f_2.e_2 columnSpacing = arrangement.f();
            x0.o_2.a_2 modifierCompanion = x0.o_2.a;
            // minHeight reaches only this outer column's modifier; nothing else in the card reads
            // it.
            x0.o_2 columnModifier = y0_2.f(SizeKt.i(SizeKt.f(modifierCompanion, 0.0F, 1, null), minHeight, 0.0F, 2, null), h_2.k(32.0F));
            x0.b_2.a_2 alignment = x0.b_2.a;
            j0_2 columnPolicy = z.x_2.a(columnSpacing, alignment.k(), composerStartRestartGroup, 6);
            int columnKeyHash = Long.hashCode(g0.m_2.a(composerStartRestartGroup, 0));
            e0_2 columnLocalMap = composerStartRestartGroup.F();
            x0.o_2 columnMaterialized = x0.k_2.f(composerStartRestartGroup, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            a_2 columnConstructor = node.k();
            if (composerStartRestartGroup.u() == null) {
                g0.m_2.b();
            }
            composerStartRestartGroup.r();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.G(columnConstructor);
            } else {
                composerStartRestartGroup.I();
            }
            r_2 columnUpdater = x5_2.b(composerStartRestartGroup);
            x5_2.d(columnUpdater, columnPolicy, node.m());
            x5_2.d(columnUpdater, columnLocalMap, node.o());
            x5_2.d(columnUpdater, columnKeyHash, node.l());
            x5_2.c(columnUpdater, node.j());
            x5_2.d(columnUpdater, columnMaterialized, node.n());
            b0_2 columnScope = b0_2.a;
            // The content column holds the art followed by the text column. The buttons column is
            // opened only after both of these are closed.
            f_2.e_2 contentSpacing = arrangement.o(h_2.k(16.0F));
            x0.o_2 contentModifier = r0_2.c(modifierCompanion, 0.0F, h_2.k(-16.0F), 1, null);
            j0_2 contentPolicy = z.x_2.a(contentSpacing, alignment.k(), composerStartRestartGroup, 6);
            int contentKeyHash = Long.hashCode(g0.m_2.a(composerStartRestartGroup, 0));
            e0_2 contentLocalMap = composerStartRestartGroup.F();
            x0.o_2 contentMaterialized = x0.k_2.f(composerStartRestartGroup, contentModifier);
            a_2 contentConstructor = node.k();
            if (composerStartRestartGroup.u() == null) {
                g0.m_2.b();
            }
            composerStartRestartGroup.r();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.G(contentConstructor);
            } else {
                composerStartRestartGroup.I();
            }
            r_2 contentUpdater = x5_2.b(composerStartRestartGroup);
            x5_2.d(contentUpdater, contentPolicy, node.m());
            x5_2.d(contentUpdater, contentLocalMap, node.o());
            x5_2.d(contentUpdater, contentKeyHash, node.l());
            x5_2.c(contentUpdater, node.j());
            x5_2.d(contentUpdater, contentMaterialized, node.n());
            // The art gets the locally chosen palette and NativePalette.$stable as its changed
            // value instead of a slot from dirty, because palette is a local here and not a
            // parameter.
            drawLocationAskArt(palette, composerStartRestartGroup, NativePalette.$stable);
            f_2.e_2 textSpacing = arrangement.o(h_2.k(16.0F));
            // This block captures nothing, so it is cached once and never rebuilt. The title block
            // below works the same way.
            Object mergeBlock = composerStartRestartGroup.g();
            r_2.a_2 composerCompanion = r_2.a;
            if (mergeBlock == composerCompanion.a()) {
                mergeBlock = (l_2) receiver -> drawLocationAskCard$lambda$5$lambda$2((d1_2) receiver);
                composerStartRestartGroup.K(mergeBlock);
            }
            // The text column's modifier takes true and mergeBlock. mergeBlock runs
            // mergedSemantics, which sets nothing on its receiver.
            x0.o_2 textModifier = w_2.c(modifierCompanion, true, (l_2) mergeBlock);
            j0_2 textPolicy = z.x_2.a(textSpacing, alignment.k(), composerStartRestartGroup, 6);
            int textKeyHash = Long.hashCode(g0.m_2.a(composerStartRestartGroup, 0));
            e0_2 textLocalMap = composerStartRestartGroup.F();
            x0.o_2 textMaterialized = x0.k_2.f(composerStartRestartGroup, textModifier);
            a_2 textConstructor = node.k();
            if (composerStartRestartGroup.u() == null) {
                g0.m_2.b();
            }
            composerStartRestartGroup.r();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.G(textConstructor);
            } else {
                composerStartRestartGroup.I();
            }
            r_2 textUpdater = x5_2.b(composerStartRestartGroup);
            x5_2.d(textUpdater, textPolicy, node.m());
            x5_2.d(textUpdater, textLocalMap, node.o());
            x5_2.d(textUpdater, textKeyHash, node.l());
            x5_2.c(textUpdater, node.j());
            x5_2.d(textUpdater, textMaterialized, node.n());
            // The title uses primary text at size 28 with fontWeights.a(), copied with -0.2 and a
            // line height of 34. The message below uses secondary text at 17 with line height 22.
            String title = g_2.b(Strings.locationAskTitle, composerStartRestartGroup, 0);
            long titleColor = palette.getTextPrimary();
            long titleSize = r2.w_2.f(28);
            d0_2.a_2 fontWeights = d0_2.o;
            g2.t3_2 baseTitleStyle = NativeForecastScreenKt.textStyle(titleColor, titleSize, fontWeights.a(), null, 0, 24, null);
            long titleLineHeight = r2.w_2.f(34);
            g2.t3_2 titleStyle = g2.t3_2.c(baseTitleStyle, 0L, 0L, null, null, null, null, null, r2.w_2.d(-0.2), null, null, null, 0L,
                    null, null, null, 0, 0, titleLineHeight, null, null, null, 0, 0, null, 16646015, null);
            // Like mergeBlock, titleBlock is compared only with composerCompanion.a(), since it
            // captures nothing that could change.
            Object titleBlock = composerStartRestartGroup.g();
            if (titleBlock == composerCompanion.a()) {
                titleBlock = (l_2) receiver -> titleSemanticsBlock((d1_2) receiver);
                composerStartRestartGroup.K(titleBlock);
            }
            // The title carries titleBlock, which applies titleSemantics; the message text gets no
            // modifier.
            d0.b_2.b(title, w_2.d(modifierCompanion, false, (l_2) titleBlock, 1, null), titleStyle, null, 0, false, 0, 0, null, null, composerStartRestartGroup, 0, 1016);
            d0.b_2.b(g_2.b(Strings.locationAskMessage, composerStartRestartGroup, 0), null,
                    g2.t3_2.c(NativeForecastScreenKt.textStyle(palette.getTextSecondary(), r2.w_2.f(17), null, null, 0, 28, null), 0L, 0L,
                    null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, r2.w_2.f(22), null,
                    null, null, 0, 0, null, 16646143, null), null, 0, false, 0, 0, null, null, composerStartRestartGroup, 0, 1018);
            // These two close the text column and the content column. The allow box, the
            // choose-city box, the buttons column and the outer column follow below, six in all.
            composerStartRestartGroup.R();
            composerStartRestartGroup.R();
            // The buttons column stacks the Allow box above the choose-city box, arranged with
            // arrangement.h() and alignment.g().
            x0.b_2.b_3 buttonsAlignment = alignment.g();
            j0_2 buttonsPolicy = z.x_2.a(arrangement.h(), buttonsAlignment, composerStartRestartGroup, 48);
            int buttonsKeyHash = Long.hashCode(g0.m_2.a(composerStartRestartGroup, 0));
            e0_2 buttonsLocalMap = composerStartRestartGroup.F();
            x0.o_2 buttonsMaterialized = x0.k_2.f(composerStartRestartGroup, modifierCompanion);
            a_2 buttonsConstructor = node.k();
            if (composerStartRestartGroup.u() == null) {
                g0.m_2.b();
            }
            composerStartRestartGroup.r();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.G(buttonsConstructor);
            } else {
                composerStartRestartGroup.I();
            }
            r_2 buttonsUpdater = x5_2.b(composerStartRestartGroup);
            x5_2.d(buttonsUpdater, buttonsPolicy, node.m());
            x5_2.d(buttonsUpdater, buttonsLocalMap, node.o());
            x5_2.d(buttonsUpdater, buttonsKeyHash, node.l());
            x5_2.c(buttonsUpdater, node.j());
            x5_2.d(buttonsUpdater, buttonsMaterialized, node.n());
            x0.b_2 allowAlignment = alignment.e();
            // The Allow button is full width with at least 48 of height. Its color follows the
            // same dark/light split as the link.
            x0.o_2 allowBackground = v.i_2.b(i_2.a(SizeKt.i(SizeKt.f(modifierCompanion, 0.0F, 1, null), h_2.k(48.0F), 0.0F, 2, null),
                    c0.g_2.c(h_2.k(18.0F))), darkTheme ? LOCATION_ASK_BUTTON_DARK : LOCATION_ASK_PURPLE, null, 2, null);
            j_2.a_2 roleCompanion = j_2.b;
            // A tap anywhere in the Allow box runs onAllow. The values 30 and 15 wrap the
            // clickable modifier.
            x0.o_2 allowModifier = y0_2.g(ClickableKt.j(allowBackground, false, null, j_2.j(roleCompanion.a()), null, onAllow, 11, null), h_2.k(30.0F), h_2.k(15.0F));
            j0_2 allowPolicy = k_2.h(allowAlignment, false);
            int allowKeyHash = Long.hashCode(g0.m_2.a(composerStartRestartGroup, 0));
            e0_2 allowLocalMap = composerStartRestartGroup.F();
            x0.o_2 allowMaterialized = x0.k_2.f(composerStartRestartGroup, allowModifier);
            a_2 allowConstructor = node.k();
            if (composerStartRestartGroup.u() == null) {
                g0.m_2.b();
            }
            composerStartRestartGroup.r();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.G(allowConstructor);
            } else {
                composerStartRestartGroup.I();
            }
            r_2 allowUpdater = x5_2.b(composerStartRestartGroup);
            x5_2.d(allowUpdater, allowPolicy, node.m());
            x5_2.d(allowUpdater, allowLocalMap, node.o());
            x5_2.d(allowUpdater, allowKeyHash, node.l());
            x5_2.c(allowUpdater, node.j());
            x5_2.d(allowUpdater, allowMaterialized, node.n());
            z.q_2 boxScope = z.q_2.a;
            // The label colour is the fixed u1_2.b.g(), not a palette value, so it is the same in
            // both themes. The label uses weight fontWeights.d() at size 17.
            String allowLabel = g_2.b(Strings.locationAskAllow, composerStartRestartGroup, 0);
            long allowTextColor = u1_2.b.g();
            long allowTextSize = r2.w_2.f(17);
            d0_2 allowWeight = fontWeights.d();
            q2.i_2.a_2 textAligns = q2.i_2.b;
            NativeForecastWidgetsKt.text(allowLabel, null, NativeForecastScreenKt.textStyle(allowTextColor, allowTextSize, allowWeight, null, textAligns.a(), 8, null), 0, false, 0, 0, composerStartRestartGroup, 0, 122);
            composerStartRestartGroup.R();
            x0.b_2 chooseCityAlignment = alignment.e();
            // The choose-city box has no background colour. A tap anywhere in it runs
            // onChooseCity, and its text uses linkColor at size 15.
            x0.o_2 chooseCityModifier = ClickableKt.j(SizeKt.i(modifierCompanion, h_2.k(48.0F), 0.0F, 2, null), false, null, j_2.j(roleCompanion.a()), null, onChooseCity, 11, null);
            j0_2 chooseCityPolicy = k_2.h(chooseCityAlignment, false);
            int chooseCityKeyHash = Long.hashCode(g0.m_2.a(composerStartRestartGroup, 0));
            e0_2 chooseCityLocalMap = composerStartRestartGroup.F();
            x0.o_2 chooseCityMaterialized = x0.k_2.f(composerStartRestartGroup, chooseCityModifier);
            a_2 chooseCityConstructor = node.k();
            if (composerStartRestartGroup.u() == null) {
                g0.m_2.b();
            }
            composerStartRestartGroup.r();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.G(chooseCityConstructor);
            } else {
                composerStartRestartGroup.I();
            }
            r_2 chooseCityUpdater = x5_2.b(composerStartRestartGroup);
            x5_2.d(chooseCityUpdater, chooseCityPolicy, node.m());
            x5_2.d(chooseCityUpdater, chooseCityLocalMap, node.o());
            x5_2.d(chooseCityUpdater, chooseCityKeyHash, node.l());
            x5_2.c(chooseCityUpdater, node.j());
            x5_2.d(chooseCityUpdater, chooseCityMaterialized, node.n());
            d0.b_2.b(g_2.b(Strings.locationAskChooseCity, composerStartRestartGroup, 0), null,
                    NativeForecastScreenKt.textStyle(linkColor, r2.w_2.f(15), null, null, textAligns.a(), 12, null), null, 0, false, 0, 0,
                    null, null, composerStartRestartGroup, 0, 1018);
            composerStartRestartGroup.R();
            composerStartRestartGroup.R();
            composerStartRestartGroup.R();
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composerStartRestartGroup.z();
        }
        g0.p4_2 scope = composerStartRestartGroup.w();
        if (scope != null) {
            // The restart lambda replays minHeight and both callbacks with the original changed;
            // the palette is picked again from the theme on that pass.
            scope.a((nextComposer, nextChanged) -> drawLocationAskCard$lambda$6(minHeight, onAllow, onChooseCity, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * News card. It uses the palette's news background and a fixed content color, and passes
     * roundedImage false, so the image corners are 0.
     */
    public static final void drawNewsCard(NativePalette palette, a_2 onAction, a_2 onDismiss, r_2 composer, int changed) {
        // This card has the same three slots and checks as drawProUpgradeCard, under its own key
        // -1479512432.
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(palette, "palette");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAction, "onAction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        r_2 composerStartRestartGroup = composer.p(-1479512432);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerStartRestartGroup.T(palette) : composerStartRestartGroup.l(palette)) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.l(onAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.l(onDismiss) ? 256 : 128;
        }
        if (composerStartRestartGroup.B((dirty & 0x93) != 146, dirty & 1)) {
            if (t_2.j()) {
                t_2.m(-1479512432, dirty, -1, "com.daldelor.feature.forecast.compose.NewsCard (NativeForecastNotice.kt:337)");
            }
            // Title, message and image are fixed. The background is palette.getNewsBackground()
            // and the content colour is the fixed u1_2.b.a(), so palette decides only the card
            // colour.
            String title = g_2.b(Strings.newsTitle, composerStartRestartGroup, 0);
            String message = g_2.b(Strings.newsMessage, composerStartRestartGroup, 0);
            int image = Drawables.newsImage;
            long background = palette.getNewsBackground();
            long contentColor = u1_2.b.a();
            int shiftedDirty = dirty << 15;
            // This uses the same slot shift as drawProUpgradeCard. 0x30c00 also fills the
            // contentColor slot (0x30000) in advance, because here that color is a constant and
            // not a palette value.
            drawImageNoticeCard(title, message, image, false, background, contentColor, onAction, onDismiss, composerStartRestartGroup, 0x380000 & shiftedDirty | 0x30c00 | shiftedDirty & 0x1c00000);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composerStartRestartGroup.z();
        }
        g0.p4_2 scope = composerStartRestartGroup.w();
        if (scope != null) {
            // newsCard$lambda$7 resends palette, both callbacks and the original changed.
            scope.a((nextComposer, nextChanged) -> newsCard$lambda$7(palette, onAction, onDismiss, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Shared card for ProUpgrade and News. It shows the image, then title and message in a row.
     * Its close box always runs onDismiss, unlike drawNoticeCard. roundedImage gives the image 15
     * corners instead of 0.
     */
    private static final void drawImageNoticeCard(String title, String message, int image, boolean roundedImage, long background, long contentColor, a_2 onAction, a_2 onDismiss, r_2 composer, int changed) {
        // There are eight slots of three bits each, starting at bit 1: title, message, image,
        // roundedImage, background, contentColor, onAction and onDismiss. Example: onDismiss sits
        // in bits 22-24, taking 4194304 or 8388608.
        int dirty = changed;
        r_2 composerStartRestartGroup = composer.p(-1628121705);
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.T(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.T(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Each value type has its own check: image, an int, uses i; roundedImage, a boolean,
            // uses c; background and contentColor, longs, use j.
            dirty |= composerStartRestartGroup.i(image) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerStartRestartGroup.c(roundedImage) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerStartRestartGroup.j(background) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerStartRestartGroup.j(contentColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerStartRestartGroup.l(onAction) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerStartRestartGroup.l(onDismiss) ? 8388608 : 4194304;
        }
        // There are eight slots: 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304 = 4793490,
        // and the mask adds bit 0. The body is skipped only when bit 0 is clear and all eight low
        // bits are set.
        if (composerStartRestartGroup.B((dirty & 0x492493) != 4793490, dirty & 1)) {
            if (t_2.j()) {
                t_2.m(-1628121705, dirty, -1, "com.daldelor.feature.forecast.compose.ImageNoticeCard (NativeForecastNotice.kt:361)");
            }
            // dismissLabel is always looked up because this card always gets the dismiss action
            // and the close box.
            String dismissLabel = g_2.b(Strings.dismiss, composerStartRestartGroup, 0);
            x0.o_2.a_2 modifierCompanion = x0.o_2.a;
            x0.o_2 cardModifier = v.i_2.b(i_2.a(SizeKt.f(y0_2.f(modifierCompanion, h_2.k(16.0F)), 0.0F, 1, null), c0.g_2.c(h_2.k(16.0F))), background, null,
                    2, null);
            j_2.a_2 roleCompanion = j_2.b;
            // The whole card runs onAction on tap; only the close box area runs onDismiss instead.
            x0.o_2 clickableModifier = ClickableKt.j(cardModifier, false, null, j_2.j(roleCompanion.a()), null, onAction, 11, null);
            // titleDirty is used twice: in invalid below, and as the changed value for the title
            // text.
            int titleDirty = dirty & 0xe;
            // The cached semantics block is rebuilt when title (4), message (32) or onDismiss
            // (8388608) arrived with its high outcome, or when dismissLabel fails its own check.
            // Any value newly captured by the lambda below must join this expression, or the block
            // keeps the old value.
            boolean invalid = titleDirty == 4 | (dirty & 0x70) == 32 | composerStartRestartGroup.T(dismissLabel) | (dirty & 0x1c00000) == 8388608;
            Object semanticsBlock = composerStartRestartGroup.g();
            if (invalid || semanticsBlock == r_2.a.a()) {
                // The lambda captures title, message, dismissLabel and onDismiss, and each of them
                // appears in invalid.
                semanticsBlock = (l_2) receiver -> ImageNoticeCard$lambda$13$lambda$10(title, message, dismissLabel, onDismiss, (d1_2) receiver);
                composerStartRestartGroup.K(semanticsBlock);
            }
            x0.o_2 semanticsModifier = w_2.a(clickableModifier, (l_2) semanticsBlock);
            x0.b_2.a_2 alignment = x0.b_2.a;
            j0_2 boxPolicy = k_2.h(alignment.o(), false);
            int compositeKeyHash = Long.hashCode(g0.m_2.a(composerStartRestartGroup, 0));
            e0_2 localMap = composerStartRestartGroup.F();
            x0.o_2 materialized = x0.k_2.f(composerStartRestartGroup, semanticsModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            a_2 constructor = node.k();
            if (composerStartRestartGroup.u() == null) {
                g0.m_2.b();
            }
            composerStartRestartGroup.r();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.G(constructor);
            } else {
                composerStartRestartGroup.I();
            }
            r_2 updater = x5_2.b(composerStartRestartGroup);
            x5_2.d(updater, boxPolicy, node.m());
            x5_2.d(updater, localMap, node.o());
            x5_2.d(updater, compositeKeyHash, node.l());
            x5_2.c(updater, node.j());
            x5_2.d(updater, materialized, node.n());
            p_2 boxScope = z.q_2.a;
            // The row holds the 60-sized image and the text column, spaced by 12, with
            // centerVertically as its vertical alignment.
            x0.b_2.c_2 centerVertically = alignment.i();
            f_2 arrangement = f_2.a;
            f_2.e_2 rowSpacing = arrangement.o(h_2.k(12.0F));
            x0.o_2 rowModifier = y0_2.f(SizeKt.f(modifierCompanion, 0.0F, 1, null), h_2.k(16.0F));
            j0_2 rowPolicy = h1_2.b(rowSpacing, centerVertically, composerStartRestartGroup, 54);
            int rowKeyHash = Long.hashCode(g0.m_2.a(composerStartRestartGroup, 0));
            e0_2 rowLocalMap = composerStartRestartGroup.F();
            x0.o_2 rowMaterialized = x0.k_2.f(composerStartRestartGroup, rowModifier);
            a_2 rowConstructor = node.k();
            if (composerStartRestartGroup.u() == null) {
                g0.m_2.b();
            }
            composerStartRestartGroup.r();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.G(rowConstructor);
            } else {
                composerStartRestartGroup.I();
            }
            r_2 rowUpdater = x5_2.b(composerStartRestartGroup);
            x5_2.d(rowUpdater, rowPolicy, node.m());
            x5_2.d(rowUpdater, rowLocalMap, node.o());
            x5_2.d(rowUpdater, rowKeyHash, node.l());
            x5_2.c(rowUpdater, node.j());
            x5_2.d(rowUpdater, rowMaterialized, node.n());
            l1_2 rowScope = l1_2.a;
            // This moves the image slot (bits 7-9) down to bits 1-3, the first-parameter slot of
            // icon: 256 >> 6 = 4 and 128 >> 6 = 2.
            NativeForecastWidgetsKt.icon(image, NativeForecastWidgetsKt.iconModifier(i_2.a(SizeKt.k(modifierCompanion, h_2.k(60.0F)), c0.g_2.c(roundedImage ? h_2.k(15.0F) : h_2.k(0.0F)))), null, composerStartRestartGroup,
                    dirty >> 6 & 0xe, 4);
            f_2.e_2 columnSpacing = arrangement.o(h_2.k(3.0F));
            x0.o_2 columnModifier = k1_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null);
            j0_2 columnPolicy = z.x_2.a(columnSpacing, alignment.k(), composerStartRestartGroup, 6);
            int columnKeyHash = Long.hashCode(g0.m_2.a(composerStartRestartGroup, 0));
            e0_2 columnLocalMap = composerStartRestartGroup.F();
            x0.o_2 columnMaterialized = x0.k_2.f(composerStartRestartGroup, columnModifier);
            a_2 columnConstructor = node.k();
            if (composerStartRestartGroup.u() == null) {
                g0.m_2.b();
            }
            composerStartRestartGroup.r();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.G(columnConstructor);
            } else {
                composerStartRestartGroup.I();
            }
            r_2 columnUpdater = x5_2.b(composerStartRestartGroup);
            x5_2.d(columnUpdater, columnPolicy, node.m());
            x5_2.d(columnUpdater, columnLocalMap, node.o());
            x5_2.d(columnUpdater, columnKeyHash, node.l());
            x5_2.c(columnUpdater, node.j());
            x5_2.d(columnUpdater, columnMaterialized, node.n());
            b0_2 columnScope = b0_2.a;
            // The title slot already sits in bits 1-3, so titleDirty is passed through unchanged.
            NativeForecastWidgetsKt.text(title, null, NativeForecastScreenKt.textStyle(contentColor, r2.w_2.f(15), d0_2.o.a(), null, 0, 24, null), 0, false, 0, 0,
                    composerStartRestartGroup, titleDirty, 122);
            // This does the same move for message: 32 >> 3 = 4 and 16 >> 3 = 2.
            NativeForecastWidgetsKt.text(message, null, NativeForecastScreenKt.textStyle(contentColor, r2.w_2.f(13), null, null, 0, 28, null), 0, false, 0, 0, composerStartRestartGroup,
                    dirty >> 3 & 0xe, 122);
            // These close the text column and the row. The close box that follows sits in the
            // outer box beside the row, not inside it.
            composerStartRestartGroup.R();
            composerStartRestartGroup.R();
            x0.b_2 closeAlignment = alignment.n();
            // The close box is added with no condition and no U/J pair around it, so ProUpgrade
            // and News cards both carry it.
            x0.o_2 closeModifier = ClickableKt.j(SizeKt.k(boxScope.a(modifierCompanion, alignment.n()), h_2.k(48.0F)), false, null, j_2.j(roleCompanion.a()), null, onDismiss, 11, null);
            j0_2 closePolicy = k_2.h(closeAlignment, false);
            int closeKeyHash = Long.hashCode(g0.m_2.a(composerStartRestartGroup, 0));
            e0_2 closeLocalMap = composerStartRestartGroup.F();
            x0.o_2 closeMaterialized = x0.k_2.f(composerStartRestartGroup, closeModifier);
            a_2 closeConstructor = node.k();
            if (composerStartRestartGroup.u() == null) {
                g0.m_2.b();
            }
            composerStartRestartGroup.r();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.G(closeConstructor);
            } else {
                composerStartRestartGroup.I();
            }
            r_2 closeUpdater = x5_2.b(composerStartRestartGroup);
            x5_2.d(closeUpdater, closePolicy, node.m());
            x5_2.d(closeUpdater, closeLocalMap, node.o());
            x5_2.d(closeUpdater, closeKeyHash, node.l());
            x5_2.c(closeUpdater, node.j());
            x5_2.d(closeUpdater, closeMaterialized, node.n());
            int closeIcon = Drawables.close;
            // The close icon is tinted with contentColor, the same colour as the title and
            // message. News draws it in the fixed colour and ProUpgrade in palette primary text.
            v1_2 tint = v1_2.a_2.b(v1_2.b, contentColor, 0, 2, null);
            NativeForecastWidgetsKt.icon(closeIcon,
                    NativeForecastWidgetsKt.iconModifier(c1.a_2.a(SizeKt.k(y0_2.j(modifierCompanion, 0.0F, h_2.k(8.0F), h_2.k(8.0F), 0.0F, 9, null), h_2.k(22.0F)),
                    0.3F)), tint, composerStartRestartGroup, 0, 0);
            // These close the close box and the outer box: four R() calls in this body for its
            // four layouts.
            composerStartRestartGroup.R();
            composerStartRestartGroup.R();
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composerStartRestartGroup.z();
        }
        g0.p4_2 scope = composerStartRestartGroup.w();
        if (scope != null) {
            // The restart lambda carries all eight values and the original changed, so it builds
            // the card again without going through the ProUpgrade or News wrapper.
            scope.a((nextComposer, nextChanged) -> ImageNoticeCard$lambda$14(title, message, image, roundedImage, background, contentColor, onAction, onDismiss, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Shows the art image and the location icon, which sits in a circle filled with the palette's
     * icon background. Both are centered in a full-width box.
     */
    private static final void drawLocationAskArt(NativePalette palette, r_2 composer, int changed) {
        // This method has one slot, for palette.
        int dirty = changed;
        r_2 composerStartRestartGroup = composer.p(-2128420756);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerStartRestartGroup.T(palette) : composerStartRestartGroup.l(palette)) ? 4 : 2) | changed;
        }
        // The mask 3 keeps bit 0 and the slot's low bit. Any dirty with bit 1 set and bit 0 clear
        // gives false, e.g. 2. A slot of 4 masks to 0, which gives true.
        if (composerStartRestartGroup.B((dirty & 3) != 2, dirty & 1)) {
            if (t_2.j()) {
                t_2.m(-2128420756, dirty, -1, "com.daldelor.feature.forecast.compose.LocationAskArt (NativeForecastNotice.kt:300)");
            }
            x0.b_2.a_2 alignment = x0.b_2.a;
            x0.b_2 center = alignment.m();
            x0.o_2.a_2 modifierCompanion = x0.o_2.a;
            x0.o_2 boxModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
            j0_2 boxPolicy = k_2.h(center, false);
            int compositeKeyHash = Long.hashCode(g0.m_2.a(composerStartRestartGroup, 0));
            e0_2 localMap = composerStartRestartGroup.F();
            x0.o_2 materialized = x0.k_2.f(composerStartRestartGroup, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            a_2 constructor = node.k();
            if (composerStartRestartGroup.u() == null) {
                g0.m_2.b();
            }
            composerStartRestartGroup.r();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.G(constructor);
            } else {
                composerStartRestartGroup.I();
            }
            r_2 updater = x5_2.b(composerStartRestartGroup);
            x5_2.d(updater, boxPolicy, node.m());
            x5_2.d(updater, localMap, node.o());
            x5_2.d(updater, compositeKeyHash, node.l());
            x5_2.c(updater, node.j());
            x5_2.d(updater, materialized, node.n());
            z.q_2 boxScope = z.q_2.a;
            // The art is drawn from Drawables.locationAskArt with 350 and 220 as the two size
            // values of its modifier.
            Painter art = b2.d_2.c(Drawables.locationAskArt, composerStartRestartGroup, 0);
            x0.o_2 artModifier = SizeKt.i(SizeKt.q(modifierCompanion, 0.0F, h_2.k(350.0F), 1, null), 0.0F, h_2.k(220.0F), 1, null);
            int painterStable = Painter.g;
            v.y0_2.c(art, null, artModifier, null, null, 0.0F, null, composerStartRestartGroup, painterStable | 0x1b0, 120);
            // The circle behind the icon is filled with palette.getIconBackground(), and the icon
            // inside is tinted with palette.getIconTint(). These are the art's only two palette
            // reads.
            x0.o_2 circleModifier = v.i_2.b(i_2.a(modifierCompanion, c0.g_2.f()), palette.getIconBackground(), null, 2, null);
            j0_2 circlePolicy = k_2.h(alignment.o(), false);
            int circleKeyHash = Long.hashCode(g0.m_2.a(composerStartRestartGroup, 0));
            e0_2 circleLocalMap = composerStartRestartGroup.F();
            x0.o_2 circleMaterialized = x0.k_2.f(composerStartRestartGroup, circleModifier);
            a_2 circleConstructor = node.k();
            if (composerStartRestartGroup.u() == null) {
                g0.m_2.b();
            }
            composerStartRestartGroup.r();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.G(circleConstructor);
            } else {
                composerStartRestartGroup.I();
            }
            r_2 circleUpdater = x5_2.b(composerStartRestartGroup);
            x5_2.d(circleUpdater, circlePolicy, node.m());
            x5_2.d(circleUpdater, circleLocalMap, node.o());
            x5_2.d(circleUpdater, circleKeyHash, node.l());
            x5_2.c(circleUpdater, node.j());
            x5_2.d(circleUpdater, circleMaterialized, node.n());
            Painter icon = b2.d_2.c(Drawables.locationAskIcon, composerStartRestartGroup, 0);
            v1_2 tint = v1_2.a_2.b(v1_2.b, palette.getIconTint(), 0, 2, null);
            u1.j_2 contentScale = u1.j_2.a.c();
            // The icon gets 85 as its size value and u1.j_2.a.c() as its content scale; the art
            // above passes neither a tint nor a scale.
            v.y0_2.c(icon, null, SizeKt.o(modifierCompanion, h_2.k(85.0F)), null, contentScale, 0.0F, tint, composerStartRestartGroup, painterStable | 0x61b0, 40);
            composerStartRestartGroup.R();
            composerStartRestartGroup.R();
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composerStartRestartGroup.z();
        }
        g0.p4_2 scope = composerStartRestartGroup.w();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> locationAskArt$lambda$0(palette, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Accessibility for the image cards. The text is the title and message joined by ", ", so
     * "Title" and "Message" give "Title, Message". A dismiss action labelled dismissLabel always
     * runs onDismiss.
     */
    private static final Unit imageNoticeSemantics(String title, String message, String dismissLabel, a_2 onDismiss, d1_2 $this$clearAndSetSemantics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
        // The title and message are joined before the call, so an empty message still leaves the
        // separator: "Title" and "" give "Title, ".
        a1_2.m($this$clearAndSetSemantics, title + ", " + message);
        a1_2.q($this$clearAndSetSemantics, j_2.b.a());
        // The action list always has exactly one entry, whose lambda calls
        // performImageNoticeDismiss.
        a1_2.n($this$clearAndSetSemantics, kotlin.collections.CollectionsKt.listOf(new d2.f_2(dismissLabel, () -> performImageNoticeDismiss(onDismiss))));
        return Unit.INSTANCE;
    }

    /**
     * Reports the action as handled whatever onDismiss does.
     */
    private static final boolean performImageNoticeDismiss(a_2 onDismiss) {
        onDismiss.invoke();
        return true;
    }

    /**
     * Sets nothing on the receiver.
     */
    private static final Unit mergedSemantics(d1_2 $this$semantics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        return Unit.INSTANCE;
    }

    private static final Unit titleSemantics(d1_2 $this$semantics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        // Applies a1_2.f to the receiver and nothing else. The cached title block of
        // drawLocationAskCard reaches this through titleSemanticsBlock.
        a1_2.f($this$semantics);
        return Unit.INSTANCE;
    }

    /**
     * Same as imageNoticeSemantics, except the dismiss action is added only when dismissible.
     * Cards that cannot be dismissed expose no dismiss action.
     */
    private static final Unit noticeSemantics(String title, String message, boolean dismissible, String dismissLabel, a_2 onDismiss, d1_2 $this$clearAndSetSemantics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
        a1_2.m($this$clearAndSetSemantics, title + ", " + message);
        a1_2.q($this$clearAndSetSemantics, j_2.b.a());
        // dismissible is true only for RetiredSource, so only that kind gets the action list; the
        // other kinds leave it unset rather than empty.
        if (dismissible) {
            a1_2.n($this$clearAndSetSemantics, kotlin.collections.CollectionsKt.listOf(new d2.f_2(dismissLabel, () -> performNoticeDismiss(onDismiss))));
        }
        return Unit.INSTANCE;
    }

    /**
     * Reports the action as handled whatever onDismiss does.
     */
    private static final boolean performNoticeDismiss(a_2 onDismiss) {
        onDismiss.invoke();
        return true;
    }

    /**
     * Restart wrappers like this one ignore recomposeFlags and call back with the caller's changed
     * plus bit 0.
     */
    public static Unit locationAskArt$lambda$0(NativePalette palette, int changed, r_2 composer, int recomposeFlags) {
        // This is drawLocationAskArt's restart: palette is replayed, and the original changed
        // passes through t3_2.a with bit 0 set.
        drawLocationAskArt(palette, composer, t3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Forwards drawImageNoticeCard's cached semantics block to imageNoticeSemantics with its four
     * captured values.
     */
    public static Unit ImageNoticeCard$lambda$13$lambda$10(String title, String message, String dismissLabel, a_2 onDismiss, d1_2 receiver) {
        return imageNoticeSemantics(title, message, dismissLabel, onDismiss, receiver);
    }

    /**
     * This is drawNoticeCard's restart: the four parameters are replayed with changed | 1, and
     * recomposeFlags is not read.
     */
    public static Unit noticeCard$lambda$12(NativeForecastNotice notice, NativePalette palette, a_2 onAction, a_2 onDismiss, int changed, r_2 composer, int recomposeFlags) {
        drawNoticeCard(notice, palette, onAction, onDismiss, composer, t3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * This is the target of mergeBlock in drawLocationAskCard; it forwards to mergedSemantics.
     */
    public static Unit drawLocationAskCard$lambda$5$lambda$2(d1_2 receiver) {
        return mergedSemantics(receiver);
    }

    /**
     * This is drawProUpgradeCard's restart, replaying palette and both callbacks with changed | 1.
     */
    public static Unit proUpgradeCard$lambda$9(NativePalette palette, a_2 onAction, a_2 onDismiss, int changed, r_2 composer, int recomposeFlags) {
        drawProUpgradeCard(palette, onAction, onDismiss, composer, t3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * This is the target of titleBlock in drawLocationAskCard; it forwards to titleSemantics.
     */
    public static Unit titleSemanticsBlock(d1_2 receiver) {
        return titleSemantics(receiver);
    }

    /**
     * This is drawImageNoticeCard's restart, replaying all eight values with changed | 1.
     */
    public static Unit ImageNoticeCard$lambda$14(String title, String message, int image, boolean roundedImage, long background, long contentColor, a_2 onAction, a_2 onDismiss, int changed, r_2 composer,
            int recomposeFlags) {
        drawImageNoticeCard(title, message, image, roundedImage, background, contentColor, onAction, onDismiss, composer, t3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * This is the target of drawNoticeCard's cached semantics block; it passes dismissible through
     * so noticeSemantics decides whether the dismiss action is added.
     */
    public static Unit drawNoticeCard$lambda$11(String title, String message, boolean dismissible, String dismissLabel, a_2 onDismiss, d1_2 receiver) {
        return noticeSemantics(title, message, dismissible, dismissLabel, onDismiss, receiver);
    }

    /**
     * This is drawNewsCard's restart, replaying palette and both callbacks with changed | 1.
     */
    public static Unit newsCard$lambda$7(NativePalette palette, a_2 onAction, a_2 onDismiss, int changed, r_2 composer, int recomposeFlags) {
        drawNewsCard(palette, onAction, onDismiss, composer, t3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * This is drawLocationAskCard's restart, replaying minHeight and both callbacks with changed |
     * 1.
     */
    public static Unit drawLocationAskCard$lambda$6(float minHeight, a_2 onAllow, a_2 onChooseCity, int changed, r_2 composer, int recomposeFlags) {
        drawLocationAskCard(minHeight, onAllow, onChooseCity, composer, t3_2.a(changed | 1));
        return Unit.INSTANCE;
    }
}

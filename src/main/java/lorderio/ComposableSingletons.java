/*
 * Holds two composable lambdas that are created once in static fields, so every composition reuses
 * the same instances. Each lambda forwards to a static body method: sheetContent draws one icon
 * and emptyContent draws nothing. Both bodies wrap their work in trace events that run only while
 * tracing is on. Callers reach the lambdas only through the getters on INSTANCE.
 */
package lorderio;

import app.drawable.PainterResources;

import app.resources2.ResourceIds;

import kotlin.Unit;

import g0.Composer;

import g0.ComposerKt;

import kotlin.jvm.functions.Function2;

import q0.ComposableLambdaKt;

import d0.IconKt;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * The integer key given to composableLambda is the same one each body passes to
     * traceEventStart, so the trace events line up with the lambda's group.
     */
    private static Function2 emptyContentLambda = ComposableLambdaKt.composableLambda(-457089539, false, (Function2) (given0, given1) -> emptyContent((Composer) given0, (Integer) given1));
    private static Function2 sheetContentLambda = ComposableLambdaKt.composableLambda(169647915, false, (Function2) (given0, given1) -> sheetContent((Composer) given0, (Integer) given1));

    public static Unit sheetContent(Composer composer, int changed) {
        // The composer uses the low two bits of changed to decide whether the body must run; when
        // it may skip, skipToGroupEnd keeps the output of the last run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(169647915, changed, -1, "com.daldelor.feature.lorderio.ComposableSingletons$MemberCardSheetKt.lambda$169647915.<anonymous> (MemberCardSheet.kt:486)");
            }
            IconKt.Icon(PainterResources.painterResource(ResourceIds.memberCardIcon, composer, 0), null, MemberCardScreenKt.cardImageOrDefault(13, null, 2, null), null, 0, false, 0, 0, null, null, composer, 0, 1018);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit emptyContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-457089539, changed, -1, "com.daldelor.feature.lorderio.ComposableSingletons$MemberCardSheetKt.lambda$-457089539.<anonymous> (MemberCardSheet.kt:410)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getEmptyContentLambda() {
        return emptyContentLambda;
    }

    public final Function2 getSheetContentLambda() {
        return sheetContentLambda;
    }
}

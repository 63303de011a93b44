/*
 * Draws the liveness result loading indicator with a fixed Spanish waiting message and a height of
 * 300 dp. The boxed invoke from Function2 unboxes the change flags and passes them to the int
 * overload. That overload either skips the whole group or emits the indicator, with trace start
 * and end markers around it only while a trace is running.
 */
package com.quanerex.android.personvalidation.liveness.presentation.compose.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: PVLivenessResultLoadingIndicator.kt */
public final class LivenessResultLoadingIndicatorLambda1 implements Function2<Composer, Integer, Unit> {

    /**
     * Single shared instance that LivenessResultLoadingIndicatorSingletons wraps; its key there
     * matches the key given to traceEventStart below.
     */
    public static final LivenessResultLoadingIndicatorLambda1 INSTANCE = new LivenessResultLoadingIndicatorLambda1();

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer allows skipping, nothing is
        // drawn and skipToGroupEnd keeps the composer's groups aligned; any other flag value draws
        // the indicator again.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-894250527, changed, -1, "com.quanerex.android.personvalidation.liveness.presentation.compose.components.ComposableSingletons$PVLivenessResultLoadingIndicatorKt.lambda-1.<anonymous> (PVLivenessResultLoadingIndicator.kt:65)");
            }
            PVLivenessResultLoadingIndicatorKt.PVLivenessResultLoadingIndicator("Estamos verificando tu identidad...", SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(300)), null, null, composer, 54, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}

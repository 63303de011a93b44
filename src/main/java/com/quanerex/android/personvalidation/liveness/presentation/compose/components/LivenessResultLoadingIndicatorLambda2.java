/*
 * Draws the same liveness result loading indicator as LivenessResultLoadingIndicatorLambda1, with
 * the same message and 300 dp height, under a different group and trace key. The Function2 invoke
 * unboxes the change flags for the int overload, which either skips the group or draws the
 * indicator between optional trace markers.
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
public final class LivenessResultLoadingIndicatorLambda2 implements Function2<Composer, Integer, Unit> {

    /**
     * Shared instance used by LivenessResultLoadingIndicatorSingletons.lambda2, whose key equals
     * the traceEventStart key used here.
     */
    public static final LivenessResultLoadingIndicatorLambda2 INSTANCE = new LivenessResultLoadingIndicatorLambda2();

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips only when the low two bits of changed are 2 and the composer reports skipping;
        // skipToGroupEnd then moves past this group without drawing it.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(709282725, changed, -1, "com.quanerex.android.personvalidation.liveness.presentation.compose.components.ComposableSingletons$PVLivenessResultLoadingIndicatorKt.lambda-2.<anonymous> (PVLivenessResultLoadingIndicator.kt:76)");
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

/*
 * Renders the innermost layer of the validation activity's Compose UI. Each composition either
 * skips or calls UnderageValidationComposables.UAValidationListenerComposable with the activity's
 * composeErrorHandler. UAValidationListenerThemeContent wraps an instance of this class in a
 * composable lambda keyed 1877461414, the same key this class passes to traceEventStart, and hands
 * that lambda to GlobalTheme as its content.
 */
package com.quanerex.android.accountrelationships.underage.ui.activity;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.accountrelationships.underage.ui.compose.UnderageValidationComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UAValidationListenerContent implements Function2 {
    /**
     * The error handler is read through this reference on every composition, not copied once at
     * construction.
     */
    public final UAValidationListenerActivity activity;

    public UAValidationListenerContent(UAValidationListenerActivity uAValidationListenerActivity) {
        this.activity = uAValidationListenerActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Untyped Function2 entry point: it casts both arguments and returns Unit, so a
        // non-Composer first argument or a non-Number second one throws ClassCastException.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Example: flags 2 give 2 & 3 == 2, so if the composer allows skipping, the previous
        // output is kept; flags 0, 1 or 3 fall through and recompose.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing runs only while a trace is in progress, and the end call below is guarded by the
        // same check so starts and ends stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1877461414, i, -1, "com.quanerex.android.accountrelationships.underage.ui.activity.UAValidationListenerActivity.setupRestyledUI.<anonymous>.<anonymous> (UAValidationListenerActivity.kt:120)");
        }
        // Null goes in the modifier slot; the error handler is the only value taken from the
        // activity.
        UnderageValidationComposables.UAValidationListenerComposable(this.activity.composeErrorHandler, null, composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

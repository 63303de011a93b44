/*
 * Renders the innermost layer of the orchestrator activity's Compose UI. Each composition either
 * skips or calls UASDOrchestratorComposeKt.UASDOrchestratorComposable with the activity's
 * composeErrorHandler and a null modifier. UASDOrchestratorThemeContent wraps an instance of this
 * class in a composable lambda keyed 2035127453, the same key used here for tracing, and passes it
 * into GlobalTheme.
 */
package com.quanerex.android.accountrelationships.underageselfdevice.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.accountrelationships.underageselfdevice.ui.compose.UASDOrchestratorComposeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UASDOrchestratorContent implements Function2 {
    /**
     * The activity is kept so its error handler is read fresh on each composition.
     */
    public final UASDOrchestratorActivity activity;

    public UASDOrchestratorContent(UASDOrchestratorActivity uASDOrchestratorActivity) {
        this.activity = uASDOrchestratorActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Bridges the untyped Function2 call to the typed overload; a wrong argument type throws
        // ClassCastException.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Example: flags 2 with a skipping composer return here without emitting; flags 0 always
        // continue to the orchestrator call.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2035127453, i, -1, "com.quanerex.android.accountrelationships.underageselfdevice.ui.UASDOrchestratorActivity.setupRestyledUI.<anonymous>.<anonymous> (UASDOrchestratorActivity.kt:115)");
        }
        // Only the error handler comes from the activity; null fills the modifier slot.
        UASDOrchestratorComposeKt.UASDOrchestratorComposable(this.activity.composeErrorHandler, null, composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

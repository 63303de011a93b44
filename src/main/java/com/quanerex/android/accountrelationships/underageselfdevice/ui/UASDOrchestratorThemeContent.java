/*
 * Builds the theme layer of the orchestrator activity's Compose UI. Each non-skipped composition
 * wraps a new UASDOrchestratorContent for the same activity with composableLambda and gives it to
 * GlobalTheme, with both boolean arguments false. The two classes form a chain: this class draws
 * the theme outside, and the orchestrator composable is drawn inside with the error handler taken
 * from the shared activity.
 */
package com.quanerex.android.accountrelationships.underageselfdevice.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quanerex.android.andes_integrations.andesx.theme.GlobalThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UASDOrchestratorThemeContent implements Function2 {
    public final UASDOrchestratorActivity activity;

    public UASDOrchestratorThemeContent(UASDOrchestratorActivity uASDOrchestratorActivity) {
        this.activity = uASDOrchestratorActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts to Composer and Number and returns Unit, throwing ClassCastException on other
        // argument types.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the flags' low two bits are 2 and skipping is allowed, the theme is not emitted
        // again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing is guarded on both ends so a start is never left without its matching end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(999830884, i, -1, "com.quanerex.android.accountrelationships.underageselfdevice.ui.UASDOrchestratorActivity.setupRestyledUI.<anonymous> (UASDOrchestratorActivity.kt:114)");
        }
        // Key 2035127453 matches the trace key in UASDOrchestratorContent, which links this lambda
        // to that content.
        GlobalThemeKt.GlobalTheme(false, false, ComposableLambdaKt.composableLambda(composer, 2035127453, true, new UASDOrchestratorContent(this.activity)), composer, 384, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

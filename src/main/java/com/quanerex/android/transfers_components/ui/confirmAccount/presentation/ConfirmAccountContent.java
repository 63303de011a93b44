/*
 * Compose content for ConfirmAccountActivity that wraps the confirm-account screen in GlobalTheme.
 * Compose calls the Object-typed invoke, which unboxes the composer and change flags and delegates
 * to the typed invoke, where the work happens. The theme's inner content is a
 * ConfirmAccountScreenContent holding the same activity. It is wrapped by composableLambda so
 * Compose can track and restart it under its own key.
 */
package com.quanerex.android.transfers_components.ui.confirmAccount.presentation;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quanerex.android.andes_integrations.andesx.theme.GlobalThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfirmAccountContent implements Function2 {
    public final ConfirmAccountActivity $activity;

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int $changed) {
        // The body is skipped only when the low two bits of the change flags equal 2 and the
        // composer reports skipping. For example, flags 2 give 2 & 3 = 2 and may skip, while flags
        // 3 give 3 and always run.
        if (($changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1566760565, $changed, -1, "com.quanerex.android.transfers_components.ui.confirmAccount.presentation.ConfirmAccountActivity.onCreate.<anonymous> (ConfirmAccountActivity.kt:51)");
            }
            // Key 1001274436 is the same value ConfirmAccountScreenContent passes to
            // traceEventStart. This lets the tracing and restart group line up with that lambda.
            GlobalThemeKt.GlobalTheme(false, false,
                    (Function2) ComposableLambdaKt.composableLambda(composer, 1001274436, true, new ConfirmAccountScreenContent(this.$activity)),
                    composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public ConfirmAccountContent(ConfirmAccountActivity confirmAccountActivity) {
        this.$activity = confirmAccountActivity;
    }
}

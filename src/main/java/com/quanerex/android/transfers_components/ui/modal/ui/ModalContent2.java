/*
 * Compose content for ModalActivity that wraps the modal screen in BaseTheme. The Object-typed
 * invoke unboxes the composer and change flags and forwards them to the typed invoke. That method
 * either skips or calls BaseTheme with a composableLambda around a ModalScreenContent for the same
 * activity.
 */
package com.quanerex.android.transfers_components.ui.modal.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quanerex.android.andes_integrations.compose.theme.BaseThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModalContent2 implements Function2 {
    public final ModalActivity $activity;

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int $changed) {
        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // allows skipping. Flags 2 can skip, while flags 0 or 3 always run the body.
        if (($changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2088394971, $changed, -1, "com.quanerex.android.transfers_components.ui.modal.ui.ModalActivity.onCreate.<anonymous> (ModalActivity.kt:45)");
            }
            // The three nulls leave BaseTheme's leading parameters unset. Key 1874431099 equals
            // the one ModalScreenContent passes to its trace start.
            BaseThemeKt.BaseTheme(null, null, null,
                    (Function2) ComposableLambdaKt.composableLambda(composer, 1874431099, true, new ModalScreenContent(this.$activity)),
                    composer, 3072, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public ModalContent2(ModalActivity modalActivity) {
        this.$activity = modalActivity;
    }
}

/*
 * Outer composable body that wraps the modal screen in GlobalTheme. Unless skipping is allowed, it
 * wraps a new ModalScreenContent for the same activity in a composableLambda and passes that
 * lambda to GlobalTheme as its content, with false for the two leading arguments.
 */
package com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quanerex.android.andes_integrations.andesx.theme.GlobalThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModalThemeContent implements Function2 {
    public final TransfersModalActivity activity;

    public ModalThemeContent(TransfersModalActivity transfersModalActivity) {
        this.activity = transfersModalActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the changed flags, delegates to the typed overload and returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Same skip rule as the inner screen: low two bits equal to 2 plus a skipping composer
        // means the theme is not re-emitted.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1840297292, changed, -1, "com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation.TransfersModalActivity.onCreate.<anonymous> (TransfersModalActivity.kt:27)");
            }
            // The key -150620499 is the same one the inner ModalScreenContent uses for its trace
            // event.
            GlobalThemeKt.GlobalTheme(false, false, (Function2) ComposableLambdaKt.composableLambda(composer, -150620499, true, new ModalScreenContent(activity)), composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}

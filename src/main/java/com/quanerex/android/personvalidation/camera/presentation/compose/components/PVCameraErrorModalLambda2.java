/*
 * Renders a second fixed sample of the camera error modal with the same texts as the first. Its
 * two callbacks are LambdaSwitchAction instances with indices 0 and 1, whose invoke returns Unit.
 * The boxed invoke delegates to the int overload, which skips when allowed and otherwise remembers
 * both callbacks in order and shows the modal.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PVCameraErrorModalLambda2 implements Function2<Composer, Integer, Unit> {
    public static final PVCameraErrorModalLambda2 INSTANCE = new PVCameraErrorModalLambda2();

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Delegates after unboxing; the Unit result carries no information.
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }
    
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int it) {
        // Skip only when nothing changed and the composer allows skipping
        if (((it & 0x3) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1557712277, it, -1, "com.quanerex.android.personvalidation.camera.presentation.compose.components.ComposableSingletons$PVCameraErrorModalKt.lambda-2.<anonymous> (PVCameraErrorModal.kt:139)");
            }
            composer.startReplaceableGroup(-776486257);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The slot is Empty only on the first pass, so index 0 is wrapped once and the same
            // object is passed on later recompositions.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new LambdaSwitchAction(0);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            final Function0 primaryCallback = (Function0)rememberedValue;
            composer.startReplaceableGroup(-776485233);
            rememberedValue = composer.rememberedValue();
            // The second group holds index 1 in its own slot under a different key.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new LambdaSwitchAction(1);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            final Function0 secondaryCallback = (Function0)rememberedValue;
            // No image here, since the sixth argument is null. The integer flags go through
            // unchanged.
            PVCameraErrorModalKt.PVCameraErrorModal("No pudimos identificar tu documento", "Por favor, volv\u00e9 a escanear o sacar una foto lo m\u00e1s n\u00edtida posible.", "Volver a intentar", primaryCallback, secondaryCallback, null, composer, 28086, 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}

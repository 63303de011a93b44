/*
 * Renders a third fixed sample of the camera error modal, this one with an image URL added to the
 * shared title, message and retry label. Its callbacks are LambdaSwitchAction instances with
 * indices 2 and 3, each remembered in its own group so recompositions reuse them. The int overload
 * skips or emits the modal between optional trace markers.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PVCameraErrorModalLambda3 implements Function2<Composer, Integer, Unit> {
    public static final PVCameraErrorModalLambda3 INSTANCE = new PVCameraErrorModalLambda3();

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Unboxes the flags for the int overload; a null Integer throws NullPointerException.
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }
    
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int it) {
        // Skip only when nothing changed and the composer allows skipping
        if (((it & 0x3) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-837803424, it, -1, "com.quanerex.android.personvalidation.camera.presentation.compose.components.ComposableSingletons$PVCameraErrorModalKt.lambda-3.<anonymous> (PVCameraErrorModal.kt:153)");
            }
            composer.startReplaceableGroup(731080880);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // On the first pass only, the Empty slot is filled with index 2 and kept for later
            // passes.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new LambdaSwitchAction(2);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            final Function0 primaryCallback = (Function0)rememberedValue;
            composer.startReplaceableGroup(731081904);
            rememberedValue = composer.rememberedValue();
            // Index 3 goes into the second slot the same way.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new LambdaSwitchAction(3);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            final Function0 secondaryCallback = (Function0)rememberedValue;
            // The image URL string takes the sixth position, where the other two error modal
            // samples pass null. The trailing integers also differ from theirs and pass through
            // unchanged.
            PVCameraErrorModalKt.PVCameraErrorModal("No pudimos identificar tu documento", "Por favor, volv\u00e9 a escanear o sacar una foto lo m\u00e1s n\u00edtida posible.", "Volver a intentar", primaryCallback, secondaryCallback, "https://example.com/error-image.png", composer, 224694, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}

/*
 * Renders a fixed sample of the camera error modal with a title, an explanatory message, a retry
 * button label and two callbacks. The callbacks are ReviewDependencyProvider instances with
 * selectors 28 and 29, remembered on the first pass and reused after. The int overload either
 * skips or makes the modal call between optional trace markers.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.pay_ticket_on.payticket.presentation.screen.review.ReviewDependencyProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PVCameraErrorModalLambda1 implements Function2<Composer, Integer, Unit> {
    public static final PVCameraErrorModalLambda1 INSTANCE = new PVCameraErrorModalLambda1();

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Unboxes the flags and delegates; a null Integer throws NullPointerException.
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }
    
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int it) {
        // Skip only when nothing changed and the composer allows skipping
        if (((it & 0x3) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(164523935, it, -1, "com.quanerex.android.personvalidation.camera.presentation.compose.components.ComposableSingletons$PVCameraErrorModalKt.lambda-1.<anonymous> (PVCameraErrorModal.kt:125)");
            }
            composer.startReplaceableGroup(2010914254);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // An Empty slot means first composition, so the provider with selector 28 is stored
            // and later passes reuse it.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new ReviewDependencyProvider(28);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            final Function0 primaryCallback = (Function0)rememberedValue;
            composer.startReplaceableGroup(2010915278);
            rememberedValue = composer.rememberedValue();
            // The secondary callback follows the same pattern with selector 29.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new ReviewDependencyProvider(29);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            final Function0 secondaryCallback = (Function0)rememberedValue;
            // No image is given: the sixth argument is null, unlike the third error modal sample,
            // which passes an image URL. The integers go through unchanged.
            PVCameraErrorModalKt.PVCameraErrorModal("No pudimos identificar tu documento", "Por favor, volv\u00e9 a escanear o sacar una foto lo m\u00e1s n\u00edtida posible.", "Volver a intentar", primaryCallback, secondaryCallback, null, composer, 28086, 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}

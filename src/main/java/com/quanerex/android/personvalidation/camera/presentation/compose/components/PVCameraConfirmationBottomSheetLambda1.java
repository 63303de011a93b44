/*
 * Renders a fixed sample of the camera confirmation bottom sheet with a Spanish prompt, a
 * "Confirmar" label, a second button label and three callbacks. Each callback comes from its own
 * remember group, created from ReviewDependencyProvider with selectors 22, 23 and 24 on the first
 * pass and reused afterwards. The boxed invoke hands over to the int overload, which skips or
 * emits the sheet between optional trace markers.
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

public final class PVCameraConfirmationBottomSheetLambda1 implements Function2<Composer, Integer, Unit> {
    public static final PVCameraConfirmationBottomSheetLambda1 INSTANCE = new PVCameraConfirmationBottomSheetLambda1();

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The Integer is unboxed for the int overload, and a null here ends in
        // NullPointerException.
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }
    
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int it) {
        // Skip only when nothing changed and the composer allows skipping
        if (((it & 0x3) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1434312399, it, -1, "com.quanerex.android.personvalidation.camera.presentation.compose.components.ComposableSingletons$PVCameraConfirmationBottomSheetKt.lambda-1.<anonymous> (PVCameraConfirmationBottomSheet.kt:100)");
            }
            composer.startReplaceableGroup(1449057776);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Empty means the slot is new, so the provider is created once and stored. Later
            // passes return the stored object.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new ReviewDependencyProvider(22);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            final Function0 primaryCallback = (Function0)rememberedValue;
            composer.startReplaceableGroup(1449058928);
            rememberedValue = composer.rememberedValue();
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new ReviewDependencyProvider(23);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            final Function0 secondaryCallback = (Function0)rememberedValue;
            // The third group's value is not kept in its own local: rememberedValue itself is cast
            // and passed as the sheet's sixth argument.
            composer.startReplaceableGroup(1449059824);
            rememberedValue = composer.rememberedValue();
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new ReviewDependencyProvider(24);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            // The arguments run prompt, two labels, then the three callbacks in group order. The
            // null and the two integers are passed through unchanged.
            PVCameraConfirmationBottomSheetKt.PVCameraConfirmationBottomSheet("Revisa que se lean todos los datos de la identificaci\u00f3n", "Confirmar", "Tirar foto novamente", primaryCallback, secondaryCallback, (Function0)rememberedValue, null, composer, 224694, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}

/*
 * Emits a second fixed sample of the camera confirmation bottom sheet with the same texts as the
 * first. It differs only in its trace and group keys and in its callback selectors 25, 26 and 27.
 * The int overload skips when allowed; otherwise it remembers the three callbacks in a fixed order
 * and calls PVCameraConfirmationBottomSheet with them.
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

public final class PVCameraConfirmationBottomSheetLambda2 implements Function2<Composer, Integer, Unit> {
    public static final PVCameraConfirmationBottomSheetLambda2 INSTANCE = new PVCameraConfirmationBottomSheetLambda2();

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Delegates to the int overload after unboxing.
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }
    
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int it) {
        // Skip only when nothing changed and the composer allows skipping
        if (((it & 0x3) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1325088303, it, -1, "com.quanerex.android.personvalidation.camera.presentation.compose.components.ComposableSingletons$PVCameraConfirmationBottomSheetKt.lambda-2.<anonymous> (PVCameraConfirmationBottomSheet.kt:115)");
            }
            // Each of the three groups has its own key and must run in this same order on every
            // pass, so the composer returns the slot stored for it.
            composer.startReplaceableGroup(-1338341839);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Only on the first pass is the slot Empty, so selector 25 is wrapped once and then
            // reused, keeping the callback identity stable.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new ReviewDependencyProvider(25);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            final Function0 primaryCallback = (Function0)rememberedValue;
            composer.startReplaceableGroup(-1338340687);
            rememberedValue = composer.rememberedValue();
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new ReviewDependencyProvider(26);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            final Function0 secondaryCallback = (Function0)rememberedValue;
            composer.startReplaceableGroup(-1338339791);
            rememberedValue = composer.rememberedValue();
            if (rememberedValue == companion.getEmpty()) {
                // Selector 27 fills the third slot, and rememberedValue is passed directly as the
                // last callback without a named local.
                rememberedValue = new ReviewDependencyProvider(27);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            // The texts are the prompt, the confirm label and the second button label. The
            // integers and the null go through to the sheet unchanged.
            PVCameraConfirmationBottomSheetKt.PVCameraConfirmationBottomSheet("Revisa que se lean todos los datos de la identificaci\u00f3n", "Confirmar", "Tirar foto novamente", primaryCallback, secondaryCallback, (Function0)rememberedValue, null, composer, 224694, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the pass is skipped, none of the three callbacks is looked up.
            composer.skipToGroupEnd();
        }
    }
}

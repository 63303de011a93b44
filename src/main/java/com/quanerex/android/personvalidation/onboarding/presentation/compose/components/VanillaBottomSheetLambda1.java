/*
 * Draws PVOnboardingVanillaBottomSheet with the sample model and two remembered callbacks, as the
 * Compose body wrapped by ComposableSingletons.lambda1. The generic invoke unboxes its arguments
 * and calls the typed composable, which wraps the draw in optional trace events.
 */
package com.quanerex.android.personvalidation.onboarding.presentation.compose.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.personvalidation.camera.presentation.compose.components.digitaldocument.DigitalDocumentInitialStateLambda;
import com.quanerex.android.personvalidation.camera.presentation.compose.components.digitaldocument.DigitalDocumentLambda;
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVVanillaDocumentBottomSheetModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VanillaBottomSheetLambda1 implements Function2 {
    public static final VanillaBottomSheetLambda1 INSTANCE = new VanillaBottomSheetLambda1();

    /**
     * Entry point used through Function2: casts the composer, unboxes the changed flags and always
     * returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Low two bits equal to 2 mean nothing changed; if the composer also allows skipping, the
        // previous output is kept and the body is not run.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-717380055, changed, -1, "com.quanerex.android.personvalidation.onboarding.presentation.compose.components.ComposableSingletons$PVOnboardingVanillaBottomSheetKt.lambda-1.<anonymous> (PVOnboardingVanillaBottomSheet.kt:159)");
        }

        PVVanillaDocumentBottomSheetModel sampleBottomSheetModel = PVOnboardingVanillaBottomSheetKt.sampleBottomSheetModel();
        // Both remember slots sit inside this replaceable group, so they are read in the same
        // order on every composition and must stay in that order.
        composer.startReplaceableGroup(396267183);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion_2;
        // Only on first composition is the slot empty; the DigitalDocumentLambda(10) stored then
        // is reused afterwards, giving the sheet a stable callback across recompositions.
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = new DigitalDocumentLambda(10);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        // The second slot is read under its own key and filled the same way with
        // DigitalDocumentInitialStateLambda(29).
        Object rememberedValue2 = androidx.compose.material.b.j(composer, 396268111);
        if (rememberedValue2 == companion.getEmpty()) {
            rememberedValue2 = new DigitalDocumentInitialStateLambda(29);
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceableGroup();

        // Differs from VanillaBottomSheetLambda2 only in the two callbacks passed here.
        PVOnboardingVanillaBottomSheetKt.PVOnboardingVanillaBottomSheet(true, sampleBottomSheetModel, function1, (Function0) rememberedValue2, null, composer, 3462, 16);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

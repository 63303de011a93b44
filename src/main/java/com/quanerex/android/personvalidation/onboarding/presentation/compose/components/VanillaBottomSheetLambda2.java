/*
 * Draws PVOnboardingVanillaBottomSheet like VanillaBottomSheetLambda1 but with
 * DigitalDocumentLambda(11) and LambdaDispatcher(0), a callback that only returns Unit, as its two
 * callbacks; ComposableSingletons.lambda2 wraps this instance.
 */
package com.quanerex.android.personvalidation.onboarding.presentation.compose.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.personvalidation.camera.presentation.compose.components.digitaldocument.DigitalDocumentLambda;
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVVanillaDocumentBottomSheetModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VanillaBottomSheetLambda2 implements Function2 {
    public static final VanillaBottomSheetLambda2 INSTANCE = new VanillaBottomSheetLambda2();

    /**
     * Casts and unboxes the Function2 arguments and calls the typed composable; the result is
     * always Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips the body when the changed flags' low two bits are 2 and the composer permits
        // skipping, so an unchanged preview is not redrawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace events run only while a trace is in progress, and the end call below pairs with
        // this start.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-367844341, changed, -1, "com.quanerex.android.personvalidation.onboarding.presentation.compose.components.ComposableSingletons$PVOnboardingVanillaBottomSheetKt.lambda-2.<anonymous> (PVOnboardingVanillaBottomSheet.kt:172)");
        }
        PVVanillaDocumentBottomSheetModel sampleBottomSheetModel = PVOnboardingVanillaBottomSheetKt.sampleBottomSheetModel();
        // Opens a replaceable group around the two remember slots; it closes before the sheet is
        // drawn, so the sheet call sits outside it.
        composer.startReplaceableGroup(1903830480);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion_2;
        if (rememberedValue == companion.getEmpty()) {
            // Created once and stored; later compositions read the same instance back instead of
            // allocating a new one.
            rememberedValue = new DigitalDocumentLambda(11);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        Object rememberedValue2 = androidx.compose.material.b.j(composer, 1903831408);
        if (rememberedValue2 == companion.getEmpty()) {
            // LambdaDispatcher(0) is stored as the Function0; the cast in the sheet call relies on
            // it.
            rememberedValue2 = new LambdaDispatcher(0);
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceableGroup();
        // The arguments after the callbacks match VanillaBottomSheetLambda1: null, then the
        // composer and the same flag values.
        PVOnboardingVanillaBottomSheetKt.PVOnboardingVanillaBottomSheet(true, sampleBottomSheetModel, function1, (Function0) rememberedValue2, null, composer, 3462, 16);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

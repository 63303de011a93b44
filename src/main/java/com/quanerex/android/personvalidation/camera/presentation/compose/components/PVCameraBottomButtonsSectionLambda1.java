/*
 * Renders a fixed sample of the camera bottom buttons section: a "Continuar" primary action, a
 * "Cancelar" secondary action, two remembered callbacks and themed padding. The boxed invoke
 * delegates to the int overload, which either skips or builds the section between optional trace
 * markers. Its two remember groups must open and close in the same order on every pass, since the
 * composer finds stored slots by group position and key.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.theme.AndesTheme;
import com.quanerex.android.pay_ticket_on.payticket.presentation.screen.review.ReviewDependencyProvider;
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVPrimaryActionModel;
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVSecondaryActionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PVCameraBottomButtonsSectionLambda1 implements Function2<Composer, Integer, Unit> {
    public static final PVCameraBottomButtonsSectionLambda1 INSTANCE = new PVCameraBottomButtonsSectionLambda1();

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Unboxing throws NullPointerException if changed is null. Otherwise the int overload does
        // all the work and Unit is returned.
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }
    
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int it) {
        // Skip only when nothing changed and the composer allows skipping
        if (((it & 0x3) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1057590303, it, -1, "com.quanerex.android.personvalidation.camera.presentation.compose.components.ComposableSingletons$PVCameraBottomButtonsSectionKt.lambda-1.<anonymous> (PVCameraBottomButtonsSection.kt:76)");
            }
            PVPrimaryActionModel primaryAction = new PVPrimaryActionModel("Continuar", null, null, 6, null);
            PVSecondaryActionModel secondaryAction = new PVSecondaryActionModel("Cancelar", null, 2, null);
            composer.startReplaceableGroup(-1273514843);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // On the first composition the slot holds the Empty sentinel, so a
            // ReviewDependencyProvider with selector 15 is created and stored. Later passes get
            // that same object back, which keeps the callback identity stable.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new ReviewDependencyProvider(15);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            final Function0 primaryCallback = (Function0)rememberedValue;
            composer.startReplaceableGroup(-1273513435);
            rememberedValue = composer.rememberedValue();
            // The second group follows the same pattern with selector 16, giving the secondary
            // callback.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new ReviewDependencyProvider(16);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            final Function0 secondaryCallback = (Function0)rememberedValue;
            // Padding uses the theme spacing value m, read through the composer. The three nulls
            // and the two trailing integers are passed through unchanged to
            // PVCameraBottomButtonsSection.
            PVCameraBottomButtonsSectionKt.PVCameraBottomButtonsSection(primaryAction, secondaryAction, primaryCallback, secondaryCallback, PaddingKt.padding_3ABfNKs(Modifier.Companion, AndesTheme.INSTANCE.getSpacing(composer, 0).values.m), null, null, null, composer, 3456, 224);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}

/*
 * Builds a second fixed sample of the camera bottom buttons section, with the same content as the
 * first but its own trace and group keys. Its callbacks come from ReviewDependencyProvider
 * selectors 17 and 18. The boxed invoke delegates to the int overload, which skips when the
 * composer allows it and otherwise emits the section. The two remember groups must keep their
 * order, since the composer finds stored slots by position and key.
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

public final class PVCameraBottomButtonsSectionLambda2 implements Function2<Composer, Integer, Unit> {
    public static final PVCameraBottomButtonsSectionLambda2 INSTANCE = new PVCameraBottomButtonsSectionLambda2();

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // changed is unboxed before delegation, so a null Integer fails here with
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
                ComposerKt.traceEventStart(1987523585, it, -1, "com.quanerex.android.personvalidation.camera.presentation.compose.components.ComposableSingletons$PVCameraBottomButtonsSectionKt.lambda-2.<anonymous> (PVCameraBottomButtonsSection.kt:90)");
            }
            PVPrimaryActionModel primaryAction = new PVPrimaryActionModel("Continuar", null, null, 6, null);
            PVSecondaryActionModel secondaryAction = new PVSecondaryActionModel("Cancelar", null, 2, null);
            composer.startReplaceableGroup(234053510);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Empty marks a slot that was never written. Only then is a provider with selector 17
            // created and saved, so recompositions reuse one callback object.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new ReviewDependencyProvider(17);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            final Function0 primaryCallback = (Function0)rememberedValue;
            composer.startReplaceableGroup(234054918);
            rememberedValue = composer.rememberedValue();
            // The same check applies to the secondary callback, with selector 18.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new ReviewDependencyProvider(18);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            final Function0 secondaryCallback = (Function0)rememberedValue;
            // The section gets both models, both callbacks and a Modifier padded by the theme's m
            // spacing. The remaining nulls and integers pass straight through.
            PVCameraBottomButtonsSectionKt.PVCameraBottomButtonsSection(primaryAction, secondaryAction, primaryCallback, secondaryCallback, PaddingKt.padding_3ABfNKs(Modifier.Companion, AndesTheme.INSTANCE.getSpacing(composer, 0).values.m), null, null, null, composer, 3456, 224);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped pass keeps the previous output and builds none of the models or callbacks.
            composer.skipToGroupEnd();
        }
    }
}

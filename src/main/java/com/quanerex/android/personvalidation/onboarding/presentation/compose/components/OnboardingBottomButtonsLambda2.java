/*
 * Draws the same onboarding bottom buttons section as OnboardingBottomButtonsLambda1: Continuar as
 * the primary action, Cancelar as the secondary action and theme section padding. It uses its own
 * group keys and its own handler instances, 27 and 28. Each handler is created once, when its
 * remembered slot is empty, and reused on later recompositions. The boxed invoke only unboxes the
 * flags for the int overload.
 */
package com.quanerex.android.personvalidation.onboarding.presentation.compose.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.theme.AndesTheme;
import com.quanerex.android.personvalidation.camera.presentation.compose.components.digitaldocument.DigitalDocumentInitialStateLambda;
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVPrimaryActionModel;
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVSecondaryActionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: PVOnboardingBottomButtonsSection.kt */
public final class OnboardingBottomButtonsLambda2 implements Function2<Composer, Integer, Unit> {

    /**
     * Shared instance behind OnboardingBottomButtonsSingletons.lambda2, keyed with the same
     * -1606451361 that traceEventStart gets.
     */
    public static final OnboardingBottomButtonsLambda2 INSTANCE = new OnboardingBottomButtonsLambda2();

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips the section, including its remembered handlers, only when the low two bits of
        // changed are 2 and the composer is skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1606451361, changed, -1, "com.quanerex.android.personvalidation.onboarding.presentation.compose.components.ComposableSingletons$PVOnboardingBottomButtonsSectionKt.lambda-2.<anonymous> (PVOnboardingBottomButtonsSection.kt:90)");
            }
            // Built fresh each time the body runs; only the handlers survive between
            // recompositions.
            PVPrimaryActionModel primaryAction = new PVPrimaryActionModel("Continuar", null, null, 6, null);
            PVSecondaryActionModel secondaryAction = new PVSecondaryActionModel("Cancelar", null, 2, null);
            // Groups both remembered slots under key -1381602790 so they keep fixed positions
            // across recompositions.
            composer.startReplaceableGroup(-1381602790);
            Object primaryRemembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Empty means first composition: handler 27 is created and stored, and later passes
            // read back the same object.
            if (primaryRemembered == companion.getEmpty()) {
                primaryRemembered = new DigitalDocumentInitialStateLambda(27);
                composer.updateRememberedValue(primaryRemembered);
            }
            Function0 onPrimaryAction = (Function0) primaryRemembered;
            // The value b.j returns for key -1381601382 goes through the same Empty check as the
            // primary slot.
            Object secondaryRemembered = androidx.compose.material.b.j(composer, -1381601382);
            if (secondaryRemembered == companion.getEmpty()) {
                // Handler 28 is created only when its slot is empty, so the section always gets
                // the same secondary callback instance.
                secondaryRemembered = new DigitalDocumentInitialStateLambda(28);
                composer.updateRememberedValue(secondaryRemembered);
            }
            Function0 onSecondaryAction = (Function0) secondaryRemembered;
            // Closes the group opened above; the start and end calls must stay balanced or later
            // slot reads shift.
            composer.endReplaceableGroup();
            // Section padding is taken from the current AndesTheme during composition. The
            // remaining arguments and flags are the same as in OnboardingBottomButtonsLambda1.
            PVOnboardingBottomButtonsSectionKt.PVOnboardingBottomButtonsSection(primaryAction, secondaryAction, onPrimaryAction, onSecondaryAction, PaddingKt.padding_3ABfNKs(Modifier.Companion, AndesTheme.INSTANCE.getSpacing(composer, 0).dimensions.sectionPadding), null, null, null, composer, 3456, 224);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}

/*
 * Draws the onboarding bottom buttons section with a primary action labelled Continuar and a
 * secondary action labelled Cancelar. Both click handlers are DigitalDocumentInitialStateLambda
 * objects, created on first composition and kept by the composer so later recompositions pass the
 * same instances. Padding comes from the AndesTheme section spacing. The Function2 invoke only
 * unboxes the change flags for the int overload.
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
public final class OnboardingBottomButtonsLambda1 implements Function2<Composer, Integer, Unit> {

    /**
     * Shared instance wrapped by OnboardingBottomButtonsSingletons.lambda1, which uses the same
     * key as traceEventStart here.
     */
    public static final OnboardingBottomButtonsLambda1 INSTANCE = new OnboardingBottomButtonsLambda1();

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // With the low two bits of changed at 2 and a composer that allows skipping, the whole
        // section is skipped and its remembered handlers stay untouched.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1036295977, changed, -1, "com.quanerex.android.personvalidation.onboarding.presentation.compose.components.ComposableSingletons$PVOnboardingBottomButtonsSectionKt.lambda-1.<anonymous> (PVOnboardingBottomButtonsSection.kt:76)");
            }
            // The action models are built again on every run that is not skipped; only the two
            // handlers below are stored between compositions.
            PVPrimaryActionModel primaryAction = new PVPrimaryActionModel("Continuar", null, null, 6, null);
            PVSecondaryActionModel secondaryAction = new PVSecondaryActionModel("Cancelar", null, 2, null);
            // The two remembered slots sit inside this replaceable group, so they stay at fixed
            // positions under key 1405795897.
            composer.startReplaceableGroup(1405795897);
            Object primaryRemembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // On first composition the slot holds Empty, so handler 25 is created and stored;
            // later passes find that object and reuse it.
            if (primaryRemembered == companion.getEmpty()) {
                primaryRemembered = new DigitalDocumentInitialStateLambda(25);
                composer.updateRememberedValue(primaryRemembered);
            }
            Function0 onPrimaryAction = (Function0) primaryRemembered;
            // The value returned by b.j, which is given a second key, is checked against Empty in
            // the same way as the primary slot.
            Object secondaryRemembered = androidx.compose.material.b.j(composer, 1405797305);
            if (secondaryRemembered == companion.getEmpty()) {
                // Creates handler 26 only when its slot is empty, matching the primary handler's
                // create-once rule.
                secondaryRemembered = new DigitalDocumentInitialStateLambda(26);
                composer.updateRememberedValue(secondaryRemembered);
            }
            Function0 onSecondaryAction = (Function0) secondaryRemembered;
            // Must pair with startReplaceableGroup above; an unbalanced group would misalign every
            // later slot this composer reads.
            composer.endReplaceableGroup();
            // The padding is read from the theme during composition, so the spacing follows
            // AndesTheme. The trailing arguments are passed as null, and the two integer flags go
            // to the callee unchanged.
            PVOnboardingBottomButtonsSectionKt.PVOnboardingBottomButtonsSection(primaryAction, secondaryAction, onPrimaryAction, onSecondaryAction, PaddingKt.padding_3ABfNKs(Modifier.Companion, AndesTheme.INSTANCE.getSpacing(composer, 0).dimensions.sectionPadding), null, null, null, composer, 3456, 224);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached only on the skip path, which leaves the previously drawn buttons in place.
        composer.skipToGroupEnd();
    }
}

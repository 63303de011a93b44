/*
 * Restarts one of two bottom-button composables with the arguments captured at construction. It is
 * the Function2 that a Compose recompose scope calls with a Composer and a flags integer. The
 * constructor stores two action models, two click callbacks, four modifiers and the changed and
 * default masks, and $kind picks the target. invoke forwards every stored value in the same order
 * to either PVCameraBottomButtonsSection or PVOnboardingBottomButtonsSection. Both branches share
 * one argument list, so a change to either target's signature has to be matched here.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.personvalidation.onboarding.presentation.compose.components.PVOnboardingBottomButtonsSectionKt;
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVPrimaryActionModel;
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVSecondaryActionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomButtonsSectionContent implements Function2 {
    // 0: camera bottom buttons, otherwise onboarding bottom buttons
    public final int $kind;
    public final int $changed;
    public final Function0 $primaryClick;
    public final PVPrimaryActionModel $primaryAction;
    public final Modifier $primaryModifier;
    public final Modifier $modifier;
    public final int $$default;
    public final Function0 $secondaryClick;
    public final PVSecondaryActionModel $secondaryAction;
    public final Modifier $secondaryModifier;
    public final Modifier $tertiaryModifier;

    /**
     * The last parameter is the kind, not a flag mask. The order is primary then secondary action,
     * primary then secondary click, four modifiers, changed, default, kind.
     */
    public BottomButtonsSectionContent(PVPrimaryActionModel pVPrimaryActionModel, PVSecondaryActionModel pVSecondaryActionModel, Function0 function0, Function0 function02, Modifier modifier, Modifier modifier2, Modifier modifier3, Modifier modifier4, int i, int i2, int i3) {
        this.$kind = i3;
        this.$primaryAction = pVPrimaryActionModel;
        this.$secondaryAction = pVSecondaryActionModel;
        this.$primaryClick = function0;
        this.$secondaryClick = function02;
        this.$modifier = modifier;
        this.$primaryModifier = modifier2;
        this.$secondaryModifier = modifier3;
        this.$tertiaryModifier = modifier4;
        this.$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 into $changed sets the force bit so the section recomposes rather than
                // skipping. The result goes through updateChangedFlags, and $$default is passed
                // exactly as stored.
                PVCameraBottomButtonsSectionKt.PVCameraBottomButtonsSection(this.$primaryAction, this.$secondaryAction, this.$primaryClick, this.$secondaryClick, this.$modifier, this.$primaryModifier, this.$secondaryModifier, this.$tertiaryModifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same arguments and the same flag handling as the camera branch; only the target
                // composable differs.
                PVOnboardingBottomButtonsSectionKt.PVOnboardingBottomButtonsSection(this.$primaryAction, this.$secondaryAction, this.$primaryClick, this.$secondaryClick, this.$modifier, this.$primaryModifier, this.$secondaryModifier, this.$tertiaryModifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Replays one of two composables that each take an enabled flag, a click callback and a change
 * mask, chosen by the variant the caller passes in. Variant 0 calls IconButtonDefault and any
 * other value calls OnboardingNavigationHandler. Both calls get the stored arguments, with bit 0
 * ORed into the mask before updateChangedFlags.
 */
package com.quanerex.android.andes.components.moneyamount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.mp_home.home.presentation.ui.onboarding.OnboardingNavigationHandlerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonLambda implements Function2 {
    /**
     * Supplied by the caller rather than fixed per constructor. Only 0 is distinguished; every
     * other value selects the second branch.
     */
    public final int variant;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public IconButtonLambda(boolean enabled, Function0 function0, int changed, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.onClick = function0;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                AndesMoneyAmountBase.IconButtonDefault(this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                OnboardingNavigationHandlerKt.OnboardingNavigationHandler(this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

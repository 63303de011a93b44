/*
 * Recomposition callback that redraws one of two composables with a captured view, float value and
 * flags, with the case number choosing which.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_onboarding_sheet;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.moneyout.commons.extensions.ComposeExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class OnboardingSheetComposable implements Function2 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ float value;
    public final /* synthetic */ View view;
    public final /* synthetic */ int flags;

    /**
     * The parameters arrive as value, flags, case number and view, in that order.
     */
    public /* synthetic */ OnboardingSheetComposable(float f, int i, int i2, View view2) {
        this.caseIndex = i2;
        this.view = view2;
        this.value = f;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.flags;
        float f = this.value;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.caseIndex) {
            case 0:
                // Unboxing throws if the second argument is null. Its value is otherwise unused.
                num.intValue();
                // The view must be a FujiOnboardingSheetView2 or the cast throws.
                return FujiOnboardingSheetView2.updateSpace((FujiOnboardingSheetView2) this.view, f, i, composer);
            default:
                num.intValue();
                // Sets the lowest bit of the stored flags before handing them on, so flags 6
                // become 7.
                ComposeExtensionsKt.SetCoachMarkStatusBarColor(this.view, f, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }
}

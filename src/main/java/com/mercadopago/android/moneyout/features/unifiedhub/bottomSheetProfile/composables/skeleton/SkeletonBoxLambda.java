/*
 * Wraps one of two composable calls as a two-argument function, picked by which constructor built
 * it. With the modifier first the variant is 0, and invoke draws ProfileSkeletonKt.SkeletonBox
 * with bit 0 of the changed mask set. With the text first the variant is 1, and invoke returns
 * whatever AboutScreenKt.renderAboutRow returns, with the mask passed as stored.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.skeleton;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mercadopago.wallet.about.compose.ui.AboutScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkeletonBoxLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final int changed;

    public SkeletonBoxLambda(Modifier modifier, String text, int changed) {
        this.variant = 0;
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        switch (this.variant) {
            case 0:
                changedValue.intValue();
                ProfileSkeletonKt.SkeletonBox(this.modifier, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Dereferences the Integer only so that a null argument throws
                // NullPointerException; its value is not read.
                changedValue.getClass();
                return AboutScreenKt.renderAboutRow(this.modifier, this.text, composer, this.changed);
        }
    }

    public SkeletonBoxLambda(String text, Modifier modifier, int changed) {
        this.variant = 1;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }
}

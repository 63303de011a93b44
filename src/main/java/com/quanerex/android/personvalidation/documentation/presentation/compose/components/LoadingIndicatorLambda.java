/*
 * Restart lambda for the two loading indicators: it stores the arguments of one call and, when
 * invoked with a composer, calls the same indicator again with them. kind 0 targets the
 * documentation start indicator and any other value targets the onboarding one; both receive the
 * same modifier, padding, size and default flags.
 */
package com.quanerex.android.personvalidation.documentation.presentation.compose.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize;
import com.quanerex.android.personvalidation.onboarding.presentation.compose.components.PVOnboardingLoadingIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingIndicatorLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final PaddingValues paddingValues;
    public final AndesProgressIndicatorCircularSize indicator;
    /**
     * Changed flags from the original call; invoke sets bit 0 before passing them through
     * updateChangedFlags, so 4 becomes 5 while 5 stays 5.
     */
    public final int changedBits;
    /**
     * Passed back unchanged as the default-flags argument.
     */
    public final int defaultBits;

    public LoadingIndicatorLambda(Modifier modifier, PaddingValues paddingValues, AndesProgressIndicatorCircularSize andesProgressIndicatorCircularSize, int i2, int i3, int i4) {
        this.kind = i4;
        this.modifier = modifier;
        this.paddingValues = paddingValues;
        this.indicator = andesProgressIndicatorCircularSize;
        this.changedBits = i2;
        this.defaultBits = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                PVDocumentationStartLoadingIndicatorKt.PVDocumentationStartLoadingIndicator(this.modifier, this.paddingValues, this.indicator, composer, updateChangedFlags, this.defaultBits);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                PVOnboardingLoadingIndicatorKt.PVOnboardingLoadingIndicator(this.modifier, this.paddingValues, this.indicator, composer2, updateChangedFlags2, this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}

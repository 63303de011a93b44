/*
 * Re-runs AndesFeedbackScreenContent with a stored modifier and provider when called as a
 * (Composer, Integer) function. Both switch branches make the same call, so the value given for
 * $switch_field does not change what happens.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_feedback_screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.flox.andes_components_declarative.andes_feedback_screen.provider.AndesFeedbackScreenProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AndesFeedbackScreenLambda implements Function2 {
    public final int $switch_field;
    public final Modifier $modifier;
    public final AndesFeedbackScreenProvider $provider;
    /**
     * Changed flags from the first call; each invoke ORs in bit 1 before passing them on.
     */
    public final int $$changed1;

    public AndesFeedbackScreenLambda(Modifier modifier, AndesFeedbackScreenProvider andesFeedbackScreenProvider, int i, int i2) {
        this.$switch_field = i2;
        this.$modifier = modifier;
        this.$provider = andesFeedbackScreenProvider;
        this.$$changed1 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Case 0 and the default branch are the same, so any selector value renders the content
        // once.
        switch (this.$switch_field) {
            case 0:
                Composer jetpackComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For example, $$changed1 = 4 becomes 5 before updateChangedFlags normalizes it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
                Modifier modifier = this.$modifier;
                AndesFeedbackScreenProvider andesFeedbackScreenProvider = this.$provider;
                AndesFeedbackScreenComposables.AndesFeedbackScreenContent(modifier, andesFeedbackScreenProvider, jetpackComposer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer jetpackComposer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
                Modifier modifier2 = this.$modifier;
                AndesFeedbackScreenProvider andesFeedbackScreenProvider2 = this.$provider;
                AndesFeedbackScreenComposables.AndesFeedbackScreenContent(modifier2, andesFeedbackScreenProvider2, jetpackComposer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}

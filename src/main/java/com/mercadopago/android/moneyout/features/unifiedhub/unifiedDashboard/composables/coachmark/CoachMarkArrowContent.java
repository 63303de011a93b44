/*
 * Holds the restart content for a coach mark arrow: when Compose reruns this scope, it replays
 * CoachMarkArrow with the arrow position, config and change masks captured at construction.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models.MarkArrowConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoachMarkArrowContent implements Function2 {
    public final float $arrowX;
    public final float $arrowY;
    public final MarkArrowConfig $arrowModel;
    public final int $$dirty;
    public final int $$dirty1;

    public CoachMarkArrowContent(float f, float f1, MarkArrowConfig markArrowConfig, int i, int i2) {
        this.$arrowX = f;
        this.$arrowY = f1;
        this.$arrowModel = markArrowConfig;
        this.$$dirty = i;
        this.$$dirty1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the saved mask before passing it on, which Compose reads as a
        // forced run, so the arrow is redrawn instead of skipped; the second mask goes through
        // untouched.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
        float f = this.$arrowX;
        float f2 = this.$arrowY;
        CoachMarkArrowKt.CoachMarkArrow(f, f2, this.$arrowModel, composer, updateChangedFlags, this.$$dirty1);
        return Unit.INSTANCE;
    }
}

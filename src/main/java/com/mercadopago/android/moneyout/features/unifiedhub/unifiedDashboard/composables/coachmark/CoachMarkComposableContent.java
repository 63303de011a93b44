/*
 * Holds the restart content for the coach mark composable: Compose calls it with a Composer to
 * rerun the scope, and it replays CoachMarkComposable with the modifier, items, config, dismiss
 * and step callbacks, visibility and change masks captured at construction. The variant number
 * picks a branch, and every branch makes that same call with the same values.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models.CoachMarkConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoachMarkComposableContent implements Function2 {
    public final int variant;
    public final Modifier $modifier;
    public final List $items;
    public final CoachMarkConfig $steps;
    public final Function0 $onDismiss;
    public final Function1 $onStepChange;
    public final Boolean $visible;
    /**
     * Change mask from the original call; bit 0 is set on replay so the composable runs instead of
     * skipping.
     */
    public final int $$dirty;
    /**
     * Second mask, handed on as stored without updateChangedFlags.
     */
    public final int $$dirty1;

    /**
     * Arguments come in the target call's order, except variant, which comes last yet is stored
     * first.
     */
    public CoachMarkComposableContent(Modifier modifier,List list,CoachMarkConfig coachMarkConfig,Function0 onDismiss, Function1 onStepChange, Boolean bool, int i, int i2,int variant) {
        this.variant=variant;
        this.$modifier= modifier;
        this.$items=list;
        this.$steps=coachMarkConfig;
        this.$onDismiss= onDismiss;
        this.$onStepChange= onStepChange;
        this.$visible= bool;
        this.$$dirty= i;
        this.$$dirty1= i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any value other than 0 or 1 falls to default, so no variant value throws here.
        switch (variant){
            case 0:
                // The Integer argument is unboxed on the next line, but its value is not used;
                // only the stored masks reach the call.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CoachMarkComposableKt.CoachMarkComposable(this.$modifier, this.$items, this.$steps, this.$onDismiss, this.$onStepChange, this.$visible, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1), this.$$dirty1);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CoachMarkComposableKt.CoachMarkComposable(this.$modifier, this.$items, this.$steps, this.$onDismiss, this.$onStepChange, this.$visible, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1), this.$$dirty1);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                CoachMarkComposableKt.CoachMarkComposable(this.$modifier, this.$items, this.$steps, this.$onDismiss, this.$onStepChange, this.$visible, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1), this.$$dirty1);
                return Unit.INSTANCE;
        }
    }
}

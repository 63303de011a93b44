/*
 * Re-runs the BottomActionsSection composable with the arguments captured at construction, as a
 * Kotlin two-argument function that receives a Composer and an Integer. The constructor stores the
 * modifier, bottom actions, content lambda, changed mask and defaults mask. invoke passes them
 * back unchanged apart from the changed mask. Each of the three switch branches makes the same
 * call, so the variant value does not alter the result.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.models.BottomActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomActionsSectionLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final BottomActions bottomActions;
    public final Function3 content;
    /**
     * Compose changed-flags bitmask from the original call; invoke never forwards it as stored but
     * ORs in bit 0 first.
     */
    public final int changed;
    /**
     * Defaults bitmask, forwarded to BottomActionsSection unchanged in every variant.
     */
    public final int defaults;

    public BottomActionsSectionLambda(Modifier modifier, BottomActions bottomActions, Function3 content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.bottomActions = bottomActions;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0: {
                ((Integer) changedArg).intValue();
                Modifier modifier = this.modifier;
                BottomActions bottomActions = this.bottomActions;
                Function3 content = this.content;
                int changed = this.changed;
                // Sets bit 0 of the stored mask before the Compose runtime adjusts it, so a stored
                // mask of 6 becomes 7 before updateChangedFlags sees it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int defaults = this.defaults;
                BottomActionsSectionKt.BottomActionsSection(modifier, bottomActions, content, composer, updateChangedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) changedArg).intValue();
                Modifier modifier = this.modifier;
                BottomActions bottomActions = this.bottomActions;
                Function3 content = this.content;
                int changed = this.changed;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int defaults = this.defaults;
                BottomActionsSectionKt.BottomActionsSection(modifier, bottomActions, content, composer, updateChangedFlags, defaults);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) changedArg).intValue();
                Modifier modifier = this.modifier;
                BottomActions bottomActions = this.bottomActions;
                Function3 content = this.content;
                int changed = this.changed;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int defaults = this.defaults;
                BottomActionsSectionKt.BottomActionsSection(modifier, bottomActions, content, composer, updateChangedFlags, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Re-runs InputFormActionsFooterKt.InputFormActionsFooter with arguments captured at construction.
 * This lets the same call be repeated later with a fresh Composer. The constructor stores the
 * actions list, modifier, evaluator, click callback and the flag words. invoke then recomputes the
 * changed flags and makes the call. The variant field is stored, but every branch passes the same
 * arguments to the same function.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.remedy.models.ConditionEvaluator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputFormActionsFooterWrapper implements Function2 {
    /**
     * Selects the switch branch in invoke. Every value ends in the same InputFormActionsFooter
     * call.
     */
    public final int variant;
    public final List actions;
    public final Modifier modifier;
    public final ConditionEvaluator evaluator;
    public final Function1 onActionClick;
    /**
     * The change flags of the original call. invoke sets their lowest bit before passing them on
     * again.
     */
    public final int changed;
    /**
     * Passed through unchanged as the last argument of InputFormActionsFooter.
     */
    public final int defaults;

    public InputFormActionsFooterWrapper(List actions, Modifier modifier, ConditionEvaluator evaluator, Function1 onActionClick, int changed, int defaults, int variant) {
        this.variant = variant;
        this.actions = actions;
        this.modifier = modifier;
        this.evaluator = evaluator;
        this.onActionClick = onActionClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // ORing in 1 sets the lowest bit before updateChangedFlags recomputes the word.
                // For example, changed 0 becomes 1 and changed 6 becomes 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InputFormActionsFooterKt.InputFormActionsFooter(this.actions, this.modifier, this.evaluator, this.onActionClick, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 lands here and performs the identical call, so adding
            // variants does not change the outcome.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InputFormActionsFooterKt.InputFormActionsFooter(this.actions, this.modifier, this.evaluator, this.onActionClick, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}

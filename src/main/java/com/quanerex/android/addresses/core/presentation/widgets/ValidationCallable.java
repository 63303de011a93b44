/*
 * Deferred constraint check for a FormInput, run as a Function0 that returns a failing Constraint2
 * or the result of one constraint's validate.
 */
package com.quanerex.android.addresses.core.presentation.widgets;

import android.view.View;

import com.quanerex.android.addresses.core.core.utils.TimedExecutor;
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.Constraint2;
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.ConstraintSet;

import kotlin.jvm.functions.Function0;

public final class ValidationCallable implements Function0 {
    public final int kind;
    public final Object first;
    public final View view;

    /**
     * This constructor fixes kind 2, while the other takes kind 0 or 1; both cast the FormInput to
     * View, so an input that is not a View throws ClassCastException here.
     */
    public ValidationCallable(Constraint2 constraint, FormInput formInput) {
        this.kind = 2;
        this.first = constraint;
        this.view = (View) formInput;
    }

    public ValidationCallable(FormInput formInput, TimedExecutor timedExecutor, int kind) {
        this.kind = kind;
        this.view = (View) formInput;
        this.first = timedExecutor;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Immediate constraints are searched first and triggered ones only when that search
            // returns null, so an immediate failure always wins; null from both searches is
            // returned as is.
            case 0: {
                FormInput formInput = (FormInput) view;
                ConstraintSet constraintSetVal = formInput.getConstraints();
                FormInputView$getInvalidImmediateConstraint$1 invalidImmediateConstraint = FormInputView$getInvalidImmediateConstraint$1.INSTANCE;
                TimedExecutor timedExecutor = (TimedExecutor) first;
                Constraint2 invalidConstraint = ConstraintEvaluator.findInvalidConstraint(formInput, constraintSetVal, invalidImmediateConstraint, timedExecutor);
                return invalidConstraint == null ? ConstraintEvaluator.findInvalidConstraint(formInput, formInput.getConstraints(), FormInputView$getInvalidTriggeredConstraint$1.INSTANCE, timedExecutor) : invalidConstraint;
            }
            // Kind 1 returns what findInvalidConstraint finds among immediate constraints only,
            // never looking at triggered ones.
            case 1: {
                FormInput formInput2 = (FormInput) view;
                return ConstraintEvaluator.findInvalidConstraint(formInput2, formInput2.getConstraints(), FormInputView$getInvalidImmediateConstraint$1.INSTANCE, (TimedExecutor) first);
            }
            default: {
                return ((Constraint2) first).validate(((FormInput) view).getValue());
            }
        }
    }
}

/*
 * Builds a lookup table indexed by StepActionType ordinal for switching over step actions: NEXT
 * maps to 1, FINISH to 2, and every other constant keeps 0.
 */
package com.quanerex.android.instore.ownboardingscanner.view;

import com.quanerex.android.instore.core.ui.contextualhelp.StepActionType;

public abstract class OwnboardingStepActionMapper {

    /* Switch table from StepActionType ordinals to case numbers. */
    public static final int[] STEP_ACTION_TYPE_CASES;

    static {
        int[] cases = new int[StepActionType.values().length];
        // If a constant is absent at run time, the NoSuchFieldError is swallowed and that slot
        // stays 0, the no-match value.
        try {
            cases[StepActionType.NEXT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[StepActionType.FINISH.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        STEP_ACTION_TYPE_CASES = cases;
    }
}

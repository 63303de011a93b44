package com.quanerex.android.instore.ownboardingscanner.factory;

import com.quanerex.android.instore.core.ui.contextualhelp.StepActionType;
import com.quanerex.android.instore.ownboardingscanner.model.OnboardingStep;

/**
 * Turns a StepActionType into its OnboardingStep model; that method is its only member.
 */
public interface OwnboardingStepFactory {

    /**
     * Creates OnboardingStep model from certain StepActionType.
     *
     * @param onboardingStepActionType Step action type.
     * @return OnboardingStep model.
     */
    OnboardingStep createStepModel(final StepActionType onboardingStepActionType);
}

/*
 * Onboarding step kinds, passed as the current_step query value when reporting a step.
 */
package com.mercadopago.android.useronboarding.core.domain;

public enum OnboardingStepType
{
    INIT,
    LANDING_TYC,
    IDENTITY_VALIDATION,
    PREPAID,
    CONGRATS
}

/*
 * Declares an onboarding submission in the form Java sees for a Kotlin suspend function.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding;

import kotlin.coroutines.Continuation;

public interface OnboardingSource {
    /**
     * The Continuation receives the eventual result; the returned Object is either the result or
     * the coroutine suspension marker.
     */
    Object submitOnboarding(OnboardingRequest onboardingRequest, Continuation continuation);
}

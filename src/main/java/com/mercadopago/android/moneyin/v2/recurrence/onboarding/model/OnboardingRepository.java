/*
 * Abstract contract for one onboarding request that takes two strings plus a coroutine
 * Continuation and returns an untyped Object.
 */
package com.mercadopago.android.moneyin.v2.recurrence.onboarding.model;

import kotlin.coroutines.Continuation;

public abstract class OnboardingRepository {

    public abstract Object requestOnboarding(String first, String second, Continuation continuation);
}

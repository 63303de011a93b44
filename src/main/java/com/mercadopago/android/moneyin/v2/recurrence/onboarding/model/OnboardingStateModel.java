/*
 * Abstract class with no members; it adds no state or behavior.
 */
package com.mercadopago.android.moneyin.v2.recurrence.onboarding.model;

public abstract class OnboardingStateModel {

}

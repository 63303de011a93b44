/*
 * Abstract class declaring no members, so it holds no state or behavior.
 */
package com.mercadopago.android.moneyin.v2.recurrence.onboarding.model;

public abstract class OnboardingResultModel {

}

/*
 * Exception thrown when the onboarding configuration cannot be used.
 */
package com.mercadopago.android.moneyin.v2.recurrence.onboarding.exception

internal class InvalidOnboardingConfigException : Throwable()

/*
 * Onboarding use case type that declares no members.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding;

public interface OnboardingUseCase {}

package com.mercadopago.android.isp.point.softpos.commons.domain.repository.onboarding;

/**
 * Onboarding repository.
 */
public interface OnboardingRepository {
}

/*
 * Declares a public final class with no members; it cannot be subclassed.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.onboarding.mapper;

public final class OnboardingMapper {
}

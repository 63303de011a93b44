/*
 * Declares a public interface with no methods, so implementing it requires nothing.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.onboarding.datasource;

public interface OnboardingDataSource {
}

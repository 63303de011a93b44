/*
 * Declares a final class with no members beyond the default constructor.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases;

public final class EmptyUseCaseI {
}

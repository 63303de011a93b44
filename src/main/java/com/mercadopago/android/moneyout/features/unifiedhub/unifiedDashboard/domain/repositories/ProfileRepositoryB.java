/*
 * Declares an empty interface with no methods to implement.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories;

public interface ProfileRepositoryB {
}

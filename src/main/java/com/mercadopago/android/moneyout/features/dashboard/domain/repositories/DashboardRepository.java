/*
 * Declares an empty interface for dashboard repositories, with no members.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.repositories;

public interface DashboardRepository {
}

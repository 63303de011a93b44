/*
 * Marker interface with no members for dashboard events.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain;

public interface DashboardEvent {
}

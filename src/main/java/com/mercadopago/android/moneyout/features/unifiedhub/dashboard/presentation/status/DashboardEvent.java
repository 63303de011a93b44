/*
 * Empty marker interface; it declares no methods and serves only as a type.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status;

public interface DashboardEvent {
}

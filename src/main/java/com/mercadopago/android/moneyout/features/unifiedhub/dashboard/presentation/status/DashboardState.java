/*
 * Marker interface with no methods, implemented by the state singletons in this package.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status;

public interface DashboardState {
}

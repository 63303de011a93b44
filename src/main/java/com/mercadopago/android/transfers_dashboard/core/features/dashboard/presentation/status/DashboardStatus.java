/*
 * Empty interface that declares no methods; the status singletons implement it to share one type.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status;

public interface DashboardStatus {
}

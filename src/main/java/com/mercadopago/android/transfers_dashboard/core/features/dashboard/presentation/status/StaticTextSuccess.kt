/*
 * Carries a String-to-String map as a DashboardStatus.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

data class StaticTextSuccess(val mapStatics: Map<String, String>) : DashboardStatus

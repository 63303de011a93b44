/*
 * Bundles odr, text and a nullable action into one DashboardStatus value.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

data class BodyError(val odr: String, val text: String, val action: String?) : DashboardStatus

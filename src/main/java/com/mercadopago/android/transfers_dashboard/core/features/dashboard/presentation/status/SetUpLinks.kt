/*
 * Dashboard status pairing two nullable string maps, config and texts; either may be null.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

data class SetUpLinks(val config: Map<String, String>?, val texts: Map<String, String>?) : DashboardStatus
